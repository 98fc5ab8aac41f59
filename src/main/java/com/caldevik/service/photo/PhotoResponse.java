/*
 * Holds the result of a photo listing: the errors kept by the Response parent, the user's photos,
 * and the upload parameters that PhotoService.upload later sends back. PhotoParser.parsePhotos
 * sets these fields only when no errors are reported. Each setter stores the given reference as
 * is.
 */
package com.caldevik.service.photo;

import com.caldevik.model.Photo;
import com.caldevik.service.Response;

import java.util.List;

public class PhotoResponse extends Response {
	
	/**
	 * Null until set; after a successful parse it holds a list that may be empty.
	 */
	private List<Photo> photos;
	private int maxAllowed;
	/**
	 * Sent back as the "jSessId" multipart part of an upload.
	 */
	private String jSessId;
	private int allowedUploadSize;
	/**
	 * Sent back as the "callbackUrl" multipart part of an upload.
	 */
	private String callbackUrl;
	/**
	 * Target of the multipart POST in PhotoService.upload.
	 */
	private String uploadUrl;
	private int numberUploaded;

	public void setPhotos(List<Photo> photos) {
		this.photos = photos;
	}

	public List<Photo> getPhotos() {
		return photos;
	}

	public void setMaxAllowed(int maxAllowed) {
		this.maxAllowed = maxAllowed;
	}

	public int getMaxAllowed() {
		return maxAllowed;
	}

	public void setjSessId(String jSessId) {
		this.jSessId = jSessId;
	}

	public String getjSessId() {
		return jSessId;
	}

	public void setAllowedUploadSize(int allowedUploadSize) {
		this.allowedUploadSize = allowedUploadSize;
	}

	public int getAllowedUploadSize() {
		return allowedUploadSize;
	}

	public void setCallbackUrl(String callbackUrl) {
		this.callbackUrl = callbackUrl;
	}

	public String getCallbackUrl() {
		return callbackUrl;
	}

	public void setUploadUrl(String uploadUrl) {
		this.uploadUrl = uploadUrl;
	}

	public String getUploadUrl() {
		return uploadUrl;
	}

	public void setNumberUploaded(int numberUploaded) {
		this.numberUploaded = numberUploaded;
	}

	public int getNumberUploaded() {
		return numberUploaded;
	}

}
