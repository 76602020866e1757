/*
 * Builds the JSON body of ad requests. refreshBaseBody assembles a device-and-app base body once,
 * caches it in baseBody under a class lock, and on later calls only back-fills a missing
 * anti-fraud value. buildRequestJson copies that base, adds per-request fields from the
 * AdxImpBean, such as the request id, code seat, offline flags, device and location data, and
 * serializes the result with Gson. Several device values are computed once and cached in
 * SdkEnv.Info fields, so later builds reuse them.
 */
package com.cloud.hisavana.sdk;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import com.cloud.hisavana.sdk.data.bean.request.AdxImpBean;
import com.cloud.hisavana.sdk.data.bean.request.AdxRequestBody;
import com.cloud.hisavana.sdk.data.bean.request.ApplicationDTO;
import com.cloud.hisavana.sdk.data.bean.request.DeviceDTO;
import com.cloud.hisavana.sdk.data.bean.request.OmSdk;
import com.cloud.sdk.commonutil.gsonutil.GsonUtil;
import com.cloud.sdk.commonutil.util.AppContextHolder;
import com.cloud.sdk.commonutil.util.DeviceUtil;
import com.cloud.sdk.commonutil.util.LocationUtil;
import com.cloud.sdk.commonutil.util.MitNetUtil;
import com.cloud.sdk.commonutil.util.TextFormatter;
import com.cloud.sdk.commonutil.util.UserAgentUtil;

import java.util.Locale;

public final class AdxRequestFactory {
    public static AdxRequestBody baseBody;
    public static AdxRequestBody fallbackBody;

    /**
     * Assembles the application and device sections. Each SdkEnv.Info value that is empty, null,
     * -1 or 0 is filled from the platform first and then reused. Passing true leaves the
     * anti-fraud field unset whatever the switch says.
     */
    public static AdxRequestBody buildBaseBody(boolean skipAntiFraud) {
        AdxRequestBody body = new AdxRequestBody();
        ApplicationDTO application = new ApplicationDTO();
        application.setPackageName(AppContextHolder.getPackageName());
        application.setInstallTime(TextFormatter.getInstallTime());
        application.setVersionInt(SdkEnv.Info.getVersionCode());
        application.setVersion(SdkEnv.Info.getVersionName());
        application.setSdkVersion(SdkEnv.Info.getSdkVersionName());
        application.setSdkVersionCode(350300);
        // The user agent is looked up only while the cached value is empty, so a stored non-empty
        // value is reused.
        if (TextUtils.isEmpty(SdkEnv.Info.userAgent)) {
            SdkEnv.Info.userAgent = UserAgentUtil.getUserAgent();
        }
        application.setUserAgent(SdkEnv.Info.userAgent);
        PackageInfo psPackageInfo =
                FullscreenHelper.PackageUtils.getPackageInfo(AppContextHolder.getContext(), "com.transsnet.store");
        // A missing package yields version 0 instead of dereferencing null.
        application.setPsVersion(psPackageInfo == null ? 0 : psPackageInfo.versionCode);
        application.setPsChannel("Online");
        application.setPsApiVersion("1.0.7");
        body.application = application;

        DeviceDTO device = new DeviceDTO();
        device.setType(SdkEnv.Info.getDeviceType());
        device.setBrand(SdkEnv.Info.getBrand());
        device.setModel(SdkEnv.Info.getModel());
        if (SdkEnv.Info.manufacturer == null || SdkEnv.Info.manufacturer.isEmpty()) {
            SdkEnv.Info.manufacturer = Build.MANUFACTURER;
        }
        device.setMaker(SdkEnv.Info.manufacturer);
        device.setOsType(1);
        if (TextUtils.isEmpty(SdkEnv.Info.osVersion)) {
            String tag = DeviceUtil.TAG;
            // Semicolons are stripped from the release string, so "13;x" would be sent as "13x".
            SdkEnv.Info.osVersion = Build.VERSION.RELEASE.replace(";", "");
        }
        device.setOsVersion(SdkEnv.Info.osVersion);
        device.setScreenWidth(SdkEnv.Info.getScreenWidth());
        device.setScreenHeight(SdkEnv.Info.getScreenHeight());

        // -1 marks a density not yet measured. A density of 2.75 is truncated to 2 by the int
        // cast. A null or failed lookup stores -1, so the next build tries again.
        if (SdkEnv.Info.screenDensity == -1) {
            float density = -1.0F;
            try {
                DisplayMetrics metrics = ScreenUtil.DisplayHelper.getDisplayMetrics();
                if (metrics != null) {
                    density = metrics.density;
                }
            } catch (Exception e) {
                // keep the default density
            }
            SdkEnv.Info.screenDensity = (int) density;
        }
        device.setScreenDensity(SdkEnv.Info.screenDensity);
        device.setTurnOffPerAds(DeviceUtil.isPersonalizedAdsOff());
        device.setCpu(DeviceUtil.getCpu());
        // 0 means the level has not been read yet. It is then sent as text, so 33 becomes "33".
        if (SdkEnv.Info.osApiLevel == 0) {
            SdkEnv.Info.osApiLevel = Build.VERSION.SDK_INT;
        }
        device.setOsApiLevel(SdkEnv.Info.osApiLevel + "");
        // Anti-fraud is set only when not skipped, the feature is enabled and it returns a
        // non-empty string; otherwise the field stays as built.
        if (!skipAntiFraud) {
            if (SdkEnv.AntiFraud.isEnabled()) {
                String antiFraud = SdkEnv.AntiFraud.getAntifraud();
                if (!TextUtils.isEmpty(antiFraud)) {
                    device.setAntifraud(antiFraud);
                }
            }
        }
        device.setTotalRam(DeviceUtil.getTotalRam());
        body.device = device;
        return body;
    }

