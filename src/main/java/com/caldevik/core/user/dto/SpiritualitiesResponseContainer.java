package com.caldevik.core.user.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldevik.core.dto.BaseCaldeVikContainer;
import com.caldevik.core.exception.FieldObjectNotFoundException;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Wraps the "fields" object holding the spiritualities. Lookups through getSpiritualities throw a
 * NullPointerException while response is null.
 */
public class SpiritualitiesResponseContainer extends BaseCaldeVikContainer
{
	/** The spirituality response */
	@SerializedName("fields")
	private SpiritualityResponse response;

	/**
	 * @return - The SpiritualityResponse
	 */
	public SpiritualityResponse getResponse()
	{
		return response;
	}

	/**
	 * Gets the list of all Spiritualities
	 * 
	 * @return - An {@link ArrayList} of {@link KeyValueContainer}s representing the Spiritualities
	 */
	public ArrayList<KeyValueContainer> getSpiritualities()
	{
		return response.getSpiritualities();
	}

	/**
	 * Sets the spirituality fields.
	 * 
	 * @param spiritualityResponse
	 *            the new spirituality fields
	 */
	public void setResponse(SpiritualityResponse spiritualityResponse)
	{
		this.response = spiritualityResponse;
	}

	/**
	 * Gets a spirituality when the name is known.
	 * 
	 * @param spiritualityName
	 *            The name of the spirituality to retrieve
	 * @return The {@link KeyValueContainer} object that matches the indicated text, or null if no match was found.
	 */
	public KeyValueContainer getSpiritualityByName(String spiritualityName)
	{
		// Case-insensitive, first match wins; returns null rather than throwing when nothing
		// matches, unlike the id lookup below.
		for (KeyValueContainer spirituality : getSpiritualities())
		{
			if (spirituality.getText().equalsIgnoreCase(spiritualityName))
			{
				return spirituality;
			}
		}
		return null;
	}

	/**
	 * Gets the spirituality position in the array when the id is known.
	 * 
	 * @param id
	 *            the id
	 * @return the spirituality position by id
	 * @throws com.caldevik.core.exception.FieldObjectNotFoundException
	 *             the field object not found exception
	 */
	public int getSpiritualityPositionById(int id) throws FieldObjectNotFoundException
	{
		// Throws FieldObjectNotFoundException for an unknown id or an empty list; with repeated
		// ids the lowest index is returned.
		for (int i = 0; i < getSpiritualities().size(); i++)
		{
			if (getSpiritualities().get(i).getId() == id)
			{
				return i;
			}
		}
		throw new FieldObjectNotFoundException();
	}

	/* (non-Javadoc)
	 * @see com.caldevik.core.dto.BaseCaldeVikContainer#writeToParcel(android.os.Parcel, int)
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// Base fields are written before the response; the Parcel constructor reads them in the
		// same order.
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.response, flags);
	}

	/**
	 * Instantiates a new spiritualities response container.
	 */
	public SpiritualitiesResponseContainer()
	{
		// Empty Constructor
	}

	/**
	 * Instantiates a new spiritualities response container.
	 *
	 * @param in
	 *            the in
	 */
	protected SpiritualitiesResponseContainer(Parcel in)
	{
		super(in);
		// The class loader is needed to rebuild the nested SpiritualityResponse from the Parcel.
		this.response = in.readParcelable(SpiritualityResponse.class.getClassLoader());
	}

	/** The Constant CREATOR. */
	public static final Parcelable.Creator<SpiritualitiesResponseContainer> CREATOR = new Parcelable.Creator<SpiritualitiesResponseContainer>()
	{
		@Override
		public SpiritualitiesResponseContainer createFromParcel(Parcel source)
		{
			return new SpiritualitiesResponseContainer(source);
		}

		@Override
		public SpiritualitiesResponseContainer[] newArray(int size)
		{
			return new SpiritualitiesResponseContainer[size];
		}
	};

	/* (non-Javadoc)
	 * @see com.caldevik.core.dto.BaseCaldeVikContainer#describeContents()
	 */
	@Override
	public int describeContents()
	{
		return 0;
	}
}
