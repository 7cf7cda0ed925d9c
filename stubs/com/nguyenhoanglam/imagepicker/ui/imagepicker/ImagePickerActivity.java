// Replacement for the ImagePicker library (com.nguyenhoanglam.imagepicker), which is not served
// here: lists the media store's images, lets the user tick up to maxSize of them (one unless
// multiple mode), and "Done" returns them as ArrayList<Image> under "ImagePickerImages".
// Declared in the app manifest. Views are built in code (this replacement has no resources).
package com.nguyenhoanglam.imagepicker.ui.imagepicker;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.nguyenhoanglam.imagepicker.model.Image;
import com.nguyenhoanglam.imagepicker.model.ImagePickerConfig;

import java.util.ArrayList;

public class ImagePickerActivity extends Activity {

    public static final String EXTRA_CONFIG = "ImagePickerConfig";
    public static final String EXTRA_IMAGES = "ImagePickerImages";

    private final ArrayList<Image> images = new ArrayList<>();
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImagePickerConfig config = getIntent().getParcelableExtra(EXTRA_CONFIG);
        int maxSize = config.isMultipleMode() ? config.getMaxSize() : 1;

        ArrayList<String> names = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                images.add(new Image(cursor.getString(1),
                        ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id),
                        cursor.getString(2)));
                names.add(cursor.getString(1));
            }
            cursor.close();
        }

        // Rows show only each image's display name in a plain list, unlike the ImagePicker
        // library's own picker, which shows image thumbnails in a grid.
        listView = new ListView(this);
        listView.setChoiceMode(config.isMultipleMode() ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(this, config.isMultipleMode()
                ? android.R.layout.simple_list_item_multiple_choice
                : android.R.layout.simple_list_item_single_choice, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (listView.getCheckedItemCount() > maxSize) {
                listView.setItemChecked(position, false);
                Toast.makeText(this, "You can select up to " + maxSize + " images", Toast.LENGTH_SHORT).show();
            }
        });

        Button done = new Button(this);
        done.setText("Done");
        done.setOnClickListener(view -> returnTicked());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(done, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private void returnTicked() {
        ArrayList<Image> ticked = new ArrayList<>();
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        for (int i = 0; i < images.size(); i++) {
            if (checked.get(i)) {
                ticked.add(images.get(i));
            }
        }
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_IMAGES, ticked));
        finish();
    }
}
