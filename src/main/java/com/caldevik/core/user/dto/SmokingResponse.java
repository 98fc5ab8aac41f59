package com.caldevik.core.user.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Holds the "smoke_quantities" list from JSON; the list is the only field sent through the Parcel.
 */
public class SmokingResponse implements Parcelable
{
	/** The smoking levels. */
	@SerializedName("smoke_quantities")
	private ArrayList<KeyValueContainer> smokingLevels;

	/**
	 * Gets the smoking levels.
	 *
	 * @return the smoking levels
	 */
	public ArrayList<KeyValueContainer> getSmokingLevels()
	{
		return smokingLevels;
	}

	/**
	 * Sets the smoking levels.
	 *
	 * @param smokingLevels
	 *            the new smoking levels
	 */
	public void setSmokingLevels(ArrayList<KeyValueContainer> smokingLevels)
	{
		this.smokingLevels = smokingLevels;
	}

	/* (non-Javadoc)
	 * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// A null list is written as a null marker and comes back from createTypedArrayList as
		// null, not as an empty list.
		dest.writeTypedList(this.smokingLevels);
	}

	/* (non-Javadoc)
	 * @see android.os.Parcelable#describeContents()
	 */
	@Override
	public int describeContents()
	{
		return 0;
	}

	/**
	 * Instantiates a new smoking response.
	 */
	public SmokingResponse()
	{
		// Empty Constructor
	}

	/**
	 * Instantiates a new smoking response.
	 *
	 * @param in
	 *            the in
	 */
	protected SmokingResponse(Parcel in)
	{
		// Reads the same typed list that writeToParcel wrote, using KeyValueContainer.CREATOR for
		// each element.
		this.smokingLevels = in.createTypedArrayList(KeyValueContainer.CREATOR);
	}

	/** The Constant CREATOR. */
	public static final Parcelable.Creator<SmokingResponse> CREATOR = new Parcelable.Creator<SmokingResponse>()
	{
		@Override
		public SmokingResponse createFromParcel(Parcel source)
		{
			return new SmokingResponse(source);
		}

		@Override
		public SmokingResponse[] newArray(int size)
		{
			return new SmokingResponse[size];
		}
	};
}
