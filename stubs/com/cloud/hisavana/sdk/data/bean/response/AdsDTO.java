// Stand-in for the Hisavana SDK's ad bean com.cloud.hisavana.sdk.data.bean.response.AdsDTO (no registry serves the
// SDK); called members only.
package com.cloud.hisavana.sdk.data.bean.response;

public class AdsDTO {
    /** Where the ad came from; 4 is reported through its own exposure tracker. */
    private Integer source;
    /** 1 when the exposure counted as effectively shown, 0 when not. */
    private Integer isEffectiveShow;

    public Integer getSource() {
        return source;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public Integer getIsEffectiveShow() {
        return isEffectiveShow;
    }

    public void setIsEffectiveShow(Integer isEffectiveShow) {
        this.isEffectiveShow = isEffectiveShow;
    }

    @Override
    public String toString() {
        return "AdsDTO{source=" + source + ", isEffectiveShow=" + isEffectiveShow + "}";
    }
}
