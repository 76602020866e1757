/*
 * Hands back the fragment it was built with, unchanged, on each call.
 */
package com.tools.transsion.belririo.view.fragment

import androidx.fragment.app.Fragment

private class AdViewModelFragmentGetter(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
