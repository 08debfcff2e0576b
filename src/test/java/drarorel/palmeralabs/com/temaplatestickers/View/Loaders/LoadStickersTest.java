package drarorel.palmeralabs.com.temaplatestickers.View.Loaders;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import drarorel.palmeralabs.com.temaplatestickers.BuildConfig;
import drarorel.palmeralabs.com.temaplatestickers.Model.DataBaseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class LoadStickersTest {

    @Test
    public void titlesTheRootAndStickersFilesAndLeavesOutFoldersWithoutFiles() {
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase db = DataBaseModel.newInstance(context).getWritableDatabase();
        String insert = "INSERT INTO files (file_name, type, parent) VALUES (?, ?, ?)";
        db.execSQL(insert, new Object[]{"root.png", "file", ""});
        db.execSQL(insert, new Object[]{"bell.png", "file", "stickers"});
        db.execSQL(insert, new Object[]{"empty", "folder", "stickers"});

        HashMap<String, ArrayList<String>> map = new LoadStickers(context).loadInBackground();

        assertEquals(Arrays.asList("Christmas Stickers", "Stickers", "christmas", "winter"), map.get("folder"));
        String uri = BuildConfig.CONTENT_PROVIDER_URI;
        assertEquals(Arrays.asList(uri + "files", uri + "stickers/files", uri + "christmas/files", uri + "winter/files"), map.get("uri"));
    }
}
