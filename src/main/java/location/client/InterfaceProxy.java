/*
 * Thin Binder client. Callers get a request parcel already stamped with the interface descriptor,
 * add their arguments, and send it with one of two transact methods. Both methods recycle the
 * request parcel, so callers must not touch it afterwards. transactForReply hands the reply to the
 * caller, who must recycle it. transactAndDiscardReply recycles the reply itself.
 */
package location.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public InterfaceProxy(IBinder iBinder, String str) {
        this.binder = iBinder;
        this.descriptor = str;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    /**
     * The descriptor token has to come first, because the receiving side checks it before reading
     * any arguments; callers append their arguments after it.
     */
    public final Parcel newRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    // Performs the call and checks the reply for an exception; the reply itself is discarded.
    public final void transactAndDiscardReply(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, obtain, 0);
            // readException rethrows any exception the remote side wrote into the reply, so remote
            // failures surface here as exceptions.
            obtain.readException();
        } finally {
            parcel.recycle();
            obtain.recycle();
        }
    }

    public final Parcel transactForReply(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, obtain, 0);
            obtain.readException();
            // Ownership of the reply passes to the caller, who reads it and then recycles it.
            return obtain;
        } catch (RuntimeException e) {
            // On a runtime failure the reply is recycled before rethrowing, because the caller
            // never receives it.
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }
}
