/*
 * Drives the screen that reviews the selected images. The screen reads the static list
 * Util.selectedImagesFiles, and each test fills that list first. The tests check that it shows the
 * list in order, reorders the shared list on a drag, and drops an entry on its close button. The
 * add button opens the album screen, and back starts the main screen only when the "isClosed"
 * extra is true.
 */
package com.example.imagetopdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** Reviewing the selection. */
@RunWith(RobolectricTestRunner.class)
public class SelectedimageActivityTest {

    /**
     * Util.selectedImagesFiles is static and outlives a single test, so it is cleared and refilled
     * with exactly a, b and c, each marked selected.
     */
    @Before
    public void setUp() {
        Util.selectedImagesFiles.clear();
        for (String name : new String[]{"a", "b", "c"}) {
            ImageMFile file = new ImageMFile();
            file.setFpath("/sdcard/" + name + ".jpg");
            file.setSelected(true);
            Util.selectedImagesFiles.add(file);
        }
    }

    /**
     * Idling the main looper runs any work the activity posted while starting, so the list is laid
     * out before the assertions.
     */
    private SelectedimageActivity start(boolean isClosed) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectedimageActivity.class)
                .putExtra("isClosed", isClosed);
        SelectedimageActivity activity = Robolectric.buildActivity(SelectedimageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static List<String> paths() {
        List<String> paths = new ArrayList<>();
        for (ImageMFile file : Util.selectedImagesFiles) paths.add(file.getFpath());
        return paths;
    }

    @Test
    public void showsSelectionInOrder_dragReorders_removeDrops_addOpensAlbums() {
        SelectedimageActivity activity = start(false);
        RecyclerView rv = activity.findViewById(R.id.rvImages);
        // All three entries are bound as children, and child i shows adapter position i, so the
        // screen keeps the list's order.
        assertEquals(3, rv.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(i, rv.getChildAdapterPosition(rv.getChildAt(i)));
        }

        // Drag "a" onto "c" through the helper attached to the list.
        ItemTouchHelper helper = (ItemTouchHelper) rv.getItemDecorationAt(0);
        // ReflectionHelpers reads the helper's private callback field. The helper is taken to be
        // the list's first item decoration, since ItemTouchHelper attaches itself as one.
        ItemTouchHelper.Callback callback = ReflectionHelpers.getField(helper, "mCallback");
        // Moving position 0 onto 2 takes "a" out and puts it at the end, with b and c each moving
        // up one. It is not a swap of a and c.
        assertTrue(callback.onMove(rv, rv.findViewHolderForAdapterPosition(0), rv.findViewHolderForAdapterPosition(2)));
        assertEquals(List.of("/sdcard/b.jpg", "/sdcard/c.jpg", "/sdcard/a.jpg"), paths());
        shadowOf(Looper.getMainLooper()).idle();

        // Kept so the test can check that removal also clears the item's own selected flag.
        ImageMFile removed = Util.selectedImagesFiles.get(0);
        // The first row is now "b", so its close button should leave c and a.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgClose).performClick();
        assertEquals(List.of("/sdcard/c.jpg", "/sdcard/a.jpg"), paths());
        assertTrue(!removed.isSelected());
        shadowOf(Looper.getMainLooper()).idle();
        // The adapter's count is checked after idling, once its change notifications have been
        // handled.
        assertEquals(2, rv.getAdapter().getItemCount());

        activity.findViewById(R.id.imgAdd).performClick();
        assertEquals(GalleryAlbumActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backOpensMainOnlyWhenItWasClosed() {
        SelectedimageActivity activity = start(true);
        activity.findViewById(R.id.imgBack).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Resets the shared selection before the second screen, so the final size check starts
        // from three again.
        setUp();
        activity = start(false);
        activity.findViewById(R.id.imgBack).performClick();
        assertTrue(activity.isFinishing());
        // With "isClosed" false, back only finishes the screen, and the selection stays as it was.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(3, Util.selectedImagesFiles.size());
    }
}
