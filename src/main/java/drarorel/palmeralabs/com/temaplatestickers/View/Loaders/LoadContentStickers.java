/*
 * Background loader that finds sticker content exposed by other installed apps built from the same
 * template. It scans every installed package's content providers, keeps authorities containing the
 * template provider name but not this app's own, and probes each for root files, stickers/files
 * and stickers/folders. Each source found adds a label and a URI at matching positions of two
 * lists, which are appended to PLApplication's shared lists and returned in a map under "folder"
 * and "uri".
 */
package drarorel.palmeralabs.com.temaplatestickers.View.Loaders;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

import androidx.loader.content.AsyncTaskLoader;

import drarorel.palmeralabs.com.temaplatestickers.BuildConfig;
import drarorel.palmeralabs.com.temaplatestickers.PLApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LoadContentStickers extends AsyncTaskLoader<HashMap<String, ArrayList<String>>> {

    Context mContext;

    /**
     * Parallel lists: the label at index i names the source whose URI is at index i.
     */
    private ArrayList<String> folders_list_2 = new ArrayList<>();
    private ArrayList<String> uri_content_list_2 = new ArrayList<>();

    /**
     * Holds the same list objects, so the returned map reflects later additions to them.
     */
    private HashMap<String, ArrayList<String>> map2 = new HashMap<>();

    public LoadContentStickers(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public HashMap<String, ArrayList<String>> loadInBackground() {
        // A non-empty list means an earlier load found sources, so the cached map returns without
        // scanning again or appending twice to the shared lists; an empty result is rescanned each
        // time.
        if (folders_list_2.size() > 0) {
            return map2;
        }

        getContentProviders();

        // Appends rather than replaces, so entries other loaders already put in these shared lists
        // stay.
        PLApplication.folders_list.addAll(folders_list_2);
        PLApplication.uri_content_list.addAll(uri_content_list_2);

        map2.put("folder", folders_list_2);
        map2.put("uri", uri_content_list_2);

        return map2;
    }

    @Override
    protected void onReset() {
        super.onReset();
        // Only stops loading; the cached lists and map are kept.
        onStopLoading();

    }

    public void getContentProviders() {
        PackageManager pm = null;
        try {
            pm = PLApplication.getAppContext().getPackageManager();
            // GET_PROVIDERS fills pi.providers; packages exposing no provider leave it null, hence
            // the check below.
            List<PackageInfo> packages = pm.getInstalledPackages(PackageManager.GET_PROVIDERS);
            for (PackageInfo pi : packages) {
                if (pi.providers != null) {
                    for (ProviderInfo pp : pi.providers) {
                        // Sticker providers of other installed apps, skipping this app's own authority
                        if (pp.authority != null && pp.authority.contains("palmeralabs.template.com.ContentProvider.AssetsProvider") && !pp.authority.contains(BuildConfig.CONTENT_PROVIDER_URI.substring(10, 79))) {

                            String uri_content = "content://" + pp.authority + "/files";
                            Cursor cursor = PLApplication.getAppContext().getContentResolver().query(Uri.parse(uri_content), null, null, null, null);
                            if (cursor != null) {
                                if (cursor.getCount() > 0) {
                                    uri_content_list_2.add(uri_content);
                                    folders_list_2.add(pm.getApplicationLabel(pi.applicationInfo).toString());
                                }
                                cursor.close();
                            }

                            // A provider answering both this and the root query adds two entries
                            // under the same app label.
                            uri_content = "content://" + pp.authority + "/stickers/files";
                            cursor = PLApplication.getAppContext().getContentResolver().query(Uri.parse(uri_content), null, null, null, null);
                            if (cursor != null) {
                                if (cursor.getCount() > 0) {
                                    uri_content_list_2.add(uri_content);
                                    folders_list_2.add(pm.getApplicationLabel(pi.applicationInfo).toString());
                                }
                                cursor.close();
                            }


                            // Every row of the folders query is listed without checking whether
                            // its files URI has content; moveToNext starts before the first row,
                            // so each row is read once.
                            String folders_url = "content://" + pp.authority + "/stickers/folders";
                            Cursor cursor_folders = PLApplication.getAppContext().getContentResolver().query(Uri.parse(folders_url), null, null, null, null);
                            if (cursor_folders != null) {
                                if (cursor_folders.getCount() > 0) {

                                    int file_name_index = cursor_folders.getColumnIndex("file_name");
                                    while (cursor_folders.moveToNext()) {

                                        String name_folder = cursor_folders.getString(file_name_index);
                                        String content_folder_uri = "content://" + pp.authority + "/" + name_folder + "/files";

                                        uri_content_list_2.add(content_folder_uri);
                                        folders_list_2.add(name_folder);


                                    }


                                }
                                cursor_folders.close();
                            }


                        }
                    }
                }
            }
        } catch (Exception e) {
            System.out.println("EXCEPTIO LEYENDO PAQUETES");
        } catch (Throwable e) {
        }
        System.out.println("FINLY LEYENDO PAQUETES");


    }
}
