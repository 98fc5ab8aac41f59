package com.caldevik.model.registration;

/**
 * Describes a free-text question with size limits and sample text.
 */
public class SingleTextQuestion extends ChapterQuestion {

	/**
	 * Defaults to 0 while minSize starts at 1. Nothing here checks that the minimum stays at or
	 * below the maximum.
	 */
	private int maxSize;
	private int minSize = 1; // default it to 1
	private String sampleText;

	/*
	 * Methods
	 */

	public void setMaxSize(int maxSize) {
		this.maxSize = maxSize;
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
