/*
 * Writes an 8×8 bitmap as a real JPEG file into dir and inserts a matching image row through the
 * app's content resolver, so tests can seed albums whose rows point at files that decode.
 */
package com.example.imagetopdf;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Test images: a small JPEG written into dir (its bucket) plus its row in the media-store stand-in. */
final class MediaRows {

    static Uri add(File dir, String name, String bucketId, long dateAdded) throws IOException {
        // The result of mkdirs is ignored, so a directory that already exists is fine, and several
        // images can share one album folder.
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The image is compressed to JPEG because the row below declares "image/jpeg".
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ContentValues values = new ContentValues();
        values.put("_data", file.getAbsolutePath());
        values.put("title", name);
        values.put("_display_name", name);
        values.put("mime_type", "image/jpeg");
        // The caller picks bucket_id, so tests decide which files group into one album; the
        // album's shown name is always the folder name.
        values.put("bucket_id", bucketId);
        values.put("bucket_display_name", dir.getName());
        values.put("date_added", dateAdded);
        // Read after try-with-resources has closed the stream, so the length covers the whole
        // written file.
        values.put("_size", file.length());
        values.put("orientation", 0);
        return RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }
}
