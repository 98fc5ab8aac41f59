/*
 * Holds the edit-profile progress: an overall percentage and one completion flag per section.
 * EditProfileParser.parseProgress sets each flag from a completed/total pair, summing the counts
 * first for sections that span two JSON objects.
 */
package com.caldevik.service.editprofile;

import com.caldevik.service.Response;

public class EditProfileNavResponse extends Response{
	private int percentComplete;
	private boolean isBasicsComplete;
	private boolean isOwnWordsComplete;
	private boolean isPhotosComplete;
	private boolean isSTTAComplete;
	private boolean isMHCSComplete;
	
	public void setPercentComplete(int percentComplete){
		this.percentComplete = percentComplete;
	}
	public int getPercentComplete(){
		return percentComplete;
	}
	
	/**
	 * The flag is true only when the counts match exactly, e.g. 3 of 5 gives false, 5 of 5 gives
	 * true, and 0 of 0 also gives true.
	 */
	public void setBasicsComplete(int completed, int total){
		if(completed == total)
			isBasicsComplete = true;
		else
			isBasicsComplete = false;
	}
	public boolean isBasicsComplete(){
		return isBasicsComplete;
	}
	
	public void setOwnWordsComplete(int completed, int total){
		if(completed == total)
			isOwnWordsComplete = true;
		else
			isOwnWordsComplete = false;
	}
	public boolean isOwnWordsComplete(){
		return isOwnWordsComplete;
	}
	
	public void setPhotosComplete(int completed, int total){
		if(completed == total)
			isPhotosComplete = true;
		else
			isPhotosComplete = false;
	}
	public boolean isPhotosComplete(){
		return isPhotosComplete;
	}
		
	public void setSTTAComplete(int completed, int total){
		if(completed == total)
			isSTTAComplete = true;
		else
			isSTTAComplete = false;
	}
	public boolean isSTTAComplete(){
		return isSTTAComplete;
	}
	
	/**
	 * This receives the summed must-have and can't-stand counts from the parser, so it is true
	 * only when both sections together are complete.
	 */
	public void setMHCSComplete(int completed, int total){
		if(completed == total)
			isMHCSComplete = true;
		else
			isMHCSComplete = false;
	}
	public boolean isMHCSComplete(){
		return isMHCSComplete;
	}
}
