package com.caldevik.core.facebook.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * FacebookImage is a container of the JSON data recovered from the Facebook API.
 */
@SuppressWarnings("UnusedDeclaration")
public class FacebookImage implements Parcelable {
	//<editor-fold desc="Protected Fields">
	private int width;

	private int height;

	private String source;
	//</editor-fold>

	//<editor-fold desc="Getters">
	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	/**
	 * isCurrentSource
	 *
	 * @param targetWidth  width that matches the current source
	 * @param targetHeight height that matches the current source
	 *
	 * @return Boolean indicating if the passed dimensions match
	 */
	public boolean isCurrentSource(int targetWidth, int targetHeight) {
		// Both dimensions must match exactly; for example, 720x480 does not match 720x481.
		return (this.width == targetWidth && this.height == targetHeight);
	}
	//</editor-fold>

	//<editor-fold desc="Parcelable Methods">
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Width, height, then source must stay in the same order as the parcel constructor.
		dest.writeInt(this.width);
		dest.writeInt(this.height);
		dest.writeString(this.source);
	}

	public FacebookImage() {
	}

	protected FacebookImage(Parcel in) {
		// The order must match writeToParcel, or width and height will swap.
		this.width = in.readInt();
		this.height = in.readInt();
		this.source = in.readString();
	}

	public static final Parcelable.Creator<FacebookImage> CREATOR = new Parcelable.Creator<FacebookImage>() {
		public FacebookImage createFromParcel(Parcel source) {
			return new FacebookImage(source);
		}

		public FacebookImage[] newArray(int size) {
			return new FacebookImage[size];
		}
	};
	//</editor-fold>
}
