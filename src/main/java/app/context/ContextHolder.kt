/*
 * Holds a volatile nullable Context and a copy-on-write listener set.
 */
package app.context

import android.content.Context
import java.util.concurrent.CopyOnWriteArraySet

class ContextHolder {
        @Volatile @JvmField var context: Context? = null
        @JvmField val listeners = CopyOnWriteArraySet<Any>()
    }
