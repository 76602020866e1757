package premium.billing

import remote.Api

/** The back end's Retrofit service, as the *Action classes reach it. */
class RemoteDataSource(val api: Api)
