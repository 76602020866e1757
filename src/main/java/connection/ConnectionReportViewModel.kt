/*
 * Holds the connection report for observers; reportModel returns the same live data object, not a
 * copy.
 */
package connection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tools.transsion.base.network.model.resp.ConnectionReportModel

class ConnectionReportViewModel : ViewModel() {
    val reportLiveData = MutableLiveData<ConnectionReportModel>()

    /** The name ConnectionReportFragment reads the report by. */
    val reportModel get() = reportLiveData
}
