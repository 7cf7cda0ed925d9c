/*
 * Shows the images of one gallery folder, named by the "DirName" intent extra, in a three-column
 * grid, and lets the user toggle them in and out of the shared Util.selectedImagesFiles list. On
 * the first resume where the permissions in BaseParentActivity.perms are held, LoadTheImages
 * queries MediaStore on a background thread and groups files that exist on disk into Directory
 * objects by bucket. On the UI thread it then builds the adapter from the directory whose name
 * matches the extra. A local "REFRESH" broadcast clears isLoaded and calls onResume again, which
 * repeats the query; any other later resume only redraws the adapter.
 */
package com.example.imagetopdf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.example.imagetopdf.databinding.ActivityGalleryAlbumimagesBinding;
import com.google.android.gms.ads.AdRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class GalleryAlbumimagesActivity extends AppCompatActivity {


    ActivityGalleryAlbumimagesBinding gallaryalbumImageBinding;

    /**
     * Files of the chosen folder that back the adapter; onItemClick indexes into it by adapter
     * position, so it must stay the same list the adapter was built with.
     */
    private List<ImageMFile> imagesFiles = new ArrayList<>();
    private GalleryAlbumChildAdapter galleryAlbumChildAdapter;
    /**
     * Set to true only once the permissions are held, so a resume without them tries the load
     * again next time.
     */
    private boolean isLoaded = false;

    private RefreshTheReceiver refreshTheReceiver;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_albumimages);

        gallaryalbumImageBinding = DataBindingUtil.setContentView(this,R.layout.activity_gallery_albumimages);

        // onPostExecute compares this name with each Directory name to choose which folder to
        // show.
        gallaryalbumImageBinding.setDirName(getIntent().getStringExtra("DirName"));

        refreshTheReceiver = new RefreshTheReceiver();

        // The banner is loaded unless a purchase is recorded; otherwise its view is removed from
        // layout.
        if (!AppASController.isIsInAppPurchased()) {
            //Here we loading ads
            AdRequest adRequest = new AdRequest.Builder().build();
            gallaryalbumImageBinding.adView.loadAd(adRequest);
        } else {
            //Here we hidding ads
            gallaryalbumImageBinding.adView.setVisibility(View.GONE);
        }

        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // the activity.
        LocalBroadcastManager.getInstance(GalleryAlbumimagesActivity.this)
                .registerReceiver(refreshTheReceiver, new IntentFilter("REFRESH"));

        gallaryalbumImageBinding.rlCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(GalleryAlbumimagesActivity.this, SelectedimageActivity.class);
                intent.putExtra("isClosed",false);
                startActivity(intent);
            }
        });

        gallaryalbumImageBinding.imgBack.setOnClickListener(view -> onBackPressed());

    }

    @Override
    protected void onResume() {

        // Returns before any work once the activity is destroyed, because onResume is also reached
        // through the receiver's direct call.
        if (isDestroyed()) {
            return;
        }
        super.onResume();
        if (!isLoaded) {
            if (EasyPermissions.hasPermissions(GalleryAlbumimagesActivity.this, BaseParentActivity.perms)) {
                isLoaded = true;
                // The count bar reflects the shared selection, e.g. three selected files show "3
                // images"; with none it is hidden.
                if(Util.selectedImagesFiles.size() > 0){

                    gallaryalbumImageBinding.rlCount.setVisibility(View.VISIBLE);
                    String s = Util.selectedImagesFiles.size() + " images";
                    gallaryalbumImageBinding.tvCount.setText(s);
                }else {

                    gallaryalbumImageBinding.rlCount.setVisibility(View.GONE);
                }

                new LoadTheImages(GalleryAlbumimagesActivity.this).execute();
            }

        } else {
            // Already loaded: the existing items are only rebound so that they redraw, without
            // querying MediaStore again.
            if (galleryAlbumChildAdapter != null)
                galleryAlbumChildAdapter.notifyDataSetChanged();

        }
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshTheReceiver);
        super.onDestroy();
    }

    private void stopAnim() {

        gallaryalbumImageBinding.rlLoader.setVisibility(View.GONE);
    }

    private void startAnim() {
        gallaryalbumImageBinding.rlLoader.setVisibility(View.VISIBLE);
    }

    /**
     * Clears isLoaded before calling onResume, so the permission check, count bar and background
     * query all run again.
     */
    private class RefreshTheReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            isLoaded = false;
            onResume();
        }
    }

    class LoadTheImages extends AsyncTask<Void, Void, List<Directory<ImageMFile>>> {

        List<ImageMFile> listone = new ArrayList<>();
        FragmentActivity fragmentActivity;

        public LoadTheImages(FragmentActivity fragmentActivity) {
            this.fragmentActivity = fragmentActivity;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The grid stays hidden behind the loader until onPostExecute shows it.
            startAnim();
            gallaryalbumImageBinding.rvAlbumImage.setVisibility(View.GONE);

        }

        @Override
        protected List<Directory<ImageMFile>> doInBackground(Void... voids) {


            final String[] dirColumns = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.TITLE, MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE,
                    MediaStore.Images.ImageColumns.BUCKET_ID, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, MediaStore.Files.FileColumns.DATE_ADDED, MediaStore.Images.ImageColumns.ORIENTATION};

            // Each MIME type fills one of the four placeholders in the selection, and rows come
            // newest first by DATE_ADDED.
            final String[] mimeTypes = {"image/jpeg", "image/png", "image/jpg", "image/gif"};

            Cursor cursor = fragmentActivity.getContentResolver().query(MediaStore.Files.getContentUri("external"), dirColumns, MediaStore.Files.FileColumns.MIME_TYPE
                    + "=? or " + MediaStore.Files.FileColumns.MIME_TYPE + "=? or "
                    + MediaStore.Files.FileColumns.MIME_TYPE + "=? or "
                    + MediaStore.Files.FileColumns.MIME_TYPE + "=?",
                    mimeTypes, MediaStore.Files.FileColumns.DATE_ADDED + " DESC");

            List<Directory<ImageMFile>> data = new ArrayList<>();
            Directory<ImageMFile> directory;
            ImageMFile file;
            List<Directory<ImageMFile>> fetchedFiles;
            fetchedFiles = new ArrayList<>();

            // Rewinds to before the first row so that the first moveToNext lands on row 0.
            if (cursor.getPosition() != -1)
                cursor.moveToPosition(-1);
            while (cursor.moveToNext()) {
                file = new ImageMFile();
                // Rows whose file no longer exists on disk stay unfilled, yet are still added to
                // listone below.
                if (new File(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))).exists()) {
                    file.setId(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)));
                    file.setFname(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.TITLE)));
                    file.setFpath(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)));
                    file.setFsize(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)));
                    file.setBucketIdF(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)));
                    file.setBucketsFLName(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)));
                    file.setDate(Util.convertTheTimeDateModified((cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)))));
                    file.setOrientation(cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.ORIENTATION)));

                    // A fresh Directory is built for every row. contains and indexOf compare with
                    // Directory.equals, so whether this file joins an earlier Directory depends on
                    // how that method matches two instances.
                    directory = new Directory<>();
                    directory.setId(file.getBucketIdF());
                    directory.setName(file.getBucketsFLName());
                    directory.setFilepath(Util.extractPathWithoutTheSeparator(file.getFpath()));
                    // data and fetchedFiles receive the same objects in the same order.
                    if (!fetchedFiles.contains(directory)) {
                        directory.addFile(file);
                        data.add(directory);
                        fetchedFiles.add(directory);

                    } else {
                        data.get(data.indexOf(directory)).addFile(file);
                    }

                    // Selection is restored by comparing paths, because this ImageMFile is a new
                    // instance and not the object held in the shared list; the loop does not stop
                    // at the first match.
                    for (int i = 0; i < Util.selectedImagesFiles.size() ; i++) {
                        String selectedPath = Util.selectedImagesFiles.get(i).getFpath();

                        if (file.getFpath().equals(selectedPath)){
                            file.setSelected(true);
                        }
                    }

                }
                listone.add(file);

            }
            cursor.close();

            return data;
        }

        @Override
        protected void onPostExecute(List<Directory<ImageMFile>> directories) {
            super.onPostExecute(directories);
            gallaryalbumImageBinding.rvAlbumImage.setVisibility(View.VISIBLE);

            // Empties the list shown so far; it is then replaced by the chosen directory's files.
            imagesFiles.clear();
            for (int i = 0; i < directories.size(); i++) {

                // Directories are matched by display name. If several share the name, each match
                // rebuilds the adapter and the last one is shown; with no match the list stays
                // cleared.
                if (gallaryalbumImageBinding.getDirName().equals(directories.get(i).getName())) {
                    //getting the files of the chosen directory

                    imagesFiles = directories.get(i).getFiles();

                    // The lambda needs an effectively final copy of the loop index.
                    int finalI = i;
                    // onPostExecute already runs on the UI thread, so runOnUiThread runs this
                    // block at once rather than posting it.
                    fragmentActivity.runOnUiThread(() -> {
                        gallaryalbumImageBinding.rvAlbumImage.setLayoutManager(new GridLayoutManager(GalleryAlbumimagesActivity.this, 3));
                        galleryAlbumChildAdapter = new GalleryAlbumChildAdapter(imagesFiles, GalleryAlbumimagesActivity.this, finalI, new GalleryAlbumChildAdapter.ItemClickListener() {
                            @Override
                            public void onItemClick(int position) {



                                // Selecting adds this exact object to the shared list. Deselecting
                                // removes through List.remove(Object), which matches by
                                // ImageMFile.equals.
                                final ImageMFile file = imagesFiles.get(position);
                                if (file.isSelected()) {
                                    file.setSelected(false);
                                    Util.selectedImagesFiles.remove(file);
                                } else {
                                    file.setSelected(true);
                                    Util.selectedImagesFiles.add(file);
                                }
                                // Only the tapped cell is redrawn; the count bar below is then
                                // updated with the same rule as onResume.
                                galleryAlbumChildAdapter.notifyItemChanged(position);

                                if(Util.selectedImagesFiles.size() > 0){

                                    gallaryalbumImageBinding.rlCount.setVisibility(View.VISIBLE);
                                    String s = Util.selectedImagesFiles.size() + " images";
                                    gallaryalbumImageBinding.tvCount.setText(s);
                                }else {

                                    gallaryalbumImageBinding.rlCount.setVisibility(View.GONE);
                                }

                            }

                        });
                        gallaryalbumImageBinding.rvAlbumImage.setAdapter(galleryAlbumChildAdapter);
                    });


                }

            }
            // Runs after the loop whether or not a directory matched.
            stopAnim();
        }
    }
}
