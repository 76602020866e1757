/*
 * Adds no members; concrete subclasses implement Subject and the inherited contract.
 */
package app.rx;

import app.reactive.Subject;
import io.reactivex.rxjava3.core.d_2;
import io.reactivex.rxjava3.core.e_2;

public abstract class AbstractReactiveStream<T> extends d_2<T>
    implements Subject<T, T>, e_2<T> {
}
