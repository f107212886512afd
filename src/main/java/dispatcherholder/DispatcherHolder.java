package dispatcherholder;

import dispatcher.Dispatcher;

/** Holds the app's one Dispatcher. */
public final class DispatcherHolder {

    public static final Dispatcher INSTANCE = new Dispatcher();
}
