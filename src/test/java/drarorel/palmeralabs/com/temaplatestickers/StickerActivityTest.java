/*
 * Runs the sticker screen through Launcher twice: with only this app's rows, where it lists the
 * shipped folders and a tap fills the grid, and with a second installed package whose
 * AssetsProvider has its own authority, where that package's titles and uris follow this app's.
 */
package drarorel.palmeralabs.com.temaplatestickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.widget.GridView;
import android.widget.ImageView;

import drarorel.palmeralabs.com.flavorstickers.Launcher;
import drarorel.palmeralabs.com.temaplatestickers.ContentProvider.AssetsProvider;
import drarorel.palmeralabs.com.temaplatestickers.Model.DataBaseModel;
import drarorel.palmeralabs.com.temaplatestickers.View.StickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StickerActivityTest {

    /**
     * Authority of the second package's provider below; the uris expected for that package start
     * with it.
     */
    private static final String HALLOWEEN = "content://palmeralabs.template.com.ContentProvider.AssetsProvider.app_halloween/";

    @Test
    public void listsTheShippedFoldersAndATapShowsTheirStickers() throws InterruptedException {
        StickerActivity screen = Launcher.launch();

        assertEquals(Arrays.asList("christmas", "winter"), PLApplication.folders_list);
        // Position 1 is winter, so the tap queries its paired winter/files uri, whose rows by row
        // id are ice.png then star.png: two stickers, ice.png first.
        GridView stickers = Launcher.tap(screen, 1);
        assertEquals(2, stickers.getChildCount());
        Cursor row = (Cursor) stickers.getItemAtPosition(0);
        assertEquals(BuildConfig.CONTENT_PROVIDER_URI + "stickers/winter/ice.png", row.getString(row.getColumnIndex(DataBaseModel.COLUMN_URI)));
        // A drawable shows the image was read from the row's uri through the provider.
        assertNotNull(((ImageView) stickers.getChildAt(0)).getDrawable());
    }

    @Test
    public void listsTheStickersOfAnotherInstalledAppOfTheTemplate() throws InterruptedException {
        // A file directly under stickers, so that stickers/files is no longer empty and gets a
        // title row in both apps' lists.
        ContentValues sticker = new ContentValues();
        sticker.put(DataBaseModel.COLUMN_NAME_FILE, "bat.png");
        sticker.put(DataBaseModel.COLUMN_TYPE_FILE, DataBaseModel.TYPE_FILE.FILE.getValue());
        sticker.put(DataBaseModel.COLUMN_PARENT, "stickers");
        DataBaseModel.newInstance(RuntimeEnvironment.getApplication()).getWritableDatabase().insert(DataBaseModel.TABLE_FILES, null, sticker);

        // A package with a label and one provider, AssetsProvider under the HALLOWEEN authority.
        PackageInfo halloween = new PackageInfo();
        halloween.packageName = "com.palmeralabs.halloween_stickers";
        halloween.applicationInfo = new ApplicationInfo();
        halloween.applicationInfo.packageName = halloween.packageName;
        halloween.applicationInfo.nonLocalizedLabel = "Halloween Stickers";
        ProviderInfo provider = new ProviderInfo();
        provider.authority = "palmeralabs.template.com.ContentProvider.AssetsProvider.app_halloween";
        provider.name = AssetsProvider.class.getName();
        provider.packageName = halloween.packageName;
        provider.applicationInfo = halloween.applicationInfo;
        halloween.providers = new ProviderInfo[]{provider};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(halloween);

        Launcher.launch();

        // This app's titles come first because StickerActivity starts the second loader only once
        // the first has delivered; the other package's label titles its stickers/files.
        assertEquals(Arrays.asList("Stickers", "christmas", "winter", "Halloween Stickers", "christmas", "winter"), PLApplication.folders_list);
        // Indices 3 to 5 pair with that package's titles, each built on its authority.
        assertEquals(Arrays.asList(HALLOWEEN + "stickers/files", HALLOWEEN + "christmas/files", HALLOWEEN + "winter/files"),
                PLApplication.uri_content_list.subList(3, 6));
    }
}
