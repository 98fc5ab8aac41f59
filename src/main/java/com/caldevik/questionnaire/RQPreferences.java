package com.caldevik.questionnaire;

import android.content.Context;

import com.caldevik.core.SessionPreferences;
import com.caldevik.core.dagger.CoreDagger;

/**
 * The relationship questionnaire's progress as the questionnaire screens read and write it: the
 * questionnaire version, whether the member is in it, the current chapter and the number of
 * questions answered. They are kept in the session preferences, so the rest of the app sees the
 * same values.
 */
public class RQPreferences {

    private final SessionPreferences sessionPreferences;

    public RQPreferences(Context context) {
        this.sessionPreferences = CoreDagger.core().sessionPreferences();
    }

    public int getRQVersion() {
        return sessionPreferences.getRQVersion();
    }

    public void setRQVersion(int rqVersion) {
        sessionPreferences.setRQVersion(rqVersion);
    }

    public void setInRQ(boolean inRQ) {
        sessionPreferences.setInRQ(inRQ);
    }

    public int getQuestionsAnswered() {
        return sessionPreferences.getQuestionsAnswered();
    }

    public int getCurrentRQChapter() {
        return sessionPreferences.getCurrentRQChapter();
    }

    public void setCurrentRQChapter(int currentRQChapter) {
        sessionPreferences.setCurrentRQChapter(currentRQChapter);
    }
}
