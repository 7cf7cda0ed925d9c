/*
 * Adds an orientation value to BaseMFile and makes the object a Parcelable. writeToParcel writes
 * the base fields and the orientation in a fixed order, and CREATOR reads them back in that same
 * order.
 */
package com.example.imagetopdf;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ImageMFile

        extends BaseMFile implements Parcelable, Serializable {


    private int orientation;

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order is id, name, path, size, bucket id, bucket name, date, selected flag,
        // orientation. Changing it on one side without the other shifts every later field.
        parcel.writeLong(this.getId());
        parcel.writeString(this.getFname());
        parcel.writeString(this.getFpath());
        parcel.writeLong(this.getFsize());
        parcel.writeString(this.getBucketIdF());
        parcel.writeString(this.getBucketsFLName());
        parcel.writeString(this.getDate());
        // The boolean is written as one byte, 1 or 0, and createFromParcel treats any nonzero byte
        // as true.
        parcel.writeByte((byte) (this.isSelected() ? 1 : 0));
        parcel.writeInt(this.orientation);
    }

    public static final Creator<ImageMFile> CREATOR = new Creator<ImageMFile>() {
        @Override
        public ImageMFile[] newArray(int i) {
            return new ImageMFile[i];
        }

        @Override
        public ImageMFile createFromParcel(Parcel parcel) {

            // The object is rebuilt through setters on a fresh instance, reading fields in write
            // order.
            ImageMFile sampleFile = new ImageMFile();

            sampleFile.setId(parcel.readLong());
            sampleFile.setFname(parcel.readString());
            sampleFile.setFpath(parcel.readString());
            sampleFile.setFsize(parcel.readLong());
            sampleFile.setBucketIdF(parcel.readString());
            sampleFile.setBucketsFLName(parcel.readString());
            sampleFile.setDate(parcel.readString());
            sampleFile.setSelected(parcel.readByte() != 0);
            sampleFile.setOrientation(parcel.readInt());

            return sampleFile;
        }
    };

}
