package com.honeywell.decodemanager.barcode;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the Honeywell scanner decode manager (com.honeywell.decodemanager, not served): the text of a decoded barcode, as the scanner service sends it. */
public class DecodeResult implements Parcelable {

    public String barcodeData;

    public DecodeResult() {
    }

    protected DecodeResult(Parcel in) {
        barcodeData = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(barcodeData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DecodeResult> CREATOR = new Creator<DecodeResult>() {
        @Override
        public DecodeResult createFromParcel(Parcel in) {
            return new DecodeResult(in);
        }

        @Override
        public DecodeResult[] newArray(int size) {
            return new DecodeResult[size];
        }
    };
}
