package com.caldevik.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in member as the login response describes them, and the new member that the
 * registration pages fill in step by step (passed from page to page as an intent extra).
 */
public class UserProfile implements Serializable {

	/**
	 * The profile is passed between registration pages as a Serializable extra; keep this id while
	 * the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 0 until set, e.g. for a new member during registration.
	 */
	private long lastActivity;
	private String email;
	private String firstName;
	private String gender;
	/**
	 * A numeric id, kept apart from lbid below, which is a string.
	 */
	private long id;
	private String lbid;
	private String locale;
	private String name;
	/**
	 * Starts empty rather than null, so roles can be read before they are set.
	 */
	private List<String> roles = new ArrayList<String>();
	private String status;
	private String genderPreference;
	private String displayCriminalWarning;

	public long getLastActivity() {
		return lastActivity;
	}

	public void setLastActivity(long lastActivity) {
		this.lastActivity = lastActivity;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getLbid() {
		return lbid;
	}

	public void setLbid(String lbid) {
		this.lbid = lbid;
	}

	public String getLocale() {
		return locale;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<String> getRoles() {
		return roles;
	}

	public void setRoles(List<String> roles) {
		this.roles = roles;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getGenderPreference() {
		return genderPreference;
	}

	public void setGenderPreference(String genderPreference) {
		this.genderPreference = genderPreference;
	}

	public String getDisplayCriminalWarning() {
		return displayCriminalWarning;
	}

	public void setDisplayCriminalWarning(String displayCriminalWarning) {
		this.displayCriminalWarning = displayCriminalWarning;
	}
}
