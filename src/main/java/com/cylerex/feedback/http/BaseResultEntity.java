/*
 * Generic response envelope holding a status code, a message and a payload of type T.
 */
package com.cylerex.feedback.http;

import androidx.annotation.Keep;

@Keep
public class BaseResultEntity<T> {
    public int code;
    public T data;
    public String msg;

    public T getDataJson() {
        return data;
    }
}
