/*
 * Serializable record of one activity update about a match: a date as text, a first name, the
 * match id, a message, a category, location text, a single Photo and a list of uploaded photos.
 * Category collects the string values the category field is compared against; accessors store and
 * return values with no checks.
 */
package com.caldevik.model;

import java.io.Serializable;
import java.util.List;

public class Update implements Serializable {

	/**
	 * Kept as a String, unlike the long timestamps in Match; no parsing happens here.
	 */
	private String date;
	private String firstName;
	private long matchId;
	private String message;
	/**
	 * The setter accepts any text, not only the Category values; compare it with equals against
	 * those constants.
	 */
	private String category;
	private String matchLocation;
	private Photo photo;
	private List<Photo> uploadedPhotos;

	/**
	 * An inner, non-static class, yet its compile-time constants can still be read as
	 * Update.Category.NAME without any Update instance.
	 */
	public class Category {
		public static final String ACCESS_PROFILE = "access.profile";
		public static final String COMMUNICATION_GUIDED_CEQ_ANSWERS = "communication.guided.ceq.answers";
		public static final String COMMUNICATION_GUIDED_CEQ_QUESTIONS = "communication.guided.ceq.questions";
		public static final String COMMUNICATION_GUIDED_ICEBREAKER = "communication.guided.icebreaker";
		public static final String COMMUNICATION_GUIDED_MHCS = "communication.guided.mhcs";
		public static final String COMMUNICATION_GUIDED_OEQ_ANSWERS = "communication.guided.oeq.answers";
		public static final String COMMUNICATION_GUIDED_OEQ_QUESTIONS = "communication.guided.oeq.questions";
		public static final String COMMUNICATION_NUDGE = "communication.nudge";
		public static final String COMMUNICATION_OPEN_MAIL = "communication.open.mail";
		public static final String COMMUNICATION_OPEN_REQUEST = "communication.open.request";
		public static final String COMMUNICATION_SECURECALL_REQUEST = "communication.securecall.request";
		public static final String PHOTO_APPROVAL = "photo.approval";
		public static final String PROFILE_CORE = "profile.core";
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public long getMatchId() {
		return matchId;
	}

	public void setMatchId(long matchId) {
		this.matchId = matchId;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setMatchLocation(String matchLocation) {
		this.matchLocation = matchLocation;
	}

	public String getMatchLocation() {
		return matchLocation;
	}

	public void setPhoto(Photo photo) {
		this.photo = photo;
	}

	public Photo getPhoto() {
		return photo;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getCategory() {
		return category;
	}

	/**
	 * Stores the list reference itself, so later changes to the caller's list show here.
	 */
	public void setUploadedPhotos(List<Photo> uploadedPhotos) {
		this.uploadedPhotos = uploadedPhotos;
	}

	public List<Photo> getUploadedPhotos() {
		return uploadedPhotos;
	}
}
