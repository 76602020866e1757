/*
 * Returns the activity's defaultViewModelProviderFactory each time it is invoked, reading it only
 * at call time.
 */
package com.tools.transsion.belririo.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider1(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
