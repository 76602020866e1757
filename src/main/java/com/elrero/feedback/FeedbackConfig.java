/*
 * Holds a feedback message, a list of attachments and a contact string. It flattens them into an
 * Android Parcel and reads them back in the same order: text, attachments, contact.
 */
package com.elrero.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class FeedbackConfig implements Parcelable {

  public String text;
  public ArrayList attachments;
  public String contact;

  public FeedbackConfig() {}

  public FeedbackConfig(int i) {}

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.text);
    dest.writeStringList(this.attachments);
    dest.writeString(this.contact);
  }

  public static final Creator<FeedbackConfig> CREATOR = new Creator() {
    @Override
    public final FeedbackConfig createFromParcel(Parcel in) {
      FeedbackConfig feedbackConfig = new FeedbackConfig(0);
      feedbackConfig.text = in.readString();
      feedbackConfig.attachments = new ArrayList();
      // Fields must be read in the order writeToParcel wrote them. readStringList fills the list
      // in place, so the list must be created just above, before the call.
      in.readStringList(feedbackConfig.attachments);
      feedbackConfig.contact = in.readString();
      return feedbackConfig;
    }

    @Override
    public final FeedbackConfig[] newArray(int size) {
      return new FeedbackConfig[size];
    }
  };
}
