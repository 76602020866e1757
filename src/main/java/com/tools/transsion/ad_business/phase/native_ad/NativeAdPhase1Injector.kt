/*
 * Declares an empty class that phase-1 classes pass along and call run on.
 */
package com.tools.transsion.ad_business.phase.native_ad

class NativeAdPhase1Injector
