// Stand-in for Dagger's dagger.internal.LazyClassKeyMap (minified l8.b_2): a map keyed by class that holds its
// entries under the classes' names, so the classes need not be loaded to build it. Dagger is not on the class
// path; called members only.
package l8;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public final class b_2<V> extends AbstractMap<Class<?>, V> {
  private final Map<String, V> delegate;

  public b_2(Map<String, V> delegate) {
    this.delegate = delegate;
  }

  @Override
  public V get(Object key) {
    if (!(key instanceof Class)) {
      throw new IllegalArgumentException("Key must be a class");
    }
    return delegate.get(((Class<?>) key).getName());
  }

  @Override
  public boolean containsKey(Object key) {
    if (!(key instanceof Class)) {
      throw new IllegalArgumentException("Key must be a class");
    }
    return delegate.containsKey(((Class<?>) key).getName());
  }

  @Override
  public int size() {
    return delegate.size();
  }

  @Override
  public Set<Map.Entry<Class<?>, V>> entrySet() {
    throw new UnsupportedOperationException("Maps created with @LazyClassKey do not support entrySet()");
  }
}
