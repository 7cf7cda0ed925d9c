/*
 * Tests PDF creation from the selection held in Util.selectedImagesFiles. Each test starts from
 * two random-pixel JPEGs of 300×150 and 120×240. Two tests drive the dialog of
 * SelectedimageActivity; the others call writePdf(file, images, page size or null, margin flag,
 * quality, password) directly. Together they check page count, order and size, margins, password
 * encryption and the effect of quality on file size. NATIVE graphics mode makes Bitmap pixels and
 * JPEG compression real, so the image sizes and byte counts are meaningful.
 */
package com.example.imagetopdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

/** Making a PDF from the selection. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreatePdfTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final File folder = new File(Util.BASE_FILE_PATH, Util.PDF_FOLDER_NAME);

    @Before
    public void setUp() throws Exception {
        // The selection is a static list shared across tests, so it is reset before each one;
        // adding wide then tall fixes the expected page order.
        Util.selectedImagesFiles.clear();
        Util.selectedImagesFiles.add(image("wide", 300, 150));
        Util.selectedImagesFiles.add(image("tall", 120, 240));
    }

    /** A JPEG of random pixels, so compression quality changes its size. */
    private ImageMFile image(String name, int width, int height) throws Exception {
        // Seeding with the width makes each image the same on every run.
        Random random = new Random(width);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                bitmap.setPixel(x, y, Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
            }
        }
        File file = tmp.newFile(name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The source is saved at quality 100, so any loss in size comes from the quality
            // passed to writePdf.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        ImageMFile imageFile = new ImageMFile();
        imageFile.setFpath(file.getAbsolutePath());
        return imageFile;
    }

    private SelectedimageActivity activity;

    private Dialog openDialog() {
        // setup() creates, starts and resumes the activity. The imgDone click opens the dialog
        // that ShadowDialog then returns.
        activity = Robolectric.buildActivity(SelectedimageActivity.class).setup().get();
        activity.findViewById(R.id.imgDone).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void dialogWritesOnePagePerImageInOrderAndOpensTheList() throws Exception {
        // Running the AsyncTask's background work inline writes the PDF during the click, so
        // idling the main looper then finishes the post-execute step.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Dialog dialog = openDialog();
        ((EditText) dialog.findViewById(R.id.etFileName)).setText("photos");
        ((Spinner) dialog.findViewById(R.id.spinner)).setSelection(2); // fit to image
        dialog.findViewById(R.id.tvOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        try (PDDocument pdf = PDDocument.load(new File(folder, "photos.pdf"))) {
            assertEquals(2, pdf.getNumberOfPages());
            // Fit to image gives each page its image's pixel size, 300×150 and then 120×240, which
            // also proves the pages are in selection order.
            assertEquals(300, pdf.getPage(0).getMediaBox().getWidth(), 0.01);
            assertEquals(150, pdf.getPage(0).getMediaBox().getHeight(), 0.01);
            assertEquals(120, pdf.getPage(1).getMediaBox().getWidth(), 0.01);
            assertEquals(240, pdf.getPage(1).getMediaBox().getHeight(), 0.01);
        }
        // After success, the selection is emptied, the dialog is closed, and the activity finishes
        // and opens the list of created PDFs.
        assertTrue(Util.selectedImagesFiles.isEmpty());
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        assertEquals(CreatedPDFActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void dialogRefusesEmptyNameAndProtectionWithoutPassword() {
        Dialog dialog = openDialog();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.findViewById(R.id.tvOk).getWidth() > 0);
        assertFalse(((EditText) dialog.findViewById(R.id.etFileName)).getText().toString().isEmpty());
        View rlProtectPass = dialog.findViewById(R.id.rlProtectPass);
        assertEquals(View.GONE, rlProtectPass.getVisibility());

        ((EditText) dialog.findViewById(R.id.etFileName)).setText("  ");
        dialog.findViewById(R.id.tvOk).performClick();
        assertEquals("Enter file name", ShadowToast.getTextOfLatestToast());

        ((EditText) dialog.findViewById(R.id.etFileName)).setText("locked");
        ((SwitchMaterial) dialog.findViewById(R.id.switchProtect)).setChecked(true);
        assertEquals(View.VISIBLE, rlProtectPass.getVisibility());
        dialog.findViewById(R.id.tvOk).performClick();
        assertEquals("Enter password", ShadowToast.getTextOfLatestToast());

        // Neither refusal closes the dialog, writes a file or changes the selection.
        assertTrue(dialog.isShowing());
        assertFalse(new File(folder, "locked.pdf").exists());
        assertEquals(2, Util.selectedImagesFiles.size());
    }

    @Test
    public void a4PagesWithMargin() throws Exception {
        File out = tmp.newFile("a4.pdf");
        // A fixed page size applies to every page, so page 1, the tall image, is A4 as well.
        SelectedimageActivity.writePdf(out, Util.selectedImagesFiles, PDRectangle.A4, true, 100, null);
        try (PDDocument pdf = PDDocument.load(out)) {
            assertEquals(2, pdf.getNumberOfPages());
            assertEquals(PDRectangle.A4.getWidth(), pdf.getPage(1).getMediaBox().getWidth(), 0.01);
            assertEquals(PDRectangle.A4.getHeight(), pdf.getPage(1).getMediaBox().getHeight(), 0.01);
        }
        // Fit to image with margin: the margin is added on every side.
        SelectedimageActivity.writePdf(out, Util.selectedImagesFiles, null, true, 100, null);
        try (PDDocument pdf = PDDocument.load(out)) {
            // With a null page size and the margin on, each side gets MARGIN, so the width is 300
            // plus twice MARGIN.
            assertEquals(300 + 2 * SelectedimageActivity.MARGIN, pdf.getPage(0).getMediaBox().getWidth(), 0.01);
        }
    }

    @Test
    public void protectedPdfOpensOnlyWithTypedOrOwnerPassword() throws Exception {
        File out = tmp.newFile("secret.pdf");
        SelectedimageActivity.writePdf(out, Util.selectedImagesFiles, PDRectangle.LETTER, false, 100, "s3cret");
        // Opening fails both with no password and with a wrong one.
        assertThrows(InvalidPasswordException.class, () -> PDDocument.load(out));
        assertThrows(InvalidPasswordException.class, () -> PDDocument.load(out, "wrong"));
        try (PDDocument pdf = PDDocument.load(out, "s3cret")) {
            assertEquals(2, pdf.getNumberOfPages());
            // The typed password opens the file, which uses a 128-bit encryption key.
            assertEquals(128, pdf.getEncryption().getLength());
        }
        // Util.MASTER_AS_PASSWORD opens the same file with owner permission.
        try (PDDocument pdf = PDDocument.load(out, Util.MASTER_AS_PASSWORD)) {
            assertTrue(pdf.getCurrentAccessPermission().isOwnerPermission());
        }
    }

    @Test
    public void lowerQualityGivesSmallerFile() throws Exception {
        File low = tmp.newFile("low.pdf");
        File high = tmp.newFile("high.pdf");
        SelectedimageActivity.writePdf(low, Util.selectedImagesFiles, PDRectangle.A4, false, 10, null);
        SelectedimageActivity.writePdf(high, Util.selectedImagesFiles, PDRectangle.A4, false, SelectedimageActivity.DEFAULT_QUALITY, null);
        // Quality 10 must give less than half the size of DEFAULT_QUALITY; random pixels make this
        // gap reliable.
        assertTrue(low.length() * 2 < high.length());
    }
}
