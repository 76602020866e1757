package app.di

import android.content.Context
import inject.EntryPointResolver

object EntryPointAccessor {
    /** The application component seen as [entryPoint]; see [EntryPointResolver.get]. */
    @JvmStatic
    fun <T : Any> fromApplication(context: Context, entryPoint: Class<T>): T =
        EntryPointResolver.get(context, entryPoint)
}
