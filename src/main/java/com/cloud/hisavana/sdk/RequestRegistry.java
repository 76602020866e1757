/*
 * Shares process-wide state for pending requests: an atomic id counter starting at 0 and a
 * concurrent map from id to PendingRequest, both built for access from several threads.
 */
package com.cloud.hisavana.sdk;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.jetbrains.annotations.NotNull;

public final class RequestRegistry {
    @NotNull
    public static final AtomicLong nextId = new AtomicLong(0);
    @NotNull
    public static final ConcurrentHashMap<Long, PendingRequest> pendingRequests = new ConcurrentHashMap<>();
}
