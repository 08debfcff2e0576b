/*
 * Drives AssetsProvider through the ContentResolver, as the loaders do, against rows built from
 * the bundled assets: folder and file listings by type and parent, and reading the asset behind a
 * row's uri.
 */
package drarorel.palmeralabs.com.temaplatestickers.ContentProvider;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import drarorel.palmeralabs.com.temaplatestickers.BuildConfig;
import drarorel.palmeralabs.com.temaplatestickers.Model.DataBaseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AssetsProviderTest {

    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    /**
     * Collects one column from each row that CONTENT_PROVIDER_URI plus path returns, ordered by
     * row id.
     */
    private List<String> column(String path, String column) {
        List<String> values = new ArrayList<>();
        try (Cursor cursor = resolver.query(Uri.parse(BuildConfig.CONTENT_PROVIDER_URI + path), null, null, null, null)) {
            while (cursor.moveToNext()) {
                values.add(cursor.getString(cursor.getColumnIndex(column)));
            }
        }
        return values;
    }

    @Test
    public void answersTheQueriesOfTheLoaders() {
        // A lone "folders" segment makes the provider match folders whose parent is not empty,
        // which here gives the same two as stickers/folders, whose parent must equal stickers.
        assertEquals(Arrays.asList("christmas", "winter"), column("folders", DataBaseModel.COLUMN_NAME_FILE));
        assertEquals(Arrays.asList("christmas", "winter"), column("stickers/folders", DataBaseModel.COLUMN_NAME_FILE));
        assertEquals(Arrays.asList("ball.png", "tree.png"), column("christmas/files", DataBaseModel.COLUMN_NAME_FILE));
    }

    @Test
    public void servesTheStickerBehindARowsUri() throws IOException {
        // The second winter file by row id, whose uri path minus its leading slash is
        // stickers/winter/star.png.
        Uri sticker = Uri.parse(column("winter/files", DataBaseModel.COLUMN_URI).get(1));

        assertArrayEquals(RuntimeEnvironment.getApplication().getAssets().open("stickers/winter/star.png").readAllBytes(),
                resolver.openInputStream(sticker).readAllBytes());
        // openFd fails for a missing asset, and the provider rethrows that as
        // FileNotFoundException.
        assertThrows(FileNotFoundException.class, () -> resolver.openInputStream(Uri.parse(BuildConfig.CONTENT_PROVIDER_URI + "stickers/none.png")));
    }
}
