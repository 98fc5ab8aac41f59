/*
 * Holds the ids of the questions the server rejected, mapped to their messages; the parser always
 * sets a map, which is empty when there were none.
 */
package com.caldevik.service.registration.rq;

import com.caldevik.service.Response;

import java.util.HashMap;

public class RelationshipQuestionnaireSubmissionResponse extends Response {
	private HashMap<Long, String> erroneousQuestions;

	public void setErroneousQuestions(final HashMap<Long, String> erroneousQuestions) {
		this.erroneousQuestions = erroneousQuestions;
	}

	public HashMap<Long, String> getErroneousQuestions() {
		return erroneousQuestions;
	}
}
