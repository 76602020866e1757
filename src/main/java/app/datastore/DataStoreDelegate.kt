package app.datastore

import android.content.Context
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope

/**
 * Builds its store once, on first read, and returns that same instance from every later read on
 * any Context.
 */
class DataStoreDelegate(
    val name: String,
    val corruptionHandler: W.b_2<Y.e_2>?,
    val produceMigrations: (Context) -> List<V.c_2<Y.e_2>>,
    val scope: CoroutineScope,
) : ReadOnlyProperty<Context, Y.b_2> {
    /**
     * Volatile so the unlocked fast-path read sees a fully built instance.
     */
    @Volatile
    var dataStore: Y.b_2? = null

    override fun getValue(thisRef: Context, property: KProperty<*>): Y.b_2 {
        return dataStore ?: synchronized(lock) {
            // Checked again under the lock, so produceMigrations runs only once even when threads
            // race.
            if (dataStore == null) {
                val applicationContext = thisRef.applicationContext!!
                dataStore = Y.d_2.a(
                    corruptionHandler,
                    produceMigrations(applicationContext),
                    scope,
                    DataStoreFileProvider(applicationContext, this)
                )
            }
            return dataStore!!
        }
    }

    val lock = Any()
}
