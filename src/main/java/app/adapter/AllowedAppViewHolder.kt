/*
 * Holds the name label, icon and toggle switch for one row of the allowed-apps list; the adapter
 * assigns these lateinit views right after inflation.
 */
package app.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.suke.widget.SwitchButton

class AllowedAppViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    lateinit var appName: TextView
    lateinit var appIcon: ImageView
    lateinit var switchButton: SwitchButton

    companion object {
        const val VIEW_TYPE = 0
    }
}
