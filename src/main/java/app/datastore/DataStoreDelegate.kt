/*
 * Lazily creates one preferences DataStore per delegate and serves it as a read-only property of
 * any Context. The first access builds it from the application context, the produced migrations
 * and a file named after name. Later accesses return the cached store.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope

class DataStoreDelegate(
    val name: String,
    val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    val scope: CoroutineScope,
) : ReadOnlyProperty<Context, DataStore<Preferences>> {
    /**
     * Volatile so the lock-free read in getValue sees a store that another thread published.
     */
    @Volatile
    var dataStore: DataStore<Preferences>? = null

    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
        return dataStore ?: synchronized(lock) {
            // Rechecked under the lock so that two threads racing past the first null check create
            // only one store.
            if (dataStore == null) {
                val applicationContext = thisRef.applicationContext!!
                dataStore = PreferenceDataStoreFactory.create(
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
