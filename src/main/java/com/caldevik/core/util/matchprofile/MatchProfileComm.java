/*
 * Answers yes-or-no questions about a match from its communication section and the actions
 * available on it, each method only testing values without keeping any state.
 */
package com.caldevik.core.util.matchprofile;

import com.caldevik.home.matches.dto.communication.CommSection;
import com.caldevik.home.matches.dto.profile.AvailableAction;

import java.util.ArrayList;

public class MatchProfileComm {
    /**
     * A user counts as in communication when the section is open, when it is pre-open and
     * COMMUNICATE is offered, or whenever RESPOND_FASTTRACK is offered, whatever the section.
     */
    public static boolean isUserInComm(CommSection commSection, ArrayList<AvailableAction> actions) {

        boolean isPreOpen = commSection == CommSection.PRE_OPEN_COMMUNICATION && actions.contains(AvailableAction.COMMUNICATE);
        boolean isOpen = commSection == CommSection.OPEN_COMMUNICATION;

        return  isOpen || isPreOpen || actions.contains(AvailableAction.RESPOND_FASTTRACK);
    }

    public static boolean isClosedMatch(ArrayList<AvailableAction> actions) {
        return actions.contains(AvailableAction.CLOSE_MATCH);
    }

    public static boolean isUserHideActionVisible(ArrayList<AvailableAction> actions) {
        return actions.contains(AvailableAction.ARCHIVE_MATCH);
    }
}
