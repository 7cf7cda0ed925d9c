/*
 * Parcelable record of a media file's id, name, path, size, bucket id and name, date and selection
 * state. Equality and hashing use only Fpath, so instances with the same path match in sets, maps
 * and list lookups, and Fpath must be set before either is called. CREATOR rebuilds an instance by
 * reading the fields in exactly the order writeToParcel writes them.
 */
package com.example.imagetopdf;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseMFile implements Parcelable {

    private long id;
    private String Fname;
    private String Fpath;
    private long Fsize;
    private String bucketIdF;
    private String bucketsFLName;
    /**
     * datesTitle and positionx have no accessors here and are carried only through the parcel.
     */
    private String datesTitle;
    private String date;
    private int positionx;
    private boolean isSelected ;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BaseMFile) {
            BaseMFile other = (BaseMFile) obj;
            // Two objects with different ids or names but the same path are treated as equal.
            return (this.Fpath.equals(other.Fpath));
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.Fpath.hashCode();
    }

    public long getId() { return id; }

    public void setId(long id) { this.id = id; }

    public String getFname() { return Fname;  }

    public void setFname(String fname) {  Fname = fname; }

    public String getFpath() { return Fpath; }

    public void setFpath(String fpath) {  Fpath = fpath; }

    public long getFsize() { return Fsize; }

    public void setFsize(long fsize) { Fsize = fsize; }

    public String getBucketIdF() { return bucketIdF; }

    public void setBucketIdF(String bucketIdF) { this.bucketIdF = bucketIdF; }

    public String getBucketsFLName() { return bucketsFLName; }

    public void setBucketsFLName(String bucketsFLName) { this.bucketsFLName = bucketsFLName; }

    public String getDate() { return date; }

    public void setDate(String date) { this.date = date; }

    public boolean isSelected() { return isSelected; }

    public void setSelected(boolean selected) { isSelected = selected; }

    public static final Parcelable.Creator<BaseMFile> CREATOR
            = new Parcelable.Creator<BaseMFile>() {

        public BaseMFile createFromParcel(Parcel in)
        {
            BaseMFile baseMFile = new BaseMFile();
            baseMFile.id = in.readLong();
            baseMFile.Fname = in.readString();
            baseMFile.Fpath = in.readString();
            baseMFile.Fsize = in.readLong();
            baseMFile.datesTitle = in.readString();
            baseMFile.positionx = in.readInt();
            baseMFile.bucketIdF =in.readString();
            baseMFile.bucketsFLName = in.readString();
            baseMFile.date = in.readString();
            // Reads the single byte written for the selection flag, and any nonzero value means
            // selected.
            baseMFile.isSelected = in.readByte() != 0x00;
            return baseMFile;
        }

        public BaseMFile[] newArray(int size)
        {
            return new BaseMFile[size];
        }
    };

    @Override
    public int describeContents() { return 0; }

    // Field order must match createFromParcel
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(Fname);
        dest.writeString(Fpath);
        dest.writeLong(Fsize);
        dest.writeString(datesTitle);
        dest.writeInt(positionx);
        dest.writeString(bucketIdF);
        dest.writeString(bucketsFLName);
        dest.writeString(date);
        // The selection flag is stored as one byte, 1 for selected and 0 otherwise.
        dest.writeByte((byte) (isSelected ? 0x01 : 0x00));
    }
}
