/*
 * Drives the splash-to-main start path under Robolectric and prints the main screen's visible
 * content. Splash is built first, and its start intent is captured once the main looper has run
 * past its timer. That intent then builds MainActivity, whose view tree print walks depth-first,
 * listing visible texts and clickable views that have ids.
 */
package com.example.imagetopdf;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.imagetopdf.stubs.MediaStoreStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Starts the app under Robolectric as Android would: the manifest's AppASController, then the
 * launcher SplashScreenActivity; lets its 10 s timer run out and prints what MainActivity shows.
 * Run: mvn -B -q test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() {
        // Queries to the "media" authority are answered by MediaStoreStandIn while the screens
        // start.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        // setup() takes the activity through create, start and resume.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Runs the main-looper tasks due in the next 10 s, the splash timer among them;
        // Robolectric records the started activity instead of launching it.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        // The recorded intent, with any extras the splash set, is what MainActivity is built from.
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs work that setup left posted, so the views are in their final state before printing.
        ShadowLooper.idleMainLooper();
        System.out.println("Screen reached: " + main.getClass().getSimpleName());
        print(main.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Invisible and gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        // Clickable views count as buttons only when they have an id, since getResourceEntryName
        // needs one to give a name.
        if (view.hasOnClickListeners() && view.getId() != View.NO_ID) {
            System.out.println("button: " + view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
