package binding

import android.view.View
import androidx.viewbinding.ViewBindings

/** ViewBindings.findChildViewById with the id first, as the bindings call it. */
object ViewFinder {
    @JvmStatic
    fun find(id: Int, rootView: View): View? = ViewBindings.findChildViewById<View>(rootView, id)

    @JvmStatic
    fun <T : View> findChildViewById(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)
}
