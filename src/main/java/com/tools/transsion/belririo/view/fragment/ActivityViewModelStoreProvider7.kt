/*
 * Returns the host activity's ViewModelStore, so ViewModels live at activity scope; requires an
 * attached fragment.
 */
package com.tools.transsion.belririo.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider7(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
