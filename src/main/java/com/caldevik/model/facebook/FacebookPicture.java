package com.caldevik.model.facebook;

import java.io.Serializable;

/**
 * One picture of a member's Facebook album as the Graph API lists it: id, size, place in the
 * album, the link to its image and when it was created and last updated.
 */
public class FacebookPicture implements Serializable {

	/**
	 * Serialized copies are checked against this value when read back; changing it makes copies
	 * written before unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private String id;
	/**
	 * Width, height and position start at 0, so an unset value reads like a real 0.
	 */
	private int width;
	private int height;
	private int position;
	private String sourceLink;
	/**
	 * Dates stay the strings they are set to; nothing here parses them.
	 */
	private String createdDate;
	private String updatedDate;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public String getSourceLink() {
		return sourceLink;
	}

	public void setSourceLink(String sourceLink) {
		this.sourceLink = sourceLink;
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
