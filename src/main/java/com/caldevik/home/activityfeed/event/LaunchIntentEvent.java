/*
 * Immutable event that asks a listener to open a screen of one of three kinds named by IntentType.
 * The public constructors each fill a different subset of fields and pass -1 or null for the rest
 * through the private constructor. The match constructors derive matchId by parsing the string id
 * of a MatchItem or ProfileData; the photo constructors carry an index into a PhotoData list and
 * an optional match name.
 */
package com.caldevik.home.activityfeed.event;

import com.caldevik.core.event.TraceableEvent;
import com.caldevik.core.util.TextUtils;
import com.caldevik.dto.profile.ProfileData;
import com.caldevik.home.matches.dto.MatchItem;
import com.caldevik.home.matches.dto.photo.PhotoData;

import java.util.ArrayList;

public class LaunchIntentEvent extends TraceableEvent {

    public static final String LAUNCH_INTENT_EVENT = "launchIntentEvent";

    private final IntentType intentType;
    private final MatchItem matchItem;
    /**
     * -1 when there is no usable id: the source object was null, its id was empty, or a photo
     * constructor was used.
     */
    private final long matchId;
    /**
     * Position in photoDataList; the two match constructors set it to -1.
     */
    private final int index;
    private final ArrayList<PhotoData> photoDataList;
    private final ProfileData profileData;
    private final String matchName;

    /**
     * Holds every field so each public constructor can delegate here with its unused fields set to
     * null or -1.
     */
    private LaunchIntentEvent(final IntentType intentType, ProfileData profileData, final MatchItem matchItem, final long matchId, final int index, final ArrayList<PhotoData> photoDataList, String matchName) {
        this.intentType = intentType;
        this.matchItem = matchItem;
        this.matchId = matchId;
        this.index = index;
        this.photoDataList = photoDataList;
        this.profileData = profileData;
        this.matchName = matchName;
    }

    public LaunchIntentEvent(final IntentType intentType, final MatchItem matchItem) {
        // Parses the string id as a long, so "12345" gives 12345, while a null item or empty id
        // gives -1. A non-numeric id makes Long.valueOf throw NumberFormatException.
        this(intentType, null, matchItem, (matchItem != null && !TextUtils.INSTANCE.isEmpty(matchItem.getMatchId())) ? Long.valueOf(matchItem.getMatchId()) : -1, -1, null, null);
    }

    public LaunchIntentEvent(final IntentType intentType, final ProfileData profileData) {
        // Same id rule as the MatchItem constructor, read from ProfileData.getMatchId instead,
        // with matchItem left null.
        this(intentType, profileData, null, (profileData != null && !TextUtils.INSTANCE.isEmpty(profileData.getMatchId())) ? Long.valueOf(profileData.getMatchId()) : -1, -1, null, null);
    }

    /**
     * Photo form with no match name; matchName stays null, as do matchItem and profileData.
     */
    public LaunchIntentEvent(final IntentType intentType, final int index, final ArrayList<PhotoData> photoDataList) {
        this(intentType, null, null, -1, index, photoDataList, null);
    }

    public LaunchIntentEvent(final IntentType intentType, final int index, final ArrayList<PhotoData> photoDataList, String matchName) {
        this(intentType, null, null, -1, index, photoDataList, matchName);
    }


    public IntentType getIntentType() {
        return intentType;
    }

    public MatchItem getMatchItem() {
        return matchItem;
    }

    public long getMatchId() {
        return matchId;
    }

    public int getIndex() {
        return index;
    }

    public ArrayList<PhotoData> getPhotoDataList() {
        return photoDataList;
    }

    public ProfileData getProfileData() {
        return profileData;
    }

    public String getMatchName() {
        return matchName;
    }

    /**
     * Nothing ties a type to a constructor, so a listener must read the fields that match the
     * constructor the sender used.
     */
    public enum IntentType {
        MATCH_PROFILE,
        GALLERY,
        COMM
    }

}
