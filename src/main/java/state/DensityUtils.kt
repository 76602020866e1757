package state

/** Set once the server picker has handled a server choice (past the Android id check). */
object DensityUtils {
    @JvmField
    @Volatile
    var serverPickerShown: Boolean = false
}
