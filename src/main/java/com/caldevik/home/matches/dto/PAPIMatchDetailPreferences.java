/*
 * Carries a match's lifestyle answers as typed enum values, plus two free strings, with plain
 * getters and setters. Every field starts null, so readers must handle any preference that was
 * never set.
 */
package com.caldevik.home.matches.dto;

import com.caldevik.home.matches.dto.profile.DrinkingLevel;
import com.caldevik.home.matches.dto.profile.HasChildren;
import com.caldevik.home.matches.dto.profile.SmokingLevel;
import com.caldevik.home.matches.dto.profile.WantsChildren;

public class PAPIMatchDetailPreferences {
    /**
     * These four are enum values from the profile package, while mostPassionate and mostImportant
     * are plain text. Null means the value was never provided.
     */
    private SmokingLevel smokingLevel;
    private DrinkingLevel drinkingLevel;
    private HasChildren hasChildren;
    private WantsChildren wantsChildren;
    private String mostPassionate;
    private String mostImportant;

    public SmokingLevel getSmokingLevel() {
        return smokingLevel;
    }

    public void setSmokingLevel(final SmokingLevel smokingLevel) {
        this.smokingLevel = smokingLevel;
    }

    public DrinkingLevel getDrinkingLevel() {
        return drinkingLevel;
    }

    public void setDrinkingLevel(final DrinkingLevel drinkingLevel) {
        this.drinkingLevel = drinkingLevel;
    }

    public HasChildren getHasChildren() {
        return hasChildren;
    }

    public void setHasChildren(final HasChildren hasChildren) {
        this.hasChildren = hasChildren;
    }

    public WantsChildren getWantsChildren() {
        return wantsChildren;
    }

    public void setWantsChildren(final WantsChildren wantsChildren) {
        this.wantsChildren = wantsChildren;
    }

    public String getMostPassionate() {
        return mostPassionate;
    }

    public void setMostPassionate(final String mostPassionate) {
        this.mostPassionate = mostPassionate;
    }

    public String getMostImportant() {
        return mostImportant;
    }

    public void setMostImportant(final String mostImportant) {
        this.mostImportant = mostImportant;
    }
}
