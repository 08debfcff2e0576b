/*
 * Calls LoadStickers.loadInBackground directly and checks its map, titles under "folder" and
 * content uris under "uri" paired by index, and that it closes every cursor the provider hands it,
 * counted through a provider subclass that records them.
 */
package drarorel.palmeralabs.com.temaplatestickers.View.Loaders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import drarorel.palmeralabs.com.temaplatestickers.BuildConfig;
import drarorel.palmeralabs.com.temaplatestickers.ContentProvider.AssetsProvider;
import drarorel.palmeralabs.com.temaplatestickers.Model.DataBaseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoadStickersTest {

    @Test
    public void titlesTheRootAndStickersFilesAndLeavesOutFoldersWithoutFiles() {
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase db = DataBaseModel.newInstance(context).getWritableDatabase();
        String insert = "INSERT INTO files (file_name, type, parent) VALUES (?, ?, ?)";
        // Extra rows: a file at the root, a file directly under stickers and a folder under
        // stickers that holds no files.
        db.execSQL(insert, new Object[]{"root.png", "file", ""});
        db.execSQL(insert, new Object[]{"bell.png", "file", "stickers"});
        db.execSQL(insert, new Object[]{"empty", "folder", "stickers"});

        HashMap<String, ArrayList<String>> map = new LoadStickers(context).loadInBackground();

        // The root's files and the stickers files each get a title ahead of the folders, while the
        // empty folder gets none as it has no files.
        assertEquals(Arrays.asList("Christmas Stickers", "Stickers", "christmas", "winter"), map.get("folder"));
        String uri = BuildConfig.CONTENT_PROVIDER_URI;
        // Each uri is CONTENT_PROVIDER_URI plus parent plus files; for the root it is just files,
        // which the provider answers with rows whose parent is empty.
        assertEquals(Arrays.asList(uri + "files", uri + "stickers/files", uri + "christmas/files", uri + "winter/files"), map.get("uri"));
    }

    /** The app's provider, keeping each cursor that it hands out. */
    public static class RecordingProvider extends AssetsProvider {
        /**
         * Each cursor query returned, in call order, for the closing check.
         */
        final List<Cursor> cursors = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            Cursor cursor = super.query(uri, projection, selection, selectionArgs, sortOrder);
            cursors.add(cursor);
            return cursor;
        }
    }

    @Test
    public void closesEveryCursorItOpens() {
        // Registered under the app's own authority so the loader's resolver queries reach this
        // instance.
        RecordingProvider provider = Robolectric.buildContentProvider(RecordingProvider.class).create(Uri.parse(BuildConfig.CONTENT_PROVIDER_URI).getAuthority()).get();

        new LoadStickers(RuntimeEnvironment.getApplication()).loadInBackground();

        // files, stickers/files, folders, christmas/files and winter/files
        assertEquals(5, provider.cursors.size());
        for (Cursor cursor : provider.cursors) {
            assertTrue(cursor.isClosed());
        }
    }
}
