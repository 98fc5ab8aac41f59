/*
 * Holds the "in my own words" answers from the edit-profile data, filled by
 * EditProfileParser.parseOwnWords from two JSON objects. The first object supplies additionalInfo,
 * the five cantLiveWithout answers, dontNotice, firstThing, lastBook, mostImportant and
 * mostInfluential. The second supplies leisure, mostPassionate, the three mostThankful answers and
 * the two integer arrays. Text fields read with optString hold an empty string rather than null
 * when a key is missing.
 */
package com.caldevik.service.editprofile;

import com.caldevik.service.Response;

import java.io.Serializable;

public class EditProfileInMyOwnWordsResponse extends Response implements
		Serializable {
	private String mostImportant;
	private String dontNotice;
	/**
	 * The five "can't live without" answers are separate numbered fields rather than a list, so
	 * each slot is read and written by its own accessor.
	 */
	private String cantLiveWithout1;
	private String cantLiveWithout2;
	private String cantLiveWithout3;
	private String cantLiveWithout4;
	private String cantLiveWithout5;
	private String leisure;
	private String mostInfluential;
	private String firstThing;
	private String lastBook;
	private String additionalInfo;
	private String mostPassionate;
	/**
	 * The three thankful answers follow the same numbered-slot pattern as cantLiveWithout.
	 */
	private String mostThankful1;
	private String mostThankful2;
	private String mostThankful3;
	/**
	 * When filled by the parser these arrays are never null: an absent JSON array becomes a
	 * zero-length array, and otherwise the length matches the JSON array.
	 */
	private int[] bestDescriptions;
	private int[] friendsSay;

	
	public void setAdditionalInfo(String additionalInfo){
		this.additionalInfo = additionalInfo;
	}
	public String getAdditionalInfo(){
		return additionalInfo;
	}
	
	public void setCantLiveWithout1(String cantLiveWithout1){
		this.cantLiveWithout1 = cantLiveWithout1;
	}
	public String getCantLiveWithout1(){
		return cantLiveWithout1;
	}
	
	public void setCantLiveWithout2(String cantLiveWithout2){
		this.cantLiveWithout2 = cantLiveWithout2;
	}
	public String getCantLiveWithout2(){
		return cantLiveWithout2;
	}
	
	public void setCantLiveWithout3(String cantLiveWithout3){
		this.cantLiveWithout3 = cantLiveWithout3;
	}
	public String getCantLiveWithout3(){
		return cantLiveWithout3;
	}
	
	public void setCantLiveWithout4(String cantLiveWithout4){
		this.cantLiveWithout4 = cantLiveWithout4;
	}
	public String getCantLiveWithout4(){
		return cantLiveWithout4;
	}
	
	public void setCantLiveWithout5(String cantLiveWithout5){
		this.cantLiveWithout5 = cantLiveWithout5;
	}
	public String getCantLiveWithout5(){
		return cantLiveWithout5;
	}
	
	public void setDontNotice(String dontNotice){
		this.dontNotice = dontNotice;
	}
	public String getDontNotice(){
		return dontNotice;
	}
	
	public void setFirstThing(String firstThing){
		this.firstThing = firstThing;
	}
	public String getFirstThing(){
		return firstThing;
	}
	
	public void setLastBook(String lastBook){
		this.lastBook = lastBook;
	}
	public String getLastBook(){
		return lastBook;
	}
	
	public void setMostImportant(String mostImportant){
		this.mostImportant = mostImportant;
	}
	public String getMostImportant(){
		return mostImportant;
	}
	
	public void setMostInfluential(String mostInfluential){
		this.mostInfluential = mostInfluential;
	}
	public String getMostInfluential(){
		return mostInfluential;
	}
	
	/**
	 * The array reference is stored as given, so later changes by the caller show through the
	 * getter.
	 */
	public void setBestDescriptions(int[] bestDescriptions){
		this.bestDescriptions = bestDescriptions;
	}
	public int[] getBestDescriptions(){
		return bestDescriptions;
	}
	
	/**
	 * Same reference-storing behavior as setBestDescriptions.
	 */
	public void setFriendsSay(int[] friendsSay){
		this.friendsSay = friendsSay;
	}
	public int[] getFriendsSay(){
		return friendsSay;
	}
	
	public void setLeisure(String leisure){
		this.leisure = leisure;
	}
	public String getLeisure(){
		return leisure;
	}
	
	public void setMostPassionate(String mostPassionate){
		this.mostPassionate = mostPassionate;
	}
	public String getMostPassionate(){
		return mostPassionate;
	}
	
	public void setMostThankful1(String mostThankful1){
		this.mostThankful1 = mostThankful1;
	}
	public String getMostThankful1(){
		return mostThankful1;
	}
	
	public void setMostThankful2(String mostThankful2){
		this.mostThankful2 = mostThankful2;
	}
	public String getMostThankful2(){
		return mostThankful2;
	}
	
	public void setMostThankful3(String mostThankful3){
		this.mostThankful3 = mostThankful3;
	}
	public String getMostThankful3(){
		return mostThankful3;
	}
}
