/*
 * Wraps the WantsChildrenResponse that Gson reads from the "fields" key, alongside whatever
 * BaseCaldeVikContainer holds, and carries it through Parcels. It has no lookup helpers of its
 * own; callers take the inner response and query it.
 */
package com.caldevik.core.user.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldevik.core.dto.BaseCaldeVikContainer;
import com.google.gson.annotations.SerializedName;

public class WantsChildrenResponseContainer extends BaseCaldeVikContainer
{
	@SerializedName("fields")
	private WantsChildrenResponse wantsChildrenResponse;

	public void setWantsChildrenField(WantsChildrenResponse wantsChildrenResponse)
	{
		this.wantsChildrenResponse = wantsChildrenResponse;
	}

	public WantsChildrenResponse getWantsChildrenResponse()
	{
		return wantsChildrenResponse;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		super.writeToParcel(dest, flags);
		// The base class writes its state first, and the Parcel constructor calls super(in) before
		// reading the nested response, so both sides stay in the same order.
		dest.writeParcelable(this.wantsChildrenResponse, flags);
	}

	public WantsChildrenResponseContainer()
	{
		// Default Constructor
	}

	protected WantsChildrenResponseContainer(Parcel in)
	{
		super(in);
		// The class loader of WantsChildrenResponse lets readParcelable find that class's CREATOR;
		// a null response written by writeToParcel reads back as null.
		this.wantsChildrenResponse = in.readParcelable(WantsChildrenResponse.class.getClassLoader());
	}

	public static final Parcelable.Creator<WantsChildrenResponseContainer> CREATOR = new Parcelable.Creator<WantsChildrenResponseContainer>()
	{
		@Override
		public WantsChildrenResponseContainer createFromParcel(Parcel source)
		{
			return new WantsChildrenResponseContainer(source);
		}

		@Override
		public WantsChildrenResponseContainer[] newArray(int size)
		{
			return new WantsChildrenResponseContainer[size];
		}
	};

	@Override
	public int describeContents()
	{
		return 0;
	}
}
