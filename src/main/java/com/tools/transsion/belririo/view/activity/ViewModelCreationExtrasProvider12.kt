/*
 * Supplies ViewModel creation extras on demand. A non-null producer's result is used, since its
 * type is non-null; otherwise the activity's default extras are returned.
 */
package com.tools.transsion.belririo.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelCreationExtrasProvider12(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
