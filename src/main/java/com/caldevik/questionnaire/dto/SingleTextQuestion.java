/*
 * Adds text length bounds and sample text to a question; minSize defaults to 1 and maxSize to 0,
 * and neither bound is checked against the other.
 */
package com.caldevik.questionnaire.dto;

public class SingleTextQuestion extends ChapterQuestion {

	private int maxSize;
	private String sampleText;
	private int minSize = 1;

	public void setMaxSize(int size) {
		this.maxSize = size;
	}

	public int getMaxSize() {
		return maxSize;
	}

	public void setSampleText(String sampleText) {
		this.sampleText = sampleText;
	}

	public String getSampleText() {
		return sampleText;
	}

	public void setMinSize(int minSize) {
		this.minSize = minSize;
	}

	public int getMinSize() {
		return minSize;
	}
}
