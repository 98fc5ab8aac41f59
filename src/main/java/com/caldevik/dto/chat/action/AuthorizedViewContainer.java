/*
 * Pairs an allows flag with a list of AuthorizedTimeFrameContainer entries; getTimeframe returns
 * the list itself, not a copy.
 */
package com.caldevik.dto.chat.action;

import java.util.ArrayList;

public class AuthorizedViewContainer {

    private boolean allows;

    private ArrayList<AuthorizedTimeFrameContainer> timeframe;

    public boolean isAllows() {
        return allows;
    }

    public ArrayList<AuthorizedTimeFrameContainer> getTimeframe() {
        return timeframe;
    }

}
