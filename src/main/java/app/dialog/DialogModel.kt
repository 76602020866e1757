package app.dialog

import android.app.Activity
import android.widget.PopupWindow

/** A popup over [activity]; [DialogHelper] gives it its content and shows it. */
class DialogModel(val activity: Activity) : PopupWindow(activity)
