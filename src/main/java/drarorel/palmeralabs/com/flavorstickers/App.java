/*
 * Launcher activity that copies the no-ads SKU and pk_r_p from this flavor's BuildConfig into
 * PLApplication's static fields and passes both to PLApplication.save_string. It then opens
 * StickerActivity and finishes itself, so it leaves no back-stack entry.
 */
package drarorel.palmeralabs.com.flavorstickers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import drarorel.palmeralabs.com.temaplatestickers.PLApplication;
import drarorel.palmeralabs.com.temaplatestickers.View.StickerActivity;

public class App extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app);

        PLApplication.in_app_no_ads_sku = BuildConfig.in_app_no_ads_sku;
        PLApplication.pk_r_p = BuildConfig.pk_r_p;
        PLApplication.save_string("in_app_no_ads_sku", BuildConfig.in_app_no_ads_sku);
        PLApplication.save_string("pk_r_p", BuildConfig.pk_r_p);

        Intent intent = new Intent(this, StickerActivity.class);
        startActivity(intent);
        finish();

    }
}
