package ui.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FeatureCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.F(parcel);
        String str = null;
        int i = 0;
        long j = -1;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.y(parcel);
            switch (SafeParcelReader.u(header)) {
                case 1:
                    str = SafeParcelReader.o(parcel, header);
                    break;
                case 2:
                    i = SafeParcelReader.A(parcel, header);
                    break;
                case 3:
                    j = SafeParcelReader.B(parcel, header);
                    break;
                default:
                    SafeParcelReader.E(parcel, header);
                    break;
            }
        }
        SafeParcelReader.t(parcel, end);
        return new Feature(str, i, j);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Feature[size];
    }
}
