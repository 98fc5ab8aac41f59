/*
 * Process-wide holder, created lazily by getInstance, for the loaded questionnaire and its status
 * response. The status's current section is a 1-based chapter number while the chapter list is
 * 0-based, so the chapter getters convert between them. The lookups from getCurrentChapter to
 * getLastChapterNumber return null, false or 0 when an object they read is missing, and log and
 * swallow exceptions such as an out-of-range index.
 */
package com.caldevik.questionnaire.dto;

import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.questionnaire.rq37.RQVersion;
import com.caldevik.questionnaire.service.RelationshipQuestionnaireResponse;
import com.caldevik.questionnaire.service.RelationshipQuestionnaireStatusResponse;

import timber.log.Timber;

public class RQModel {

    /**
     * Created on the first getInstance call and kept for the rest of the process.
     */
    private static RQModel                          mInstance                = null;
    private RelationshipQuestionnaireResponse       mQuestionnaire           = null;
    private RelationshipQuestionnaireStatusResponse mStatus                  = null;
    /**
     * Set only through setRQCompleted; no navigation method reads it.
     */
    private boolean                                 isRQCompleted;

    public static RQModel getInstance() {
        if (mInstance == null) {
            mInstance = new RQModel();
        }
        return mInstance;
    }

    public RelationshipQuestionnaireResponse getQuestionnaire() {
        return mQuestionnaire;
    }

    public void setQuestionnaire( RelationshipQuestionnaireResponse mQuestionnaire ) {
        this.mQuestionnaire = mQuestionnaire;
    }

    public RelationshipQuestionnaireStatusResponse getStatus() {
        return mStatus;
    }

    public void setStatus( RelationshipQuestionnaireStatusResponse mStatus ) {
        this.mStatus = mStatus;
    }

    public Chapter getCurrentChapter() {
        Chapter chapter = null;
        try {
            if (mQuestionnaire != null && mStatus != null) {
                // Section 3 maps to index 2; zero or negative sections, such as the -1 that
                // isFinishedWithRQ treats as finished, yield null.
                int sectionNum = mStatus.getCurrentSection();
                if (sectionNum > 0) {
                    Timber.d("What is currentSection?" + sectionNum);
                    chapter = mQuestionnaire.getChapters().get(sectionNum - 1);
                }
            }
            Timber.d("What is Current Chapter? %s", chapter);
        } catch (Exception e) {
            Timber.e(e, "Current Chapter error");
        }
        return chapter;
    }

    public Chapter getPreviousChapter() {
        Timber.d("Inside GetPreviousChapter....");
        Chapter chapter = null;
        try {
            if (mQuestionnaire != null && mStatus != null) {
                int currentSection = mStatus.getCurrentSection();
                Timber.d("CURRENT SECTION:" + currentSection);
                // There is no chapter before the first, and sections 0 and -1 also land here.
                if (currentSection <= 1) {
                    return null;
                }
                else {
                    Timber.d("What is the size of Current Chapter?" + mQuestionnaire.getChapters().size());
                    // Back two from the 1-based section: section 3 gives index 1, the second
                    // chapter.
                    int prevChapter = currentSection - 2;
                    Timber.d("PREVIOUS CHAPTER INDEX:" + prevChapter);
                    if (mQuestionnaire.getChapters() != null && mQuestionnaire.getChapters().size() > prevChapter) {
                        chapter = mQuestionnaire.getChapters().get(prevChapter);
                    }
                    Timber.d("What is PREVIOUS CHAPTER?" + chapter.getQuestions());
                }
            }
        } catch (Exception e) {
            Timber.e(e, "Get Previous Chapter error:");
        }
        return chapter;
    }

    public Chapter getNextChapter() {
        Chapter chapter = null;
        try {
            if (mStatus != null) {
                int currentSection = mStatus.getCurrentSection();
                // At the last chapter there is no next one; for example section 5 of 5 returns
                // null.
                if (currentSection == getLastChapterNumber()) {
                    return null;
                }
                else {
                    // With no questionnaire loaded, getLastChapterNumber returned 0, so any
                    // nonzero section reaches here and still yields null.
                    if (mQuestionnaire != null) {
                        // currentSection is 1 based index.
                        // chapters is 0 based index
                        // so if currentSection = 1, then chapters.get(1) refers to the chapter 2.
                        chapter = mQuestionnaire.getChapters().get(currentSection);
                    }
                }
            }
        } catch (Exception e) {
            Timber.e(e, "Error occurred GetNextChapter:");
        }
        return chapter;
    }

    public boolean isFinishedWithRQ() {
        try {
            if (mStatus != null) {
                int currentSection = mStatus.getCurrentSection();
                if (mQuestionnaire != null && mQuestionnaire.getChapters() != null) {
                    // Section -1 or a section past the end, such as 6 with 5 chapters, both mean
                    // finished.
                    return ( currentSection == -1 || currentSection > mQuestionnaire.getChapters().size() );
                }
            }
        } catch (Exception e) {
            Timber.e(e, "IsFinished With RQ failed:");
        }
        return false;
    }

    public int getLastChapterNumber() {
        try {
            if (mQuestionnaire != null) {
                // The chapter count doubles as the last 1-based chapter number.
                return mQuestionnaire.getChapters().size();
            }
        } catch (Exception e) {
            Timber.e(e, "GetLast Chapter Number failed:");
        }
        return 0;
    }

    /**
     * Returns the number of chapters which should be counted in a progress bar, that is chapters not including the
     * interstitial chapters.
     */
    public Integer getChaptersWithoutInterstitials() {
        int chapterCount;
        // Reads the stored version from session preferences; unlike the getters above this has no
        // null check or exception handling, so it needs a loaded questionnaire.
        if (RQVersion.getRQVersion(CoreDagger.core().sessionPreferences().getRQVersion()) == RQVersion.RQ37) {
            // With 8 chapters this returns 8 for RQ37 and 7 otherwise.
            chapterCount = mQuestionnaire.getChapters().size();
        } else {
            // remove 1, because interstitial chapter is not counted
            chapterCount = mQuestionnaire.getChapters().size() - 1;
        }
        return chapterCount;
    }

    public void setRQCompleted( boolean rqCompleted ) {
        this.isRQCompleted = rqCompleted;
    }

    public boolean isRQCompleted() {
        return isRQCompleted;
    }
}
