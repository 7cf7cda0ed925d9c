package com.example.imagetopdf;

import android.Manifest;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base for screens that read the device's images: perms lists the storage permissions they need,
 * and permissionGranted runs once these are held.
 */
public abstract class BaseParentActivity extends AppCompatActivity {

    /**
     * Static, so every subclass checks the same two permissions.
     */
    public static String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public abstract void permissionGranted();
}
