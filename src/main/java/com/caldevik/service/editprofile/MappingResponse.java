package com.caldevik.service.editprofile;

import com.caldevik.service.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The Class MappingResponse.
 */
public class MappingResponse  extends Response implements Serializable {

	/**
	 * Each map is keyed by the numeric id the server sends and holds its display text; all stay
	 * null until the parser sets them.
	 */
	private HashMap<Integer, String> religionMap;
	private HashMap<Integer, String> educationMap;
	private HashMap<Integer, String> ethnicityMap;
	private HashMap<Integer, String> wantsMap;
	private HashMap<Integer, String> drugsMap;
	/**
	 * Two levels: religion id, then denomination id to text within that religion.
	 */
	private HashMap<Integer, HashMap<Integer, String>> denominationMap;
	private HashMap<Integer, String> spiritualitiesMap;
	private HashMap<Integer, String> personalDescriptorsMap;
	private HashMap<Integer, String> lifeSkillsMap;

	public MappingResponse() {
		super();
	}

    /**
     * Sets the religion map.
     *
     * @param religionMap the religion map
     */
	public void setReligionMap(HashMap<Integer, String> religionMap) {
		this.religionMap = religionMap;
	}

    /**
     * Gets the religion map.
     *
     * @return the religion map
     */
	public HashMap<Integer, String> getReligionMap() {
		return religionMap;
	}

	/**
	 * Sets the education map.
	 *
	 * @param educationMap the education map
	 */
	public void setEducationMap(HashMap<Integer, String> educationMap) {
		this.educationMap = educationMap;
	}

	/**
	 * Gets the education map.
	 *
	 * @return the education map
	 */
	public HashMap<Integer, String> getEducationMap() {
		return educationMap;
	}

	/**
	 * Sets the ethnicity map.
	 *
	 * @param ethnicityMap the ethnicity map
	 */
	public void setEthnicityMap(HashMap<Integer, String> ethnicityMap) {
		this.ethnicityMap = ethnicityMap;
	}

	/**
	 * Gets the ethnicity map.
	 *
	 * @return the ethnicity map
	 */
	public HashMap<Integer, String> getEthnicityMap() {
		return ethnicityMap;
	}

	/**
	 * Sets the Wants map.
	 *
	 * @param wantsMap the Wants map
	 */
	public void setWantsMap(HashMap<Integer, String> wantsMap) {
		this.wantsMap = wantsMap;
	}

	/**
	 * Gets the Wants map.
	 *
	 * @return the Wants map
	 */
	public HashMap<Integer, String> getWantsMap() {
		return wantsMap;
	}

	/**
	 * Sets the Drugs map.
	 *
	 * @param drugsMap the Drugs map
	 */
	public void setDrugsMap(HashMap<Integer, String> drugsMap) {
		this.drugsMap = drugsMap;
	}

	/**
	 * Gets the Drugs map.
	 *
	 * @return the Drugs map
	 */
	public HashMap<Integer, String> getDrugsMap() {
		return drugsMap;
	}

	public void setDenominationMap(
			HashMap<Integer, HashMap<Integer, String>> denominationMap) {
		this.denominationMap = denominationMap;
	}

	public HashMap<Integer, HashMap<Integer, String>> getDenominationMap() {
		return denominationMap;
	}

	public void setSpiritualitiesMap(HashMap<Integer, String> spiritualitiesMap) {
		this.spiritualitiesMap = spiritualitiesMap;
	}

	public HashMap<Integer, String> getSpiritualitiesMap() {
		return spiritualitiesMap;
	}

	public void setPersonalDescriptorsMap(HashMap<Integer, String> personalDescriptorsMap) {
		this.personalDescriptorsMap = personalDescriptorsMap;
	}

	public HashMap<Integer, String> getPersonalDescriptorsMap() {
		return personalDescriptorsMap;
	}

	public void setLifeSkillsMap(HashMap<Integer, String> lifeSkillsMap) {
		this.lifeSkillsMap = lifeSkillsMap;
	}

	public HashMap<Integer, String> getLifeSkillsMap() {
		return lifeSkillsMap;
	}
}
