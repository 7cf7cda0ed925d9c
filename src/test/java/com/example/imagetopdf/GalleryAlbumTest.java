/*
 * Runs the album screens against media rows served by MediaStoreStandIn, with storage permissions
 * granted and AsyncTasks run inline. GalleryAlbumActivity groups the rows into albums by bucket,
 * leaving out the hidden .thumbs bucket and rows whose file is gone, and opens
 * GalleryAlbumimagesActivity for the tapped album. That screen shows the album's images in a grid,
 * where taps add to and remove from the static Util.selectedImagesFiles, and a count view opens
 * SelectedimageActivity. list() forces a measure and layout so grid children exist to be read.
 */
package com.example.imagetopdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.imagetopdf.stubs.MediaStoreStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.util.ArrayList;

/** Albums grouped by bucket, an album's images in a grid, ticks into the selection. */
@RunWith(RobolectricTestRunner.class)
public class GalleryAlbumTest {

    /**
     * The Camera folder under DCIM, which holds three of the rows added in setUp.
     */
    private File camera;

    @Before
    public void setUp() throws Exception {
        // Registers MediaStoreStandIn under the "media" authority, so the activities' MediaStore
        // queries reach it.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(BaseParentActivity.perms);
        // AsyncTasks run inline; their onPostExecute waits on the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The selection is static and shared by both activities, so each test starts from a fresh
        // empty list.
        Util.selectedImagesFiles = new ArrayList<>();
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        camera = new File(dcim, "Camera");
        MediaRows.add(camera, "new.jpg", "1", 300);
        MediaRows.add(new File(dcim, "Shots"), "s.jpg", "2", 200);
        MediaRows.add(camera, "old.jpg", "1", 100);
        // A bucket whose folder name starts with a dot, which must not appear as an album.
        MediaRows.add(new File(dcim, ".thumbs"), "t.jpg", "3", 400);
        MediaRows.add(camera, "gone.jpg", "1", 500);
        // gone.jpg keeps its row but loses its file, so it must not be counted or shown.
        new File(camera, "gone.jpg").delete();
    }

    private static RecyclerView list(android.app.Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(id);
        // RecyclerView makes no children before layout, so the list is measured and laid out at
        // exactly 1080 by 1920 pixels; getChildAt then indexes these laid-out children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * A tick shows as imgSelected being visible on that child.
     */
    private static boolean ticked(RecyclerView grid, int position) {
        return grid.getChildAt(position).findViewById(R.id.imgSelected).getVisibility() == View.VISIBLE;
    }

    /**
     * The fixed screen size gives the list a nonzero height, which the check after loading needs.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void albumsLoadOnceGrantedGroupedByBucketSkippingHiddenBucketsAndMissingFiles() {
        Application app = RuntimeEnvironment.getApplication();
        // Without write permission the activity asks for it with request code 102 and loads
        // nothing yet.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GalleryAlbumActivity activity = Robolectric.buildActivity(GalleryAlbumActivity.class).setup().get();
        assertEquals(102, shadowOf(activity).getLastRequestedPermission().requestCode);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Granting and then delivering the result by hand starts the load that the first start
        // skipped.
        activity.onRequestPermissionsResult(102, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.rvImages).getHeight() > 0);
        RecyclerView albums = list(activity, R.id.rvImages);
        // Camera counts 2 because gone.jpg has no file, and .thumbs gives no album, leaving two
        // rows.
        assertEquals(2, albums.getChildCount());
        assertEquals("Camera", text(albums.getChildAt(0), R.id.tv_album_name));
        assertEquals("2", text(albums.getChildAt(0), R.id.tv_album_size));
        assertEquals("Shots", text(albums.getChildAt(1), R.id.tv_album_name));
        assertEquals("1", text(albums.getChildAt(1), R.id.tv_album_size));
        assertEquals(View.GONE, activity.findViewById(R.id.rlLoader).getVisibility());

        // Tapping an album passes its bucket name as the "DirName" extra.
        albums.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GalleryAlbumimagesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Shots", next.getStringExtra("DirName"));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void tapsTickAndUntickIntoTheSelectionAndTicksSurviveAReload() {
        // The same "DirName" extra that the album list sends picks which bucket fills the grid.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryAlbumimagesActivity.class).putExtra("DirName", "Camera");
        ActivityController<GalleryAlbumimagesActivity> controller = Robolectric.buildActivity(GalleryAlbumimagesActivity.class, intent).setup();
        GalleryAlbumimagesActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.rv_albumImage).getHeight() > 0);
        RecyclerView grid = list(activity, R.id.rv_albumImage);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Camera's three rows minus gone.jpg leave two cells: new.jpg at index 0 and old.jpg at
        // index 1.
        assertEquals(2, grid.getChildCount());
        assertEquals("Camera", ((TextView) activity.findViewById(R.id.tvName)).getText().toString());
        View count = activity.findViewById(R.id.rlCount);
        // The count stays hidden while nothing is selected.
        assertEquals(View.GONE, count.getVisibility());

        grid.getChildAt(1).performClick();
        // Laid out again after the tap, so the children show the rebound tick state.
        grid = list(activity, R.id.rv_albumImage);
        assertEquals(new File(camera, "old.jpg").getAbsolutePath(), Util.selectedImagesFiles.get(0).getFpath());
        assertTrue(ticked(grid, 1));
        assertFalse(ticked(grid, 0));
        assertEquals(View.VISIBLE, count.getVisibility());
        assertEquals("1 images", ((TextView) activity.findViewById(R.id.tvCount)).getText().toString());

        // The REFRESH broadcast starts a reload, yet the adapter still holds the same two items
        // and old.jpg stays ticked.
        LocalBroadcastManager.getInstance(activity).sendBroadcastSync(new Intent("REFRESH"));
        assertEquals(2, grid.getAdapter().getItemCount()); // the reload leaves the shown list alone
        grid = list(activity, R.id.rv_albumImage);
        assertTrue(ticked(grid, 1));

        // Tapping a ticked image removes it, and an empty selection hides the count again.
        grid.getChildAt(1).performClick();
        assertTrue(Util.selectedImagesFiles.isEmpty());
        assertEquals(View.GONE, count.getVisibility());

        // Ticking new.jpg and then tapping the count opens SelectedimageActivity with isClosed
        // false.
        grid.getChildAt(0).performClick();
        count.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectedimageActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("isClosed", true));

        // Destroying the screen unregisters its receiver, so LocalBroadcastManager finds no
        // receiver for REFRESH and returns false.
        controller.pause().stop().destroy();
        assertFalse(LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("REFRESH")));
    }
}
