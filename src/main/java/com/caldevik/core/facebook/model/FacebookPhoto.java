/*
 * Holds one photo parsed by GSON: its id, picture, nominal width and height, and a list of image
 * variants. getCurrentSource picks the variant whose size equals the photo's own width and height,
 * and otherwise falls back to the first variant. The Parcel methods copy all five fields in a
 * fixed order.
 */
package com.caldevik.core.facebook.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * FacebookPhoto is a container of the JSON data recovered from the Facebook API.
 */
@SuppressWarnings("UnusedDeclaration")
public class FacebookPhoto implements Parcelable {
	//<editor-fold desc="Protected Fields">
	@SerializedName("id")
	private String photoId;

	private String picture;

	private int width;

	private int height;

	private ArrayList<FacebookImage> images;
	//</editor-fold>

	//<editor-fold desc="Getters">
	public String getPhotoId() {
		return photoId;
	}

	public String getPicture() {
		return picture;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public ArrayList<FacebookImage> getImages() {
		return images;
	}

	public void setImages(ArrayList<FacebookImage> images) {
		this.images = images;
	}

	/**
	 * getCurrentSource - This will return the current source.
	 *
	 * @return String - The current source url of the image.
	 */
	public String getCurrentSource() throws IndexOutOfBoundsException {
		// The empty string marks that no variant has matched yet, so a matching variant whose own
		// source is empty also leads to the fallback.
		String currentSource = "";

		for (FacebookImage image : images) {
			if (image.isCurrentSource(width, height)) {
				currentSource = image.getSource();
				break;
			}
		}

		// For example, a 720x480 photo with variants 1080x720 and 720x480 returns the second
		// source, while one with only 1080x720 falls back to that first entry. An empty images
		// list throws IndexOutOfBoundsException here, and a null list fails earlier in the loop.
		if (currentSource.equals("")) {
			currentSource = images.get(0).getSource();
		}

		return currentSource;
	}
	//</editor-fold>

	//<editor-fold desc="Parcelable Methods">
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.photoId);
		dest.writeString(this.picture);
		dest.writeInt(this.width);
		dest.writeInt(this.height);
		// writeTypedList stores the images without class names, so the constructor must rebuild
		// them at the same position with FacebookImage.CREATOR.
		dest.writeTypedList(this.images);
	}

	public FacebookPhoto() {
	}

	protected FacebookPhoto(Parcel in) {
		this.photoId = in.readString();
		this.picture = in.readString();
		this.width = in.readInt();
		this.height = in.readInt();
		this.images = in.createTypedArrayList(FacebookImage.CREATOR);
	}

	public static final Parcelable.Creator<FacebookPhoto> CREATOR = new Parcelable.Creator<FacebookPhoto>() {
		public FacebookPhoto createFromParcel(Parcel source) {
			return new FacebookPhoto(source);
		}

		public FacebookPhoto[] newArray(int size) {
			return new FacebookPhoto[size];
		}
	};
	//</editor-fold>
}
