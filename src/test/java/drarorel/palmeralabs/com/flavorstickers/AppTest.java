/*
 * Launches App under Robolectric and checks that it copies the flavor's BuildConfig values into
 * PLApplication's statics and preferences, starts StickerActivity and finishes itself.
 */
package drarorel.palmeralabs.com.flavorstickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;

import drarorel.palmeralabs.com.temaplatestickers.PLApplication;
import drarorel.palmeralabs.com.temaplatestickers.View.StickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startKeepsTheFlavorValuesAndHandsOffToTheStickerScreen() {
        // Nulled first so the two value assertions can pass only if this launch sets the fields.
        PLApplication.in_app_no_ads_sku = null;
        PLApplication.pk_r_p = null;

        App app = Robolectric.setupActivity(App.class);

        assertEquals(BuildConfig.in_app_no_ads_sku, PLApplication.in_app_no_ads_sku);
        assertEquals(BuildConfig.pk_r_p, PLApplication.pk_r_p);
        // The preference file named by the template library's package name, the one
        // PLApplication.save_string writes to; App is expected to store both values there with
        // their own names as keys.
        SharedPreferences stored = app.getSharedPreferences(
                drarorel.palmeralabs.com.temaplatestickers.BuildConfig.LIBRARY_PACKAGE_NAME, Context.MODE_PRIVATE);
        assertEquals(BuildConfig.in_app_no_ads_sku, stored.getString("in_app_no_ads_sku", null));
        assertEquals(BuildConfig.pk_r_p, stored.getString("pk_r_p", null));
        assertEquals(StickerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(app.isFinishing());
    }
}
