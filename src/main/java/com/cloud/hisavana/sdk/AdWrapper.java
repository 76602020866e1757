/*
 * Wraps one ad record as a node of a singly linked list chained through next.
 */
package com.cloud.hisavana.sdk;

import com.cloud.hisavana.sdk.data.bean.response.AdsDTO;

/**
 * 广告数据的包装类，用于作为链表的节点。
 */
public final class AdWrapper {

    /**
     * 持有的广告数据对象。
     */
    public final AdsDTO ads;

    /**
     * 指向下一个包装器的指针。
     */
    public AdWrapper next;

    public AdWrapper(AdsDTO ads) {
        this.ads = ads;
    }
}
