package app.di.memo;

import javax.inject.Provider;

/**
 * A {@link Provider} implementation that memoizes the result of another {@link
 * Provider}.
 */
public final class MemoizedProvider<T> implements Provider<T> {
    public static final Object UNINITIALIZED = new Object();

    /**
     * Wraps the given provider such that the delegate provider is called no more than once to resolve
     * an instance for any caller of the returned provider.
     */
    public static <P extends Provider<T>, T> Provider<T> wrap(P provider) {
        Checks.checkNotNull(provider);
        // A provider that already memoizes is returned as is, so wrapping twice never adds a
        // second lock or cache.
        if (provider instanceof MemoizedProvider) {
            return provider;
        } else {
            return new MemoizedProvider<>(provider);
        }
    }

    // These two fields are never both non-null, or non-null, non-UNINITIALIZED at the same time.
    public volatile Provider<T> delegate;
    public volatile Object instance = UNINITIALIZED;

    public MemoizedProvider(Provider<T> provider) {
        this.delegate = provider;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        // The volatile field is read once without locking so initialized calls skip
        // synchronization; the second read under the lock stops two threads both calling the
        // delegate.
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    // If delegate.get() re-entered this provider, instance may already be set; a
                    // different result then throws instead of replacing it.
                    instance = assertSameResult(instance, result);

                    /* Null out field for possible GC, only after init is complete. */
                    delegate = null;
                }
            }
        }
        return (T) result;
    }

    /**
     * Makes sure that a result from a reentrant call is the same as the stored instance.
     * If instance has not been set, just return the result.
     */
    public static Object assertSameResult(Object instance, Object result) {
        boolean alreadyInitialized = instance != UNINITIALIZED;
        if (alreadyInitialized && instance != result) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning "
                            + "different results: "
                            + instance
                            + " & "
                            + result
                            + ". This is likely due to a "
                            + "circular dependency.");
        }

        return result;
    }

}
