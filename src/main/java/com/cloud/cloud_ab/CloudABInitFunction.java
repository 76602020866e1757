/*
 * A Kotlin no-argument function whose invoke does nothing and returns Unit.
 */
package com.cloud.cloud_ab;

import kotlin.jvm.functions.Function0;

public final class CloudABInitFunction implements Function0 {
    public CloudABInitFunction() {
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
