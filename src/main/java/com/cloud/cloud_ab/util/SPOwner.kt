package com.cloud.cloud_ab.util

/**
 * Owner of properties stored in SharedPreferences through SPAdProperty; the property name is the key.
 */
abstract class SPOwner
