/*
 * Collects one feedback submission: the contact email, the chosen option id, the text, an
 * error-type value and the attached photo paths, plus upload bookkeeping (attempt count, record
 * id, image-upload flag). It is Serializable so it can be stored or passed as a whole. The photos
 * map is keyed by the decimal string of each path's hashCode.
 */
package com.cylerex.feedback.beans;

import android.content.Context;

import com.cylerex.feedback.view.ImageAdapter;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedbackEntity implements Serializable {
    /**
     * Limit for upload attempts; addUploadRecordCount increments hasUploadCount without checking
     * it.
     */
    public static final int TRY_UPLOAD_MAX_COUNT = 5;
    public String email, optionId;
    public String content;
    public final HashMap<String, String> photos = new HashMap<>();
    public int errorTypeLog;
    public int hasUploadCount = 0;
    public String recordId;

    public Map<String, String> getPhotos() {
        return photos;
    }

    public int getErrorTypeLog() {
        return errorTypeLog;
    }

    public void setErrorTypeLog(int errorTypeLog) {
        this.errorTypeLog = errorTypeLog;
    }

    /**
     * The context argument is not used; a new entity starts with record id "-1" and no successful
     * image upload.
     */
    public FeedbackEntity(Context context) {
        hasImageUploadSuccess = false;
        recordId = "-1";
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public boolean hasImageUploadSuccess = false;

    public String getRecordId() {
        return recordId;
    }

    /**
     * Adds to the map rather than replacing it, so earlier photos stay, and items with a null file
     * are skipped. Example: "/a.jpg" is stored under String.valueOf("/a.jpg".hashCode()), so
     * adding the same path twice leaves one entry, and two paths with equal hash codes keep only
     * the later one.
     */
    public void setPhotos(List<ImageAdapter.ImageItem> images) {
        for (ImageAdapter.ImageItem item : images) {
            File file = item.file;
            if (file != null) {
                String path = file.getAbsolutePath();
                photos.put(path.hashCode() + "", path);
            }
        }
    }

    public int getHasUploadCount() {
        return hasUploadCount;
    }

    /**
     * Counts upload attempts from 0; nothing here resets it.
     */
    public void addUploadRecordCount() {
        hasUploadCount++;
    }

    public String getEmail() {
        return email;
    }

    public String getOptionId() {
        return optionId;
    }

    public String getContent() {
        return content;
    }

    public void setHasImageUploadSuccess(boolean hasImageUploadSuccess) {
        this.hasImageUploadSuccess = hasImageUploadSuccess;
    }

    public boolean getHasImageUploadSuccess() {
        return hasImageUploadSuccess;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        // The text includes the email, the content and every photo path.
        return "FeedbackEntity{" +
                "email='" + email + '\'' +
                ", optionId='" + optionId + '\'' +
                ", content='" + content + '\'' +
                ", errorTypeLog=" + errorTypeLog +
                ", hasUploadCount=" + hasUploadCount +
                ", recordId='" + recordId + '\'' +
                ", hasImageUploadSuccess=" + hasImageUploadSuccess +
                ", photos=" + photos +
                '}';
    }
}
