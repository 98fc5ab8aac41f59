/*
 * Holds the wants-children options that Gson reads from "want_kids" and answers lookups on them:
 * readable strings for every option, the option with a given id, and the list position of an id.
 * Each of the three lookups iterates the list directly, so a null list makes them throw
 * NullPointerException. The list is parceled with writeTypedList and rebuilt through
 * WantsChildren.CREATOR.
 */
package com.caldevik.core.user.dto;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.caldevik.editprofile.dto.UserWantsChildren;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WantsChildrenResponse implements Parcelable
{
	@SerializedName("want_kids")
	private ArrayList<WantsChildren> wantsChildrenArrayList;

	public ArrayList<WantsChildren> getWantsChildrenArrayList()
	{
		return wantsChildrenArrayList;
	}

	public void setWantsChildrenArrayList(ArrayList<WantsChildren> wantsChildrenArrayList)
	{
		this.wantsChildrenArrayList = wantsChildrenArrayList;
	}

	public ArrayList<String> getWantsChildrenText(Context context)
	{
		ArrayList<String> wantsChildrenTextList = new ArrayList<>();
		// The result keeps list order, so string i belongs to option i of the list.
		for (WantsChildren wantsChildren : wantsChildrenArrayList)
		{
			wantsChildrenTextList.add(UserWantsChildren.getReadableText(wantsChildren.getText(), context));
		}
		return wantsChildrenTextList;
	}

	public WantsChildren getCurrentWantsChildrenState(int wantsChildrenId)
	{
		// Stays null when no option has the id; if ids repeat, the first match wins.
		WantsChildren wantsChildren = null;
		for (WantsChildren wantsChildrenState : wantsChildrenArrayList)
		{
			if (wantsChildrenState.getId() == wantsChildrenId)
			{
				wantsChildren = wantsChildrenState;
				break;
			}
		}
		return wantsChildren;
	}

	// Falls back to the first position when no entry has the given id
	public int getWantKidsPosition(int wantKidsId)
	{
		int position = 0;
		for (WantsChildren wantsChildrenObject : wantsChildrenArrayList)
		{
			if (wantsChildrenObject.getId() == wantKidsId)
			{
				// indexOf searches again from the start; WantsChildren defines no equals, so it
				// matches by identity and yields this element's own index.
				position = wantsChildrenArrayList.indexOf(wantsChildrenObject);
				break;
			}
		}
		// Because of the fallback, 0 cannot tell a match at index 0 from no match: id 9 in a list
		// with ids 1, 2, 3 also returns 0.
		return position;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeTypedList(this.wantsChildrenArrayList);
	}

	public WantsChildrenResponse()
	{
		// Default Constructor
	}

	protected WantsChildrenResponse(Parcel in)
	{
		// Must stay paired with writeTypedList in writeToParcel; both sides use the WantsChildren
		// parcel layout.
		this.wantsChildrenArrayList = in.createTypedArrayList(WantsChildren.CREATOR);
	}

	public static final Creator<WantsChildrenResponse> CREATOR = new Creator<WantsChildrenResponse>()
	{
		@Override
		public WantsChildrenResponse createFromParcel(Parcel source)
		{
			return new WantsChildrenResponse(source);
		}

		@Override
		public WantsChildrenResponse[] newArray(int size)
		{
			return new WantsChildrenResponse[size];
		}
	};
}
