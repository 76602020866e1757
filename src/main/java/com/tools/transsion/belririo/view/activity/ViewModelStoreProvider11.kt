/*
 * Returns the activity's viewModelStore on each call, looking it up only when invoked.
 */
package com.tools.transsion.belririo.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider11(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
