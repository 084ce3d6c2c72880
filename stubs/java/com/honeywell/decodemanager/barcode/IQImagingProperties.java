package com.honeywell.decodemanager.barcode;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the Honeywell scanner decode manager (com.honeywell.decodemanager, not served): the image region the scanner is asked to capture. */
public class IQImagingProperties implements Parcelable {

    public int width;
    public int height;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(width);
        dest.writeInt(height);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
