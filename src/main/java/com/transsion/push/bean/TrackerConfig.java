/*
 * Holds tracker settings whose FieldName annotations bind the fields to the keys report_type,
 * report_time and version.
 */
package com.transsion.push.bean;

import mapping.FieldName;

public class TrackerConfig {
    @FieldName(name = "report_type")
    public int reportType;
    @FieldName(name = "report_time")
    public long reportTime;
    @FieldName(name = "version")
    public int version;

    @Override
    public String toString() {
        return "TrackerConfig{" +
                "reportType=" + reportType +
                ", reportTime=" + reportTime +
                ", version=" + version +
                '}';
    }
}
