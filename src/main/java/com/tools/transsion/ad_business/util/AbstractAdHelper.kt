/*
 * Declares an empty abstract base class with no members or behaviour of its own.
 */
package com.tools.transsion.ad_business.util

abstract class AbstractAdHelper {
}
