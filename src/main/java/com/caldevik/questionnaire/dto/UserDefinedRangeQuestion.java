package com.caldevik.questionnaire.dto;

/**
 * A question answered with a range the member sets, from lowerBound to upperBound.
 */
public class UserDefinedRangeQuestion extends ChapterQuestion {

    private int lowerBound;
    private int upperBound;

    public int getLowerBound() {
        return lowerBound;
    }

    public void setLowerBound(int lowerBound) {
        this.lowerBound = lowerBound;
    }

    public int getUpperBound() {
        return upperBound;
    }

    public void setUpperBound(int upperBound) {
        this.upperBound = upperBound;
    }
}
