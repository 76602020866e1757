/*
 * Supplies the DataStore file lazily: for name "settings" it returns
 * filesDir/datastore/settings.preferences_pb.
 */
package app.datastore

import android.content.Context
import java.io.File

internal class DataStoreFileProvider(
    val context: Context,
    val owner: DataStoreDelegate,
) : () -> File {
    override fun invoke(): File {
        return File(context.applicationContext.filesDir, "datastore/${owner.name}.preferences_pb")
    }
}
