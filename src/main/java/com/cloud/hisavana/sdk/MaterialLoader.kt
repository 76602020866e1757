/*
 * Loads the creative material for a list of ad responses, choosing a per-format path by the type
 * code. Types 1 and 6 trim the list to cacheNum, turn it into download items and run them as a
 * chain in which each item starts the next. Types 2 to 5 use only the first ad and drive
 * BannerPresenter, InterstitialMaterialLoader, SplashMaterialLoader or RewardMaterialLoader. In
 * those paths an ad either needs image downloads, whose number is kept in an AtomicInteger, or
 * carries adm markup or a VAST video handled separately. Outcomes go to callback objects built
 * with this instance.
 */
package com.cloud.hisavana.sdk

import android.os.Bundle
import android.text.TextUtils
import com.cloud.hisavana.sdk.common.bean.VastData
import com.cloud.hisavana.sdk.common.bean.VastMedia
import com.cloud.hisavana.sdk.common.constant.TaErrorCode
import com.cloud.hisavana.sdk.common.http.HttpRequest2
import com.cloud.hisavana.sdk.data.bean.response.AdsDTO
import com.cloud.hisavana.sdk.data.bean.response.AdsProtocolBean
import com.cloud.hisavana.sdk.manager.NetStateManager
import java.util.concurrent.atomic.AtomicInteger

class MaterialLoader {

    /**
     * Not assigned anywhere in this class; the caller sets it.
     */
    @JvmField
    var listener: LoadCallback? = null

