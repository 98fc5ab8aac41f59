/*
 * Adds two size limits to a multi-answer question, a maximum size and a number of answers, both 0
 * unless set.
 */
package com.caldevik.questionnaire.dto;

public class MultiTextQuestion extends MultiAnswerQuestion {
	private int maxSize;
	private int numberOfAnswers;

	public void setMaxSize(int maxSize) {
		this.maxSize = maxSize;
	}

	public int getMaxSize() {
		return maxSize;
	}

	public void setNumberOfAnswers(int numberOfAnswers) {
		this.numberOfAnswers = numberOfAnswers;
	}

	public int getNumberOfAnswers() {
		return numberOfAnswers;
	}
}