    /**
     * Returns the request JSON for one impression. Any Throwable is logged and an empty string is
     * returned instead of propagating.
     */
    public static String buildRequestJson(AdxImpBean bean) {
        try {
            boolean firstInit = refreshBaseBody();
            // Per-request fields are written to the object returned by AdxRequestBody.copy, not
            // assigned on baseBody itself.
            AdxRequestBody body = AdxRequestBody.copy(baseBody);

            // A null or empty id in the bean falls back to a newly created request id.
            if (!TextUtils.isEmpty(bean.requestId)) {
                body.requestId = bean.requestId;
            } else {
                String reqId = DeviceUtil.createRequestId();
                body.requestId = reqId;
            }
            body.testRequest = SdkSettings.DebugSwitch.isTestMode();
            body.applicationId = SdkSettings.DebugSwitch.appId;
            body.apiType = 1;
            body.defaultAd = false;
            body.offlineAd = bean.offlineAd;
            body.cachedAdCount = bean.cacheAdCount;

            body.codeSeat.setId(bean.pmid);
            body.codeSeat.setType(bean.adt);
            body.codeSeat.setAdCount(bean.mAdCount);
            // The seat size is always sent as 0 by 0, whatever the bean holds.
            body.codeSeat.setWidth(0);
            body.codeSeat.setHeight(0);
            body.codeSeat.setGameName(bean.gameName);
            body.codeSeat.setGameScene(bean.gameScene);
            body.codeSeat.setExtInfo(bean.extInfo);
            // supportEw true maps to priority 1, and false maps to 0.
            body.codeSeat.setAdPriority(bean.supportEw ? 1 : 0);

            body.codeSeat.setOfflineAdEnable(bean.offlineAdEnable);
            // The OM SDK block is attached only when the current config enables it; otherwise this
            // method sets no OmSdk on the seat.
            if (AdConfigProvider.Holder.config.omSdkEnabled) {
                OmSdk omSdk = new OmSdk();
                omSdk.api = new Integer[]{
                        7
                };
                omSdk.omidpn = "tornetra";
                omSdk.omidpv = "1.5.4-Tornetra";
                body.codeSeat.setOmSdk(omSdk);
            }

            DeviceDTO device = body.device;
            // The IP address and one-id are set only in the call whose refreshBaseBody created the
            // base body.
            if (firstInit) {
                if (device != null) {
                    device.setIpAddress(DeviceUtil.getIpAddress());
                    device.setOneid(DeviceUtil.getOneId());
                }
            }
            if (device != null) {
                String imsi = SdkEnv.Info.getImsi();
                device.setImsi(imsi);
                String lan = Locale.getDefault().getLanguage();
                device.setLanguage(lan);
                // The operator type is the operator string with the IMSI appended directly, with
                // no separator.
                String networkOperator = SdkEnv.Info.getOperator() + SdkEnv.Info.getImsi();
                device.setOperatorType(networkOperator);
                String gaid = DeviceUtil.getGaid();
                device.setGaid(gaid);
                // The network state enum is sent as its ordinal in text, so the second constant
                // becomes "1".
                String netName = MitNetUtil.getNetworkState(AppContextHolder.getContext()).ordinal() + "";
                device.setNetworkConnectionType(netName);
                device.setPsCountryCode(DeviceUtil.getPsCountryCode());
            }
            body.user.setBaseStation(DeviceUtil.getBaseStation());
            LocationUtil.loadLocation();
            body.user.setLatitude(LocationUtil.latitude);
            LocationUtil.loadLocation();
            body.user.setLongitude(LocationUtil.longitude);
            LocationUtil.loadLocation();
            body.user.setCoordTime(LocationUtil.coordTime);

            return GsonUtil.toJson(body);
        } catch (Throwable e) {
            AdLogger.getInstance().e(Log.getStackTraceString(e));
        }
        return "";
    }

    /**
     * Creates the shared base body on first use; otherwise fills in a missing anti-fraud value.
     *
     * @return true if the base body was created by this call
     */
    public static boolean refreshBaseBody() {
        // Locking on the class lets only one thread create baseBody, so exactly one caller sees
        // true. buildRequestJson reads baseBody after the lock is released.
        synchronized (AdxRequestFactory.class) {
            if (baseBody == null) {
                baseBody = AdxRequestFactory.buildBaseBody(false);
                return true;
            } else {
                DeviceDTO dto = baseBody.device;
                if (dto != null) {
                    // Fills an anti-fraud value that was empty when the base body was built, once
                    // the feature is enabled and supplies a non-empty one.
                    if (TextUtils.isEmpty(dto.getAntifraud())) {
                        if (SdkEnv.AntiFraud.isEnabled()) {
                            String antifraud = SdkEnv.AntiFraud.getAntifraud();
                            if (!TextUtils.isEmpty(antifraud)) {
                                baseBody.device.setAntifraud(antifraud);
                            }
                        }
                    }
                }
                return false;
            }
        }
    }
}
