package connection

import androidx.lifecycle.D_2
import androidx.lifecycle.c0_2
import com.tools.transsion.base.network.model.resp.ConnectionReportModel

class ConnectionReportViewModel : c0_2() {
    /**
     * Created with no initial value, unlike the holders in InviteViewModel.
     */
    val reportLiveData = D_2<ConnectionReportModel>()
}
