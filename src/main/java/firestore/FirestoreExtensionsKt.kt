package firestore

/**
 * Returns the [Firestore] singleton.
 */
val FirestoreExtensions.firestore: Firestore
    get() = Firestore.getInstance()
