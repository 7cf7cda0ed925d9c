// Replacement for the ImagePicker library (com.nguyenhoanglam.imagepicker), which is not served
// here: one picked image, its media-store content uri, name and album (bucket).
package com.nguyenhoanglam.imagepicker.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class Image implements Parcelable {

    private final String name;
    private final Uri uri;
    private final String bucketName;

    public Image(String name, Uri uri, String bucketName) {
        this.name = name;
        this.uri = uri;
        this.bucketName = bucketName;
    }

    public String getName() {
        return name;
    }

    public Uri getUri() {
        return uri;
    }

    public String getBucketName() {
        return bucketName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeString(uri.toString());
        parcel.writeString(bucketName);
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in.readString(), Uri.parse(in.readString()), in.readString());
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
