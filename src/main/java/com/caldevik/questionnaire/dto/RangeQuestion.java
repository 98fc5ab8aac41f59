/*
 * Adds an instruction, an integer min and max and three text labels to a question; the labels
 * default to empty strings rather than null, and min and max are 0 until set.
 */
package com.caldevik.questionnaire.dto;

public class RangeQuestion extends ChapterQuestion {
	private String instruction;
	private int min;
	private int max;
	private String minLabel = "";
	private String midLabel = "";
	private String maxLabel = "";

	public void setInstruction(String instructions) {
		this.instruction = instructions;
	}

	public String getInstruction() {
		return instruction;
	}

	public void setMin(int min) {
		this.min = min;
	}

	public int getMin() {
		return min;
	}

	public void setMax(int max) {
		this.max = max;
	}

	public int getMax() {
		return max;
	}

	public void setMinLabel(String minLabel) {
		this.minLabel = minLabel;
	}

	public String getMinLabel() {
		return minLabel;
	}

	public void setMidLabel(String midLabel) {
		this.midLabel = midLabel;
	}

	public String getMidLabel() {
		return midLabel;
	}

	public void setMaxLabel(String maxLabel) {
		this.maxLabel = maxLabel;
	}

	public String getMaxLabel() {
		return maxLabel;
	}
}
