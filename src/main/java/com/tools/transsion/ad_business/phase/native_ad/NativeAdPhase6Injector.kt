/*
 * Declares an empty class that phase-6 listeners only hold as a reference.
 */
package com.tools.transsion.ad_business.phase.native_ad

class NativeAdPhase6Injector
