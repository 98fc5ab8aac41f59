package com.caldevik.core.user.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldevik.core.dto.BaseCaldeVikContainer;
import com.caldevik.core.exception.FieldObjectNotFoundException;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Wraps the "fields" object of a response; every lookup below reads through religionResponse, so
 * each throws a NullPointerException until it has been set, by Gson or setReligionResponse.
 */
public class ReligionResponseContainer extends BaseCaldeVikContainer
{
	/** The values for this field */
	@SerializedName("fields")
	private ReligionResponse religionResponse;

	/**
	 * Sets the religion response.
	 *
	 * @param religionResponse
	 *            the new religion response
	 */
	public void setReligionResponse(ReligionResponse religionResponse)
	{
		this.religionResponse = religionResponse;
	}

	/**
	 * Gets the religions.
	 *
	 * @return the religions
	 */
	public ArrayList<ReligionObject> getReligions()
	{
		return religionResponse.getReligions();
	}

	/**
	 * @return - An {@link ArrayList} of {@link String}s representing the text for ALL {@link ReligionObject}s
	 */
	public ArrayList<String> getReligionNames()
	{
		return religionResponse.getReligionNames();
	}

	/**
	 * Gets the religion position by id.
	 *
	 * @param id
	 *            the id
	 * @return the religion position by id
	 * @throws FieldObjectNotFoundException
	 *             the field object not found exception
	 */
	public int getReligionPositionById(int id) throws FieldObjectNotFoundException
	{
		// Returns the first index whose id matches. If ids repeat, later entries are never
		// returned, and an empty list throws at once.
		for (int i = 0; i < getReligions().size(); i++)
		{
			if (getReligions().get(i).getId() == id)
			{
				return i;
			}
		}
		throw new FieldObjectNotFoundException();
	}

	/**
	 * Gets the denomination position by id.
	 *
	 * @param selectedReligion
	 *            the selected religion
	 * @param id
	 *            the id
	 * @return the denomination position by id
	 * @throws FieldObjectNotFoundException
	 *             the field object not found exception
	 */
	public int getDenominationPositionById(ReligionObject selectedReligion, int id) throws FieldObjectNotFoundException
	{
		// Searches only the denominations of the religion passed in, not this container's list, so
		// that religion must not be null.
		for (int i = 0; i < selectedReligion.getDenominations().size(); i++)
		{
			if (selectedReligion.getDenominations().get(i).getId() == id)
			{
				return i;
			}
		}
		throw new FieldObjectNotFoundException();
	}

	/**
	 * Gets a {@link ReligionObject} by name.
	 * 
	 * @param religionName - String name of the Object to retrieve
	 * @return - the {@link ReligionObject} whose text matches <code>religionName</code> or <code>null</code> if none could be found.
	 */
	public ReligionObject getReligionByName(String religionName)
	{
		// The match ignores case and the first match wins. A null religionName never matches, but
		// a religion with null text throws.
		for (ReligionObject religionObject : getReligions())
		{
			if (religionObject.getText().equalsIgnoreCase(religionName))
			{
				return religionObject;
			}
		}
		return null;
	}

	/**
	 * Search the <code>selectedReligion</code> for a {@link KeyValueContainer} matching the <code>denominationName</code>.
	 * 
	 * @param selectedReligion - The {@link ReligionObject} to search.
	 * @param denominationName - The text of the Denomination to find.
	 * @return - A {@link KeyValueContainer} if found, else <code>null</code>.
	 */
	public KeyValueContainer getDenominationByName(ReligionObject selectedReligion, String denominationName)
	{
		for (KeyValueContainer denomination : selectedReligion.getDenominations())
		{
			if (denomination.getText().equalsIgnoreCase(denominationName))
			{
				return denomination;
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
		// The order of writes must match the Parcel constructor: base fields first, then the
		// response, or reading goes out of step.
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.religionResponse, flags);
	}

	/**
	 * Instantiates a new religion response container.
	 */
	public ReligionResponseContainer()
	{
		// Empty Constructor
	}

	/**
	 * Instantiates a new religion response container.
	 *
	 * @param in
	 *            the in
	 */
	protected ReligionResponseContainer(Parcel in)
	{
		super(in);
		// ReligionResponse's class loader is passed so the nested Parcelable can be resolved when
		// it is read back.
		this.religionResponse = in.readParcelable(ReligionResponse.class.getClassLoader());
	}

	/**
	 * The Constant CREATOR.
	 */
	public static final Parcelable.Creator<ReligionResponseContainer> CREATOR = new Parcelable.Creator<ReligionResponseContainer>()
	{
		@Override
		public ReligionResponseContainer createFromParcel(Parcel source)
		{
			return new ReligionResponseContainer(source);
		}

		@Override
		public ReligionResponseContainer[] newArray(int size)
		{
			return new ReligionResponseContainer[size];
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
