package com.caldevik.core.user.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldevik.core.dto.BaseCaldeVikContainer;
import com.caldevik.core.exception.FieldObjectNotFoundException;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Wraps the "fields" object holding the smoking levels. Every lookup needs the response set first.
 */
public class SmokingLevelResponseContainer extends BaseCaldeVikContainer
{
	/** The smoking fields */
	@SerializedName("fields")
	private SmokingResponse response;

	/**
	 * Sets the smoking fields.
	 * 
	 * @param response
	 *            the new smoking fields
	 */
	public void setSmokingFields(SmokingResponse response)
	{
		this.response = response;
	}

	/**
	 * Gets the smoking levels.
	 * 
	 * @return the smoking levels
	 */
	public ArrayList<KeyValueContainer> getSmokingLevels()
	{
		return response.getSmokingLevels();
	}

	/**
	 * Helper method to get the index for the smoking level id
	 * 
	 * @param id
	 *            - The ID of the smoking level to find the index for
	 * @return The index of the smoking level
	 * @throws FieldObjectNotFoundException
	 *             Thrown if there was no match found for the id
	 */
	public int getSmokingLevelPositionById(int id) throws FieldObjectNotFoundException
	{
		// -1 marks "not found" because a real list index is never negative, so a match at index 0
		// still counts as found.
		int index = -1;
		for (int i = 0; i < getSmokingLevels().size(); i++)
		{
			if (getSmokingLevels().get(i).getId() == id)
			{
				index = i;
				break;
			}
		}

		if (index == -1)
		{
			throw new FieldObjectNotFoundException();
		}
		else
		{
			return index;
		}
	}

	/**
	 * Helper method to get the <code>KeyValueContainer</code> that matches the input smoking level name
	 * 
	 * @param smokingLevelName
	 *            - Name of the smoking level to retrieve
	 * @return - The <code>KeyValueContainer</code> whose text matches <code>smokingLevelName</code> or null if none could be found.
	 */
	public KeyValueContainer getSmokingLevelByName(String smokingLevelName)
	{
		for (KeyValueContainer smokingLevel : getSmokingLevels())
		{
			// Case-insensitive, first match wins. A null level text throws; a null name returns
			// null.
			if (smokingLevel.getText().equalsIgnoreCase(smokingLevelName))
			{
				return smokingLevel;
			}
		}
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.caldevik.core.dto.BaseCaldeVikContainer#writeToParcel(android.os.Parcel, int)
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// The write order (base fields, then response) must stay the same as the read order in the
		// Parcel constructor.
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.response, flags);
	}

	/**
	 * Instantiates a new smoking level response container.
	 */
	public SmokingLevelResponseContainer()
	{
		// Empty Constructor
	}

	/**
	 * Instantiates a new smoking level response container.
	 * 
	 * @param in
	 *            the in
	 */
	protected SmokingLevelResponseContainer(Parcel in)
	{
		super(in);
		// The response may be read back as null if it was null when written.
		this.response = in.readParcelable(SmokingResponse.class.getClassLoader());
	}

	/** The Constant CREATOR. */
	public static final Parcelable.Creator<SmokingLevelResponseContainer> CREATOR = new Parcelable.Creator<SmokingLevelResponseContainer>()
	{
		@Override
		public SmokingLevelResponseContainer createFromParcel(Parcel source)
		{
			return new SmokingLevelResponseContainer(source);
		}

		@Override
		public SmokingLevelResponseContainer[] newArray(int size)
		{
			return new SmokingLevelResponseContainer[size];
		}
	};

	/*
	 * (non-Javadoc)
	 * @see com.caldevik.core.dto.BaseCaldeVikContainer#describeContents()
	 */
	@Override
	public int describeContents()
	{
		return 0;
	}
}
