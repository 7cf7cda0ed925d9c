package com.example.imagetopdf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

/**
 * Base activity that keeps itself as contextAS and a preferences helper, both set in onCreate,
 * and receives the interstitial-closed callback from AppASController while it is resumed.
 */
public class ParentASActivity extends AppCompatActivity implements AppASController.ASCustomAdMobInterstitialAdListener {

    public Context contextAS;
    public DataASSavingPrefs dataASSavingPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // contextAS is null until onCreate has run, so showASToast works only after that.
        contextAS = this;
        dataASSavingPrefs = new DataASSavingPrefs();
    }

    public void showASToast(String message, int duration, int gravity) {
        Toast toast = Toast.makeText(contextAS, message, duration);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }

    /**
     * Asks for the storage and camera permissions that the callers check before calling this.
     */
    public void requestPermission(int requestCode, Activity activity) {
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, requestCode);
    }

    @Override
    public void onInterstitialAdClosed() {
    }
}
