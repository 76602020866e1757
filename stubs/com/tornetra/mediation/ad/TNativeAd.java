// Stand-in for the Tornetra mediation SDK's com.tornetra.mediation.ad.TNativeAd (no registry serves the SDK);
// called members only. Loads report no fill unless TestAdConfig.fill is set; a filled load holds one
// placeholder TAdNativeInfo, which bindNativeView shows in a TAdNativeView.
package com.tornetra.mediation.ad;

import android.content.Context;

import com.tornetra.common.bean.TAdErrorCode;
import com.tornetra.common.bean.TAdNativeInfo;
import com.tornetra.common.interfacz.TAdListener;

import java.util.ArrayList;
import java.util.List;

public class TNativeAd extends TBaseAd {
    private final ArrayList<TAdNativeInfo> nativeAdInfo = new ArrayList<>();

    public TNativeAd(Context context, String slotId) {
        super(context, slotId);
    }

    @Override
    void onFilled() {
        nativeAdInfo.clear();
        nativeAdInfo.add(new TAdNativeInfo(TestAdConfig.adSource, "Ad", "Placeholder ad", "Open"));
    }

    /** The loaded native ads not yet released (an ArrayList). */
    public List<TAdNativeInfo> getNativeAdInfo() {
        ArrayList<TAdNativeInfo> live = new ArrayList<>();
        for (TAdNativeInfo info : nativeAdInfo) {
            if (!info.isReleased()) {
                live.add(info);
            }
        }
        return live;
    }

    @Override
    public boolean hasAd() {
        return loaded && !getNativeAdInfo().isEmpty();
    }

    public void bindNativeView(TAdNativeView view, TAdNativeInfo info, ViewBinder binder, String triggerId) {
        TAdListener listener = listener();
        if (view == null || info == null || info.isReleased() || !nativeAdInfo.contains(info)) {
            if (listener != null) {
                listener.onShowError(TAdErrorCode.ERROR_SHOW_EXCEPTION);
            }
            return;
        }
        loaded = false;
        view.bind(info, binder, listener);
    }

    @Override
    public void destroy() {
        for (TAdNativeInfo info : nativeAdInfo) {
            info.release();
        }
        nativeAdInfo.clear();
        super.destroy();
    }
}
