/*
 * Background loader that lists this app's own sticker sources from the provider at
 * CONTENT_PROVIDER_URI. It probes the root files URI and stickers/files, labelled with the
 * app_name and gccl_app_name strings, then each folder from the folders URI, keeping only folders
 * whose files query returns rows. Labels and URIs go into parallel lists, are appended to
 * PLApplication's shared lists and are returned in a map under "folder" and "uri".
 */
package drarorel.palmeralabs.com.temaplatestickers.View.Loaders;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.loader.content.AsyncTaskLoader;

import drarorel.palmeralabs.com.temaplatestickers.BuildConfig;
import drarorel.palmeralabs.com.temaplatestickers.PLApplication;
import drarorel.palmeralabs.com.temaplatestickers.R;

import java.util.ArrayList;
import java.util.HashMap;

public class LoadStickers extends AsyncTaskLoader<HashMap<String, ArrayList<String>>> {

    Context mContext;

    /**
     * Parallel lists: index i of each describes the same source.
     */
    private ArrayList<String> folders_list = new ArrayList<>();
    private ArrayList<String> uri_content_list = new ArrayList<>();

    /**
     * Shares the two list objects rather than copies of them.
     */
    private HashMap<String, ArrayList<String>> map = new HashMap<>();

    public LoadStickers(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public HashMap<String, ArrayList<String>> loadInBackground() {
        // Cached after a load that found anything; an empty result is rebuilt on the next load.
        if (folders_list.size() > 0) {
            return map;
        }

        load_folders();


        // Appended, so this loader and LoadContentStickers both fill the same shared lists.
        PLApplication.folders_list.addAll(folders_list);
        PLApplication.uri_content_list.addAll(uri_content_list);

        map.put("folder", folders_list);
        map.put("uri", uri_content_list);

        return map;
    }

    @Override
    protected void onReset() {
        super.onReset();
        onStopLoading();

    }


    /**
     * Entries keep this order: root, stickers, then folders in cursor order. A null cursor just
     * skips that source.
     */
    public void load_folders() {

        System.out.println("BuildConfig.CONTENT_PROVIDER_URI________________________---" + BuildConfig.CONTENT_PROVIDER_URI );
        /*
            Check if exist files in content root
            If exist we create a new item into the list and the title will be
            string R.string.app_name
        */

        String uri_root = BuildConfig.CONTENT_PROVIDER_URI + "files";
        Cursor cursor = PLApplication.getAppContext().getContentResolver().query(Uri.parse(uri_root), null, null, null, null);
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                folders_list.add(PLApplication.getStringPL(R.string.app_name));
                uri_content_list.add(uri_root);
            }
            cursor.close();
        }

        /*
            Check if exist files in content STICKER
            If exist we create a new item into the list and the title will be the string R.string.gccl_app_name
        */
        String file_url = BuildConfig.CONTENT_PROVIDER_URI + "stickers/files";
        cursor = PLApplication.getAppContext().getContentResolver().query(Uri.parse(file_url), null, null, null, null);
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                folders_list.add(PLApplication.getStringPL(R.string.gccl_app_name));
                uri_content_list.add(file_url);
            }
            cursor.close();
        }



        /*
            we check the whole folders in the main content provider
        */
        String folders_url = BuildConfig.CONTENT_PROVIDER_URI + "folders";

        Cursor cursor_folders = PLApplication.getAppContext().getContentResolver().query(Uri.parse(folders_url), null, null, null, null);
        if (cursor_folders != null) {
            if (cursor_folders.getCount() > 0) {
                int file_name_index = cursor_folders.getColumnIndex("file_name");
                // Needed because the do-while reads before moving; the count check guarantees a
                // first row exists.
                cursor_folders.moveToFirst();

                do {
                    String name_folder = cursor_folders.getString(file_name_index);
                    String content_folder_uri = BuildConfig.CONTENT_PROVIDER_URI + name_folder + "/files";
                    // One query per folder: a folder named xmas is probed at CONTENT_PROVIDER_URI
                    // + "xmas/files" and listed only if that returns rows.
                    Cursor cursor_folder_files = PLApplication.getAppContext().getContentResolver().query(Uri.parse(content_folder_uri), null, null, null, null);
                    if (cursor_folder_files != null) {
                        if (cursor_folder_files.getCount() > 0) {
                            folders_list.add(name_folder);
                            uri_content_list.add(content_folder_uri);
                        }
                        cursor_folder_files.close();
                    }
                } while (cursor_folders.moveToNext());

            }
            cursor_folders.close();
        }


    }


}
