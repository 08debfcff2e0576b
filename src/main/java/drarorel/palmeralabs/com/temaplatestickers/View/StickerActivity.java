package drarorel.palmeralabs.com.temaplatestickers.View;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import androidx.activity.ComponentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import drarorel.palmeralabs.com.temaplatestickers.Model.DataBaseModel;
import drarorel.palmeralabs.com.temaplatestickers.PLApplication;
import drarorel.palmeralabs.com.temaplatestickers.R;
import drarorel.palmeralabs.com.temaplatestickers.View.Loaders.LoadContentStickers;
import drarorel.palmeralabs.com.temaplatestickers.View.Loaders.LoadStickers;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists the titles both loaders gather in PLApplication.folders_list; a tap shows the stickers
 * behind the title's paired URI in PLApplication.uri_content_list.
 */
public class StickerActivity extends ComponentActivity implements LoaderManager.LoaderCallbacks<HashMap<String, ArrayList<String>>> {

    private static final int LOAD_STICKERS = 0;
    private static final int LOAD_CONTENT_STICKERS = 1;

    private ListView folders;
    private SimpleCursorAdapter stickers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker);
        folders = findViewById(R.id.folders);
        stickers = new SimpleCursorAdapter(this, R.layout.sticker, null,
                new String[]{DataBaseModel.COLUMN_URI}, new int[]{R.id.sticker}, 0);
        ((GridView) findViewById(R.id.stickers)).setAdapter(stickers);

        // New loaders append to the static lists again, so a new screen starts them empty.
        if (savedInstanceState == null) {
            PLApplication.folders_list.clear();
            PLApplication.uri_content_list.clear();
        }
        folders.setOnItemClickListener((parent, view, position, id) -> showStickers(PLApplication.uri_content_list.get(position)));
        LoaderManager.getInstance(this).initLoader(LOAD_STICKERS, null, this).forceLoad();
    }

    private void showStickers(String uri_content) {
        stickers.changeCursor(getContentResolver().query(Uri.parse(uri_content), null, null, null, null));
    }

    @Override
    public Loader<HashMap<String, ArrayList<String>>> onCreateLoader(int id, Bundle args) {
        return id == LOAD_STICKERS ? new LoadStickers(this) : new LoadContentStickers(this);
    }

    @Override
    public void onLoadFinished(Loader<HashMap<String, ArrayList<String>>> loader, HashMap<String, ArrayList<String>> data) {
        // A copy, as the next loader appends to the list in the background.
        folders.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>(PLApplication.folders_list)));
        // The other apps' stickers are loaded after this app's, as both loaders append to the same lists.
        if (loader.getId() == LOAD_STICKERS) {
            LoaderManager.getInstance(this).initLoader(LOAD_CONTENT_STICKERS, null, this).forceLoad();
        }
    }

    @Override
    public void onLoaderReset(Loader<HashMap<String, ArrayList<String>>> loader) {
    }
}
