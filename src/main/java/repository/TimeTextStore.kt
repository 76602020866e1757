package repository

/**
 * The last remaining-time text (hh:mm:ss) shown on the home screen.
 */
object TimeTextStore {
    @Volatile
    var lastText: String? = null
        private set

    fun save(text: String) {
        lastText = text
    }
}
