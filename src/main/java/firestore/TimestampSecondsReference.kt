package firestore

import com.google.firebase.Timestamp

/**
 * Reference to the seconds of a timestamp
 */
val TimestampSecondsReference = Timestamp::seconds
