/*
 * Returns the captured fragment unchanged on every call.
 */
package com.tools.transsion.belririo.view.fragment

import androidx.fragment.app.Fragment

class FragmentSupplier1(private val fragment: Fragment) : () -> androidx.fragment.app.Fragment {

    override fun invoke(): Fragment = fragment
}
