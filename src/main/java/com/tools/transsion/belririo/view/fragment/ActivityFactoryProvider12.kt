/*
 * Returns the host activity's default ViewModel factory, looked up at each call, which throws
 * while the fragment is detached.
 */
package com.tools.transsion.belririo.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider12(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
