/*
 * Base serializable record for a question: its text, answer, numeric type code, id, metadata and
 * optional dependent questions, with subclasses adding per-type fields. Type codes 0 to 6 pick the
 * kind of question, and the id constants name specific question ids. Metadata drives visibility
 * through isHidden, and equality rests on id, type, metadata and question text but not the answer.
 */
package com.caldevik.questionnaire.dto;

import android.text.TextUtils;

import java.io.Serializable;

public class ChapterQuestion implements Serializable, Cloneable {
    /**
     * Codes stored in mType via setType; nothing in this class checks that a code matches the
     * runtime subclass.
     */
    public final static int RANGE = 0;
    public final static int MULTISELECT = 1;
    public final static int BOOLEAN_TYPE = 2;
    public static final int SINGLE_TEXT = 3;
    public static final int MULTI_TEXT = 4;
    public static final int USER_DEFINED_RANGE = 5;
    public static final int DATE_TYPE = 6;

    /**
     * Fixed question ids to compare against getId; the number in each name is the id value.
     */
    public static final int SINGLE_TEXT_QUESTION_ID_20005 = 20005;

    public static final int MULTISELECT_QUESTION_ID_851 = 851;
    public static final int MULTISELECT_QUESTION_ID_852 = 852;
    public static final int RANGE_QUESTION_ID = 707;
    public static final int USER_DEFINED_RANGE_QUESTION_ID = 10005;
    public static final int SINGLE_TEXT_QUESTION_ID_20008 = 20008;
    public static final int MULTI_TEXT_QUESTION_ID_20009 = 20009;
    public static final int MULTISELECT_QUESTION_ID_40007 = 40007;
    public static final int MULTISELECT_QUESTION_ID_40011 = 40011;
    public static final int MULTISELECT_QUESTION_ID_40012 = 40012;
    public static final int MULTISELECT_QUESTION_ID_40018 = 40018;
    public static final int DATE_TYPE_QUESTION_ID = 40003;
    public static final int MULTISELECT_QUESTION_ID_10022 = 10022;
    public static final int MULTISELECT_QUESTION_ID_30015 = 30015;
    public static final int MULTISELECT_QUESTION_ID_30016 = 30016;
    public static final int SINGLE_TEXT_QUESTION_ID_40015 = 40015;
    public static final int SINGLE_TEXT_QUESTION_ID_70002 = 70002;
    public static final int MULTISELECT_QUESTION_ID_50001 = 50001;
    public static final int SINGLE_TEXT_QUESTION_ID_40020 = 40020;
    public static final int MULTISELECT_QUESTION_ID_80001 = 80001;
    public static final int MULTISELECT_QUESTION_ID_90001 = 90001;

    private String             mQuestion;
    private String             mAnswer;
    private int                mType;
    /**
     * Stored as a long while the id constants are int, so comparisons widen the constant.
     */
    private long               mId;
    /**
     * False by default; only setDependentQuestion changes it.
     */
    private boolean            mIsDependentQuestion = false;
    private String             mMetadata;
    private DependentQuestions dependentQuestions;
    /**
     * Fixed serial version so serialized instances keep loading while the field layout matches.
     */
    private static final long  serialVersionUID     = 1L;

    public void setQuestion( String question ) {
        this.mQuestion = question;
    }

    public String getQuestion() {
        return mQuestion;
    }

    public void setAnswer( String answer ) {
        this.mAnswer = answer;
    }

    public String getAnswer() {
        return mAnswer;
    }

    /**Question Type e.g. Boolean, Range, Multi-select, Single Text etc.
     * */
    public void setType( int type ) {
        this.mType = type;
    }

    /**Question type e.g. Boolean, Range, Multi-select, Single Text etc.
     * */
    public int getType() {
        return mType;
    }

    public void setId( long id ) {
        this.mId = id;
    }

    public long getId() {
        return mId;
    }

    public void setDependentQuestion( boolean isDependentQuestion ) {
        this.mIsDependentQuestion = isDependentQuestion;
    }

    public boolean isDependentQuestion() {
        return mIsDependentQuestion;
    }

    public String getMetadata() {
        return mMetadata;
    }

    public void setMetadata( String metadata ) {
        this.mMetadata = metadata;
    }

    /**
     * Case-sensitive substring test, so metadata such as "hidden,readonly" or "not_hidden" marks
     * the question hidden; null or empty metadata means visible.
     */
    public boolean isHidden() {
        if (TextUtils.isEmpty(mMetadata)) {
            return false;
        }
        else {
            return ( mMetadata.contains("hidden") );
        }
    }

    public DependentQuestions getDependentQuestions() {
        return dependentQuestions;
    }

    public void setDependentQuestions( DependentQuestions dependentQuestions ) {
        this.dependentQuestions = dependentQuestions;
    }

    @Override
    public String toString() {
        // Includes the answer and dependent questions, which equals ignores.
        return "ChapterQuestion [type=" + mType + ", id=" + mId + ", question=" + mQuestion + ", answer=" + mAnswer
               + ", isDependentQuestion=" + mIsDependentQuestion + ", metadata=" + mMetadata + ", dependentQuestions="
               + getDependentQuestions() + "]";
    }

    public boolean equals( Object object ) {
        // Requires the exact same runtime class, so a subclass instance never equals a plain
        // ChapterQuestion even with matching fields.
        if (object == null || object.getClass() != getClass()) {
            return false;
        }
        if (object == this) {
            return true;
        }
        else {
            ChapterQuestion other = (ChapterQuestion)object;
            // The answer is not compared, so two copies of one question with different answers are
            // equal.
            return ( ( getId() == other.getId() ) && ( getMetadata().equals(other.getMetadata()) )
                     && ( getType() == other.getType() ) && ( getQuestion().equals(other.getQuestion()) ) );
        }
    }

    /**
     * Hashes type, metadata and question text only; leaving out the id still keeps equal objects
     * with equal hashes, since equals checks all three.
     */
    public int hashCode() {
        int hash = 17;
        hash = 37 * hash + getType();
        hash = 37 * hash + getMetadata().hashCode();
        hash = 37 * hash + getQuestion().hashCode();
        return hash;
    }
}
