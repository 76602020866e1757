/*
 * Source that an Observer of T, or of any supertype, attaches to.
 */
package app.reactive;

public interface Subscribable<T> {
    void subscribe(Observer<? super T> observer);
}
