/*
 * Drives CreatedPDFActivity under Robolectric against a real temporary folder of PDF files,
 * checking its list, sorting, opening, sharing, renaming and deleting. setUp points external
 * storage and Util.BASE_FILE_PATH at one shared temporary root and empties the PDF folder, so each
 * test starts from only the files it writes with pdf(). start() runs the activity through setup,
 * and row() and names() read rows back from its RecyclerView after idling the main looper. Each
 * file change is checked both on disk and in the refreshed list.
 */
package com.example.imagetopdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CreatedPDFActivityTest {

    // One storage root for all tests: FileProvider caches its external-path root per authority.
    private static File storage;
    /**
     * The folder the activity lists, rebuilt from Util.BASE_FILE_PATH and Util.PDF_FOLDER_NAME in
     * each setUp.
     */
    private File folder;

    @Before
    public void setUp() throws IOException {
        // Created on the first setUp only and reused by every later test in the run.
        if (storage == null) {
            storage = Files.createTempDirectory("storage").toFile();
        }
        // Set on every setUp, so each test sees the same root even though the directory itself is
        // made once.
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        // As on a device, DCIM lies under external storage (Robolectric's public dirs do not).
        Util.BASE_FILE_PATH = new File(storage, Environment.DIRECTORY_DCIM).getPath();
        // Util.BASE_FILE_PATH is static, so the assignment above also changes where the activity
        // under test looks.
        folder = new File(Util.BASE_FILE_PATH, Util.PDF_FOLDER_NAME);
        folder.mkdirs();
        // The root outlives each test, so files an earlier test left behind are deleted here; only
        // top-level files are removed, which is all pdf() creates.
        for (File f : folder.listFiles()) {
            f.delete();
        }
    }

    /** A stand-in PDF of size bytes, last modified at noon on day March 2021. */
    private void pdf(String name, int size, int day) throws IOException {
        // Writes size zero bytes, so the file length equals size exactly.
        File f = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
        Calendar cal = Calendar.getInstance();
        cal.set(2021, Calendar.MARCH, day, 12, 0, 0);
        // The time is set after the stream is closed, so the write cannot move it again.
        f.setLastModified(cal.getTimeInMillis());
    }

    private CreatedPDFActivity start() {
        return Robolectric.buildActivity(CreatedPDFActivity.class).setup().get();
    }

    /**
     * Idling first lets pending adapter updates bind and lay out; findViewHolderForAdapterPosition
     * gives null for a position not laid out, which would throw here.
     */
    private View row(CreatedPDFActivity a, int position) {
        ShadowLooper.idleMainLooper();
        return a.binding.rvPdf.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Reads tvName at every adapter position in order, so comparing with a list checks both which
     * files appear and their order.
     */
    private List<String> names(CreatedPDFActivity a) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < a.binding.rvPdf.getAdapter().getItemCount(); i++) {
            names.add(text(row(a, i), R.id.tvName));
        }
        return names;
    }

    @Test
    public void listsPdfsWithSizeAndDateAndOpensOneOnTap() throws IOException {
        pdf("a.pdf", 2000, 5);
        pdf("b.pdf", 300, 3);
        new File(folder, "notes.txt").createNewFile();
        CreatedPDFActivity a = start();

        // notes.txt is not listed, so only .pdf files reach the adapter.
        assertEquals(List.of("a.pdf", "b.pdf"), names(a));
        // 2000 bytes divided by 1024 is 1.953, shown with two decimals as 1.95 KB; 300 is under
        // 1024, so it stays in Bytes. The date part is the day that pdf() set.
        assertEquals("1.95 KB, 05 Mar 2021", text(row(a, 0), R.id.tvSizeDate));
        assertEquals("300 Bytes, 03 Mar 2021", text(row(a, 1), R.id.tvSizeDate));
        assertEquals(View.GONE, a.binding.imgNoData.getVisibility());

        // A row tap opens the file with ACTION_VIEW through the app's FileProvider content uri
        // with a read grant, not through a file path.
        row(a, 1).performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        assertTrue(open.getData().toString().startsWith("content://com.example.imagetopdf.provider/"));
        assertTrue(open.getData().toString().endsWith("/b.pdf"));
        assertTrue((open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // imgBack finishes the screen.
        a.binding.imgBack.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void emptyFolderShowsNoData() {
        CreatedPDFActivity a = start();
        // With no files the adapter is empty and imgNoData shows; the first test checks it is
        // hidden once rows exist.
        assertEquals(0, a.binding.rvPdf.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, a.binding.imgNoData.getVisibility());
    }

    @Test
    public void sortsByNameDateAndSizeBothWays() throws IOException {
        // a.pdf newest and biggest, b.pdf oldest, c.pdf smallest.
        pdf("a.pdf", 2000, 5);
        pdf("b.pdf", 300, 3);
        pdf("c.pdf", 10, 4);
        CreatedPDFActivity a = start();
        // Each entry pairs a sort menu item id with the order it must give for the three files
        // above; for example, date_asc gives b (day 3), c (day 4), a (day 5), and size_asc gives c
        // (10), b (300), a (2000).
        Object[][] sorts = {
                {R.id.name_asc, List.of("a.pdf", "b.pdf", "c.pdf")},
                {R.id.name_desc, List.of("c.pdf", "b.pdf", "a.pdf")},
                {R.id.date_asc, List.of("b.pdf", "c.pdf", "a.pdf")},
                {R.id.date_desc, List.of("a.pdf", "c.pdf", "b.pdf")},
                {R.id.size_asc, List.of("c.pdf", "b.pdf", "a.pdf")},
                {R.id.size_desc, List.of("a.pdf", "b.pdf", "c.pdf")},
        };
        for (Object[] sort : sorts) {
            // Opening the sort menu shows both the card and the backRl backdrop; choosing an item
            // hides both and re-sorts the list.
            a.binding.imgSorting.performClick();
            assertEquals(View.VISIBLE, a.binding.cvSorting.getVisibility());
            assertEquals(View.VISIBLE, a.binding.backRl.getVisibility());
            a.findViewById((int) sort[0]).performClick();
            assertEquals(View.GONE, a.binding.cvSorting.getVisibility());
            assertEquals(View.GONE, a.binding.backRl.getVisibility());
            assertEquals(sort[1], names(a));
        }

        // Tapping the backdrop closes the menu without choosing a sort.
        a.binding.imgSorting.performClick();
        a.binding.backRl.performClick();
        assertEquals(View.GONE, a.binding.cvSorting.getVisibility());
        assertEquals(View.GONE, a.binding.backRl.getVisibility());
    }

    @Test
    public void sharesRenamesAndDeletesAPdf() throws IOException {
        pdf("a.pdf", 2000, 5);
        pdf("b.pdf", 300, 3);
        CreatedPDFActivity a = start();

        // imgMore on a row opens the bottom panel for that file, filled with its name and
        // size/date text.
        row(a, 0).findViewById(R.id.imgMore).performClick();
        assertEquals(View.VISIBLE, a.binding.rlBottom.getVisibility());
        assertEquals("a.pdf", a.binding.tvNameBottom.getText().toString());
        assertEquals("1.95 KB, 05 Mar 2021", a.binding.tvSizeDate.getText().toString());

        // Share wraps ACTION_SEND in a chooser, carrying the file as an EXTRA_STREAM content uri
        // with a read grant on the inner intent.
        a.binding.rlShare.performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(stream.toString().startsWith("content://com.example.imagetopdf.provider/"));
        assertTrue(stream.toString().endsWith("/a.pdf"));
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // Rename: the field holds the name without ".pdf", which the new name gets back.
        a.binding.rlRename.performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        EditText field = rename.findViewById(R.id.etFileName);
        assertEquals("a", field.getText().toString());
        field.setText("report");
        rename.findViewById(R.id.yes).performClick();
        assertFalse(rename.isShowing());
        assertFalse(new File(folder, "a.pdf").exists());
        assertTrue(new File(folder, "report.pdf").exists());
        // After a successful rename the dialog and the bottom panel close, and report.pdf stays at
        // the index a.pdf had.
        assertEquals(View.GONE, a.binding.rlBottom.getVisibility());
        assertEquals(List.of("report.pdf", "b.pdf"), names(a));

        // Delete: "no" keeps the file, "yes" removes it.
        row(a, 1).findViewById(R.id.imgMore).performClick();
        a.binding.rlDelete.performClick();
        Dialog delete = ShadowDialog.getLatestDialog();
        // Delete opens a dialog of its own, with rlEdit hidden and a message that names the file.
        assertNotEquals(rename, delete);
        assertEquals(View.GONE, delete.findViewById(R.id.rlEdit).getVisibility());
        assertTrue(((TextView) delete.findViewById(R.id.tvDelete)).getText().toString().contains("b.pdf"));
        // "no" closes only the dialog; the bottom panel stays open, so rlDelete can be tapped
        // again straight away.
        delete.findViewById(R.id.no).performClick();
        assertFalse(delete.isShowing());
        assertTrue(new File(folder, "b.pdf").exists());
        assertEquals(View.VISIBLE, a.binding.rlBottom.getVisibility());

        a.binding.rlDelete.performClick();
        // The latest dialog is now the second delete dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertFalse(new File(folder, "b.pdf").exists());
        assertEquals(View.GONE, a.binding.rlBottom.getVisibility());
        assertEquals(List.of("report.pdf"), names(a));
    }

    @Test
    public void renameRefusesAnEmptyNameAndNoKeepsTheFile() throws IOException {
        pdf("a.pdf", 2000, 5);
        CreatedPDFActivity a = start();
        row(a, 0).findViewById(R.id.imgMore).performClick();
        a.binding.rlRename.performClick();
        Dialog rename = ShadowDialog.getLatestDialog();

        ((EditText) rename.findViewById(R.id.etFileName)).setText("  ");
        rename.findViewById(R.id.yes).performClick();
        assertEquals("Please enter file name", ShadowToast.getTextOfLatestToast());
        // A refused name leaves the dialog open for another try.
        assertTrue(rename.isShowing());

        // "no" closes the dialog without renaming anything.
        rename.findViewById(R.id.no).performClick();
        assertFalse(rename.isShowing());
        assertEquals(List.of("a.pdf"), names(a));
    }
}
