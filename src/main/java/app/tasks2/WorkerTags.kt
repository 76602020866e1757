/*
 * Holds the androidx.work log tag built with Logger's prefix for ConstraintTrkngWrkr.
 */
package app.tasks2

import androidx.work.Logger

object WorkerTags {
    val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")
}
