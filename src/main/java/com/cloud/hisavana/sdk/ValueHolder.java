/*
 * Immutable wrapper around one string value, fixed at construction.
 */
package com.cloud.hisavana.sdk;

public final class ValueHolder {
    public final String value;

    public ValueHolder(String value) {
        this.value = value;
    }
}
