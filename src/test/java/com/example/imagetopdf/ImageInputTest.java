/*
 * Checks the three ways MainActivity takes images in, each ending with the picked files in
 * Util.selectedImagesFiles and SelectedimageActivity opened with isClosed true. The gallery and
 * image-picker paths hand back MediaStore uris that MainActivity turns into file paths, using rows
 * from MediaStoreStandIn registered in setUp; the camera path saves the returned bitmap and uses
 * that file. Failed picks show a toast and leave the selection empty. The last test calls
 * getThePathFromUri and Util.getTheRealPathFromURI directly with file, content and document uris.
 */
package com.example.imagetopdf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import com.example.imagetopdf.stubs.MediaStoreStandIn;
import com.nguyenhoanglam.imagepicker.model.Image;
import com.nguyenhoanglam.imagepicker.model.ImagePickerConfig;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.TimerTask;

/** Images in from the gallery, the camera and the image picker; getThePathFromUri. */
@RunWith(RobolectricTestRunner.class)
public class ImageInputTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private File camera;

    @Before
    public void setUp() {
        // Registers MediaStoreStandIn under "media", so content uris resolve to rows that carry
        // file paths.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Clicks a button and returns the activity it started for a result, so the test can feed a
     * result back to it.
     */
    private static IntentForResult click(MainActivity main, int id) {
        main.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivityForResult();
    }

    private static void assertSelectionOpens(MainActivity main) {
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectedimageActivity.class.getName(), next.getComponent().getClassName());
        // The album grid sends false here, so true marks a start from MainActivity.
        assertTrue(next.getBooleanExtra("isClosed", false));
    }

    private String path(String name) {
        return new File(camera, name).getAbsolutePath();
    }

    @Test
    public void galleryPickAddsThePickedFile() throws Exception {
        Uri uri = MediaRows.add(camera, "a.jpg", "1", 100);
        MainActivity main = start();
        IntentForResult pick = click(main, R.id.gallerybtn);
        // The gallery button asks for any image with ACTION_PICK.
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());

        // The result uri names the row added above, so its file path joins the selection.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals(path("a.jpg"), Util.selectedImagesFiles.get(0).getFpath());
        assertSelectionOpens(main);

        // A uri with no file path behind it: nothing joins and the screen stays.
        MainActivity again = start();
        pick = click(again, R.id.gallerybtn);
        // Id 999 has no row, so no path can be read from it.
        Uri noPath = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 999);
        shadowOf(again).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(noPath));
        assertEquals("Image not selected", ShadowToast.getTextOfLatestToast());
        assertTrue(Util.selectedImagesFiles.isEmpty());
        assertFalse(again.isFinishing());
    }

    /**
     * Native graphics give real bitmap scaling and encoding, so the saved file can be decoded and
     * measured.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cameraAsksForItsPermissionThenSavesThePhotoToTheMediaStore() {
        MainActivity main = start();
        ShadowActivity shadow = shadowOf(main);
        // Without CAMERA permission the first tap only requests it and starts no capture.
        click(main, R.id.camerabtn);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, shadow.getLastRequestedPermission().requestedPermissions);

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Once granted, the same tap starts ACTION_IMAGE_CAPTURE.
        IntentForResult capture = click(main, R.id.camerabtn);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // The photo comes back as a bitmap in the "data" extra.
        shadow.receiveResult(capture.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));

        // The photo went through insertImage (scaled to 1000 wide, its shape kept) into a stand-in row's file.
        Bitmap saved = BitmapFactory.decodeFile(Util.selectedImagesFiles.get(0).getFpath());
        // 1000 / 40 is a factor of 25, and 30 × 25 gives the 750 checked next.
        assertEquals(1000, saved.getWidth());
        assertEquals(750, saved.getHeight());
        assertSelectionOpens(main);
    }

    @Test
    public void pickerImagesAllJoinAndAnEmptyPickToasts() throws Exception {
        Uri a = MediaRows.add(camera, "a.jpg", "1", 100);
        Uri b = MediaRows.add(camera, "b.jpg", "1", 200);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // albumbtn opens the ImagePickerActivity instead of a system picker.
        IntentForResult picker = click(main, R.id.albumbtn);
        assertEquals(ImagePickerActivity.class.getName(), picker.intent.getComponent().getClassName());
        ImagePickerConfig config = picker.intent.getParcelableExtra(ImagePickerActivity.EXTRA_CONFIG);
        // The picker is set up for up to 30 images in multiple mode.
        assertEquals(30, config.getMaxSize());
        assertTrue(config.isMultipleMode());

        ArrayList<Image> images = new ArrayList<>(Arrays.asList(new Image("a.jpg", a, "Camera"), new Image("b.jpg", b, "Camera")));
        // The images come back under "ImagePickerImages"; each uri resolves to its row, and they
        // join in the order given, so b.jpg is second.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ImagePickerImages", images));
        assertEquals(2, Util.selectedImagesFiles.size());
        assertEquals(path("b.jpg"), Util.selectedImagesFiles.get(1).getFpath());
        assertSelectionOpens(main);
        // The finished screen's upgrade animation timer stops with it.
        controller.pause().stop().destroy();
        // java.util.Timer.schedule throws IllegalStateException once the timer is cancelled, which
        // is how the test sees it stopped.
        assertThrows(IllegalStateException.class, () -> main.upgradeAnimateASTimer.schedule(new TimerTask() {
            public void run() {
            }
        }, 0));

        MainActivity again = start();
        picker = click(again, R.id.albumbtn);
        // An empty list counts as no selection.
        shadowOf(again).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ImagePickerImages", new ArrayList<Image>()));
        assertEquals("Image not selected", ShadowToast.getTextOfLatestToast());
        assertTrue(Util.selectedImagesFiles.isEmpty());
        assertFalse(again.isFinishing());
    }

    @Test
    public void pathFromUriReadsFileContentAndMediaDocumentUris() throws Exception {
        Uri content = MediaRows.add(camera, "a.jpg", "1", 100);
        // A file uri gives its path directly; a content uri gives the path stored in its row.
        assertEquals(path("a.jpg"), MainActivity.getThePathFromUri(app, Uri.fromFile(new File(path("a.jpg")))));
        assertEquals(path("a.jpg"), MainActivity.getThePathFromUri(app, content));

        // A documents provider for the media authority, as the device has, makes the uri a document uri.
        String authority = "com.android.providers.media.documents";
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        ComponentName provider = new ComponentName("com.android.providers.media", "MediaDocumentsProvider");
        // isDocumentUri checks the authority against installed providers answering the documents
        // provider interface, so a provider is registered with this authority and that filter.
        ProviderInfo info = pm.addProviderIfNotPresent(provider);
        info.authority = authority;
        pm.addOrUpdateProvider(info);
        pm.addIntentFilterForProvider(provider, new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
        // The document id is "image:" followed by the row id, which getThePathFromUri resolves
        // back to the same row.
        Uri document = DocumentsContract.buildDocumentUri(authority, "image:" + ContentUris.parseId(content));
        assertTrue(DocumentsContract.isDocumentUri(app, document));
        assertEquals(path("a.jpg"), MainActivity.getThePathFromUri(app, document));

        // Util's helper gives the same path for the content uri, and for id 999 the test expects
        // an empty string rather than an exception.
        assertEquals(path("a.jpg"), Util.getTheRealPathFromURI(app, content));
        assertEquals("", Util.getTheRealPathFromURI(app, ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 999)));
    }
}
