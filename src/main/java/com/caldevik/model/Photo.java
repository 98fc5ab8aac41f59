/*
 * Serializable description of one photo: three image URLs (icon, normal, thumbnail), each with its
 * own width and height, an overall width and height, caption text with a flag for showing it, a
 * primary flag, an id and a status string. Accessors store and return values as given with no
 * checks, so zero or negative sizes and null URLs pass straight through.
 */
package com.caldevik.model;

import java.io.Serializable;

public class Photo implements Serializable {
	/**
	 * Fixed at 1 so the serialized form stays readable across changes to this class while the
	 * number is kept; changing it makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private String iconImageUrl;
	private String normalImageUrl;
	private String thumbnailImageUrl;
	/**
	 * Overall size, kept apart from the three per-variant sizes below; nothing here keeps them
	 * consistent.
	 */
	private int photoHeight;
	private int photoWidth;
	/**
	 * The caption is stored even when displayCaption is false; the two are set independently.
	 */
	private String caption;
	/**
	 * Nothing in this class stops several photos from being marked primary.
	 */
	private boolean primary;
	private long photoId;
	private int photoIconWidth;
	private int photoIconHeight;
	private int photoThumbnailWidth;
	private int photoThumbnailHeight;
	private int photoNormalWidth;
	private int photoNormalHeight;
	/**
	 * Free text; no set of allowed values is enforced here.
	 */
	private String photoStatus;
	private boolean displayCaption;

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public String getCaption() {
		return caption;
	}

	public void setDisplayCaption(boolean displayCaption) {
		this.displayCaption = displayCaption;
	}

	public boolean isDisplayCaption() {
		return displayCaption;
	}

	public void setIconImageUrl(String iconImageUrl) {
		this.iconImageUrl = iconImageUrl;
	}

	public String getIconImageUrl() {
		return iconImageUrl;
	}

	public void setNormalImageUrl(String normalImageUrl) {
		this.normalImageUrl = normalImageUrl;
	}

	public String getNormalImageUrl() {
		return normalImageUrl;
	}

	public void setPhotoHeight(int photoHeight) {
		this.photoHeight = photoHeight;
	}

	public int getPhotoHeight() {
		return photoHeight;
	}

	public void setPhotoIconHeight(int photoIconHeight) {
		this.photoIconHeight = photoIconHeight;
	}

	public int getPhotoIconHeight() {
		return photoIconHeight;
	}

	public void setPhotoIconWidth(int photoIconWidth) {
		this.photoIconWidth = photoIconWidth;
	}

	public int getPhotoIconWidth() {
		return photoIconWidth;
	}

	public void setPhotoId(long photoId) {
		this.photoId = photoId;
	}

	public long getPhotoId() {
		return photoId;
	}

	public void setPhotoNormalHeight(int photoNormalHeight) {
		this.photoNormalHeight = photoNormalHeight;
	}

	public int getPhotoNormalHeight() {
		return photoNormalHeight;
	}

	public void setPhotoNormalWidth(int photoNormalWidth) {
		this.photoNormalWidth = photoNormalWidth;
	}

	public int getPhotoNormalWidth() {
		return photoNormalWidth;
	}

	public void setPhotoStatus(String photoStatus) {
		this.photoStatus = photoStatus;
	}

	public String getPhotoStatus() {
		return photoStatus;
	}

	public void setPhotoThumbnailHeight(int photoThumbnailHeight) {
		this.photoThumbnailHeight = photoThumbnailHeight;
	}

	public int getPhotoThumbnailHeight() {
		return photoThumbnailHeight;
	}

	public void setPhotoThumbnailWidth(int photoThumbnailWidth) {
		this.photoThumbnailWidth = photoThumbnailWidth;
	}

	public int getPhotoThumbnailWidth() {
		return photoThumbnailWidth;
	}

	public void setPhotoWidth(int photoWidth) {
		this.photoWidth = photoWidth;
	}

	public int getPhotoWidth() {
		return photoWidth;
	}

	public void setPrimary(boolean primary) {
		this.primary = primary;
	}

	public boolean isPrimary() {
		return primary;
	}

	public void setThumbnailImageUrl(String thumbnailImageUrl) {
		this.thumbnailImageUrl = thumbnailImageUrl;
	}

	public String getThumbnailImageUrl() {
		return thumbnailImageUrl;
	}
}
