/*
 * Adds a String extension that returns its MD5 digest through MDUtil.
 */
@file:JvmName("Md5Kt")

package app.state

import com.tools.transsion.base.util.MDUtil

fun String.md5(): String {
    return MDUtil.digest(MDUtil.TYPE.MD5, this)
}
