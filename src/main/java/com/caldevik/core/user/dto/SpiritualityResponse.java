package com.caldevik.core.user.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Holds the "spiritualities" list from JSON; only that list is written to the Parcel.
 */
public class SpiritualityResponse implements Parcelable
{
	/**
	 * The spiritualities.
	 */
	@SerializedName("spiritualities")
	private ArrayList<KeyValueContainer> spiritualities;

	/**
	 * Gets the spiritualities.
	 *
	 * @return the spiritualities
	 */
	public ArrayList<KeyValueContainer> getSpiritualities()
	{
		return spiritualities;
	}

	/**
	 * Sets the spiritualities.
	 *
	 * @param spiritualities
	 *            the new spiritualities
	 */
	public void setSpiritualities(ArrayList<KeyValueContainer> spiritualities)
	{
		this.spiritualities = spiritualities;
	}

	/**
	 * Gets the text of every spirituality.
	 *
	 * @return the spirituality names
	 */
	public ArrayList<String> getSpiritualityNames()
	{
		// The result keeps the source order, so index i of the names matches index i of
		// getSpiritualities(). A null list throws here.
		ArrayList<String> spiritualityNames = new ArrayList<>();
		for (KeyValueContainer spirituality : getSpiritualities())
		{
			spiritualityNames.add(spirituality.getText());
		}
		return spiritualityNames;
	}

	/*
	 * (non- Javadoc)
	 * @see android.os.Parcelable#describeContents()
	 */
	@Override
	public int describeContents()
	{
		return 0;
	}

	/*
	 * (non- Javadoc)
	 * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// A null list stays null after a round trip, because createTypedArrayList returns null for
		// a null marker.
		dest.writeTypedList(this.spiritualities);
	}

	/**
	 * Instantiates a new spirituality response.
	 */
	public SpiritualityResponse()
	{
		// Empty Constructor
	}

	/**
	 * Instantiates a new spirituality response.
	 *
	 * @param in
	 *            the in
	 */
	protected SpiritualityResponse(Parcel in)
	{
		// Must read exactly what writeToParcel wrote: one typed list of KeyValueContainer.
		this.spiritualities = in.createTypedArrayList(KeyValueContainer.CREATOR);
	}

	/**
	 * The Constant CREATOR.
	 */
	public static final Creator<SpiritualityResponse> CREATOR = new Creator<SpiritualityResponse>()
	{
		@Override
		public SpiritualityResponse createFromParcel(Parcel source)
		{
			return new SpiritualityResponse(source);
		}

		@Override
		public SpiritualityResponse[] newArray(int size)
		{
			return new SpiritualityResponse[size];
		}
	};
}
