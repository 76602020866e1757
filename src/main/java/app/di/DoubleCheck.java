package app.di;

import app.inject.ValueProvider;

/** Provider that invokes its delegate once and caches the result. */
public final class DoubleCheck<T> implements ValueProvider<T> {
  /**
   * Sentinel that no delegate can return, so a null result still counts as cached and is never
   * recomputed.
   */
  public static final Object UNINITIALIZED = new Object();

  // The delegate is set to null after it has been invoked once.
  public volatile ValueProvider<T> delegate;
  public volatile Object instance;

  /** Returns a provider that caches the value from the given delegate provider. */
  public static ValueProvider of(ScopedProvider provider) {
    // The cast to Object lets the check compile against a final class. Wrapping an existing
    // DoubleCheck again would only add a second lock.
    if ((Object) provider instanceof DoubleCheck) {
      return provider;
    }
    DoubleCheck doubleCheck = new DoubleCheck<>();
    // Must start as the sentinel. A null default would read as an already cached null.
    doubleCheck.instance = UNINITIALIZED;
    doubleCheck.delegate = provider;
    return doubleCheck;
  }

  @Override
  public final T get() {
    Object result = instance;

    if (result == UNINITIALIZED) {
      synchronized (this) {
        // Re-read under the lock so a thread that waited here does not invoke the delegate a
        // second time.
        result = instance;
        if (result == UNINITIALIZED) {
          /* instance must be set *before* delegate is nulled out */
          result = delegate.get();

          // The lock is reentrant, so delegate.get() may re-enter get() on the same thread and set
          // instance first. An equal result is accepted; a different one throws.
          Object currentInstance = instance;
          if (currentInstance != UNINITIALIZED && currentInstance != result) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning "
                    + "different results: "
                    + currentInstance
                    + " & "
                    + result
                    + ". This is likely due to a "
                    + "circular dependency.");
          }

          instance = result;

          /* Null out the reference to the provider. We are never going to need it again, so we
           * can make it eligible for GC. */
          delegate = null;
        }
      }
    }

    return (T) result;
  }
}
