/*
 * Wraps a tracker reply with a status, a message and a TrackerConfig. FieldName binds that config
 * to the key data, so the field's name differs from its key.
 */
package com.transsion.push.bean;

import mapping.FieldName;

public class TrackerResponse {
    public int status;
    public String message;
    @FieldName(name = "data")
    public TrackerConfig config;

    @Override
    public String toString() {
        return "TrackerResponse{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", config=" + config +
                '}';
    }
}
