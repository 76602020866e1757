/*
 * Calling an instance suspends on owner.api.cancelSubscription() and returns its result unchanged.
 */
package premium.billing

class CancelSubscriptionAction(private val owner: RemoteDataSource) {
    suspend operator fun invoke() = owner.api.cancelSubscription()
}
