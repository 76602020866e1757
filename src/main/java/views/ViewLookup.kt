package views

import android.view.View
import androidx.viewbinding.ViewBindings

object ViewLookup {
    /** The descendant of [rootView] (or the view itself) with [id], or null when there is none. */
    @JvmStatic
    fun findChildView(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)
}
