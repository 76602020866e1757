/*
 * Lets a Kotlin one-argument function be used as a java.util.function.Predicate.
 */
package app.belririo.callbacks;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class PredicateAdapter implements Predicate<Object> {
    public final Function1 predicateFunction;

    public PredicateAdapter(Function1 predicateFunction) {
        this.predicateFunction = predicateFunction;
    }

    @Override
    public boolean test(Object item) {
        // The cast and unboxing need a Boolean result. A null result throws NullPointerException,
        // and any other type throws ClassCastException.
        return ((Boolean) predicateFunction.invoke(item)).booleanValue();
    }
}
