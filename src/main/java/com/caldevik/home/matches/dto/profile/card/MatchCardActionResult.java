/*
 * Holds a deduplicated list of profile actions taken on a match card and carries it between
 * Android components as a Parcelable. Actions are added through addAction, and writeToParcel and
 * the Parcel constructor move the whole list as one value.
 */
package com.caldevik.home.matches.dto.profile.card;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldevik.dto.profile.ProfileAction;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public class MatchCardActionResult implements Parcelable {

    private final ArrayList<ProfileAction> listOfActions = new ArrayList<>();

    public MatchCardActionResult() {}

    /**
     * Skips the action if an equal one (by equals) is already in the list, so each action appears
     * once, in the order first added.
     */
    public void addAction(ProfileAction action) {
        if (!listOfActions.contains(action)) {
            listOfActions.add(action);
        }
    }

    /**
     * Returns the live list rather than a copy, so changes made by callers bypass the duplicate
     * check in addAction.
     */
    public ArrayList<ProfileAction> getListOfActions() {
        return listOfActions;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(listOfActions);
    }

    /**
     * Reads back exactly the one list that writeToParcel wrote, filling the already-created field;
     * the ProfileAction class loader lets the parceled elements be rebuilt.
     */
    protected MatchCardActionResult(Parcel in) {
        in.readList(listOfActions, ProfileAction.class.getClassLoader());
    }

    public static final Creator<MatchCardActionResult> CREATOR = new Creator<MatchCardActionResult>() {
        @Override
        public MatchCardActionResult createFromParcel(Parcel source) {
            return new MatchCardActionResult(source);
        }

        @Override
        public MatchCardActionResult[] newArray(int size) {
            return new MatchCardActionResult[size];
        }
    };
}
