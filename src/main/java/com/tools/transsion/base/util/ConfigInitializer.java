/*
 * A Kotlin one-argument callback that casts its argument to ResultCallbacks and sets a new
 * ChinaUserJudge as its success handler, then returns Unit.
 */
package com.tools.transsion.base.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.state.ResultCallbacks;

public final class ConfigInitializer implements Function1 {
    public ConfigInitializer() {
    }

    @Override
    public final Object invoke(Object obj) {
        ((ResultCallbacks) obj).setOnSuccess(new ChinaUserJudge());
        return Unit.INSTANCE;
    }
}
