/*
 * Carries a list of question strings together with a drawable resource id for their header. The
 * setter stores the caller's list and the getter returns that same list, so changes made through
 * either are shared.
 */
package com.caldevik.home.matches.dto;

import java.util.ArrayList;

public class PAPIMatchDetailBorderQuestions {
    private ArrayList<String> borderQuestions;
    /**
     * Stays 0 until set, which is not a usable resource id.
     */
    private int headerDrawableRes;

    public ArrayList<String> getBorderQuestions() {
        return borderQuestions;
    }

    public void setBorderQuestions(final ArrayList<String> borderQuestions) {
        this.borderQuestions = borderQuestions;
    }

    public int getHeaderDrawableRes() {
        return headerDrawableRes;
    }

    public void setHeaderDrawableRes(final int headerDrawableRes) {
        this.headerDrawableRes = headerDrawableRes;
    }
}
