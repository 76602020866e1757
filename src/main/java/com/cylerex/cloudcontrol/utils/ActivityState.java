package com.cylerex.cloudcontrol.utils;

/**
 * Lifecycle state of a tracked activity, as reported by the activity lifecycle callbacks.
 */
public enum ActivityState {
    CREATED,
    STARTED,
    RESUMED,
    PAUSED,
    STOPPED,
    DESTROYED
}
