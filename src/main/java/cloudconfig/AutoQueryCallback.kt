/*
 * Receives the result or failure of an automatic cloud config batch query.
 */
package cloudconfig

interface AutoQueryCallback {
    fun onSuccess(queryResult: QueryResult)

    fun onError(e: Exception)
}
