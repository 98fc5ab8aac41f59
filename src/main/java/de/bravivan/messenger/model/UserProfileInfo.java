/*
 * Profile completeness figures: counts of about-me entries and photos with their maximums and
 * rejections, an overall completeness value and status flags. Only the about-me share is computed
 * here; the rest is read as stored.
 */
package de.bravivan.messenger.model;

import util.DefaultValues;

import java.io.Serializable;

public class UserProfileInfo implements Serializable {

    private int aboutMeCount;

    private int completeness;

    private int maxAboutMeCount;

    private int maxPhotoCount;

    private boolean personalStatementExists;

    private int photoCount;

    private int rejectedAboutMeCount;

    private int rejectedPhotoCount;

    private boolean statusExists;

    private String statusUpdate;

    private int getMaxAboutMeCount() {
        return maxAboutMeCount;
    }

    private int getMaxPhotoCount() {
        return maxPhotoCount;
    }

    public int getAboutMeCompleteness() {
        try {
            // Integer percentage rounded down: 3 of 8 entries gives 300 / 8 = 37; a maximum of 0
            // throws ArithmeticException, reported as 100.
            return getAboutMeCount() * 100 / getMaxAboutMeCount();
        } catch (ArithmeticException ae) {
            return 100;
        }
    }

    public int getAboutMeCount() {
        return aboutMeCount;
    }

    public int getCompleteness() {
        return completeness;
    }

    public int getPhotoCount() {
        return photoCount;
    }

    public int getRejectedAboutMeCount() {
        return rejectedAboutMeCount;
    }

    public int getRejectedPhotoCount() {
        return rejectedPhotoCount;
    }

    public String getStatusUpdate() {
        return DefaultValues.orEmpty(statusUpdate);
    }

    public boolean isPersonalStatementExisting() {
        return personalStatementExists;
    }

    public boolean isStatusExisting() {
        return statusExists;
    }

    public static final int PROFILE_MINIMUM_COMPLETENESS = 50;
}
