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
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Each field stays null if its id never appears in the parcel.
        String tag = null;
        ArrayList transitions = null;
        ArrayList clients = null;
        String attributionTag = null;
        // Ids 1 to 4 fill the transitions list, a string, the ClientIdentity list and a second
        // string, in that order.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                transitions = SafeParcelReader.createTypedList(parcel, header, ActivityTransition.CREATOR);
            } else if (fieldId == 2) {
                tag = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 3) {
                clients = SafeParcelReader.createTypedList(parcel, header, ClientIdentity.CREATOR);
            } else if (fieldId != 4) {
                // Unknown ids are skipped by their encoded size, so a parcel carrying extra fields
                // still reads.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                attributionTag = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field id order 1, 2, 3, 4.
        return new ActivityTransitionRequest(transitions, tag, clients, attributionTag);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the requested size with every slot null.
        return new ActivityTransitionRequest[size];
    }
}
