/*
 * Represents a picked image by its file path, with a creation time and a changeable checked flag,
 * and lets it travel through a Parcel. Equality and hashing use only the path, so two beans with
 * the same path but different times or checked states are equal and collide in hash sets.
 */
package com.cylerex.feedback.beans;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Objects;

public class Bean$ImageBean implements Parcelable {
    /**
     * Holds the path hash once computed; zero means not yet computed, so a path whose hash is
     * really zero is recomputed on every call.
     */
    public int cachedHash;
    public boolean checked;

    public final long createTime;
    public final String path;
    public static final Parcelable.Creator<Bean$ImageBean> CREATOR = new Parcelable.Creator() {
        public final Object createFromParcel(Parcel parcel) {
            return new Bean$ImageBean(parcel);
        }

        public final Object[] newArray(int count) {
            return new Bean$ImageBean[count];
        }
    };
    public final int describeContents() {
        return 0;
    }

    public Bean$ImageBean(long createTime, String str) {
        this.createTime = createTime;
        this.path = str;
    }

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof Bean$ImageBean)) {
            return false;
        }
        return TextUtils.equals(this.path, ((Bean$ImageBean) object).path);
    }

    public final int hashCode() {
        if (this.cachedHash == 0) {
            this.cachedHash = Objects.hash(this.path);
        }
        return this.cachedHash;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.createTime);
        parcel.writeString(this.path);
        // The order must match the Parcel constructor: the long, then the string, then checked as
        // a single byte where nonzero means true.
        parcel.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    public Bean$ImageBean(Parcel parcel) {
        this.createTime = parcel.readLong();
        this.path = parcel.readString();
        this.checked = parcel.readByte() != (byte) 0;
    }

}
