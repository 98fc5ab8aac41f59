/*
 * Adds minimum and maximum selection counts to a multiple-answer question. Both default to 0, and
 * nothing here checks them against each other.
 */
package com.caldevik.model.registration;

public class MultiSelectQuestion extends MultiAnswerQuestion {

	private int minSelection;
	private int maxSelection;

	public void setMinSelection(int minSelection) {
		this.minSelection = minSelection;
	}

	public int getMinSelection() {
		return minSelection;
	}

	public void setMaxSelection(int maxSelection) {
		this.maxSelection = maxSelection;
	}

	public int getMaxSelection() {
		return maxSelection;
	}

}
