/*
 * Binder interface for a wrapped object, with a stub whose asInterface turns an IBinder into an
 * ObjectWrapper.
 */
package app.gms.wrapper;

import android.os.IBinder;
import android.os.IInterface;

import binder.BinderStub;

/**
 * Binder interface of a wrapped object.
 */
public interface ObjectWrapper extends IInterface {

  /* Local-side IPC implementation stub class. */
  abstract class ObjectWrapperStub extends BinderStub implements ObjectWrapper {

    public static ObjectWrapper asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }

      // A same-process binder returns its local object for this descriptor, which is used
      // directly; otherwise a BinderWrapper forwards calls over the binder.
      IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
      if (iInterface instanceof ObjectWrapper) {
        return (ObjectWrapper) iInterface;
      }

      return new BinderWrapper(binder);
    }

    public ObjectWrapperStub() {
      super("com.google.android.gms.dynamic.IObjectWrapper");
    }
  }
}
