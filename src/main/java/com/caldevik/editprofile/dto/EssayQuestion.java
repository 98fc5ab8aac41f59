/*
 * Mutable holder for one essay question and answer with display flags; fields start as UNKNOWN and
 * empty strings rather than null.
 */
package com.caldevik.editprofile.dto;

import com.caldevik.editprofile.OnProfileFieldClicked;

public class EssayQuestion {
    public OnProfileFieldClicked.Field fieldKey = OnProfileFieldClicked.Field.UNKNOWN;
    public String essayQuestion = "";
    public String essayAnswer = "";
    public boolean greyBackground;
    public boolean showDivider;

    /**
     * Sets only the two display flags; the key and both texts keep their values.
     */
    public void essayQuestion(boolean showDivider, boolean greyBackground) {
        this.showDivider = showDivider;
        this.greyBackground = greyBackground;
    }
}
