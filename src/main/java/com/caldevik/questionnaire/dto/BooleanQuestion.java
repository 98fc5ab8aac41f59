/*
 * Models a yes/no question whose answer text follows a flag: toggling flips the flag and copies
 * the positive or negative text into the inherited answer.
 */
package com.caldevik.questionnaire.dto;

public class BooleanQuestion extends ChapterQuestion {
	private boolean isTrue = false;
	private String negative;
	private String positive;
	/**
	 * Starting from false, the first call sets true and stores the positive text.
	 */
	public void toggleBoolean() {
		setTrue(!isTrue());
		if(isTrue()){
			setAnswer(getPositive());
		}else{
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
