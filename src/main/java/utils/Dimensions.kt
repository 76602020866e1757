package utils

import app.util.DensityUtil

/** dp to whole px with the display density; see [DensityUtil.dp2px]. */
fun dp2px(dp: Float): Int = DensityUtil.dp2px(dp)
