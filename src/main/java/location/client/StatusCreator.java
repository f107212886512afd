/*
 * Rebuilds a zzaa from a SafeParcel by keeping only field 1, a Status, and skipping all other
 * fields; if field 1 is absent, the zzaa wraps null.
 */
package location.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zzaa;

public final class StatusCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.K(parcel);
        Status status = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.C(parcel);
            // Any id other than 1 is skipped, so only the Status field is read.
            if (SafeParcelReader.v(header) != 1) {
                SafeParcelReader.J(parcel, header);
            } else {
                // If field 1 appears more than once, the last value read wins.
                status = SafeParcelReader.o(parcel, header, Status.CREATOR);
            }
        }
        SafeParcelReader.u(parcel, end);
        return new zzaa(status);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzaa[i];
    }
}
