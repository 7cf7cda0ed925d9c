// Replacement for the ImagePicker library (com.nguyenhoanglam.imagepicker), which is not served
// here: builds the intent that opens ImagePickerActivity. Companion has the shape a Kotlin
// companion object has from Java (ImagePickerLauncher.Companion.createIntent(...)).
package com.nguyenhoanglam.imagepicker.ui.imagepicker;

import android.content.Context;
import android.content.Intent;

import com.nguyenhoanglam.imagepicker.model.ImagePickerConfig;

public class ImagePickerLauncher {

    public static final Companion Companion = new Companion();

    private ImagePickerLauncher() {
    }

    public static final class Companion {

        private Companion() {
        }

        public Intent createIntent(Context context, ImagePickerConfig config) {
            Intent intent = new Intent(context, ImagePickerActivity.class);
            intent.putExtra(ImagePickerActivity.EXTRA_CONFIG, config);
            return intent;
        }
    }
}
