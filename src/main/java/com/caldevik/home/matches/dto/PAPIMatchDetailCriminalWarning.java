/*
 * Holds the warning text shown on a match's detail, null until set.
 */
package com.caldevik.home.matches.dto;

public class PAPIMatchDetailCriminalWarning {
    private String warningText;

    public String getWarningText() {
        return warningText;
    }

    public void setWarningText(final String warningText) {
        this.warningText = warningText;
    }
}
