/*
 * Rebuilds a `zzbjn` from a `Parcel` written in the SafeParcel layout. `createFromParcel` reads
 * field headers until the object's end position. It dispatches on field id 1 to 11 and stores each
 * value in a local. It then passes those locals to the `zzbjn` constructor in field-id order.
 * `newArray` supplies typed arrays for the `Parcelable.Creator` contract.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzga;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzbjn;

public final class AdOptionsParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // `validateObjectHeader` returns the parcel position where this object's payload ends, and
        // that position bounds the read loop below.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Each local starts at its default, so a field id missing from the parcel reaches the
        // constructor as 0, false or null.
        int i = 0;
        boolean z = false;
        int i2 = 0;
        int i3 = 0;
        boolean z2 = false;
        int i4 = 0;
        zzga zzga = null;
        boolean z3 = false;
        int i5 = 0;
        int i6 = 0;
        boolean z4 = false;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    z = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 3:
                    i2 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 4:
                    z2 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 5:
                    i3 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 6:
                    // Field 6 is a nested parcelable built with its own `CREATOR`, and it stays
                    // null when the field is absent.
                    zzga = SafeParcelReader.createParcelable(parcel, readHeader, zzga.CREATOR);
                    break;
                case 7:
                    z3 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 8:
                    i4 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 9:
                    i5 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 10:
                    z4 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 11:
                    i6 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                default:
                    // Unknown ids are skipped by their header's length, so parcels that carry
                    // extra fields still parse.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Fails if the loop stopped anywhere other than the exact end position, for example when a
        // field's length overran the object.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Arguments follow field ids 1 through 11 in order: field 3 goes third and field 5 goes
        // fifth.
        return new zzbjn(i, z, i2, z2, i3, zzga, z3, i4, i5, z4, i6);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzbjn[i];
    }
}
