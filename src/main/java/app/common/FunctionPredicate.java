/*
 * Wraps a PackageFilterAction as a java.util.function.Predicate by calling it on each tested
 * value.
 */
package app.common;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class FunctionPredicate implements Predicate {
    public final Function1 function;

    public FunctionPredicate( PackageFilterAction function ) {
        this.function = function;
    }

    @Override
    public final boolean test( Object n ) {
        // A null result throws on unboxing.
        return ( Boolean ) function.invoke( n );
    }
}
