/*
 * Holds the list of feedback types and parcels it as a typed list whose elements are read and
 * written through FeedbackTypeBean.
 */
package com.cylerex.feedback.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class FeedbackTypeResult implements Parcelable {
    public static final Parcelable.Creator<FeedbackTypeResult> CREATOR = new Parcelable.Creator() {
        public Object createFromParcel(Parcel in) {
            FeedbackTypeResult typeResultInfo = new FeedbackTypeResult();
            // createTypedArrayList reads the count and then calls FeedbackTypeBean.CREATOR once
            // per element; a null list written by writeTypedList comes back as null.
            typeResultInfo.data = in.createTypedArrayList(FeedbackTypeBean.CREATOR);
            return typeResultInfo;
        }

        public FeedbackTypeResult[] newArray(int size) {
            return new FeedbackTypeResult[size];
        }
    };
    public ArrayList<FeedbackTypeBean> data;

    public final int describeContents() {
        return 0;
    }

    public final String toString() {
        return "FeedbackTypeResult{data=" + this.data + '}';
    }

    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.data);
    }
}
