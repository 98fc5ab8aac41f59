/*
 * Holds the parsed onboarding flags: an overall on/off value and a per-question boolean array,
 * which is stored and returned as the same reference.
 */
package com.caldevik.service.stta;

public class SomethingToTalkAboutFlagResponse{


	private boolean isOnline;
	private boolean[] isQuestionOnline;
	
	public void setOnline(boolean isOnline){
		this.isOnline=isOnline;
	}
	public boolean isOnline(){
		return this.isOnline;
	}
	
	public void setIsQuestionOnline(boolean[] isQuestionOnline){
		this.isQuestionOnline=isQuestionOnline;
	}	
	public boolean[] getIsQuestionOnline(){
		return this.isQuestionOnline;
	}

	
}
