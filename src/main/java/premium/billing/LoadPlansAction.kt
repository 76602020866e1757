/*
 * Calling an instance suspends on owner.api.loadPlans() and returns its result unchanged.
 */
package premium.billing

class LoadPlansAction(private val owner: RemoteDataSource) {
    suspend operator fun invoke() = owner.api.loadPlans()
}
