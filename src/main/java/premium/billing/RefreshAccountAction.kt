/*
 * Calling an instance suspends on owner.api.refreshAccount() and returns its result unchanged.
 */
package premium.billing

class RefreshAccountAction(private val owner: RemoteDataSource) {
    suspend operator fun invoke() = owner.api.refreshAccount()
}
