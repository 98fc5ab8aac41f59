package com.caldevik.model.facebook;

import java.io.Serializable;

/**
 * One of a member's Facebook albums as the Graph API lists it: id, number of pictures, cover
 * picture id, description, link, name and when it was created and last updated.
 */
public class FacebookAlbum implements Serializable {

	/**
	 * Serialized copies are checked against this value when read back; changing it makes copies
	 * written before unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private String id;
	/**
	 * An int starts at 0, so a count never set reads the same as an empty album.
	 */
	private int count;
	private String coverPhotoID;
	private String desciption;
	private String link;
	private String name;
	/**
	 * Both dates stay the strings they are set to; nothing here parses or compares them.
	 */
	private String createdDate;
	private String updatedDate;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public String getCoverPhotoID() {
		return coverPhotoID;
	}

	public void setCoverPhotoID(String coverPhotoID) {
		this.coverPhotoID = coverPhotoID;
	}

	public String getDesciption() {
		return desciption;
	}

	public void setDesciption(String desciption) {
		this.desciption = desciption;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(String createdDate) {
		this.createdDate = createdDate;
	}

	public String getUpdatedDate() {
		return updatedDate;
	}

	public void setUpdatedDate(String updatedDate) {
		this.updatedDate = updatedDate;
	}
}
