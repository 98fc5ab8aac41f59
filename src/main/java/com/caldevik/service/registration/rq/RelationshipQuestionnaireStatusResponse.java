/*
 * Carries the section number returned by the status call; it is 0 until the parser sets it.
 */
package com.caldevik.service.registration.rq;

import com.caldevik.service.Response;

public class RelationshipQuestionnaireStatusResponse extends Response {

	private int currentSection;

	public void setCurrentSection(int currentSection) {
		this.currentSection = currentSection;
	}

	public int getCurrentSection() {
		return currentSection;
	}

}
