/*
 * Shows the device's images grouped into folders in a vertical list. onCreate binds the layout,
 * attaches an empty adapter, and loads an ad unless the purchase flag is set. It then either
 * starts loadImages at once or asks for storage permission and starts it from
 * onRequestPermissionsResult. loadImages shows the loader, queries MediaStore in the background
 * for four image MIME types newest first, and groups existing files into Directory objects by
 * bucket. Back on the main thread it fills the adapter and hides the loader. Leaving by back
 * clears the shared Util.selectedImagesFiles and reopens MainActivity.
 */
package com.example.imagetopdf;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.imagetopdf.databinding.ActivityGalleryAlbumBinding;
import com.google.android.gms.ads.AdRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GalleryAlbumActivity extends AppCompatActivity {

    private static final String TAG = "GalleryAlbumActivity";
    /**
     * Flat list of every image that loadImages places in a folder, in query order; each run
     * appends to it from the background thread.
     */
    private final List<ImageMFile> directoryfileList = new ArrayList<>();
    private ActivityGalleryAlbumBinding galleryalbumBinding;
    private boolean isLoaded = false;

    GalleryAlbumListAdapter galleryAlbumListAdapter;



    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        galleryalbumBinding = DataBindingUtil.setContentView(this, R.layout.activity_gallery_album);
        // Created here with an empty list so that onPostExecute can attach it to the RecyclerView
        // and add folders later.
        galleryAlbumListAdapter=new GalleryAlbumListAdapter(new ArrayList<>(),this);
        // The on-screen back icon goes through onBackPressed, so it also clears the selection and
        // reopens MainActivity.
        galleryalbumBinding.imgBack.setOnClickListener(view -> onBackPressed());

        if (!AppASController.isIsInAppPurchased()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            galleryalbumBinding.adView.loadAd(adRequest);
        }else{
            galleryalbumBinding.adView.setVisibility(View.GONE);
        }

        // Images load only once the permission is held; otherwise a request goes out with code
        // 102, and onRequestPermissionsResult starts the load once it is granted.
        if (ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){
            new loadImages().execute();
        } else {
            requestPermission(102);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, which matches the single permission requested. On a
        // denial no load starts and the list shows nothing.
        if (requestCode == 102 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            new loadImages().execute();
        }
    }

    private void stopAnimation() {
        galleryalbumBinding.rlLoader.setVisibility(View.GONE);
    }

    private void startAnimation() {
        galleryalbumBinding.rlLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // The static selection is cleared before MainActivity is started, so images picked on this
        // screen do not carry over. The finish call ends this screen after the new activity is
        // launched.
        super.onBackPressed();
        Util.selectedImagesFiles.clear();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    public void requestPermission(int requestCode) {
        ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, requestCode);
    }


    /**
     * Runs the MediaStore scan off the main thread, while onPreExecute and onPostExecute run on
     * the main thread and show and hide the loader around it.
     */
    class loadImages extends AsyncTask<Void, Void, List<Directory<ImageMFile>>> {

        List<ImageMFile> listone = new ArrayList<>();

        public loadImages() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            startAnimation();
        }

        @Override
        protected List<Directory<ImageMFile>> doInBackground(Void... voids) {
            String[] projection = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.TITLE, MediaStore.Files.FileColumns.DATA, MediaStore.Images.Media.SIZE, MediaStore.Images.Media.BUCKET_ID,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED, MediaStore.Files.FileColumns.ORIENTATION};
            // There is one value for each ? in the selection string, so a row matches if its
            // mime_type equals any of these four.
            String[] selectionArgs = {"image/jpeg", "image/png", "image/jpg", "image/gif"};
            Cursor cursor;

            ImageMFile file;

            // The query can return null, and cursor is used below without a null check.
            cursor = getContentResolver().query(MediaStore.Files.getContentUri("external"), projection, "mime_type=? or mime_type=? or mime_type=? or mime_type=?", selectionArgs, MediaStore.Images.Media.DATE_ADDED + " DESC");
            List<Directory<ImageMFile>> dirfileList1 = new ArrayList<>();
            // Kept in step with dirfileList1: both get the same Directory objects in the same
            // order, so an index found in one is valid in the other.
            List<Directory> dirList = new ArrayList<>();

            // Moves the cursor before the first row so that the moveToNext loop below starts at
            // row 0.
            if (cursor.getPosition() != -1) {
                cursor.moveToPosition(-1);
            }

            while (cursor.moveToNext()) {
                file = new ImageMFile();
                File file1 = new File(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)));
                // Rows whose DATA path no longer exists on disk are skipped entirely, so they
                // appear neither in a folder nor in directoryfileList.
                if (file1.exists()) {
                    file.setId(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)));
                    file.setFname(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE)));
                    file.setFpath(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)));
                    file.setFsize(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)));
                    file.setBucketIdF(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)));
                    file.setBucketsFLName(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)));
                    file.setDate(Util.convertTheTimeDateModified(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED))));
                    file.setOrientation(cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.ORIENTATION)));


                    // Group images by their bucket, skipping hidden folders
                    if (file.getBucketsFLName() != null) {
                        if (!file.getBucketsFLName().startsWith(".")) {

                            Directory<ImageMFile> dir = new Directory<>();
                            dir.setId(file.getBucketIdF());
                            dir.setName(file.getBucketsFLName());
                            dir.setFilepath(Util.extractPathWithoutTheSeparator(file.getFpath()));
                            // A new Directory is built for every row. contains and indexOf compare
                            // it using Directory's equals, and on a match the file goes to the
                            // earlier instance and the new one is dropped. If equals treats rows
                            // from one bucket as equal, three such rows give one entry holding
                            // three files.
                            if (!dirList.contains(dir)) {
                                dir.addFile(file);
                                dirfileList1.add(dir);
                                dirList.add(dir);
                            } else dirfileList1.get(dirfileList1.indexOf(dir)).addFile(file);

                            directoryfileList.add(file);
                        }
                    }

                }


            }
            // Rows arrive newest first, so folders are listed in order of first appearance: the
            // folder with the most recent image comes first.
            cursor.close();

            return dirfileList1;
        }

        @Override
        protected void onPostExecute(List<Directory<ImageMFile>> directories) {
            super.onPostExecute(directories);
            Log.d(TAG, "onPostExecute: done");

            // onPostExecute already runs on the main thread, so runOnUiThread runs this block
            // immediately, before the stopAnimation call below.
            runOnUiThread(() -> {
                galleryalbumBinding.rvImages.setLayoutManager(new LinearLayoutManager(GalleryAlbumActivity.this, RecyclerView.VERTICAL, false));
                galleryalbumBinding.rvImages.setLayoutAnimation(null);
                galleryalbumBinding.rvImages.setAdapter(galleryAlbumListAdapter);
                galleryAlbumListAdapter.clearData();
                galleryAlbumListAdapter.addAll(directories);
            });


            stopAnimation();
        }
    }
}
