/*
 * Response type of the feedback POST, carrying an id on top of the BaseCaldeVikContainer fields,
 * and Parcelable so it can travel in a Parcel.
 */
package com.caldevik.feedback.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldevik.core.dto.BaseCaldeVikContainer;

public class FeedbackResponse extends BaseCaldeVikContainer{
    private String id;

    public String getId(){
        return id;
    }

    public static final Parcelable.Creator<FeedbackResponse> CREATOR = new Parcelable.Creator<FeedbackResponse>(){
        @Override
        public FeedbackResponse createFromParcel(final Parcel source){
            return new FeedbackResponse(source);
        }

        @Override
        public FeedbackResponse[] newArray(final int size){
            return new FeedbackResponse[size];
        }
    };

    @Override
    public void writeToParcel(final Parcel parcel, final int flags){
        // Write order must match the Parcel constructor: superclass fields first, then id.
        super.writeToParcel(parcel, flags);
        parcel.writeString(id);
    }

    public FeedbackResponse(){
    }

    protected FeedbackResponse(final Parcel parcel){
        // Reads in the same order writeToParcel wrote; any new field must be added at the same
        // point in both.
        super(parcel);
        id = parcel.readString();
    }

    @Override
    public int describeContents(){
        return 0;
    }

}
