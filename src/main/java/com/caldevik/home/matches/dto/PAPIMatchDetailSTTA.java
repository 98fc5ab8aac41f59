package com.caldevik.home.matches.dto;

import com.caldevik.home.matches.dto.profile.CategoryKey;

import java.util.ArrayList;

/**
 * One something-to-talk-about card of a match profile: the category the member and the match share,
 * its values and supplements, the match's first name for the card's text, and whether it is the
 * last such card (the last one draws no dotted line below it).
 */
public class PAPIMatchDetailSTTA {

    /**
     * Used in the card's text; null until set.
     */
    private String firstName;
    private CategoryKey categoryKey;
    /**
     * values and supplements are null until set; no empty list is made here.
     */
    private ArrayList<String> values;
    private ArrayList<String> supplements;
    /**
     * Only the last card leaves out the dotted line below it; set this on the final card alone.
     */
    private boolean isLast;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public CategoryKey getCategoryKey() {
        return categoryKey;
    }

    public void setCategoryKey(CategoryKey categoryKey) {
        this.categoryKey = categoryKey;
    }

    public ArrayList<String> getValues() {
        return values;
    }

    public void setValues(ArrayList<String> values) {
        this.values = values;
    }

    public ArrayList<String> getSupplements() {
        return supplements;
    }

    public void setSupplements(ArrayList<String> supplements) {
        this.supplements = supplements;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setIsLast(boolean isLast) {
        this.isLast = isLast;
    }
}
