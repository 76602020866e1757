/*
 * Calling an instance suspends on owner.api.restorePurchases() and returns its result unchanged.
 */
package premium.billing

class RestorePurchasesAction(private val owner: RemoteDataSource) {
    suspend operator fun invoke() = owner.api.restorePurchases()
}
