package firestore

/**
 * Receiver for the Firestore extension property.
 */
object FirestoreExtensions
