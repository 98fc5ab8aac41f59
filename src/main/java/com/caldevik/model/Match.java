/*
 * Serializable data holder for one match entry: its id, the other user's id, location text, two
 * timestamps held as longs, a Photo and three status flags. Every accessor reads or writes its
 * field directly, except setCommSectionCode, which substitutes 1 for 0.
 */
package com.caldevik.model;

import java.io.Serializable;

public class Match implements Serializable {
	
	private long id;
	/**
	 * Stays 0 until setCommSectionCode runs, so a freshly built Match reports 0 even though the
	 * setter itself never stores 0.
	 */
	private int commSectionCode;
	private String firstName;
	private String matchingStateName;
	private String matchingStateCode;
	private String matchingCountryNameKey;
	private String matchingPostalCode;
	private String matchingCity;
	/**
	 * Both dates are raw long values; this class applies no unit or conversion to them.
	 */
	private long matchDeliveryDate;
	private long lastCommDate;
	/**
	 * Held independently of id; nothing here ties the two values together.
	 */
	private long otherUserId;
	private Photo photo;
	private boolean matchesViewed;
	private boolean isOpenOwnerTurn;
	private boolean isArchivable;

	/**
	 * Maps 0 to 1 and stores any other value unchanged, negatives included: setCommSectionCode(0)
	 * gives 1, setCommSectionCode(4) gives 4.
	 */
	public void setCommSectionCode(int commSectionCode) {
		if (commSectionCode == 0) {
			this.commSectionCode = 1;
		} else {
			this.commSectionCode = commSectionCode;
		}
	}

	public int getCommSectionCode() {
		return commSectionCode;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setLastCommDate(long lastCommDate) {
		this.lastCommDate = lastCommDate;
	}

	public long getLastCommDate() {
		return lastCommDate;
	}

	public void setMatchDeliveryDate(long matchDeliveryDate) {
		this.matchDeliveryDate = matchDeliveryDate;
	}

	public long getMatchDeliveryDate() {
		return matchDeliveryDate;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getId() {
		return id;
	}

	public void setMatchingCity(String matchingCity) {
		this.matchingCity = matchingCity;
	}

	public String getMatchingCity() {
		return matchingCity;
	}

	public void setMatchingCountryNameKey(String matchingCountryNameKey) {
		this.matchingCountryNameKey = matchingCountryNameKey;
	}

	public String getMatchingCountryNameKey() {
		return matchingCountryNameKey;
	}

	public void setMatchingPostalCode(String matchingPostalCode) {
		this.matchingPostalCode = matchingPostalCode;
	}

	public String getMatchingPostalCode() {
		return matchingPostalCode;
	}

	public void setOtherUserId(long otherUserId) {
		this.otherUserId = otherUserId;
	}

	public long getOtherUserId() {
		return otherUserId;
	}

	public void setMatchingStateName(String matchingStateName) {
		this.matchingStateName = matchingStateName;
	}

	public String getMatchingStateName() {
		return matchingStateName;
	}

	public void setMatchingStateCode(String matchingStateCode) {
		this.matchingStateCode = matchingStateCode;
	}

	public String getMatchingStateCode() {
		return matchingStateCode;
	}

	/**
	 * Keeps the given Photo reference itself, so later changes to that Photo object are seen
	 * through getPhoto.
	 */
	public void setPhoto(Photo photo) {
		this.photo = photo;
	}

	public Photo getPhoto() {
		return photo;
	}

	public void setMatchesViewed(boolean matchesViewed) {
		this.matchesViewed = matchesViewed;
	}

	public boolean isMatchesViewed() {
		return matchesViewed;
	}

	public void setOpenOwnerTurn(boolean isOpenOwnerTurn) {
		this.isOpenOwnerTurn = isOpenOwnerTurn;
	}

	public boolean isOpenOwnerTurn() {
		return isOpenOwnerTurn;
	}

	public void setArchivable(boolean isArchivable) {
		this.isArchivable = isArchivable;
	}

	public boolean isArchivable() {
		return isArchivable;
	}
}
