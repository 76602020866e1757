package app.network

import remote.Api

/** Entry point to the back end's Retrofit service, for code that is not injected. */
interface ApiEntryPoint {
    fun api(): Api
}
