/*
 * Applies a fetched cloud configuration when run. It copies the control version and SSP URL into
 * the owner's manager, then decides and stores the AB test flag. It persists the version, URL and
 * pre-connect settings and updates the anti-fraud switch and sub-function mask. Last, it passes
 * the response's code seats, with the owner's captured type, to PreloadManager.
 */
package com.cloud.hisavana.sdk;

import android.text.TextUtils;
import android.util.Log;

import com.cloud.hisavana.net.NetGroup;
import com.cloud.hisavana.sdk.data.bean.response.ConfigResponseBody;
import com.cloud.hisavana.sdk.data.bean.response.ConfigTotalDTO;
import com.cloud.sdk.commonutil.util.CommonLogUtil;

import kotlin.text.StringsKt;

class ConfigApplyTask implements Runnable {

    final ConfigTotalDTO totalDto;
    final PreloadManager.ConfigLoader owner;

    final ConfigResponseBody responseBody;

    public ConfigApplyTask(PreloadManager.ConfigLoader owner, ConfigTotalDTO totalDto, ConfigResponseBody responseBody) {
        this.owner = owner;
        this.totalDto = totalDto;
        this.responseBody = responseBody;
    }

    @Override
    public void run() {
        owner.manager.cloudControlVersion = totalDto.getCloudControlVersion();
        owner.manager.requestUrl = totalDto.getSspUrl();
        boolean isTest;
        // When the config disables AB testing it stays off whatever the URL is.
        if (totalDto.getAbTestEnable()) {
            String url = owner.manager.requestUrl;
            // 仅当请求地址为指定域名时才开启 AB 测试
            isTest = url != null && !StringsKt.isBlank(url)
                    && (StringsKt.n(url, "api.adnet.example") || StringsKt.n(url, "api-quic.adnet.example"));
        } else {
            isTest = false;
        }
        PreferenceStore store = PreferenceStore.INSTANCE;
        store.putBoolean("abTestEnable", isTest);
        // The flag is both persisted and written to NetGroup's static field, so it takes effect at
        // once.
        NetGroup.abTestEnable = isTest;
        CommonLogUtil.netLog("NetGroup abTestEnable = " + isTest);
        // 保存云控版本和url
        store.putString("tornetraCurrentCloudControlVersion", owner.manager.cloudControlVersion);
        store.putString("new_tornetra_ver", owner.manager.cloudControlVersion);
        store.putString("tornetraRequestUrl", owner.manager.requestUrl);
        // Only written when present, so a config without this field keeps the previously stored
        // value.
        if (totalDto.getPreConnectEnable() != null) {
            store.putBoolean("preLoadNet", totalDto.getPreConnectEnable());
        }
        // 是否开启反作弊总开关
        Boolean antifraudPowerEnable = totalDto.getAntifraudPowerEnable();
        if (antifraudPowerEnable != null) {
            boolean newValue = antifraudPowerEnable;
            AntiFraud.log("cloud isOpenAntiFraud = " + newValue);
            // Acts only on a first value or a change; for example, a stored true with a new true
            // skips both the start and the preference write.
            if ((AntiFraud.openAntiFraud == null || AntiFraud.openAntiFraud != newValue)) {
                AntiFraud.openAntiFraud = antifraudPowerEnable;
                if (newValue) {
                    // AntiFraud is started here only when the non-preload flag is set.
                    if (AntiFraud.nonPreload.get()) {
                        AntiFraud.log("saveAntiFraudSwitch --> non preload");
                        AntiFraud.start();
                    }
                }
                // 单独保存开关状态
                store.putBoolean("is_open_anti_fraud_sp_key", newValue);
            }
        }
        String antifraudSubfunctionControl = totalDto.getAntifraudSubfunctionControl();
        if (!TextUtils.isEmpty(antifraudSubfunctionControl)) {
            try {
                // 校验子功能开关是否为二进制字符串
                Integer.parseInt(antifraudSubfunctionControl, 2);
                // Strips leading zeros, e.g. "00101" becomes "101"; an all-zero string gives index
                // -1, so substring throws and the mask is left unchanged.
                String substring = antifraudSubfunctionControl.substring(antifraudSubfunctionControl.indexOf("1"));
                if (!TextUtils.isEmpty(substring)) {
                    AntiFraud.setSubfunctionControl(substring);
                }
            } catch (Exception e) {
                AdLogger.getInstance().w("ssp_load", "parsing AntifraudSubfunctionControl failed:" + Log.getStackTraceString(e));
            }
        }
        PreloadManager.applyCodeSeats(responseBody.getData().getCodeSeats(), owner.capturedType);
    }
}
