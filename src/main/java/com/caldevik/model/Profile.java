/*
 * Serializable profile of one member: basic facts, free-text answers, list-valued answers, photos,
 * similarities, and flags for fast track and mail requests. Most accessors read or write their
 * field directly; setCommSectionCode maps 0 to 1, and isMale derives a boolean from the stored
 * gender text. List setters keep the caller's list reference, so later edits to that list show
 * through the getters, and the reverse also holds.
 */
package com.caldevik.model;

import java.io.Serializable;
import java.util.List;

public class Profile implements Serializable {
	
	private long id;
	private String firstName;
	private String occupation;
	/**
	 * Stored as a Height object; this class does no arithmetic or conversion on it.
	 */
	private Height height;
	/**
	 * The children, smoking and drinking values are strings rather than booleans or enums, so any
	 * text the caller supplies is kept as is.
	 */
	private String hasChildren;
	private String wantsChildren;
	/**
	 * Raw long as supplied; no age is computed from it here.
	 */
	private long birthdate;
	private String smokingLevel;
	private String drinkingLevel;
	private String gender;
	private String religion;
	private String spirituality;
	private String leisure;
	private String ethnicity;
	/**
	 * Null until setPhotos runs; getPhotos then returns that same list object.
	 */
	private List<Photo> photos;
	private String shortLocation;
	private boolean archivable;
	/**
	 * Same rule as in Match: the setter turns 0 into 1, but an unset field still reads 0.
	 */
	private int commSectionCode;
	/**
	 * Set only through setNew and false by default.
	 */
	private boolean isNew;
	private String additionalInfo;
	private List<String> cantLiveWithouts;
	private String dontNotice;
	/**
	 * The email request text and URL are separate strings; nothing here requires one when the
	 * other is set.
	 */
	private String emailRequestMessage;
	private String emailRequestUrl;
	private String firstThing;
	private String lastBook;
	private List<String> lifeSkills;
	private String mostImportant;
	private String mostInfluential;
	private String mostPassionate;
	private List<String> mostThankfulFor;
	/**
	 * The three next-step fields are stored independently; for example, a caption may be set
	 * without a URL.
	 */
	private String nextStepCaption;
	private String nextStepMessage;
	private String nextStepUrl;
	private List<String> personalDescriptors;
	/**
	 * Unlike the other list fields, these entries are Descriptor objects rather than plain
	 * strings.
	 */
	private List<Descriptor> similarities;
	
	// fast track
	private boolean inFastTrack;
	
	//mail request
	private boolean mailRequestAvailableToOwner;
	/**
	 * Requested-by-owner and requested-by-other are separate flags, so both may be true at once.
	 */
	private boolean mailRequestedByOther;
	private boolean mailRequestedByOwner;
	
	/**
	 * Requires gender to be set, because a null gender makes this call throw NullPointerException.
	 * The comparison ignores case but not spacing, so "MALE" gives true while " male" or "female"
	 * gives false, and any value other than male reads as not male.
	 */
	public boolean isMale() {
		return getGender().equalsIgnoreCase("male");
	}

	public void setAdditionalInfo(String additionalInfo) {
		this.additionalInfo = additionalInfo;
	}

	public String getAdditionalInfo() {
		return additionalInfo;
	}

	public void setArchivable(boolean archivable) {
		this.archivable = archivable;
	}

	public boolean isArchivable() {
		return archivable;
	}

	public void setBirthdate(long birthdate) {
		this.birthdate = birthdate;
	}

	public long getBirthdate() {
		return birthdate;
	}

	/**
	 * Assigns the reference as given; a null list is accepted and later returned by the getter.
	 */
	public void setCantLiveWithouts(List<String> cantLiveWithouts) {
		this.cantLiveWithouts = cantLiveWithouts;
	}

	public List<String> getCantLiveWithouts() {
		return cantLiveWithouts;
	}

	public void setDontNotice(String dontNotice) {
		this.dontNotice = dontNotice;
	}

	public String getDontNotice() {
		return dontNotice;
	}

	public void setDrinkingLevel(String drinkingLevel) {
		this.drinkingLevel = drinkingLevel;
	}

	public String getDrinkingLevel() {
		return drinkingLevel;
	}

	public void setEthnicity(String ethnicity) {
		this.ethnicity = ethnicity;
	}

	public String getEthnicity() {
		return ethnicity;
	}

	public void setEmailRequestMessage(String emailRequestMessage) {
		this.emailRequestMessage = emailRequestMessage;
	}

	public String getEmailRequestMessage() {
		return emailRequestMessage;
	}

	public void setEmailRequestUrl(String emailRequestUrl) {
		this.emailRequestUrl = emailRequestUrl;
	}

