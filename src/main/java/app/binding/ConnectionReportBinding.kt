/*
 * Shows a connection report by copying fields of the view model's reportLiveData into four text
 * views. setUserProfile, invalidateAll and the LiveData change callback only set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those
 * bits, moves the observer to the current reportLiveData, and writes the formatted size, duration,
 * country and city. Every view comes from the array that mapBindings builds with sViewsWithIds, so
 * its slot indexes must match the layout.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.tools.transsion.belririo.R
import com.tools.transsion.base.network.model.resp.ConnectionReportModel
import com.tools.transsion.base.view.MarqueeTextView
import connection.ConnectionReportViewModel
import de.hdodenhof.circleimageview.CircleImageView

class ConnectionReportBinding private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : ProfileBinding(component, view, os[11] as ConstraintLayout, os[1] as TextView, os[17] as FrameLayout, os[7] as CircleImageView, os[6] as ImageView, os[2] as TextView, os[15] as MarqueeTextView, os[16] as MarqueeTextView) {
    @JvmField
    var mDirtyFlags: Long = -1
    @JvmField
    val timeUsedText: TextView
    @JvmField
    val dataUsedText: TextView
    public override fun setUserProfile(userProfile: ConnectionReportViewModel?) {
        this.userProfile = userProfile
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }
    public override fun executeBindings() {
        var s: String? = null
        var s1: String? = null
        var s2: String? = null
        var cityName: String? = null
        val flag: Long
        synchronized(this) {
            flag = mDirtyFlags
            mDirtyFlags = 0
        }
        // All three dirty bits lead to the same full rebind, so any one of them makes j non-zero.
        val j: Long = flag and 7L
        var l2: Long = 0
        val userProfile: ConnectionReportViewModel? = userProfile
        if (j != 0L) {
            val reportLiveData: MutableLiveData<ConnectionReportModel>? = userProfile?.reportLiveData
            // Registering under local id 0 ties the observer to the current LiveData, or drops it
            // when userProfile is null, and routes later changes to onFieldChange case 0.
            updateLiveDataRegistration(0, reportLiveData)
            val reportModel: ConnectionReportModel? = reportLiveData?.value
            val dataUsed: Long
            // With no report yet, data falls back to 0 and country, city and time stay null,
            // giving "0.0 B", "00:00:00" and null name and status texts.
            if (reportModel != null) {
                dataUsed = reportModel.dataUsed
                cityName = reportModel.cityName
                val l3: Long? = reportModel.connectionTime
                s = reportModel.countryName
                // A null connectionTime leaves l2 at 0.
                if (l3 != null) {
                    l2 = l3
                }
            } else {
                dataUsed = 0
            }
            // The thresholds step by 1024; for example 1572864 is at least 1048576 but below
            // 1073741824, so it prints 1572864 / 1048576 as "1.5 MB". String.format uses the
            // default locale, so the decimal separator can differ.
            val f: Float = dataUsed.toFloat()
            s1 = if (f >= 1.0737418E9f) {
                String.format("%.1f GB", f / 1073741824)
            } else if (f >= 1048576.0f) {
                String.format("%.1f MB", f / 1048576)
            } else if (f >= 1024.0f) {
                String.format("%.1f kB", f / 1024)
            } else {
                String.format("%.1f B", f)
            }
            val l4: Long = 3600000

            // Worked trace: l2 = 3725000 gives 3725000 / 3600000 = 1, 125000 / 60000 = 2 and 5000
            // / 1000 = 5, formatted as "01:02:05".
            val l6: Long = l2 % l4 / 60000
            val l7: Long = l2 % 60000 / 1000
            s2 = String.format("%02d:%02d:%02d", l2 / l4, l6, l7)
        }
        if (j != 0L) {
            // The country name goes to nameView and the city name to statusView.
            TextViewBindingAdapter.setText(this.nameView, s)
            TextViewBindingAdapter.setText(this.timeUsedText, s2)
            TextViewBindingAdapter.setText(this.dataUsedText, s1)
            TextViewBindingAdapter.setText(this.statusView, cityName)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Only reportLiveData is registered, under local id 0; any other id reports no change.
            0 -> return onChangeUserProfileReportLiveData(`object` as MutableLiveData<ConnectionReportModel>?, fieldId)
        }
        return false
    }

    // fieldId 0 is BR._all
    private fun onChangeUserProfileReportLiveData(reportLiveData: MutableLiveData<ConnectionReportModel>?, fieldId: Int): Boolean {
        // Only fieldId 0 sets bit 1; returning true asks the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    init {
        // The bound views and the root at slot 0 have their tags cleared, setRootTag ties this
        // binding to the root view, and invalidateAll makes the first rebind pending.
        this.nameView.tag = null
        (os[0] as ConstraintLayout).tag = null
        this.timeUsedText = os[3] as TextView
        this.timeUsedText.tag = null
        this.dataUsedText = os[4] as TextView
        this.dataUsedText.tag = null
        this.statusView.tag = null
        setRootTag(view)
        invalidateAll()
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray? = SparseIntArray()
        init {
            sViewsWithIds!!.put(R.id.rl_title_bar, 5)
            sViewsWithIds!!.put(R.id.iv_back, 6)
            sViewsWithIds!!.put(R.id.flag, 7)
            sViewsWithIds!!.put(R.id.ll_time_and_traffic, 8)
            sViewsWithIds!!.put(R.id.time_used_container, 9)
            sViewsWithIds!!.put(R.id.data_used_container, 10)
            sViewsWithIds!!.put(R.id.cl_connect_time_too_short, 11)
            sViewsWithIds!!.put(R.id.iv_emoji, 12)
            sViewsWithIds!!.put(R.id.tv_connect_time_too_short_title, 13)
            sViewsWithIds!!.put(R.id.tv_connect_time_too_short_desc, 14)
            sViewsWithIds!!.put(R.id.tv_feedback, 15)
            sViewsWithIds!!.put(R.id.tv_network_detection, 16)
            sViewsWithIds!!.put(R.id.fl_native_ad, 17)
        }
    }

    /**
     * mapBindings fills an 18-slot array, one slot for each index used above.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, mapBindings(bindingComponent, view, 18, null, sViewsWithIds))

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only the userProfile variable is accepted; any other id returns false so the caller
        // knows it was ignored.
        if (com.tools.transsion.belririo.BR.userProfile == variableId) {
            setUserProfile(variable as ConnectionReportViewModel?)
            return true
        }
        return false
    }
}
