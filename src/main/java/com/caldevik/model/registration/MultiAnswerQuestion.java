/*
 * Extends the chapter question with a list of answer choice strings, a list of answer ids and the
 * ids the user has chosen.
 */
package com.caldevik.model.registration;

import java.util.ArrayList;
import java.util.List;

public class MultiAnswerQuestion extends ChapterQuestion {

	private List<String> answerChoices;
	private List<Long> answerIds;
	/**
	 * Starts as an empty list, so it can be read before anything is set. The setter swaps in the
	 * caller's list, and that list may be null.
	 */
	private List<Long> chosenAnswers = new ArrayList<Long>();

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

	public void setChosenAnswers(List<Long> chosenAnswers) {
		this.chosenAnswers = chosenAnswers;
	}

	public List<Long> getChosenAnswers() {
		return chosenAnswers;
	}
}
