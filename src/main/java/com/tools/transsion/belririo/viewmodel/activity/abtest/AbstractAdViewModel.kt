/*
 * Defines an abstract StateViewModel that ad group view models extend to decide whether ads may
 * load, load them for an activity, and bind native ads with an error callback.
 */
package com.tools.transsion.belririo.viewmodel.activity.abtest

import app.flow.StateViewModel
import androidx.fragment.app.FragmentActivity
import app.belririo.callbacks.ActivityAction
import com.tornetra.mediation.ad.TAdNativeView
import com.tools.transsion.belririo.view.fragment.HomeAdResultHandler

abstract class AbstractAdViewModel: StateViewModel() {
    abstract fun setHostFragment(fragment: HomeAdResultHandler?)
    abstract fun canLoadAd(): Boolean
    abstract fun loadAd(activity: FragmentActivity)
    abstract fun bindNativeAd(tAdNativeView: TAdNativeView, doOnErrorAction: ActivityAction)
}
