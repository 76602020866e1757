// Stand-in for the Transsion core SDK's com.transsion.core.pool.TranssionPoolExecutor (no registry serves the
// SDK); called members only: the SDK's shared thread pool.
package com.transsion.core.pool;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TranssionPoolExecutor extends ThreadPoolExecutor {
    private static volatile TranssionPoolExecutor instance;

    private TranssionPoolExecutor() {
        super(2, Math.max(4, Runtime.getRuntime().availableProcessors() * 2), 30L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), r -> {
                    Thread t = new Thread(r, "transsion-pool");
                    t.setDaemon(true);
                    return t;
                });
    }

    public static TranssionPoolExecutor getInstance() {
        if (instance == null) {
            synchronized (TranssionPoolExecutor.class) {
                if (instance == null) {
                    instance = new TranssionPoolExecutor();
                }
            }
        }
        return instance;
    }
}
