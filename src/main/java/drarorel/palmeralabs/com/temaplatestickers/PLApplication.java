package drarorel.palmeralabs.com.temaplatestickers;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;

/**
 * The app's Application: holds the flavor values App copies in, stores strings, and gathers the
 * sticker titles and their content URIs from both loaders, paired by index.
 */
public class PLApplication extends Application {

    public static String in_app_no_ads_sku;
    public static String pk_r_p;

    public static ArrayList<String> folders_list = new ArrayList<>();
    public static ArrayList<String> uri_content_list = new ArrayList<>();

    private static PLApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Context getAppContext() {
        return instance;
    }

    public static String getStringPL(int id) {
        return instance.getString(id);
    }

    public static void save_string(String key, String value) {
        instance.getSharedPreferences(BuildConfig.LIBRARY_PACKAGE_NAME, MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
