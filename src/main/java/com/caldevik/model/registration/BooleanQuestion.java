/*
 * Models a yes/no registration question whose answer is one of two stored labels, picked by a flag
 * that starts false.
 */
package com.caldevik.model.registration;

public class BooleanQuestion extends ChapterQuestion {

	private String positive;
	private String negative;
	private boolean isTrue = false;

	/**
	 * Flips the flag before choosing a label, so the first call on a new question passes the
	 * positive label to setAnswer.
	 */
	public void toggleBoolean() {
		setTrue(!isTrue());
		
		if (isTrue()) {
			setAnswer(getPositive());
		} else {
			setAnswer(getNegative());
		}
	}

	public void setTrue(boolean isTrue) {
		this.isTrue = isTrue;
	}

	public boolean isTrue() {
		return isTrue;
	}

	public void setNegative(String negative) {
		this.negative = negative;
	}

	public String getNegative() {
		return negative;
	}

	public void setPositive(String positive) {
		this.positive = positive;
	}

	public String getPositive() {
		return positive;
	}

}
