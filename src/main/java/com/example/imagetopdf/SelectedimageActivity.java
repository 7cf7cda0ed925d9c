/*
 * Backs the screen with Util.selectedImagesFiles, the selection shared with the album screens:
 * SelectedImagesAdapter shows it in a two-column grid, and an ItemTouchHelper with
 * MyItemTouchHelperCallback handles drags. The add button opens GalleryAlbumActivity, and onResume
 * redraws the grid on return. The done button opens the create-PDF dialog, which checks its fields
 * and starts CreatePdfTask. The task copies the selection, runs writePdf off the main thread and,
 * on success, clears the selection and moves to CreatedPDFActivity.
 */
package com.example.imagetopdf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.example.imagetopdf.databinding.DialogCreatePdfBinding;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Shows the selection in order, lets it be reordered, trimmed or extended, and turns it into a
 * PDF through the create-PDF dialog. "isClosed" true means MainActivity finished itself before
 * opening this screen, so back has to open it again.
 */
public class SelectedimageActivity extends AppCompatActivity {

    // Spinner entries and their page boxes; null means each page takes its image's size.
    static final String[] PAGE_SIZES = {"A4", "Letter", "Fit to image"};
    /**
     * Parallel to PAGE_SIZES: spinner position i picks PAGE_BOXES[i], so both arrays must keep the
     * same length and order.
     */
    static final PDRectangle[] PAGE_BOXES = {PDRectangle.A4, PDRectangle.LETTER, null};
    /**
     * In PDF points, which are 1/72 inch, on each side.
     */
    static final float MARGIN = 20;
    /**
     * Used when compression is off; writePdf divides it by 100, so it means JPEG quality 1.0.
     */
    static final int DEFAULT_QUALITY = 100;

