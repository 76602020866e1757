/*
 * Invoking it sends the logout POST through the owner's Retrofit service.
 */
package premium.billing

class FetchDeviceInfoAction(
    private val owner: RemoteDataSource,
) {
    suspend operator fun invoke() = owner.api.logout()
}
