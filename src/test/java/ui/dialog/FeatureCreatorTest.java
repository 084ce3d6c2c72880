/*
 * Builds a safe parcel by hand with SafeParcelWriter and reads it back through FeatureCreator,
 * checking the name and version it gives.
 */
package ui.dialog;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Reads a feature (name, old version, version) from a safe parcel, skipping fields it doesn't know.
 */
@RunWith(RobolectricTestRunner.class)
public class FeatureCreatorTest {

    @Test
    public void readsNameAndVersionAndSkipsUnknownFields() {
        Parcel parcel = Parcel.obtain();
        // beginObjectHeader returns the header position that finishObjectHeader needs later to
        // write the object's size.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, "scan", false);
        // Field 7 is not one the creator knows; it sits between known fields, so reading must skip
        // it and go on within the object.
        SafeParcelWriter.writeBoolean(parcel, 7, true);
        SafeParcelWriter.writeInt(parcel, 2, 3);
        SafeParcelWriter.writeLong(parcel, 3, 12L);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        // Rewinds so reading starts at the header.
        parcel.setDataPosition(0);

        Feature feature = (Feature) new FeatureCreator().createFromParcel(parcel);
        // The parcel is recycled once read; the feature is checked afterwards.
        parcel.recycle();

        assertEquals("scan", feature.getName());
        // The version is the long 12 from field 3; the int 3 in field 2 is the old version.
        assertEquals(12L, feature.getVersion());
    }
}
