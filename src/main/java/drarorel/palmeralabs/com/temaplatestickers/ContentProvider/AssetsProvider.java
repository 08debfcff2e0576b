package drarorel.palmeralabs.com.temaplatestickers.ContentProvider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;

import drarorel.palmeralabs.com.temaplatestickers.Model.DataBaseModel;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import static drarorel.palmeralabs.com.temaplatestickers.Model.DataBaseModel.*;

/**
 * Answers files, folders, <folder>/files and <folder>/folders from DataBaseModel's files table by
 * its type and parent columns, and serves the asset behind each row's uri.
 */
public class AssetsProvider extends ContentProvider {

    private DataBaseModel dataBaseModel;

    @Override
    public boolean onCreate() {
        dataBaseModel = DataBaseModel.newInstance(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> path = uri.getPathSegments();
        String type = path.get(path.size() - 1).equals("folders") ? TYPE_FILE.FOLDER.getValue() : TYPE_FILE.FILE.getValue();
        String parent = path.size() > 1 ? path.get(path.size() - 2) : "";

        // The root's folders are those below the top level (stickers/<name>): the root and stickers/
        // are listed by their own files.
        String parentMatch = path.size() == 1 && type.equals(TYPE_FILE.FOLDER.getValue()) ? " != ?" : " = ?";
        return dataBaseModel.getReadableDatabase().query(TABLE_FILES, projection,
                COLUMN_TYPE_FILE + " = ? AND " + COLUMN_PARENT + parentMatch, new String[]{type, parent}, null, null, COLUMN_ID_ROW);
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        try {
            return getContext().getAssets().openFd(uri.getPath().substring(1));
        } catch (IOException e) {
            throw new FileNotFoundException(uri.toString());
        }
    }

    @Override
    public String getType(Uri uri) {
        // No type: ImageView then reads a sticker through openInputStream.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
