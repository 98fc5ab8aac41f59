/*
 * Serializable holder for one subscription flag, which stays false until setInFreeComm is called.
 */
package com.caldevik.model;

import java.io.Serializable;

public class SubscriptionInformation implements Serializable {
	
	private boolean inFreeComm;

	public void setInFreeComm(boolean inFreeComm) {
		this.inFreeComm = inFreeComm;
	}

	public boolean isInFreeComm() {
		return inFreeComm;
	}
}
