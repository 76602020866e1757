package gaid

/** The Google advertising id read at start-up, plain and encrypted, for the upgrade requests. */
object GaidHolder {
    @JvmField
    @Volatile
    var gaid: String? = null

    @JvmField
    @Volatile
    var encryptedGaid: String? = null
}
