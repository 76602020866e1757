/*
 * Keeps one lazily created stack of weak references to SplashTransitActivity, so the stack keeps
 * no activity alive.
 */
package com.tools.transsion.ad_business.util

import app.splash.SplashTransitActivity
import java.lang.ref.WeakReference
import java.util.Stack

object SceneStackHolder {
     val sceneStackLazy: Lazy<SceneStack> = lazy { SceneStack() }

    class SceneStack {
        val references =
            Stack<WeakReference<SplashTransitActivity>>()
    }
}
