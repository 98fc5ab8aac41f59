/*
 * Holds counts and status details about a profile's content, and every getter substitutes a
 * fallback for a missing value so callers get primitives and objects they can use directly. The
 * class never assigns its own fields; each getter only reads one field.
 */
package de.bravivan.messenger.app.profile.data.model;

import util.DefaultValues;

import java.io.Serializable;
import java.util.Date;

public class ProfileInformation implements Serializable {
    private Integer aboutMeCount;
    private Integer photoCount;
    private Integer maxAboutMeCount;
    private Integer maxPhotoCount;
    private Integer rejectedAboutMeCount;
    private Integer rejectedPhotoCount;
    private Integer completeness;
    private Boolean statusExists;
    private Boolean personalStatementExists;
    private String completenessDesc;
    private Date statusUpdate;

    public int getAboutMeCount() {
        return DefaultValues.orZero(aboutMeCount);
    }

    public int getPhotoCount() {
        return DefaultValues.orZero(photoCount);
    }

    public int getMaxAboutMeCount() {
        return DefaultValues.orZero(maxAboutMeCount);
    }

    public int getMaxPhotoCount() {
        // A missing maximum gets the fallback 12 instead of the zero that orZero would give.
        return DefaultValues.orDefault(maxPhotoCount, 12);
    }

    public int getRejectedAboutMeCount() {
        return DefaultValues.orZero(rejectedAboutMeCount);
    }

    public int getRejectedPhotoCount() {
        return DefaultValues.orZero(rejectedPhotoCount);
    }

    public int getCompleteness() {
        // A missing completeness gets the fallback 100.
        return DefaultValues.orDefault(completeness, 100);
    }

    public Date getStatusUpdate() {
        // The new Date is built on every call, even when statusUpdate is set, so a missing value
        // reads as the time of the call and two calls can return different times.
        return DefaultValues.orDefault(statusUpdate, new Date());
    }

    public boolean statusExists() {
        return DefaultValues.orFalse(statusExists);
    }

    public boolean personalStatementExists() {
        return DefaultValues.orFalse(personalStatementExists);
    }

    public String getCompletenessDesc() {
        return DefaultValues.orEmpty(completenessDesc);
    }
}
