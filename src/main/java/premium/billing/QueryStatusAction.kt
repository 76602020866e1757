/*
 * Calling an instance suspends on owner.api.queryStatus() and returns its result unchanged.
 */
package premium.billing

class QueryStatusAction(private val owner: RemoteDataSource) {
    suspend operator fun invoke() = owner.api.queryStatus()
}
