/*
 * Fetches history through the view model's repository and posts the list to its LiveData when
 * handleResult reports success.
 */
package app.history

import app.state.handleResult
import kotlinx.coroutines.CoroutineScope

class LoadHistoryLambda (
    private val viewModel: HistoryViewModel
): suspend (CoroutineScope) -> Unit  {


    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.repository.getHistory()
        handleResult(result) {
            onSuccess = {
                val histories = it?.list.orEmpty()
                viewModel.historyLiveData.postValue(histories)
            }
        }
    }
}
