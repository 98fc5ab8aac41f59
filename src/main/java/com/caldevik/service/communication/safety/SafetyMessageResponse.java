/*
 * Adds the primer reply's values to CommunicationResponse's errors and token. SafetyMessageParser
 * fills showOptOut, set and matchFirstName; destination is only ever set through its own setter.
 */
package com.caldevik.service.communication.safety;

import com.caldevik.service.communication.CommunicationResponse;

import java.io.Serializable;

public class SafetyMessageResponse
    extends CommunicationResponse implements Serializable {

	private boolean showOptOut;
	/**
	 * Holds the integer read from the reply's "set" field.
	 */
	private int set;
	private String matchFirstName;
	private String destination;

	public void setShowOptOut(boolean showOptOut) {
		this.showOptOut = showOptOut;
	}

	public boolean isShowOptOut() {
		return showOptOut;
	}

	public void setSet(int set) {
		this.set = set;
	}

	public int getSet() {
		return set;
	}

	public void setMatchFirstName(String matchFirstName) {
		this.matchFirstName = matchFirstName;
	}

	public String getMatchFirstName() {
		return matchFirstName;
	}
	
	public void setDestination(String destination){
		this.destination = destination;
	}
	
	public String getDestination(){
		return destination;
	}
	
	

}
