/*
 * Carries the premium API service and a LiveData that receives the loaded history list for
 * observers.
 */
package app.history

import androidx.lifecycle.MutableLiveData
import app.api.PremiumApiService
import app.flow.StateViewModel
import com.tools.transsion.base.network.model.resp.History

class HistoryViewModel(
        val repository:PremiumApiService
):StateViewModel() {

    val historyLiveData = MutableLiveData<List<History>>()

}
