/*
 * Parcelable container for one page of activity-feed results: a total page count, a GroupCount of
 * per-category totals and the list of ActivityFeedItem entries. writeToParcel and the Parcel
 * constructor must handle the three fields in the same order, and CREATOR is what rebuilds an
 * instance from a Parcel.
 */
package com.caldevik.home.activityfeed.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ActivitiesData implements Parcelable {
    private int totalPage;

    private GroupCount groupCount;

    /**
     * Starts as an empty list, but the Parcel constructor replaces it, so a null list written to
     * the parcel comes back as null rather than empty.
     */
    private ArrayList<ActivityFeedItem> activities = new ArrayList<>();

    public ArrayList<ActivityFeedItem> getActivities() {
        return activities;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public GroupCount getGroupCount() {
        return groupCount;
    }

    public ActivitiesData() {
    }

    /**
     * Reads int, then GroupCount, then typed list, matching the write order exactly; reordering
     * either side corrupts every later field.
     */
    protected ActivitiesData(Parcel in) {
        totalPage = in.readInt();
        groupCount = in.readParcelable(GroupCount.class.getClassLoader());
        activities = in.createTypedArrayList(ActivityFeedItem.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(totalPage);
        dest.writeParcelable(groupCount, flags);
        dest.writeTypedList(activities);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ActivitiesData> CREATOR = new Creator<ActivitiesData>() {
        @Override
        public ActivitiesData createFromParcel(Parcel in) {
            return new ActivitiesData(in);
        }

        @Override
        public ActivitiesData[] newArray(int size) {
            return new ActivitiesData[size];
        }
    };
}
