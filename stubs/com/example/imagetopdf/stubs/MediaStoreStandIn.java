// Stand-in for the device's media store (authority "media"), which does not run under
// Robolectric: one SQLite table of image rows and their files. content://media/external/images/media
// and content://media/external/file read the same rows. The app never registers it; tests and
// the start example do, with Robolectric.setupContentProvider(MediaStoreStandIn.class, "media").
package com.example.imagetopdf.stubs;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.List;

public class MediaStoreStandIn extends ContentProvider {

    private static final String TABLE = "files";
    private static final List<String> COLUMNS = Arrays.asList("_data", "title", "_display_name",
            "_size", "mime_type", "bucket_id", "bucket_display_name", "date_added", "orientation");

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        // In memory: each registered instance starts empty.
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT,"
                        + " title TEXT, _display_name TEXT, _size INTEGER, mime_type TEXT, bucket_id INTEGER,"
                        + " bucket_display_name TEXT, date_added INTEGER, orientation INTEGER DEFAULT 0)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = known(values);
        SQLiteDatabase db = helper.getWritableDatabase();
        long id = db.insert(TABLE, "_data", row);
        if (!row.containsKey("_data")) {
            // Like MediaStore.Images.Media.insertImage's rows: the file is made here, written later through openFile.
            String name = row.containsKey("_display_name") ? row.getAsString("_display_name").replaceFirst("\\.[^.]*$", "") : "IMG_" + id;
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            File file = new File(dir, name + ".jpg");
            for (int n = 1; file.exists(); n++) {
                file = new File(dir, name + " (" + n + ").jpg");
            }
            try {
                dir.mkdirs();
                file.createNewFile();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            if (!row.containsKey("title")) {
                row.put("title", name);
            }
            row.put("_data", file.getAbsolutePath());
            row.put("_display_name", file.getName());
        }
        fillMissing(row);
        db.update(TABLE, row, "_id=" + id, null);
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
    }

    /** Names, type, album and date that the device would derive from the file. */
    private void fillMissing(ContentValues row) {
        File file = new File(row.getAsString("_data"));
        String fileName = file.getName();
        File parent = file.getParentFile();
        if (!row.containsKey("_display_name")) {
            row.put("_display_name", fileName);
        }
        if (!row.containsKey("title")) {
            row.put("title", row.getAsString("_display_name").replaceFirst("\\.[^.]*$", ""));
        }
        if (!row.containsKey("mime_type")) {
            row.put("mime_type", URLConnection.guessContentTypeFromName(fileName));
        }
        if (!row.containsKey("bucket_display_name")) {
            row.put("bucket_display_name", parent.getName());
        }
        if (!row.containsKey("bucket_id")) {
            row.put("bucket_id", parent.getAbsolutePath().toLowerCase().hashCode());
        }
        // insertImage sends date_added 0; the device stamps its own.
        if (row.getAsLong("date_added") == null || row.getAsLong("date_added") == 0) {
            row.put("date_added", System.currentTimeMillis() / 1000);
        }
        if (!row.containsKey("_size")) {
            row.put("_size", file.length());
        }
    }

    /** Keeps the table's columns; other keys (description, is_pending, date_modified...) are dropped. */
    private static ContentValues known(ContentValues values) {
        ContentValues row = new ContentValues();
        if (values != null) {
            for (String key : values.keySet()) {
                if (COLUMNS.contains(key)) {
                    row.put(key, values.getAsString(key));
                }
            }
        }
        return row;
    }

    /** The selection, narrowed to one row when the uri ends in /<id>. */
    private static String where(Uri uri, String selection) {
        String last = uri.getLastPathSegment();
        if (last == null || !last.matches("\\d+")) {
            return selection;
        }
        String byId = "_id=" + last;
        return selection == null ? byId : byId + " AND (" + selection + ")";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return helper.getReadableDatabase().query(TABLE, projection, where(uri, selection), selectionArgs,
                null, null, sortOrder);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ContentValues row = known(values);
        String data = dataOf(uri);
        if (data != null && !row.containsKey("_size")) {
            // One row's update (insertImage's, once its file is written) records the file's size.
            row.put("_size", new File(data).length());
        }
        if (row.size() == 0) {
            return 0;
        }
        return helper.getWritableDatabase().update(TABLE, row, where(uri, selection), selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Deletes rows only and leaves their files on disk, unlike the device's media store, which
        // also removes each deleted row's file.
        return helper.getWritableDatabase().delete(TABLE, where(uri, selection), selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        // For a collection uri this gives the first row's type, or null when there are no rows.
        // The media store answers vnd.android.cursor.dir/image for the images collection.
        Cursor cursor = query(uri, new String[]{"mime_type"}, null, null, null);
        String type = cursor.moveToFirst() ? cursor.getString(0) : null;
        cursor.close();
        return type;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String data = dataOf(uri);
        if (data == null) {
            throw new FileNotFoundException("No media row for " + uri);
        }
        File file = new File(data);
        file.getParentFile().mkdirs();
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    /** The _data of the row that a uri ending in /<id> names, else null. */
    private String dataOf(Uri uri) {
        String last = uri.getLastPathSegment();
        if (last == null || !last.matches("\\d+")) {
            return null;
        }
        Cursor cursor = query(uri, new String[]{"_data"}, null, null, null);
        String data = cursor.moveToFirst() ? cursor.getString(0) : null;
        cursor.close();
        return data;
    }
}
