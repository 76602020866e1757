/*
 * Adapts a Kotlin Function1 to java.util.function.Function by forwarding apply to the mapper.
 */
package com.tools.transsion.belririo.view.fragment;

import java.util.List;
import java.util.function.Function;

import kotlin.jvm.functions.Function1;

public final class ListFunctionAdapter implements Function {
    public final Function1 mapper;

    public ListFunctionAdapter(Function1 listMapper) {
        this.mapper = listMapper;
    }

    @Override // java.util.function.Function

    public final Object apply(Object obj) {
        // A non-List result throws ClassCastException here; null passes the cast unchanged.
        return (List) this.mapper.invoke(obj);
    }
}
