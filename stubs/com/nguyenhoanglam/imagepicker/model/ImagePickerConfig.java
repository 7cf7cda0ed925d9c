// Replacement for the ImagePicker library (com.nguyenhoanglam.imagepicker), which is not served
// here: what the picker allows, handed to ImagePickerActivity in its intent.
package com.nguyenhoanglam.imagepicker.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ImagePickerConfig implements Parcelable {

    private int maxSize = Integer.MAX_VALUE;
    private boolean multipleMode;

    public ImagePickerConfig() {
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public boolean isMultipleMode() {
        return multipleMode;
    }

    public void setMultipleMode(boolean multipleMode) {
        this.multipleMode = multipleMode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(maxSize);
        parcel.writeInt(multipleMode ? 1 : 0);
    }

    public static final Creator<ImagePickerConfig> CREATOR = new Creator<ImagePickerConfig>() {
        @Override
        public ImagePickerConfig createFromParcel(Parcel in) {
            ImagePickerConfig config = new ImagePickerConfig();
            config.maxSize = in.readInt();
            config.multipleMode = in.readInt() == 1;
            return config;
        }

        @Override
        public ImagePickerConfig[] newArray(int size) {
            return new ImagePickerConfig[size];
        }
    };
}
