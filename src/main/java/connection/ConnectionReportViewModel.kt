package connection

import androidx.lifecycle.MutableLiveData as D_2
import androidx.lifecycle.ViewModel as c0_2
import com.tools.transsion.base.network.model.resp.ConnectionReportModel

class ConnectionReportViewModel : c0_2() {
    /**
     * Created with no initial value, unlike the holders in InviteViewModel.
     */
    val reportLiveData = D_2<ConnectionReportModel>()

    /** The name ConnectionReportFragment reads the report by. */
    val reportModel get() = reportLiveData
}
