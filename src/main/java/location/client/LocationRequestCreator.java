/*
 * Rebuilds a zzbf from a SafeParcel. It walks the field headers up to the end position given by K,
 * keeps each known field id in a local, and skips every other field. It then checks the end
 * position and passes all values to the zzbf constructor. Any field missing from the parcel keeps
 * the default set below.
 */
package location.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zzbf;
import com.google.android.gms.location.LocationRequest;

import java.util.List;

public final class LocationRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        LocationRequest nextRequest;
        int end = SafeParcelReader.K(parcel);
        // When field 5 is absent, the client list defaults to zzbf.w.
        List list = zzbf.w;
        LocationRequest request = null;
        String stringField6 = null;
        String stringField10 = null;
        String stringField13 = null;
        // When field 14 is absent, it defaults to Long.MAX_VALUE.
        long longField14 = Long.MAX_VALUE;
        boolean flagField7 = false;
        boolean flagField9 = false;
        boolean flagField11 = false;
        boolean flagField8 = false;
        boolean flagField12 = false;
        // The loop runs until the read position reaches the end recorded by K(), consuming exactly
        // one field per step.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.C(parcel);
            // v() takes the field id out of the header, and that id chooses the case.
            switch (SafeParcelReader.v(header)) {
                case 1:
                    nextRequest = SafeParcelReader.o(parcel, header, LocationRequest.CREATOR);
                    break;
                case 2:
                case 3:
                case 4:
                default:
                    // Ids 2 to 4 and any unlisted id are skipped with J, which moves past the
                    // field's data, so a field this reader does not handle is passed over instead
                    // of misread.
                    SafeParcelReader.J(parcel, header);
                    nextRequest = request;
                    break;
                case 5:
                    // Field 5 is a typed list of ClientIdentity entries, and it replaces the
                    // default list.
                    list = SafeParcelReader.t(parcel, header, ClientIdentity.CREATOR);
                    nextRequest = request;
                    break;
                case 6:
                    nextRequest = request;
                    stringField6 = SafeParcelReader.p(parcel, header);
                    break;
                case 7:
                    nextRequest = request;
                    flagField7 = SafeParcelReader.w(parcel, header);
                    break;
                case 8:
                    nextRequest = request;
                    flagField8 = SafeParcelReader.w(parcel, header);
                    break;
                case 9:
                    nextRequest = request;
                    flagField9 = SafeParcelReader.w(parcel, header);
                    break;
                case 10:
                    nextRequest = request;
                    stringField10 = SafeParcelReader.p(parcel, header);
                    break;
                case 11:
                    nextRequest = request;
                    flagField11 = SafeParcelReader.w(parcel, header);
                    break;
                case 12:
                    nextRequest = request;
                    flagField12 = SafeParcelReader.w(parcel, header);
                    break;
                case 13:
                    nextRequest = request;
                    stringField13 = SafeParcelReader.p(parcel, header);
                    break;
                case 14:
                    nextRequest = request;
                    longField14 = SafeParcelReader.F(parcel, header);
                    break;
            }
            // Every case sets nextRequest, so request changes only when field 1 is read.
            request = nextRequest;
        }
        // Final check against the end position before the object is built.
        SafeParcelReader.u(parcel, end);
        // The arguments follow field ids 1, 5, 6, 7, 8, 9, 10, 11, 12, 13 and 14 in that order;
        // reordering them would swap fields.
        return new zzbf(request, list, stringField6, flagField7, flagField8, flagField9, stringField10, flagField11, flagField12, stringField13, longField14);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzbf[i];
    }
}
