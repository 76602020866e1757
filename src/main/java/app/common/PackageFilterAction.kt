package app.common

import android.content.pm.ResolveInfo
import com.tools.transsion.base.BaseApplication

/**
 * Kind 0 tests whether a resolved activity belongs to this app; any other kind caches the given product info.
 */
class PackageFilterAction(@JvmField val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Kind 0 expects a ResolveInfo; any other argument throws.
            0 -> (p1 as ResolveInfo).activityInfo.packageName == BaseApplication.appPackageName
            else -> {
                // Null product info is ignored and the cache stays unchanged. Otherwise the info
                // and the current time are both written.
                val productInfo = p1 as String?
                if (productInfo != null) {
                    ProductCache.saveProductInfo(productInfo)
                    ProductCache.saveUpdateTime(System.currentTimeMillis())
                }
                Unit
            }
        }
    }
}
