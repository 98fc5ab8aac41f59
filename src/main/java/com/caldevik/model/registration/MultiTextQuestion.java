package com.caldevik.model.registration;

/**
 * Adds a maximum size and a number of answers to a multiple-answer question. Both are plain ints
 * that default to 0 and are not checked here.
 */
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
