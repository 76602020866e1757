/*
 * Base for dialog fragments whose view comes from a ViewBinding. onCreateView stores the binding
 * from createBinding and returns its root. onStart stretches the dialog window to full screen with
 * a transparent background. Subclasses do their view setup in onViewBound, which runs from
 * onViewCreated. These lifecycle methods are final, so this order holds in every subclass.
 */
package app.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class ViewBindingDialogFragment<VB : ViewBinding> : BaseDialogFragment() {

        abstract fun createBinding(): VB

        /**
         * Null until onCreateView runs.
         */
        protected var binding: VB? = null

        final override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            binding = createBinding()
            return binding?.root
        }


        final override fun onStart() {
            super.onStart()
            // Let the dialog fill the screen with a transparent background.
            dialog?.window?.let { window ->
                window.attributes = window.attributes?.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }

        final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            onViewBound(view)
        }

        protected open fun onViewBound(view: View) {

        }
    }
