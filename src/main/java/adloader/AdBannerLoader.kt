/*
 * Loads a scene's native ad and shows it in a banner container. show hides the container and stops
 * if the scene's switch is closed. Otherwise it builds a TNativeAd for the scene's slot, with a
 * listener that binds the first filled ad into a fresh TAdNativeView on load. An observer on the
 * fragment's view lifecycle destroys the ad, and the load starts only once the listener and the
 * observer are in place.
 */
package adloader

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import ad.scene.AdScene
import app.resource.LayoutRes
import app.resource.ViewIds
import com.tornetra.common.bean.TAdErrorCode
import com.tornetra.common.bean.TAdRequestBody
import com.tornetra.mediation.ad.TAdNativeView
import com.tornetra.mediation.ad.TNativeAd
import com.tornetra.mediation.ad.ViewBinder
import com.tools.transsion.ad_business.base.TStatusSaverADListener

/**
 * Loads the native ad of a scene into a fragment's banner container. The container stays hidden
 * while the scene's switch is closed, the load fails or no ad is filled; the ad is destroyed with
 * the fragment's view.
 */
object AdBannerLoader {

    @JvmStatic
    fun show(fragment: Fragment, container: ViewGroup, scene: AdScene) {
        // Hidden first, so an early return or a failed load never leaves an earlier ad on screen.
        container.visibility = View.GONE
        if (!scene.isSwitchOpen()) return
        val context = fragment.requireContext()
        val nativeAd = TNativeAd(context, scene.slotId)
        // The fragment's class name becomes the request's scenes tag, so reports tell which screen
        // asked for the ad.
        val module = fragment.javaClass.simpleName
        nativeAd.setRequestBody(
            TAdRequestBody.AdRequestBodyBuild()
                .setAdListener(object : TStatusSaverADListener(scene.sceneId, scene.slotId, "native") {
                    init {
                        setType("load-request")
                        setScenes(module)
                    }

                    override fun onLoad() {
                        super.onLoad()
                        // The load can finish after the fragment's view is gone, and binding then
                        // would fill a container no longer on screen.
                        if (!fragment.isAdded || fragment.view == null) return
                        // The position returned here is what bindNativeView receives below.
                        val position = nativeAd.enterScene(scene.sceneId, 1)
                        // Only the first ad is shown. An empty list returns and leaves the
                        // container hidden.
                        val adInfo = nativeAd.nativeAdInfo.firstOrNull() ?: return
                        val binder = ViewBinder.Builder(LayoutRes.onback_native_ad)
                            .titleId(ViewIds.native_ad_title)
                            .callToActionId(ViewIds.call_to_action)
                            .descriptionId(ViewIds.native_ad_body)
                            .mediaId(ViewIds.icon_view)
                            .adChoicesView(ViewIds.adChoicesView)
                            .contextMode(0)
                            .build()
                        val nativeView = TAdNativeView(context)
                        // Cleared first, so a repeated load replaces the old ad view instead of
                        // stacking a second one.
                        container.removeAllViews()
                        container.addView(nativeView)
                        nativeAd.bindNativeView(nativeView, adInfo, binder, position)
                        // Made visible only after binding, so no empty ad view is ever shown.
                        container.visibility = View.VISIBLE
                    }

                    override fun onError(errorCode: TAdErrorCode?) {
                        super.onError(errorCode)
                        container.visibility = View.GONE
                    }
                })
                .build()
        )
        // viewLifecycleOwner throws when the fragment has no view, so show must run while the view
        // exists. The ad is destroyed with the view, not with the fragment.
        fragment.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                nativeAd.destroy()
            }
        })
        // Runs last, so the listener and the destroy observer are already registered when loading
        // begins.
        nativeAd.loadAd()
    }

    /** The same load as [show]; the node list calls it by this name. */
    @JvmStatic
    fun load(fragment: Fragment, container: ViewGroup, scene: AdScene) = show(fragment, container, scene)
}
