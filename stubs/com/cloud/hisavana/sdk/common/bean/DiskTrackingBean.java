// Stand-in for the Hisavana SDK's tracking bean (com.cloud.hisavana.sdk.common.bean.DiskTrackingBean) that the
// app's merged-lambda dispatcher cloudconfig.DispatchRunnable stores in its tracking branch; no registry serves
// the SDK. Called members only.
package com.cloud.hisavana.sdk.common.bean;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class DiskTrackingBean {
  private final String uuid = UUID.randomUUID().toString();
  private final long createTime = System.currentTimeMillis();
  private final AtomicInteger retryTimes = new AtomicInteger();
  private String md5;

  public String getUuid() {
    return uuid;
  }

  public long getCreateTime() {
    return createTime;
  }

  public AtomicInteger getRetryTimes() {
    return retryTimes;
  }

  public String getMd5() {
    return md5;
  }
}