    private SelectedImagesAdapter selectedImagesAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectedimage);

        RecyclerView rvImages = findViewById(R.id.rvImages);
        // Two columns.
        rvImages.setLayoutManager(new GridLayoutManager(this, 2));
        selectedImagesAdapter = new SelectedImagesAdapter();
        rvImages.setAdapter(selectedImagesAdapter);
        new ItemTouchHelper(new MyItemTouchHelperCallback(selectedImagesAdapter)).attachToRecyclerView(rvImages);

        findViewById(R.id.imgBack).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.imgAdd).setOnClickListener(v -> startActivity(new Intent(this, GalleryAlbumActivity.class)));
        findViewById(R.id.imgDone).setOnClickListener(v -> showCreatePdfDialog());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The selection may have changed on another screen.
        selectedImagesAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        if (getIntent().getBooleanExtra("isClosed", false)) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    private void showCreatePdfDialog() {
        Dialog dialog = new Dialog(this);
        DialogCreatePdfBinding binding = DialogCreatePdfBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        // Full width, with the height following the content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Locale.US keeps the date digits ASCII whatever the device language is.
        binding.etFileName.setText("ImageToPDF_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()));
        binding.switchProtect.setOnCheckedChangeListener((v, isChecked) ->
                binding.rlProtectPass.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        binding.switchCompress.setOnCheckedChangeListener((v, isChecked) ->
                binding.rlCompress.setVisibility(isChecked ? View.VISIBLE : View.GONE));

        ArrayAdapter<String> sizeAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, PAGE_SIZES);
        sizeAdapter.setDropDownViewResource(R.layout.spinner_drop_down);
        binding.spinner.setAdapter(sizeAdapter);

        binding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        binding.tvOk.setOnClickListener(v -> {
            String name = binding.etFileName.getText().toString().trim();
            // Unlike the name, the password is not trimmed, so spaces count as part of it.
            String password = binding.etPassword.getText().toString();
            if (name.isEmpty()) {
                Toast.makeText(this, "Enter file name", Toast.LENGTH_SHORT).show();
                return;
            }
            boolean protect = binding.switchProtect.isChecked();
            if (protect && password.isEmpty()) {
                Toast.makeText(this, "Enter password", Toast.LENGTH_SHORT).show();
                return;
            }
            File folder = new File(Util.BASE_FILE_PATH, Util.PDF_FOLDER_NAME);
            // Creates the folder, and any missing parents, the first time.
            folder.mkdirs();
            dialog.dismiss();
            // The spinner position picks the page box, the seek bar's progress becomes the quality
            // only while compression is on, and the password is null when protection is off, which
            // skips encryption.
            new CreatePdfTask(new File(folder, name + ".pdf"),
                    PAGE_BOXES[binding.spinner.getSelectedItemPosition()],
                    binding.switchMargin.isChecked(),
                    binding.switchCompress.isChecked() ? binding.seekBarCompress.getProgress() : DEFAULT_QUALITY,
                    protect ? password : null).execute();
        });
        dialog.show();
    }

    /**
     * Writes one page per image in list order. pageBox null sizes each page to its image; the
     * margin, when on, is kept free on every side. Images go in as JPEG at quality (0 to 100).
     * A non-null password becomes the user password, Util.MASTER_AS_PASSWORD the owner's.
     */
    static void writePdf(File out, List<ImageMFile> images, PDRectangle pageBox, boolean margin,
                         int quality, String password) throws IOException {
        // Zero without a margin, so the image may reach the page edges.
        float m = margin ? MARGIN : 0;
        try (PDDocument document = new PDDocument()) {
            for (ImageMFile image : images) {
                // Each image is decoded at full size, and recycle frees it once the JPEG is built,
                // so only one bitmap is held at a time.
                Bitmap bitmap = BitmapFactory.decodeFile(image.getFpath());
                // quality 80 gives 0.8f.
                PDImageXObject pdImage = JPEGFactory.createFromImage(document, bitmap, quality / 100f);
                bitmap.recycle();
                // With pageBox null and the margin on, a 1000 x 500 image gets a 1040 x 540 page,
                // so the scale below is 1 and the image is drawn at 20, 20.
                PDRectangle box = pageBox != null ? pageBox
                        : new PDRectangle(pdImage.getWidth() + 2 * m, pdImage.getHeight() + 2 * m);
                PDPage page = new PDPage(box);
                document.addPage(page);

                // Scaled to fit inside the margins, aspect kept, centred.
                float scale = Math.min((box.getWidth() - 2 * m) / pdImage.getWidth(),
                        (box.getHeight() - 2 * m) / pdImage.getHeight());
                // Example on A4 (about 595 x 842 points) with the margin on: a 1000 x 500 image
                // gives min(555 / 1000, 802 / 500) = 0.555, so it is drawn 555 x 277.5 at x = 20,
                // y about 282. Smaller images are scaled up the same way.
                float w = pdImage.getWidth() * scale;
                float h = pdImage.getHeight() * scale;
                try (PDPageContentStream contentStream = new PDPageContentStream(document, page)) {
                    // PDF coordinates start at the page's lower-left corner; centring puts the
                    // image in the same place either way.
                    contentStream.drawImage(pdImage, (box.getWidth() - w) / 2, (box.getHeight() - h) / 2, w, h);
                }
            }
            if (password != null) {
                // The owner password comes from Util.MASTER_AS_PASSWORD and the user password from
                // the dialog; a new AccessPermission leaves every permission granted.
                StandardProtectionPolicy policy = new StandardProtectionPolicy(Util.MASTER_AS_PASSWORD, password, new AccessPermission());
                policy.setEncryptionKeyLength(128);
                document.protect(policy);
            }
            // Saved after protect, so the encryption applies to the written file; the try block
            // closes the document even when a step throws.
            document.save(out);
        }
    }

    /**
     * An inner class, so onPostExecute can start activities and finish this screen.
     */
    class CreatePdfTask extends AsyncTask<Void, Void, Boolean> {

        private final File out;
        private final PDRectangle pageBox;
        private final boolean margin;
        private final int quality;
        private final String password;
        // A copy, so changes to the selection while writing don't reach the task.
        private final List<ImageMFile> images = new ArrayList<>(Util.selectedImagesFiles);

        CreatePdfTask(File out, PDRectangle pageBox, boolean margin, int quality, String password) {
            this.out = out;
            this.pageBox = pageBox;
            this.margin = margin;
            this.quality = quality;
            this.password = password;
        }

        /**
         * Runs off the main thread; any failure becomes false instead of crashing the app.
         */
        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                writePdf(out, images, pageBox, margin, quality, password);
                return true;
            } catch (Exception e) {
                // Also an image that can no longer be decoded (deleted file) ends here.
                e.printStackTrace();
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean created) {
            // Runs on the main thread. On success the shared selection is emptied before moving
            // on, so the album screens start the next PDF with nothing ticked.
            if (created) {
                Util.selectedImagesFiles.clear();
                startActivity(new Intent(SelectedimageActivity.this, CreatedPDFActivity.class));
                finish();
            } else {
                Toast.makeText(SelectedimageActivity.this, "PDF not created", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
