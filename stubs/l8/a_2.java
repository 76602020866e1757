// Stand-in for Dagger's dagger.internal.DoubleCheck (minified l8.a_2): a() is provider(delegate), a provider
// that asks its delegate once and then returns the same instance. Dagger is not on the class path; called
// members only.
package l8;

public final class a_2<T> implements c_2<T> {
  private static final Object UNINITIALIZED = new Object();

  private volatile c_2<T> provider;
  private volatile Object instance = UNINITIALIZED;

  private a_2(c_2<T> provider) {
    this.provider = provider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = provider.get();
          instance = result;
          // The delegate is no longer needed once the instance exists.
          provider = null;
        }
      }
    }
    return (T) result;
  }

  public static <T> c_2<T> a(c_2<T> delegate) {
    if (delegate == null) {
      throw new NullPointerException("delegate");
    }
    if (delegate instanceof a_2) {
      return delegate;
    }
    return new a_2<T>(delegate);
  }
}
