/*
 * Rebuilds a zzbh from a SafeParcel. It walks the field headers up to the end position, keeps ids
 * 1 to 6 and 8, skips all others, and passes the kept values to the zzbh constructor. Every case
 * assigns all of the next* locals, and the end of the loop copies them all back. A case therefore
 * changes only its own field and carries the others over.
 */
package location.client;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zzbf;
import com.google.android.gms.internal.location.zzbh;

public final class LocationUpdateRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        IBinder nextBinder5;
        String nextTag;
        IBinder nextBinder3;
        IBinder nextBinder6;
        PendingIntent nextPendingIntent;
        zzbf nextRequest;
        int end = SafeParcelReader.K(parcel);
        // When field 1 is absent, the operation defaults to 0. LocationClientImpl sends 1 for
        // requests and 2 for removals.
        int operation = 0;
        IBinder binderField5 = null;
        PendingIntent pendingIntent = null;
        IBinder binderField3 = null;
        IBinder binderField6 = null;
        zzbf request = null;
        String tag = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.C(parcel);
            switch (SafeParcelReader.v(header)) {
                case 1:
                    // Field 1 is the operation number, read as an int with E.
                    operation = SafeParcelReader.E(parcel, header);
                    nextBinder5 = binderField5;
                    nextTag = tag;
                    nextBinder3 = binderField3;
                    nextBinder6 = binderField6;
                    nextPendingIntent = pendingIntent;
                    nextRequest = request;
                    break;
                case 2:
                    nextRequest = SafeParcelReader.o(parcel, header, zzbf.CREATOR);
                    nextBinder5 = binderField5;
                    nextTag = tag;
                    nextBinder3 = binderField3;
                    nextBinder6 = binderField6;
                    nextPendingIntent = pendingIntent;
                    break;
                case 3:
                    // Fields 3, 5 and 6 are raw binders read with D.
                    nextBinder3 = SafeParcelReader.D(parcel, header);
                    nextBinder5 = binderField5;
                    nextTag = tag;
                    nextBinder6 = binderField6;
                    nextPendingIntent = pendingIntent;
                    nextRequest = request;
                    break;
                case 4:
                    // Field 4 is the PendingIntent, read with its own CREATOR.
                    nextPendingIntent = SafeParcelReader.o(parcel, header, PendingIntent.CREATOR);
                    nextBinder5 = binderField5;
                    nextTag = tag;
                    nextBinder3 = binderField3;
                    nextBinder6 = binderField6;
                    nextRequest = request;
                    break;
                case 5:
                    nextBinder5 = SafeParcelReader.D(parcel, header);
                    nextTag = tag;
                    nextBinder3 = binderField3;
                    nextBinder6 = binderField6;
                    nextPendingIntent = pendingIntent;
                    nextRequest = request;
                    break;
                case 6:
                    nextBinder6 = SafeParcelReader.D(parcel, header);
                    nextBinder5 = binderField5;
                    nextTag = tag;
                    nextBinder3 = binderField3;
                    nextPendingIntent = pendingIntent;
                    nextRequest = request;
                    break;
                case 7:
                case 9:
                case 10:
                default:
                    // Ids 7, 9, 10 and any unlisted id are skipped with J, and all kept values
                    // carry over unchanged.
                    SafeParcelReader.J(parcel, header);
                    nextBinder5 = binderField5;
                    nextTag = tag;
                    nextBinder3 = binderField3;
                    nextBinder6 = binderField6;
                    nextPendingIntent = pendingIntent;
                    nextRequest = request;
                    break;
                case 8:
                    // Field 8 is the tag string, which LocationClientImpl fills with a listener
                    // key id or "PendingIntent@" plus a hash.
                    nextTag = SafeParcelReader.p(parcel, header);
                    nextBinder5 = binderField5;
                    nextBinder3 = binderField3;
                    nextBinder6 = binderField6;
                    nextPendingIntent = pendingIntent;
                    nextRequest = request;
                    break;
            }
            // Copying every next* value back is what preserves the untouched fields, because each
            // case sets the values it does not read to their current ones.
            request = nextRequest;
            pendingIntent = nextPendingIntent;
            binderField3 = nextBinder3;
            binderField6 = nextBinder6;
            tag = nextTag;
            binderField5 = nextBinder5;
        }
        SafeParcelReader.u(parcel, end);
        // The constructor takes field 5 fourth and field 4 fifth. So the transport that
        // LocationClientImpl puts in the fourth argument travels as field 5, and the intent in the
        // fifth argument travels as field 4.
        return new zzbh(operation, request, binderField3, binderField5, pendingIntent, binderField6, tag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzbh[i];
    }
}
