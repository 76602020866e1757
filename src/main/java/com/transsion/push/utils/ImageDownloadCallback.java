/*
 * Declares an empty interface with no methods or constants.
 */
package com.transsion.push.utils;

public interface ImageDownloadCallback {
}
