/*
 * Rebuilds an ActivityTransitionRequest from a Parcel in SafeParcel format. The object header
 * gives the end position. The loop reads one field header at a time and dispatches on its field
 * id, and ensureAtEnd checks that reading stopped exactly at that end.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionRequest;

import java.util.ArrayList;

public final class ActivityTransitionRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Each field stays null if its id never appears in the parcel.
        String str = null;
        ArrayList arrayList = null;
        ArrayList arrayList2 = null;
        String str2 = null;
        // Ids 1 to 4 fill the transitions list, a string, the ClientIdentity list and a second
        // string, in that order.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int i = SafeParcelReader.getFieldId(readHeader);
            if (i == 1) {
                arrayList = SafeParcelReader.createTypedList(parcel, readHeader, ActivityTransition.CREATOR);
            } else if (i == 2) {
                str = SafeParcelReader.createString(parcel, readHeader);
            } else if (i == 3) {
                arrayList2 = SafeParcelReader.createTypedList(parcel, readHeader, ClientIdentity.CREATOR);
            } else if (i != 4) {
                // Unknown ids are skipped by their encoded size, so a parcel carrying extra fields
                // still reads.
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                str2 = SafeParcelReader.createString(parcel, readHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Arguments follow field id order 1, 2, 3, 4.
        return new ActivityTransitionRequest(arrayList, str, arrayList2, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of the requested size with every slot null.
        return new ActivityTransitionRequest[i];
    }
}
