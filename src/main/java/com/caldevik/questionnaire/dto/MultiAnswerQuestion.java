/*
 * Adds lists of answer choice texts and answer ids to ChapterQuestion, shared by the multi-select
 * and multi-text subclasses; both lists stay null until set.
 */
package com.caldevik.questionnaire.dto;

import java.util.List;

public class MultiAnswerQuestion extends ChapterQuestion {

	private List<String> answerChoices;
	private List<Long> answerIds;

	public void setAnswerChoices(List<String> answerChoices) {
		this.answerChoices = answerChoices;
	}

	public List<String> getAnswerChoices() {
		return answerChoices;
	}

	public void setAnswerIds(List<Long> answerIds) {
		this.answerIds = answerIds;
	}

	public List<Long> getAnswerIds() {
		return answerIds;
	}
}
