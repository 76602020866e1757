/*
 * Combines Observer of T with Subscribable of R in one type.
 */
package app.reactive;

public interface Subject<T, R> extends Observer<T>, Subscribable<R> {
}
