/*
 * SQLite helper that keeps a single files table indexing the sticker assets bundled with the app.
 * When the database is created or its version changes, the table is dropped and rebuilt. It is
 * filled by running the stickers.sql asset statement by statement or, if that asset cannot be
 * read, by walking the asset folder tree into folder and file rows whose URIs extend
 * CONTENT_PROVIDER_URI. Instances come only from newInstance, and the kept context supplies the
 * assets.
 */
package drarorel.palmeralabs.com.temaplatestickers.Model;

import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import drarorel.palmeralabs.com.temaplatestickers.BuildConfig;

import java.io.IOException;
import java.io.InputStream;

public class DataBaseModel  extends SQLiteOpenHelper{

    private static String DATABASE_NAME = "stickers.db";
    public static String FILE_DB = "stickers.sql";

    /**
     * Dropped before every create so onCreate can also run on an existing database when called
     * from onUpgrade.
     */
    private final String DROP_TABLE_FILES      ="DROP TABLE IF EXISTS \"files\";";
    private final String CREATE_TABLE_FILES    ="CREATE TABLE `files` (" +
            "`_id` INTEGER PRIMARY KEY AUTOINCREMENT," +
            "`file_name` TEXT," +
            "`type` TEXT," +
            "`parent` TEXT," +
            "`uri` TEXT" +
            ");";

    public static final String TABLE_FILES = "files";
    public static final String COLUMN_NAME_FILE = "file_name";
    public static final String COLUMN_TYPE_FILE = "type";
    public static final String COLUMN_PARENT = "parent";
    public static final String COLUMN_URI = "uri";
    public static final String COLUMN_ID_ROW = "_id";

    /**
     * Maps a numeric code to the text stored in the type column: 0 gives "folder", 1 gives "file",
     * any other code leaves it empty.
     */
    public enum TYPE_FILE{

        FOLDER(0), FILE(1);

        String values = "";

        TYPE_FILE(int values) {
            switch (values){

                case 0: this.values="folder"; break;
                case 1: this.values="file"; break;

            }

        }

        public String getValue(){
            return values;
        }

    }

    private Context context;


    private DataBaseModel(Context context) {
        super(context, DATABASE_NAME, null, BuildConfig.DATABASE_VERSION);

        this.context = context;
    }

    public static DataBaseModel newInstance(Context context) {
        return new DataBaseModel(context);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

        sqLiteDatabase.execSQL(DROP_TABLE_FILES);
        sqLiteDatabase.execSQL(CREATE_TABLE_FILES);

        // Read here only to test that the script exists; readSQLFile opens and reads it again.
        // Null means the asset is missing or unreadable.
        String sqlScript = loadDataFromAsset(FILE_DB);

        // Prefer the bundled SQL script; otherwise index the assets folder tree
        if (sqlScript !=null){
            Log.d("INIT DB","init");
            readSQLFile(sqLiteDatabase);
        }else {
            readAssets("","",sqLiteDatabase);
        }


    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

        if (oldVersion != newVersion) {

            onCreate(sqLiteDatabase);

        }
    }

    /**
     * Inserts one folder row for path, naming it by the parent argument and giving its containing
     * folder as parent, then recurses into subfolders and adds a file row per leaf. Example: path
     * "a/b" with parent "b" becomes "a/b/", split gives ["a","b"], so the row is (b, parent a, uri
     * ...a/b/), and leaf x.png gets (x.png, parent b, uri ...a/b/x.png).
     */
    private void readAssets(String path, String parent, SQLiteDatabase sqLiteDatabase) {

        Resources resources = context.getResources();

        try {

            String[] list = resources.getAssets().list(path);

            // The trailing slash lets children be built as path + file; the root path stays empty
            // so root entries get no leading slash.
            if (path.length() > 0) {
                path += "/";
            }

            String[] split = path.split("/");
            int depth = split.length;

            String parent_ = "";
            if (depth > 1) {
                parent_ = split[depth - 2];
            }

            sqLiteDatabase.execSQL("INSERT INTO "+TABLE_FILES+"( file_name,parent,uri,type)" +
                                        " values(?, ?, ?, ? );",
                    new Object[]{parent, parent_, BuildConfig.CONTENT_PROVIDER_URI + path, TYPE_FILE.FOLDER.getValue()});

            String assetPath;
            for (String file : list) {

                if(path.length() == 0) {
                    assetPath = file;
                } else {
                    assetPath = path +file;
                }

                // A leaf file lists no entries, so an empty directory is also recorded as a file.
                String[] entries = resources.getAssets().list(assetPath);
                int numberOfFiles = entries.length;

                // Non-empty entries are folders and are walked recursively
                if (numberOfFiles > 0 ) {
                    readAssets(assetPath, file, sqLiteDatabase);
                } else {

                    sqLiteDatabase.execSQL("INSERT INTO "+TABLE_FILES+"( file_name,parent,uri,type)" +
                            " values(?, ?, ?, ? );",
                            new Object[]{file, parent, BuildConfig.CONTENT_PROVIDER_URI + path + file, TYPE_FILE.FILE.getValue()});

                }

            }


        } catch(IOException e){

            e.printStackTrace();

        }

    }

    /**
     * Splits on every semicolon, so the script must hold none except statement ends; each piece
     * runs alone and a failing one is only logged, letting the rest run.
     */
    private  void readSQLFile( SQLiteDatabase sqLiteDatabase  ){

        String sqlScript = loadDataFromAsset(FILE_DB);

        if (sqlScript !=null){

            String[] queries = sqlScript.split(";");

            for (String query:queries) {
                Log.d("INIT DB",query);

                try {
                    sqLiteDatabase.execSQL(query);
                }catch (Exception e){
                    Log.d("queryDB",sqlScript+" Exception ->  Type: "+e.toString());
                }

            }

        }
    }


    /**
     * Reads the whole asset into one buffer sized by available() and decodes it with the platform
     * default charset; returns null when the asset cannot be opened or read.
     */
    public String loadDataFromAsset(String fileName) {
        String result = null;
        int size = 0;
        InputStream is = null;

        try {

            is = context.getAssets().open(fileName);
             size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                result = new String(buffer);

        } catch (IOException ex) {

        }
        return result;
    }

}
