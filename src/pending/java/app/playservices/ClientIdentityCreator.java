package app.playservices;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ClientIdentityCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each field is read by its id; unknown ids are skipped, so newer writers with extra
        // fields still parse.
        int end = SafeParcelReader.F(parcel);
        int clientId = 0;
        String clientName = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.y(parcel);
            int fieldId = SafeParcelReader.u(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.E(parcel, header);
                    continue;
                }
                clientName = SafeParcelReader.o(parcel, header);
                continue;
            }
            clientId = SafeParcelReader.A(parcel, header);
        }
        // Checks that reading stopped exactly at the object's end.
        SafeParcelReader.t(parcel, end);
        // Absent fields keep their defaults: id 0, name null.
        return new ClientIdentity(clientId, clientName);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ClientIdentity[size];
    }

}
