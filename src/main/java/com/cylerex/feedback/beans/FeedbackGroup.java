/*
 * Wraps a single group URL string so it can pass through a Parcel; CREATOR reads back the one
 * string that writeToParcel writes.
 */
package com.cylerex.feedback.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class FeedbackGroup implements Parcelable {
    public static final Parcelable.Creator<FeedbackGroup> CREATOR = new Parcelable.Creator() {
        public Object createFromParcel(Parcel in) {
            FeedbackGroup info = new FeedbackGroup();
            // Builds with the no-argument constructor and sets the field directly, so any field
            // added must be written and read in the same order here and in writeToParcel.
            info.groupUrl = in.readString();
            return info;
        }

        public FeedbackGroup[] newArray(int size) {
            return new FeedbackGroup[size];
        }
    };
    public String groupUrl;

    public final int describeContents() {
        return 0;
    }

    public final String toString() {
        return "FeedbackGroup{groupUrl='" + this.groupUrl + '\'' + '}';
    }

    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.groupUrl);
    }
}
