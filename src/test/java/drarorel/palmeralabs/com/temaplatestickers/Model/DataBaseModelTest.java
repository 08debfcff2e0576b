/*
 * Checks how DataBaseModel fills the files table: from the bundled SQL script, by walking the
 * assets when no script named by FILE_DB exists, and afresh when the stored version is older than
 * DATABASE_VERSION.
 */
package drarorel.palmeralabs.com.temaplatestickers.Model;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import drarorel.palmeralabs.com.temaplatestickers.BuildConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBaseModelTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void fillsTheTableFromTheBundledScript() {
        SQLiteDatabase db = DataBaseModel.newInstance(context).getReadableDatabase();

        assertEquals(8, DatabaseUtils.queryNumEntries(db, DataBaseModel.TABLE_FILES));
        // One row must match all four columns, its uri being CONTENT_PROVIDER_URI followed by the
        // asset path under stickers.
        assertEquals(1, DatabaseUtils.queryNumEntries(db, DataBaseModel.TABLE_FILES, "file_name = ? AND type = ? AND parent = ? AND uri = ?",
                new String[]{"ball.png", "file", "christmas", BuildConfig.CONTENT_PROVIDER_URI + "stickers/christmas/ball.png"}));
    }

    @Test
    public void walksTheAssetsWhenThereIsNoScript() {
        // FILE_DB is a static field, so it is put back in finally, even when the assertion fails.
        String script = DataBaseModel.FILE_DB;
        DataBaseModel.FILE_DB = "none.sql";
        try {
            SQLiteDatabase db = DataBaseModel.newInstance(context).getReadableDatabase();

            assertEquals(1, DatabaseUtils.queryNumEntries(db, DataBaseModel.TABLE_FILES, "type = ? AND uri = ?",
                    new String[]{"file", BuildConfig.CONTENT_PROVIDER_URI + "stickers/christmas/ball.png"}));
        } finally {
            DataBaseModel.FILE_DB = script;
        }
    }

    @Test
    public void rebuildsTheTableWhenTheVersionChanges() {
        SQLiteDatabase db = DataBaseModel.newInstance(context).getWritableDatabase();
        // A row the table would not otherwise hold, then a version one below the current, closed
        // so the next open sees the file as older.
        db.execSQL("INSERT INTO files (file_name) VALUES (?)", new Object[]{"old.png"});
        db.setVersion(BuildConfig.DATABASE_VERSION - 1);
        db.close();

        db = DataBaseModel.newInstance(context).getReadableDatabase();
        // The upgrade leaves the count at 8, so the extra row is gone.
        assertEquals(8, DatabaseUtils.queryNumEntries(db, DataBaseModel.TABLE_FILES));
    }
}
