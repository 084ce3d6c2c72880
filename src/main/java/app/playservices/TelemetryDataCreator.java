/*
 * Rebuilds a TelemetryData from a safe-parcel. Field 1 supplies the int code, field 2 supplies a
 * typed list of MethodInvocation objects read with that class's CREATOR, and other fields are
 * skipped. The loop stops at the end offset from the object header, and ensureAtEnd then checks
 * the position.
 */
package app.playservices;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class TelemetryDataCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int code = 0;
        // If field 2 is absent the list stays null rather than empty and is passed on as null.
        ArrayList<MethodInvocation> invocations = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                invocations = SafeParcelReader.createTypedList(parcel, header, MethodInvocation.CREATOR);
                continue;
            }
            code = SafeParcelReader.readInt(parcel, header);
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TelemetryData(code, invocations);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TelemetryData[size];
    }

}
