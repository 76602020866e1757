// Stand-in for the Transsion core SDK's com.transsion.core.pool.PoolManager (no registry serves the SDK);
// called members only: the shared pool holder whose fields its users set.
package com.transsion.core.pool;

import java.util.concurrent.ExecutorService;

public class PoolManager {
    public static volatile PoolManager instance;

    public ExecutorService executor;

    public void execute(Runnable task) {
        ExecutorService pool = executor != null ? executor : TranssionPoolExecutor.getInstance();
        pool.execute(task);
    }
}