	public String getEmailRequestUrl() {
		return emailRequestUrl;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstThing(String firstThing) {
		this.firstThing = firstThing;
	}

	public String getFirstThing() {
		return firstThing;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getGender() {
		return gender;
	}

	public void setHasChildren(String hasChildren) {
		this.hasChildren = hasChildren;
	}

	public String getHasChildren() {
		return hasChildren;
	}

	public void setHeight(Height height) {
		this.height = height;
	}

	public Height getHeight() {
		return height;
	}

	public void setLastBook(String lastBook) {
		this.lastBook = lastBook;
	}

	public String getLastBook() {
		return lastBook;
	}

	public void setLeisure(String leisure) {
		this.leisure = leisure;
	}

	public String getLeisure() {
		return leisure;
	}

	public void setLifeSkills(List<String> lifeSkills) {
		this.lifeSkills = lifeSkills;
	}

	public List<String> getLifeSkills() {
		return lifeSkills;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getId() {
		return id;
	}

	public void setMostImportant(String mostImportant) {
		this.mostImportant = mostImportant;
	}

	public String getMostImportant() {
		return mostImportant;
	}

	public void setMostInfluential(String mostInfluential) {
		this.mostInfluential = mostInfluential;
	}

	public String getMostInfluential() {
		return mostInfluential;
	}

	public void setMostPassionate(String mostPassionate) {
		this.mostPassionate = mostPassionate;
	}

	public String getMostPassionate() {
		return mostPassionate;
	}

	public void setMostThankfulFor(List<String> mostThankfulFor) {
		this.mostThankfulFor = mostThankfulFor;
	}

	public List<String> getMostThankfulFor() {
		return mostThankfulFor;
	}

	public void setNextStepCaption(String nextStepCaption) {
		this.nextStepCaption = nextStepCaption;
	}

	public String getNextStepCaption() {
		return nextStepCaption;
	}

	public void setNextStepMessage(String nextStepMessage) {
		this.nextStepMessage = nextStepMessage;
	}

	public String getNextStepMessage() {
		return nextStepMessage;
	}

	public void setNextStepUrl(String nextStepUrl) {
		this.nextStepUrl = nextStepUrl;
	}

	public String getNextStepUrl() {
		return nextStepUrl;
	}

	public void setOccupation(String occupation) {
		this.occupation = occupation;
	}

	public String getOccupation() {
		return occupation;
	}

	public void setPersonalDescriptors(List<String> personalDescriptors) {
		this.personalDescriptors = personalDescriptors;
	}

	public List<String> getPersonalDescriptors() {
		return personalDescriptors;
	}

	public void setReligion(String religion) {
		this.religion = religion;
	}

	public String getReligion() {
		return religion;
	}

	public void setShortLocation(String shortLocation) {
		this.shortLocation = shortLocation;
	}

	public String getShortLocation() {
		return shortLocation;
	}

	public void setSmokingLevel(String smokingLevel) {
		this.smokingLevel = smokingLevel;
	}

	public String getSmokingLevel() {
		return smokingLevel;
	}

	public void setSpirituality(String spirituality) {
		this.spirituality = spirituality;
	}

	public String getSpirituality() {
		return spirituality;
	}

	/**
	 * Keeps the list reference; the Descriptor elements are neither copied nor checked.
	 */
	public void setSimilarities(List<Descriptor> similarities) {
		this.similarities = similarities;
	}

	public List<Descriptor> getSimilarities() {
		return similarities;
	}

	public void setWantsChildren(String wantsChildren) {
		this.wantsChildren = wantsChildren;
	}

	public String getWantsChildren() {
		return wantsChildren;
	}

	public void setPhotos(List<Photo> photos) {
		this.photos = photos;
	}

	public List<Photo> getPhotos() {
		return photos;
	}

	/**
	 * Substitutes 1 for 0 and keeps every other value: 0 stores 1, 2 stores 2, and -1 stores -1.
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

	public void setInFastTrack(boolean inFastTrack) {
		this.inFastTrack = inFastTrack;
	}

	public boolean isInFastTrack() {
		return inFastTrack;
	}

	public void setMailRequestAvailableToOwner(boolean mailRequestAvailableToOwner) {
		this.mailRequestAvailableToOwner = mailRequestAvailableToOwner;
	}

	/**
	 * Each mail-request getter only returns its own flag; combining the three flags is left to
	 * callers.
	 */
	public boolean isMailRequestAvailableToOwner() {
		return mailRequestAvailableToOwner;
	}

	public void setMailRequestedByOther(boolean mailRequestedByOther) {
		this.mailRequestedByOther = mailRequestedByOther;
	}

	public boolean isMailRequestedByOther() {
		return mailRequestedByOther;
	}

	public void setMailRequestedByOwner(boolean mailRequestedByOwner) {
		this.mailRequestedByOwner = mailRequestedByOwner;
	}

	public boolean isMailRequestedByOwner() {
		return mailRequestedByOwner;
	}

	/**
	 * The field is isNew while the accessors are setNew and isNew, matching the bean convention
	 * for a boolean property named new.
	 */
	public void setNew(boolean isNew) {
		this.isNew = isNew;
	}

	public boolean isNew() {
		return isNew;
	}
}
