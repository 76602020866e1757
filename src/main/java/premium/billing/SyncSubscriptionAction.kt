/*
 * Calling an instance suspends on owner.api.syncSubscription() and returns its result unchanged.
 */
package premium.billing

class SyncSubscriptionAction(private val owner: RemoteDataSource) {
    suspend operator fun invoke() = owner.api.syncSubscription()
}
