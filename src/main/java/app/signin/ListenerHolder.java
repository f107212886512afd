package app.signin;

import android.os.Looper;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Executor;

import concurrency.LooperExecutor;

/**
 * Holds a strong reference to a listener <L> and posts delivery
 * tasks to a looper thread.
 *
 * @param <L> listener type
 */
public final class ListenerHolder<L> {

    public final Executor executor;

    /**
     * Volatile so a clear() from another thread is seen by delivery on the looper thread.
     */
    public volatile L listener;
    public volatile ListenerKey<L> holder;

    /**
     * Constructs a new ListenerHolder instance given looper, listener, and a unique key.
     *
     * @param looper the Looper that events should be posted to.
     * @param listener the listener to call.
     * @param listenerKey the key to assign to this listener.
     */
    public ListenerHolder(Looper looper, L listener, String listenerKey) {
        executor = new LooperExecutor(looper);
        this.listener = Preconditions.l(listener, "Listener must not be null");
        holder = new ListenerKey<L>(listener, Preconditions.g(listenerKey));
    }

    /**
     * Notifies the given listener with a notifier that delivers the event.
     *
     * @param notifier the notifier to notify with.
     */
    public void notifyListener(final Notifier<? super L> notifier) {
        Preconditions.l(notifier, "Notifier must not be null");
        // Returns before the listener runs; a clear() in between makes delivery call
        // onNotifyFailed instead.
        executor.execute(() -> deliverNotification(notifier));
    }

    /** Internal method to deliver a notification. */
    public final void deliverNotification(Notifier<? super L> notifier) {
        // Read once so a concurrent clear() cannot null the field between the check and the call.
        L lValue = this.listener;
        if (lValue == null) {
            notifier.onNotifyFailed();
            return;
        }

        try {
            notifier.onNotify(lValue);
        } catch (RuntimeException e) {
            // The listener failure is reported to the notifier and then rethrown on the looper
            // thread.
            notifier.onNotifyFailed();
            throw e;
        }
    }

    /**
     * Clears this holder of its target listener. Does nothing if already cleared.
     *
     */
    public void clear() {
        listener = null;
        holder = null;
    }

    /**
     * Returns the key for this ListenerHolder. Returns {@code null} if it has been cleared.
     *
     */
    public ListenerKey<L> getHolder() {
        return holder;
    }

    /** Simple interface for delivering callbacks. */
    public interface Notifier<L> {

        /** Delivers a notification to the given listener. */
        void onNotify(L listener);

        /** Called if the listener cannot be notified. */
        void onNotifyFailed();
    }

    /**
     * Internal key type for a listener.
     *
     * @param <L> listener type
     */
    public static final class ListenerKey<L> {

        public final L listenerRef;
        public final String tag;

        /**
         * Creates a new key pair for ListenerHolder to identify a target listener.
         *
         * @param listener the target listener.
         * @param listenerKey the key assigned to this listener.
         */
        public ListenerKey(L listener, String listenerKey) {
            listenerRef = listener;
            tag = listenerKey;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            if (!(o instanceof ListenerKey)) {
                return false;
            }

            ListenerKey<?> that = (ListenerKey<?>) o;

            // Listeners compare by identity and tags by value, so equal but distinct listener
            // objects give different keys.
            return listenerRef == that.listenerRef && tag.equals(that.tag);
        }

        @Override
        public int hashCode() {
            // Identity hash matches the == test in equals; tag hash is added after multiplying by
            // 31.
            return System.identityHashCode(listenerRef) * 31 + tag.hashCode();
        }

        public String describe() {
            return tag + "@" + System.identityHashCode(listenerRef);
        }
    }
}
