package com.honeywell.decodemanager.barcode;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the Honeywell scanner decode manager (com.honeywell.decodemanager, not served): image bytes sent to the scanner service and filled in by its answer. */
public class BitmapParcel implements Parcelable {

    public byte[] data;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(data);
    }

    /** Reads the bytes the service sent back. */
    public void readFromParcel(Parcel in) {
        data = in.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
