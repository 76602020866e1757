/*
 * Calling an instance suspends on owner.api.loadUserInfo() and returns its result unchanged.
 */
package premium.billing

class LoadUserInfoAction(private val owner: RemoteDataSource) {
    suspend operator fun invoke() = owner.api.loadUserInfo()
}
