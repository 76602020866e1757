/*
 * Describes one feedback type as an id and an option name, parcelled as two strings; toString
 * labels them id and optName.
 */
package com.cylerex.feedback.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class FeedbackTypeBean implements Parcelable {
    public static final Parcelable.Creator<FeedbackTypeBean> CREATOR = new Parcelable.Creator() {
        public Object createFromParcel(Parcel in) {
            FeedbackTypeBean typeInfo = new FeedbackTypeBean();
            // typeId is read before optionName to match the order writeToParcel writes them;
            // swapping the order on either side would exchange the two values.
            typeInfo.typeId = in.readString();
            typeInfo.optionName = in.readString();
            return typeInfo;
        }

        public FeedbackTypeBean[] newArray(int size) {
            return new FeedbackTypeBean[size];
        }
    };
    public String optionName;
    public String typeId;

    public final int describeContents() {
        return 0;
    }

    public final String toString() {
        return "FeedbackTypeBean{id='" + this.typeId + '\'' + ", optName='" + this.optionName + '\'' + '}';
    }

    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.typeId);
        dest.writeString(this.optionName);
    }
}
