/*
 * Carries one int index next to the base view state so it survives being written to and read back
 * from a Parcel. CREATOR rebuilds instances on read.
 */
package com.drarodor.mobilenurse_library.custom.widget.barview;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

class BottomBar$SavedState extends View.BaseSavedState
{
    private int index;

    public static final Parcelable.Creator<BottomBar$SavedState> CREATOR = new Parcelable.Creator<BottomBar$SavedState>()
    {
        public BottomBar$SavedState createFromParcel(Parcel in)
        {
            return new BottomBar$SavedState(in);
        }

        public BottomBar$SavedState[] newArray(int size)
        {
            return new BottomBar$SavedState[size];
        }
    };

    public BottomBar$SavedState(Parcel source)
    {
        super(source);
        // Read after super(source) because writeToParcel writes the base state first and the index
        // second, and both sides must keep that order.
        this.index = source.readInt();
    }

    public void writeToParcel(Parcel out, int flags)
    {
        super.writeToParcel(out, flags);
        out.writeInt(this.index);
    }
}
