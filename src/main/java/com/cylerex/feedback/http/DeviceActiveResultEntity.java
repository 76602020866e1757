/*
 * Uses BaseResultEntity without a type argument, so data is an Object; it adds no members.
 */
package com.cylerex.feedback.http;

import androidx.annotation.Keep;

@Keep
public class DeviceActiveResultEntity extends BaseResultEntity {
}
