/*
 * Rebuilds a ClientIdentity from a safe-parcel by reading field headers up to the object's end
 * offset. Field 1 is taken as the int ID, field 2 as the name string, and any other field is
 * skipped. Fields may arrive in any order; a missing field keeps its default of 0 or null, and a
 * repeated one keeps its last value.
 */
package app.playservices;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ClientIdentityCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int clientId = 0;
        String clientName = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                clientName = SafeParcelReader.createString(parcel, header);
                continue;
            }
            clientId = SafeParcelReader.readInt(parcel, header);
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ClientIdentity(clientId, clientName);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ClientIdentity[size];
    }

}
