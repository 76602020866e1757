package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences

object DefaultMigrations {
    /** No migrations: the default of a preferences DataStore delegate. */
    val defaultProducer: (Context) -> List<DataMigration<Preferences>> = { emptyList() }
}
