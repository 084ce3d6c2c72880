/*
 * Writes tagged fields into an Android Parcel. Each field starts with an int whose low 16 bits
 * hold the property id. Fixed-size values put their byte size in the upper 16 bits, while
 * variable-size values set those bits to 0xFFFF and add a separate size int that is back-filled
 * after the payload. Callers open an object with beginObjectHeader, write its fields, then pass
 * the returned position to finishObjectHeader. For a null value, each nullable writer writes a
 * size-0 header when allowNull is true and nothing otherwise.
 */
package parcel.util;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

public class ParcelFieldWriter {

    /**
     * Returns the position just after the size placeholder; pass it to finishObjectHeader after
     * all fields, or the object's size stays 0.
     */
    public static int beginObjectHeader(@NonNull Parcel parcel) {
        return writeHeader(parcel, 0x4F45);
    }

    public static void finishObjectHeader(@NonNull Parcel parcel, int headerStart) {
        writeObjectSize(parcel, headerStart);
    }

    /**
     * A boolean takes a full 4-byte int holding 1 or 0, so the header size is 4.
     */
    public static void writeBoolean(@NonNull Parcel parcel, int propertyId, boolean value) {
        writeSmallHeader(parcel, propertyId, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeBundle(@NonNull Parcel parcel, int propertyId, @NonNull Bundle bundle, boolean allowNull) {
        if (bundle == null) {
            if (allowNull) {
                writeSmallHeader(parcel, propertyId, 0);
            }
            return;
        }
        int start = writeHeader(parcel, propertyId);
        parcel.writeBundle(bundle);
        writeObjectSize(parcel, start);
    }

    public static void writeFloat(@NonNull Parcel parcel, int propertyId, float value) {
        writeSmallHeader(parcel, propertyId, 4);
        parcel.writeFloat(value);
    }

    public static void writeBinder(@NonNull Parcel parcel, int propertyId, @NonNull IBinder binder, boolean allowNull) {
        if (binder == null) {
            if (allowNull) {
                writeSmallHeader(parcel, propertyId, 0);
            }
            return;
        }
        int start = writeHeader(parcel, propertyId);
        parcel.writeStrongBinder(binder);
        writeObjectSize(parcel, start);
    }

    public static void writeInt(@NonNull Parcel parcel, int propertyId, int value) {
        writeSmallHeader(parcel, propertyId, 4);
        parcel.writeInt(value);
    }

    public static void writeIntArray(@NonNull Parcel parcel, int propertyId, @NonNull int[] values, boolean allowNull) {
        if (values == null) {
            if (allowNull) {
                writeSmallHeader(parcel, propertyId, 0);
            }
            return;
        }
        int start = writeHeader(parcel, propertyId);
        parcel.writeIntArray(values);
        writeObjectSize(parcel, start);
    }

    public static void writeLong(@NonNull Parcel parcel, int propertyId, long value) {
        writeSmallHeader(parcel, propertyId, 8);
        parcel.writeLong(value);
    }

    /**
     * Needs no back-filled size because a Long always takes 8 bytes, so a small header with size 8
     * is enough.
     */
    public static void writeLongObject(@NonNull Parcel parcel, int propertyId, @NonNull Long value, boolean allowNull) {
        if (value == null) {
            if (allowNull) {
                writeSmallHeader(parcel, propertyId, 0);
            }
            return;
        }
        writeSmallHeader(parcel, propertyId, 8);
        parcel.writeLong(value);
    }

    public static void writeParcel(@NonNull Parcel parcel, int propertyId, @NonNull Parcel nestedParcel, boolean allowNull) {
        if (nestedParcel == null) {
            if (allowNull) {
                writeSmallHeader(parcel, propertyId, 0);
            }
            return;
        }
        int start = writeHeader(parcel, propertyId);
        // Copies every byte of nestedParcel from offset 0 to its dataSize, whatever its current
        // position is.
        parcel.appendFrom(nestedParcel, 0, nestedParcel.dataSize());
        writeObjectSize(parcel, start);
    }

    public static void writeParcelable(@NonNull Parcel parcel, int propertyId, @NonNull Parcelable parcelable, int flags, boolean allowNull) {
        if (parcelable == null) {
            if (allowNull) {
                writeSmallHeader(parcel, propertyId, 0);
            }
            return;
        }
        int start = writeHeader(parcel, propertyId);
        parcelable.writeToParcel(parcel, flags);
        writeObjectSize(parcel, start);
    }

    public static void writeString(@NonNull Parcel parcel, int propertyId, @NonNull String value, boolean allowNull) {
        if (value == null) {
            if (allowNull) {
                writeSmallHeader(parcel, propertyId, 0);
            }
            return;
        }
        int start = writeHeader(parcel, propertyId);
        parcel.writeString(value);
        writeObjectSize(parcel, start);
    }

    public static void writeStringArray(@NonNull Parcel parcel, int propertyId, @NonNull String[] values, boolean allowNull) {
        if (values == null) {
            if (allowNull) {
                writeSmallHeader(parcel, propertyId, 0);
            }
            return;
        }
        int start = writeHeader(parcel, propertyId);
        parcel.writeStringArray(values);
        writeObjectSize(parcel, start);
    }

    public static void writeStringList(@NonNull Parcel parcel, int propertyId, @NonNull List<String> values, boolean allowNull) {
        if (values == null) {
            if (allowNull) {
                writeSmallHeader(parcel, propertyId, 0);
            }
            return;
        }
        int start = writeHeader(parcel, propertyId);
        parcel.writeStringList(values);
        writeObjectSize(parcel, start);
    }

    /**
     * Writes the element count, then for each element either 0 for null or a length-prefixed
     * payload from writeNestedParcelable.
     */
    public static <T extends Parcelable> void writeParcelableArray(@NonNull Parcel parcel, int propertyId, @NonNull T[] values, int flags, boolean allowNull) {
        if (values == null) {
            if (allowNull) {
                writeSmallHeader(parcel, propertyId, 0);
            }
            return;
        }
        int start = writeHeader(parcel, propertyId);
        int length = values.length;
        parcel.writeInt(length);
        for (int i = 0; i < length; i++) {
            T value = values[i];
            if (value == null) {
                parcel.writeInt(0);
                continue;
            }
            writeNestedParcelable(parcel, value, flags);
        }
        writeObjectSize(parcel, start);
    }

    public static <T extends Parcelable> void writeParcelableList(@NonNull Parcel parcel, int propertyId, @NonNull List<T> values, boolean allowNull) {
        if (values == null) {
            if (allowNull) {
                writeSmallHeader(parcel, propertyId, 0);
            }
            return;
        }
        int start = writeHeader(parcel, propertyId);
        int length = values.size();
        parcel.writeInt(length);
        for (int i = 0; i < length; i++) {
            T value = values.get(i);
            if (value == null) {
                parcel.writeInt(0);
                continue;
            }
            // Elements are written with flags 0, since this method takes no flags argument.
            writeNestedParcelable(parcel, value, 0);
        }
        writeObjectSize(parcel, start);
    }

    /**
     * Example: propertyId 5 at position 100 writes 0xFFFF0005 at 100 and a 0 placeholder at 104,
     * then returns 108. The id must fit in 16 bits or it would overlap the marker bits.
     */
    private static int writeHeader(Parcel parcel, int propertyId) {
        parcel.writeInt(propertyId | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * Steps back 4 bytes to the placeholder, writes the payload length and restores the end
     * position so later writes append. Continuing the example, a payload ending at 140 stores 32
     * at 104.
     */
    private static void writeObjectSize(Parcel parcel, int startPosition) {
        int endPosition = parcel.dataPosition();
        parcel.setDataPosition(startPosition - 4);
        parcel.writeInt(endPosition - startPosition);
        parcel.setDataPosition(endPosition);
    }

    /**
     * Shift binds tighter than |, so this is propertyId | (size << 16); for example id 3 with size
     * 4 gives 0x00040003.
     */
    private static void writeSmallHeader(Parcel parcel, int propertyId, int size) {
        parcel.writeInt(propertyId | size << 16);
    }

    /**
     * Writes a 1 placeholder, the payload, then overwrites the placeholder with the payload's byte
     * length. Example: starting at 200, a payload from 204 to 240 stores 36 at 200. The length
     * excludes the prefix int itself.
     */
    private static void writeNestedParcelable(Parcel parcel, Parcelable value, int flags) {
        int start = parcel.dataPosition();
        parcel.writeInt(1);
        int payloadStart = parcel.dataPosition();
        value.writeToParcel(parcel, flags);
        int end = parcel.dataPosition();
        parcel.setDataPosition(start);
        parcel.writeInt(end - payloadStart);
        parcel.setDataPosition(end);
    }
}
