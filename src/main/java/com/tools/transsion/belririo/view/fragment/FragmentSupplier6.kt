/*
 * Hands back the fragment captured at construction each time it is invoked.
 */
package com.tools.transsion.belririo.view.fragment

import androidx.fragment.app.Fragment

class FragmentSupplier6(private val fragment: Fragment) : () -> androidx.fragment.app.Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
