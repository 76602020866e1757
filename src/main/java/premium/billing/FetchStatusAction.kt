/*
 * Calling an instance suspends on owner.api.fetchStatus() and returns its result unchanged.
 */
package premium.billing

class FetchStatusAction(private val owner: RemoteDataSource) {
    suspend operator fun invoke() = owner.api.fetchStatus()
}
