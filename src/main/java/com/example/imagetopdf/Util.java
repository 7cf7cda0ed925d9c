/*
 * Static helpers used across the app: a base storage path and PDF folder name, a process-wide list
 * of selected images, and small converters that turn a path, a timestamp, a byte count or a
 * content URI into text or a file path. Only selectedImagesFiles is shared mutable state, so the
 * converters can be called in any order.
 */
package com.example.imagetopdf;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Util {


    /**
     * Evaluated once, when the class is first loaded.
     */
    public static String BASE_FILE_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString();
    public static String MASTER_AS_PASSWORD = "admin@123";
    /**
     * Folder under BASE_FILE_PATH that the created PDFs are written to and listed from.
     */
    public static final String PDF_FOLDER_NAME = "ImageToPDF";
    /**
     * Static, so every caller in the process reads and changes the same list.
     */
    public static List<ImageMFile> selectedImagesFiles = new ArrayList<>();

    public static void hideTheKeyboard(View view, Activity activity) {

        // A null view makes the call do nothing, so callers can pass getCurrentFocus() without
        // checking it first.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }

    public static String extractPathWithoutTheSeparator(String paths) {
        // Keeps everything before the last slash, so "/DCIM/a.jpg" gives "/DCIM". With no slash,
        // lastIndexOf returns -1 and substring throws.
        return paths.substring(0, paths.lastIndexOf("/"));
    }

    public static String convertTheTimeDateModified(long dateLong) {
        // The input is epoch milliseconds. Month names and the time zone follow the device
        // defaults.
        SimpleDateFormat sdate = new SimpleDateFormat("dd MMM yyyy");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateLong);
        return sdate.format(calendar.getTime());

    }

    public static String getTheSize(long bytes) {
        double kb = bytes / 1024.0;
        double mb = kb / 1024;
        double gb = mb / 1024;
        double tb = gb / 1024;
        String hrSize = "";
        // Units step by 1024. For example, 1536 bytes fails this test and reaches the KB branch,
        // where 1536 / 1024.0 = 1.5 prints as "1.50 KB". Negative values also land here and print
        // as whole bytes.
        if (bytes < 1024) {
            hrSize = bytes + " Bytes";
        } else if (bytes >= 1024 && bytes < 1024 * 1024) {
            hrSize = String.format("%.2f", kb) + " KB";
        } else if (bytes >= 1024 * 1024 && bytes < 1024 * 1024 * 1024) {
            hrSize = String.format("%.2f", mb) + " MB";
        } else if (bytes >= 1024 * 1024 * 1024 && bytes < 1024L * 1024 * 1024 * 1024) {
            hrSize = String.format("%.2f", gb) + " GB";
        } else if (bytes >= 1024L * 1024 * 1024 * 1024) {
            hrSize = String.format("%.2f", tb) + " TB";
        }
        return hrSize;

    }

    /**
     * Returns the empty string when there is no content resolver, the query gives no cursor, no
     * row or no DATA column. Otherwise it reads the MediaStore DATA column from the first row.
     */
    public static String getTheRealPathFromURI(Context context, Uri contentUri) {
        String path = "";
        if (context.getContentResolver() != null) {
            Cursor cursor = context.getContentResolver().query(contentUri, null, null, null, null);
            if (cursor != null) {
                try {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    // moveToFirst is false on an empty cursor, and index is -1 when there is no
                    // DATA column. Either case leaves path as "".
                    if (cursor.moveToFirst() && index != -1) {
                        path = cursor.getString(index);
                    }
                } finally {
                    cursor.close();
                }
            }
        }

        return path;
    }
}