    /**
     * Types 2 to 5 read adsDTOList[0], so they need a non-empty list, while types 1 and 6 report
     * an error when no ads remain. Any other type returns without doing anything.
     */
    fun loadMaterials(adsDTOList: List<AdsDTO>, type: Int, cacheNum: Int) {
        when (type) {
            1, 6 -> {
                val adsList = try {
                    // Trims only when cacheNum is positive and smaller than the list size. With 5
                    // ads and cacheNum 3 the first three are kept; with cacheNum 0 or 8 all five
                    // stay. If building the view throws, the full list is used.
                    if (cacheNum > 0 && adsDTOList.size > cacheNum) {
                        AdLogger.getInstance().d("ssp", "ads dto subList -> $cacheNum")
                        adsDTOList.subList(0, cacheNum)
                    } else {
                        adsDTOList
                    }
                } catch (ignored: Throwable) {
                    adsDTOList
                }
                AdLogger.getInstance().d("ssp", "start execute getAdCreativies.")
                val adsBatchCallback = ActionDialogBinding(this)
                // The batch starts with isTimeout false and loadType 1 and holds both the trimmed
                // ads and the ActionDialogBinding built on this loader.
                val dialog = AdRequestBatch().apply {
                    isTimeout = false
                    mAdsDTOList = adsList
                    loadType = 1
                    mAdsBatchCallback = adsBatchCallback
                }

                if (adsList.isNotEmpty()) {
                    // Each ad becomes one entry of downloadList; every chain item shares one
                    // AdsBatchCallback bound to the batch and that whole list.
                    val downloadList = AdClickTracker.toNativeInfoList(adsList)
                    AdLogger.getInstance().d("NativeLoadManager", "downloadMaterial start")
                    if (adsList.isNotEmpty()) {
                        var head: AdRequestBatch.Item? = null
                        var current: AdRequestBatch.Item? = null
                        val batchCallback = AdsBatchCallback(dialog, downloadList)
                        // chain the download items so that each one starts the next
                        for (info in downloadList) {
                            val item = AdRequestBatch.Item(info, batchCallback)
                            // The first item becomes both head and current; later ones are linked
                            // after current. Three entries therefore give the chain head -> second
                            // -> third.
                            if (head == null) {
                                current = item
                                head = current
                                continue
                            }
                            current?.next = item
                            current = item
                        }
                        // Only the head is started here, and it starts the next item in turn. An
                        // empty downloadList leaves head null, so no download runs.
                        head?.start()
                    } else {
                        AdLogger.getInstance().d("NativeLoadManager", "downloadMaterial ads is null")
                        dialog.onLoadError(TaErrorCode.ERROR_DOWNLOAD_MATERIAL_ADS_IS_NULL)
                    }
                } else {
                    // An empty ad list fails the batch at once without any download.
                    dialog.onLoadError(TaErrorCode.ERROR_AD_NATIVE_MATERIAL_DOWNLOAD_IS_NULL)
                }
            }
            2 -> {
                // Only the first ad is loaded; the rest of the list is ignored on this path.
                val adsDTO = adsDTOList[0]
                val adsBatchCallback = BannerLoadCallback(this)
                val adPresenter = BannerPresenter(adsDTO, adsBatchCallback)
                adPresenter.isTimeout = false
                // When the presenter has no ad, nothing is loaded or reported.
                adPresenter.mAdsDTO?.let { localAdsBean ->
                    val adParams = adPresenter.mAdParams
                    val listener = adPresenter.mTaNativeListener
                    // States 2 and 3 skip all loading and go to the final else, which reports the
                    // ad as loaded only if a listener is present.
                    if (adPresenter.mState != 3 && adPresenter.mState != 2) {
                        // An empty adm leads to image downloads. A present adm instead goes
                        // through the network, scale and store image checks in the else branch.
                        if (TextUtils.isEmpty(localAdsBean.getAdm())) {
                            var renderImgFinal: String? = localAdsBean.getAdImgUrl()
                            var sourceType = 2
                            var materialFinal = false
                            // Defaults are the ad image URL, source type 2 and not final. Styles
                            // B20301 to B20303 with a native object switch to the logo URL with
                            // source type 1. An interactive ad is checked second and overrides
                            // either case with the ad image URL and source type 8.
                            if ((TextUtils.equals(localAdsBean.getMaterialStyle(), "B20301")
                                        || TextUtils.equals(localAdsBean.getMaterialStyle(), "B20302")
                                        || TextUtils.equals(localAdsBean.getMaterialStyle(), "B20303")) && (localAdsBean.getNativeObject() != null)) {
                                sourceType = 1
                                materialFinal = true
                                renderImgFinal = localAdsBean.getNativeObject().getLogoUrl();
                            }
                            if (localAdsBean.isInteractiveAd()) {
                                sourceType = 8
                                renderImgFinal = localAdsBean.getAdImgUrl();
                                materialFinal = true
                            }
                            // check material
                            if (TextUtils.isEmpty(renderImgFinal)) {
                                // Without a listener the presenter reports the error itself;
                                // otherwise the listener gets it with the presenter's params.
                                if (null == listener) adPresenter.onLoadError(TaErrorCode.ERROR_MATERIAL_DOWNLOAD_URL_IS_EMPTY) else listener.onAdError(TaErrorCode.ERROR_MATERIAL_DOWNLOAD_URL_IS_EMPTY, adParams)
                                AdLogger.getInstance().d("BannerDownload", "Not found the render type")
                            } else {
                                val ext = localAdsBean.ext
                                // A positive storeFlag adds a store image to the main image, so
                                // the count starts at 2; otherwise it is 1. For example, storeFlag
                                // 1 gives 2 expected downloads.
                                if (ext != null && ext.storeFlag.toInt() > 0) {
                                    adPresenter.mDownloadCount = AtomicInteger(2)
                                    val storeImgUrl = ext.storeImageurl
                                    // Returning here means the main image is never requested, so a
                                    // missing store URL stops the whole load.
                                    if (TextUtils.isEmpty(storeImgUrl)) {
                                        adPresenter.onLoadError(TaErrorCode.ERROR_MATERIAL_STORE_IMG_URL_IS_EMPTY)
                                        return
                                    }
                                    HttpRequest2.downloadImage(
                                        storeImgUrl,
                                        localAdsBean,
                                        6,
                                        false,
                                        BannerLoadListener(adPresenter, localAdsBean))
                                } else {
                                    adPresenter.mDownloadCount = AtomicInteger(1)
                                }
                                // The main image is always requested on this path, after the
                                // optional store image request.
                                HttpRequest2.downloadImage(
                                    renderImgFinal,
                                    localAdsBean,
                                    sourceType,
                                    materialFinal,
                                    AdLoadListener(adPresenter, sourceType, localAdsBean))
                                // The ad choice download is extra: it is not part of
                                // mDownloadCount, and its callback gets only the ad, not the
                                // presenter.
                                if (!HttpRequest2.adChoiceDisabled) {
                                    //adChoice
                                    if (!TextUtils.isEmpty(localAdsBean.getAdChoiceImageUrl())) {
                                        AdLogger.getInstance().d("ssp", "textView impression")
                                        HttpRequest2.downloadImage(
                                            localAdsBean.getAdChoiceImageUrl(),
                                            localAdsBean,
                                            3,
                                            false,
                                            AdReadyCallback(localAdsBean))
                                    } else {
                                        AdLogger.getInstance().d("BannerDownload", "Not found adChoiceImageUrl")
                                    }
                                }
                            }
                        } else {
                            // The adm path needs network first. Without it the error goes to the
                            // listener, or to the presenter when there is none.
                            if (!NetStateManager.checkNetworkState(true)) {
                                if (null == listener) adPresenter.onLoadError(TaErrorCode.ERROR_DOWNLOAD_NO_NETWORK) else listener.onAdError(TaErrorCode.ERROR_DOWNLOAD_NO_NETWORK, adParams)
                            } else {
                                // With no listener the adm path fails outright, because the
                                // success report below needs one.
                                if (null == listener) {
                                    adPresenter.onLoadError(TaErrorCode.ERROR_MATERIAL_DOWNLOAD_LOCAL_BEAN_NULL)
                                } else {
                                    if (TextUtils.isEmpty(localAdsBean.getAdm())) {
                                        AdLogger.getInstance().e("BannerDownload", "getAdmView,adm is null")
                                        adPresenter.onLoadError(TaErrorCode.ERROR_ADM_IS_NULL)
                                    } else {
                                        val scales = localAdsBean.getScales()
                                        // Only the first scale counts: 3:2 and 20:3 are accepted.
                                        // Any other value, or a null or empty list, fails with
                                        // ERROR_ADM_SCALE_TAKE_FAILED.
                                        if (scales != null && scales.isNotEmpty()) {
                                            val scale = scales[0]
                                            if (scale == "3:2" || scale == "20:3") {
                                                // For an accepted scale, a positive storeFlag
                                                // requires one store image download (count 1) before
                                                // the ad can finish. Without it the presenter
                                                // finishes and the listener is told at once.
                                                if (localAdsBean.getExt() != null
                                                    && localAdsBean.getExt().getStoreFlag().toInt() > 0) {
                                                    val ext: AdsProtocolBean.Ext = localAdsBean.getExt()
                                                    adPresenter.mDownloadCount = AtomicInteger(1)
                                                    val storeImgUrl: String? = ext.getStoreImageurl()
                                                    if (TextUtils.isEmpty(storeImgUrl)) {
                                                        adPresenter.onLoadError(TaErrorCode.ERROR_MATERIAL_STORE_IMG_URL_IS_EMPTY)
                                                    } else {
                                                        HttpRequest2.downloadImage(
                                                            storeImgUrl,
                                                            localAdsBean,
                                                            6,
                                                            false,
                                                            BannerDownloadListener(adPresenter))
                                                    }
                                                } else {
                                                    adPresenter.finishLoad()
                                                    listener.onAdLoaded(localAdsBean, adParams)
                                                }
                                            } else {
                                                adPresenter.onLoadError(TaErrorCode.ERROR_ADM_SCALE_TAKE_FAILED)
                                                AdLogger.getInstance().e("BannerDownload", "getAdmView adm scale is not fit")
                                            }
                                        } else {
                                            adPresenter.onLoadError(TaErrorCode.ERROR_ADM_SCALE_TAKE_FAILED)
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Reached for state 2 or 3; without a listener nothing is reported.
                        if (listener != null) {
                            adPresenter.finishLoad()
                            listener.onAdLoaded(localAdsBean, adParams)
                        }
                    }
                }
            }
            3 -> {
                val adsDTO = adsDTOList[0]
                // The callback, ad and loadType are set on the loader before any check, so every
                // error below passes through this loader or callback.
                val mTaAdListener = InterstitialLoadCallback(this)
                val interstitialLoader = InterstitialMaterialLoader()
                interstitialLoader.mAdsDTO = adsDTO
                interstitialLoader.loadType = 1

                interstitialLoader.mAdListener = mTaAdListener
                if (null == interstitialLoader.mAdsDTO) {
                    interstitialLoader.onLoadError(TaErrorCode.ERROR_AD_INTERSTITIAL_MATERIAL_IS_NULL);
                    return;
                }
                // VAST ads skip image downloads here and are handed to
                // FullscreenHelper.VastLoader.
                if (interstitialLoader.mAdsDTO.isVastTypeAd()) {
                    AdLogger.getInstance().d("SplashLoadManager", "interstitial loadVastAd")
                    val callback = InterstitialVastCallback(interstitialLoader, adsDTO)
                    FullscreenHelper.VastLoader.load(callback, adsDTO)
                } else {
                    if (TextUtils.isEmpty(adsDTO.getAdm())) {
                        AdLogger.getInstance().d("SplashLoadManager", "interstitial loadNormalAd")
                        // Without adm, an ad image URL is required; if it is empty, the load fails
                        // with ERROR_ADM_URL_IS_EMPTY.
                        if (!TextUtils.isEmpty(adsDTO.getAdImgUrl())) {
                            // The count starts at 1 for the main image and becomes 2 when a store
                            // image must also be fetched. The store request is made first, then
                            // the main image.
                            interstitialLoader.mDownloadCount = AtomicInteger(1)
                            if (adsDTO.getExt() != null && adsDTO.getExt().getStoreFlag().toInt() > 0) {
                                val ext: AdsProtocolBean.Ext? = adsDTO.getExt()
                                if (ext != null && ext.getStoreFlag().toInt() > 0) {
                                    interstitialLoader.mDownloadCount.addAndGet(1)
                                    val url: String? = ext.getStoreImageurl()
                                    // Returning here means the main image is never requested.
                                    if (TextUtils.isEmpty(url)) {
                                        interstitialLoader.onLoadError(TaErrorCode.ERROR_MATERIAL_STORE_IMG_URL_IS_EMPTY)
                                        return
                                    }
                                    HttpRequest2.downloadImage(
                                        url,
                                        adsDTO,
                                        6,
                                        false,
                                        InterstitialStoreImageListener(interstitialLoader, adsDTO)
                                    )
                                }
                            }
                            // Source type is 2 for ordinary ads and 8 for interactive ones, which
                            // also set the final flag to true, as on the banner path.
                            HttpRequest2.downloadImage(
                                adsDTO.getAdImgUrl(),
                                adsDTO,
                                if (!adsDTO.isInteractiveAd()) 2 else 8,
                                adsDTO.isInteractiveAd(),
                                InterstitialImageListener(interstitialLoader, adsDTO)
                            )
                        } else {
                            interstitialLoader.onLoadError(TaErrorCode.ERROR_ADM_URL_IS_EMPTY)
                        }
                    } else {
                        AdLogger.getInstance().d("SplashLoadManager", "interstitial loadAdmAd")
                        // Network and empty-adm errors on the adm path go straight to
                        // mTaAdListener with the loader's params rather than through onLoadError.
                        if (!NetStateManager.checkNetworkState(true)) {
                            mTaAdListener.onAdError(
                                TaErrorCode.ERROR_DOWNLOAD_NO_NETWORK,
                                interstitialLoader.mAdParams
                            )
                        } else {
                            if (TextUtils.isEmpty(adsDTO.getAdm())) {
                                mTaAdListener.onAdError(
                                    TaErrorCode.ERROR_MATERIAL_DOWNLOAD_LOCAL_BEAN_NULL,
                                    interstitialLoader.mAdParams
                                )
                            } else {
                                // With a positive storeFlag only the store image is downloaded
                                // (count 1); otherwise the loader finishes and notifies at once.
                                if (adsDTO.getExt() != null
                                    && adsDTO.getExt().getStoreFlag().toInt() > 0
                                ) {
                                    val ext: AdsProtocolBean.Ext? = adsDTO.getExt()
                                    if (ext != null && ext.getStoreFlag().toInt() > 0) {
                                        interstitialLoader.mDownloadCount = AtomicInteger(1)
                                        if (TextUtils.isEmpty(ext.getStoreImageurl())) {
                                            interstitialLoader.onLoadError(TaErrorCode.ERROR_MATERIAL_STORE_IMG_URL_IS_EMPTY)
                                        } else {
                                            HttpRequest2.downloadImage(
                                                ext.getStoreImageurl(),
                                                adsDTO,
                                                6,
                                                false,
                                                InterstitialAdmStoreImageListener(interstitialLoader)
                                            )
                                        }
                                    }
                                } else {
                                    interstitialLoader.finishLoad()
                                    interstitialLoader.notifyLoaded()
                                }
                            }
                        }
                    }
                }
            }
            4 -> {
                val adsDTO = adsDTOList[0]
                val mTaAdListener = AdLoadForwarder(this)
                // The splash loader receives the first ad, loadType 1 and an AdLoadForwarder bound
                // to this instance before any check runs.
                val splashLoader = SplashMaterialLoader()
                splashLoader.mAdsDTO = adsDTO
                splashLoader.loadType = 1

                splashLoader.mAdListener = mTaAdListener
                if (null == splashLoader.mAdsDTO) {
                    splashLoader.onLoadError(TaErrorCode.ERROR_AD_SPLASH_MATERIAL_IS_NULL)
                    return
                }
                // video
                val url: String?
                if (splashLoader.mAdsDTO.isVastTypeAd()) {
                    val videoInfo: VastData? = splashLoader.mAdsDTO.getVideoInfo()
                    val main: VastMedia? = videoInfo?.getMainAd()
                    // For VAST the main URL is the main media resource. It falls back to an empty
                    // string when the video info, main ad or resource is missing, which then fails
                    // the check below.
                    url = main?.getMediaResource() ?: ""
                } else  {
                    url = splashLoader.mAdsDTO.getAdImgUrl()
                }
                AdLogger.getInstance().d("AdMediaUtil", "getAdMainUrl ---->  $url")
                // With no main URL, the load fails before any download is requested.
                if (url.isNullOrEmpty()) {
                    splashLoader.onLoadError(TaErrorCode.ERROR_MATERIAL_DOWNLOAD_URL_IS_EMPTY)
                    return
                }

                // Two downloads are expected, the store image and the main material; without a
                // store image one is subtracted, leaving 1.
                splashLoader.mDownloadCount = AtomicInteger(2)
                if (splashLoader.mAdsDTO.getExt() != null && splashLoader.mAdsDTO.getExt().getStoreFlag().toInt() > 0) {
                    val ext: AdsProtocolBean.Ext = splashLoader.mAdsDTO.getExt()
                    val storeUrl: String? = ext.getStoreImageurl()
                    // An empty store URL reports the error and stops the load.
                    if (TextUtils.isEmpty(storeUrl)) {
                        // Stopping here means neither the main image nor the VAST load is started.
                        splashLoader.onLoadError(TaErrorCode.ERROR_MATERIAL_STORE_IMG_URL_IS_EMPTY)
                        return
                    } else {
                        HttpRequest2.downloadImage(
                            storeUrl,
                            splashLoader.mAdsDTO,
                            6,
                            false,
                            SplashStoreImageListener(splashLoader)
                        )
                    }
                } else {
                    splashLoader.mDownloadCount.decrementAndGet()
                }

                // The main download comes after the store image request. VAST ads load through
                // FullscreenHelper.VastLoader and return; all others download url as an image with
                // source type 2, or 8 when interactive.
                val imageReady = SplashImageListener(splashLoader, adsDTO)

                // 开始下载
                if (splashLoader.mAdsDTO.isVastTypeAd()) {
                    AdLogger.getInstance().d("SplashLoadManager", "loadVideo")
                    val callback = SplashVideoCallback(splashLoader)
                    FullscreenHelper.VastLoader.load(callback, splashLoader.mAdsDTO)
                    return
                }
                HttpRequest2.downloadImage(
                    url, splashLoader.mAdsDTO,
                    if (!splashLoader.mAdsDTO.isInteractiveAd()) 2 else 8,
                    splashLoader.mAdsDTO.isInteractiveAd(), imageReady
                )
            }
            5 -> {
                val adsDTO = adsDTOList[0]
                val mTaAdListener = AdLoadForwarderCopy(this)
                // RewardMaterialLoader gets the ad and an AdLoadForwarderCopy bound to this
                // instance through its constructor.
                val rewardLoader = RewardMaterialLoader(adsDTO, mTaAdListener)
                val localAdsBean = rewardLoader.mAdsDTO
                if (null == localAdsBean) {
                    rewardLoader.onLoadError(TaErrorCode.ERROR_AD_REWARDED_AD_MATERIAL_IS_NULL)
                    return
                }
                // mStarted stops the same loader from starting twice; it is set before any branch
                // below runs.
                if (rewardLoader.mStarted) {
                    return
                }
                rewardLoader.mStarted = true
                // States 2 and 3 finish and notify immediately without downloading anything.
                if (rewardLoader.mState == 2 || rewardLoader.mState == 3) {
                    rewardLoader.finishLoad()
                    rewardLoader.notifyLoaded()
                } else {
                    // VAST ads go to the video loader and ads with a native object download native
                    // material. An ad matching neither gets no download and no callback here.
                    when {
                        localAdsBean.isVastTypeAd() -> {
                            // video
                            val callback = DialogDismissCallback(rewardLoader, localAdsBean)
                            FullscreenHelper.VastLoader.load(callback, localAdsBean)
                        }
                        localAdsBean.getNativeObject() != null -> {
                            rewardLoader.downloadNativeMaterial()
                        }
                    }
                }
            }
            else -> {

            }
        }
    }

    /**
     * 加载广料回调
     */
    interface LoadCallback {

        /**
         * 加载成功
         */
        fun onSuccess(ads: MutableList<AdsDTO>,bundle: Bundle?)

        /**
         * 下载失败,展示失败
         */
        fun onFailure(code: TaErrorCode,bundle: Bundle?)

    }
}
