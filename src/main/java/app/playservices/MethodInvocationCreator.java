/*
 * Rebuilds a MethodInvocation from a safe-parcel by reading tagged fields up to the object's end
 * offset and placing each one in a local by field ID. Fields 1 to 3 are ints, 4 and 5 longs, 6 and
 * 7 strings, and 8 and 9 ints. Unknown IDs are skipped, so extra fields do not break reading, and
 * a repeated ID keeps its last value.
 */
package app.playservices;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MethodInvocationCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long firstLong = 0;
        long secondLong = 0;
        String firstString = null;
        String secondString = null;
        int firstInt = 0;
        int secondInt = 0;
        int thirdInt = 0;
        int fourthInt = 0;
        // Field 9 defaults to -1 rather than 0, so a parcel that omits it yields -1, while every
        // other absent int or long yields 0 and absent strings yield null.
        int fifthInt = -1;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                case 9:
                    fifthInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    fourthInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    secondString = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    firstString = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    secondLong = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    firstLong = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    thirdInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    secondInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 1:
                    firstInt = SafeParcelReader.readInt(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor order differs from the field order: the ints from fields 1 to 3 come
        // first, then both longs, both strings, and finally fields 8 and 9.
        return new MethodInvocation(firstInt, secondInt, thirdInt, firstLong, secondLong, firstString, secondString, fourthInt, fifthInt);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MethodInvocation[size];
    }

}
