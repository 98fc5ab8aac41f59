/*
 * Serializable holder for one parsed icebreaker reply; the parser sets its error list through the
 * inherited setErrors and checks it with hasErrors. Each parser method fills only the fields its
 * reply shape carries. Fields that are not filled stay null, and set stays 0.
 */
package com.caldevik.service.icebreaker;

import com.caldevik.model.Icebreaker;
import com.caldevik.service.Response;

import java.io.Serializable;
import java.util.List;

public class IcebreakerResponse extends Response implements Serializable{

	private List<Icebreaker> icebreakers;
	
	private String receivedIcebreaker;
	
	/**
	 * Stays 0 for replies parsed by IcebreakerParser.parse, which never reads "set".
	 */
	private int set;
	
	private String matchFirstname;
	
	private String viewMode;
	
	/**
	 * Raw JSON text of the reply, stored only when it parsed without errors.
	 */
	private String cachedResponse;
	
	public IcebreakerResponse() {

	}
	
	public void setIcebreakers(List<Icebreaker> icebreakers) {
		this.icebreakers = icebreakers;
	}
	
	public List<Icebreaker> getIcebreakers() {
		return icebreakers;
	}
	
	public void setReceivedIcebreaker(String receivedIcebreaker) {
		this.receivedIcebreaker = receivedIcebreaker;
	}
	
	public String getReceivedIcebreaker() {
		return receivedIcebreaker;
	}
	
	public void setSet(int set) {
		this.set = set;
	}
	
	public int getSet() {
		return set;
	}

	public void setMatchFirstname(String matchFirstname) {
		this.matchFirstname = matchFirstname;
	}
	
	public String getMatchFirstname() {
		return matchFirstname;
	}
	
	public void setViewMode(String viewMode) {
		this.viewMode = viewMode;
	}
	
	public String getViewMode() {
		return viewMode;
	}
	
	public void setCachedResponse(String cachedResponse) {
		this.cachedResponse = cachedResponse;
	}
	
	public String getCachedResponse() {
		return cachedResponse;
	}
}
