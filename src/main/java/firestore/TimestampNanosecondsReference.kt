package firestore

import com.google.firebase.Timestamp

/**
 * Reference to the nanoseconds of a timestamp
 */
val TimestampNanosecondsReference = Timestamp::nanoseconds
