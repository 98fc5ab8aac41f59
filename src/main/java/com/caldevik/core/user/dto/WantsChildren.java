/*
 * Holds one wants-children option (numeric id, name key and text) and flattens it into a Parcel
 * and rebuilds it from one. Display text is not stored: getReadableText and compareTextTo both
 * pass the stored text and a Context to UserWantsChildren.getReadableText on each call.
 */
package com.caldevik.core.user.dto;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.caldevik.editprofile.dto.UserWantsChildren;

public class WantsChildren implements Parcelable
{
	private int id;
	private String nameKey;
	private String text;

	public int getId()
	{
		return id;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public String getNameKey()
	{
		return nameKey;
	}

	public void setNameKey(String nameKey)
	{
		this.nameKey = nameKey;
	}

	public String getText()
	{
		return text;
	}

	public void setText(String text)
	{
		this.text = text;
	}

	public String getReadableText(Context context)
	{
		return UserWantsChildren.getReadableText(text, context);
	}

	public boolean compareTextTo(Context context, String compareText)
	{
		// compareText is the receiver of equalsIgnoreCase, so a null compareText throws
		// NullPointerException instead of returning false.
		return compareText.equalsIgnoreCase(UserWantsChildren.getReadableText(text, context));
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// Fields are written id, nameKey, text, and the Parcel constructor reads them in that same
		// order, so any change here must be mirrored there.
		dest.writeInt(this.id);
		dest.writeString(this.nameKey);
		dest.writeString(this.text);
	}

	public WantsChildren(String id, String text)
	{
		// A non-numeric id such as "abc" makes Integer.parseInt throw NumberFormatException;
		// nameKey stays null with this constructor.
		this.id = Integer.parseInt(id);
		this.text = text;
	}

	protected WantsChildren(Parcel in)
	{
		this.id = in.readInt();
		this.nameKey = in.readString();
		this.text = in.readString();
	}

	public static final Creator<WantsChildren> CREATOR = new Creator<WantsChildren>()
	{
		@Override
		public WantsChildren createFromParcel(Parcel source)
		{
			return new WantsChildren(source);
		}

		@Override
		public WantsChildren[] newArray(int size)
		{
			return new WantsChildren[size];
		}
	};
}
