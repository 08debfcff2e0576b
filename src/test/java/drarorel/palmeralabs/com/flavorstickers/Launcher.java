package drarorel.palmeralabs.com.flavorstickers;

import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.loader.app.LoaderManager;

import drarorel.palmeralabs.com.temaplatestickers.Model.DataBaseModel;
import drarorel.palmeralabs.com.temaplatestickers.R;
import drarorel.palmeralabs.com.temaplatestickers.View.StickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric, its host here, as a device would: launches App, follows the
 * activity that App starts, waits for its loaders and prints the titles the sticker screen lists,
 * then taps each title and prints the stickers shown. `mvn -q test -Dtest=Launcher` runs it; the
 * test run does not pick it up.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    /** Launches App and returns the screen it opens, once the screen's loaders have delivered. */
    public static StickerActivity launch() throws InterruptedException {
        App app = Robolectric.setupActivity(App.class);
        StickerActivity screen = Robolectric.buildActivity(StickerActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        long deadline = System.currentTimeMillis() + 10_000;
        while (LoaderManager.getInstance(screen).hasRunningLoaders() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return screen;
    }

    /** Taps the title at position and returns the grid of stickers that it shows. */
    public static GridView tap(StickerActivity screen, int position) {
        shadowOf((ListView) screen.findViewById(R.id.folders)).performItemClick(position);
        shadowOf(Looper.getMainLooper()).idle();
        return screen.findViewById(R.id.stickers);
    }

    @Test
    public void start() throws InterruptedException {
        StickerActivity screen = launch();
        ListView folders = screen.findViewById(R.id.folders);
        System.out.println("The sticker screen lists " + folders.getCount() + " titles:");
        for (int i = 0; i < folders.getCount(); i++) {
            System.out.println("  " + folders.getItemAtPosition(i));
        }
        for (int i = 0; i < folders.getCount(); i++) {
            GridView stickers = tap(screen, i);
            System.out.println("Tap \"" + folders.getItemAtPosition(i) + "\": " + stickers.getChildCount() + " stickers shown");
            for (int j = 0; j < stickers.getChildCount(); j++) {
                Cursor row = (Cursor) stickers.getItemAtPosition(j);
                Drawable image = ((ImageView) stickers.getChildAt(j)).getDrawable();
                System.out.println("  " + row.getString(row.getColumnIndex(DataBaseModel.COLUMN_URI)) + ": "
                        + (image == null ? "no image" : image.getIntrinsicWidth() + "x" + image.getIntrinsicHeight() + " image"));
            }
        }
    }
}
