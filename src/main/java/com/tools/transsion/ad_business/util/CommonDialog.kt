package com.tools.transsion.ad_business.util

import android.app.Dialog
import android.content.Context

/**
 * The ad module's plain dialog with a theme; callers only show and dismiss it.
 */
open class CommonDialog @JvmOverloads constructor(context: Context, theme: Int = 0) : Dialog(context, theme)
