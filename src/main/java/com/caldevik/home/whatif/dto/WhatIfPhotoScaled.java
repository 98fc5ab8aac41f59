/*
 * Holds one scaled photo's height, width, index and address, filled by Gson from JSON keys of the
 * same names. With no setters, a value can only come from deserialization, and a key missing from
 * the JSON leaves its field null.
 */
package com.caldevik.home.whatif.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WhatIfPhotoScaled implements Serializable {

	/**
	 * Boxed Integer rather than int, so an absent height reads back as null instead of zero.
	 */
	@SerializedName("height") private Integer height;
	@SerializedName("photoIndex") private Integer photoIndex;
	@SerializedName("photoUrl") private String photoUrl;
	@SerializedName("width") private Integer width;

	/**
	 * 
	 * @return
	 *     The height
	 */
	public Integer getHeight() {
		return height;
	}

	/**
	 * 
	 * @return
	 *     The photoIndex
	 */
	public Integer getPhotoIndex() {
		return photoIndex;
	}

	/**
	 * 
	 * @return
	 *     The photoUrl
	 */
	public String getPhotoUrl() {
		return photoUrl;
	}

	/**
	 * 
	 * @return
	 *     The width
	 */
	public Integer getWidth() {
		return width;
	}

}
