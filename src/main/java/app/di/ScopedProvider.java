/*
 * Marks a ValueProvider as scoped; DoubleCheck.of takes this type and wraps it in caching.
 */
package app.di;

import app.inject.ValueProvider;

public interface ScopedProvider<T> extends ValueProvider<T>{
}
