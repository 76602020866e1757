/*
 * Holds the numeric record id for a submitted feedback and can be parcelled; @Keep stops code
 * shrinking from removing or renaming the class and its members. FeedbackEntity keeps its record
 * id as a String.
 */
package com.cylerex.feedback.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class FeedbackSumbitResult implements Parcelable {
    public static final Creator<FeedbackSumbitResult> CREATOR = new Creator() {
        public FeedbackSumbitResult createFromParcel(Parcel parcel) {
            return new FeedbackSumbitResult(parcel);
        }

        public FeedbackSumbitResult[] newArray(int i) {
            return new FeedbackSumbitResult[i];
        }
    };
    public int recordId;

    /**
     * Leaves recordId at 0; the Parcel constructor below reads the single int that writeToParcel
     * writes.
     */
    public FeedbackSumbitResult() {
    }

    public int describeContents() {
        return 0;
    }

    public String toString() {
        return "FeedbackSumbitResult{recordId=" + this.recordId + '}';
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.recordId);
    }

    public FeedbackSumbitResult(Parcel parcel) {
        this.recordId = parcel.readInt();
    }
}
