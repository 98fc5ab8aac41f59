/*
 * Holds the basics section of the edit-profile data, filled by EditProfileParser.parseBasics. That
 * parser uses optInt and optString, so keys missing from the reply leave numeric fields at 0 and
 * text fields as empty strings, not null. Height arrives both as feet and inches and as
 * centimeters, and the two are stored separately with no conversion between them. The coded
 * attributes (smoking, drinking, kids, education, ethnicity, denomination) are kept as the raw
 * integers from the reply.
 */
package com.caldevik.service.editprofile;

import com.caldevik.service.Response;

import java.io.Serializable;

public class EditProfileBasicsResponse extends Response implements Serializable{
	private int age;
	private int smokes;
	private int drinks;
	private int kids;
	/**
	 * Feet, inches and centimeters are independent fields; setting one does not update the others.
	 */
	private int inches;
	private int feet;
	private int centimeters;
	private int education;
	private int ethnicity;
	private int denomination;
	/**
	 * Location, name, religion and occupation are plain strings from the reply.
	 */
	private String location;
	private String firstName;
	private String religion;
	private String occupation;
	
	public void setAge(int age){
		this.age = age;
	}
	public int getAge(){
		return age;
	}
	
	public void setFirstName(String firstName){
		this.firstName = firstName;
	}
	public String getFirstName(){
		return firstName;
	}
	
	public void setLocation(String location){
		this.location = location;
	}
	public String getLocation(){
		return location;
	}
	
	public void setReligion(String religion){
		this.religion = religion;
	}
	public String getReligion(){
		return religion;
	}
	
	public void setDenomination(int denomination){
		this.denomination = denomination;
	}
	public int getDenomination(){
		return denomination;
	}
	
	public void setOccupation(String occupation){
		this.occupation = occupation;
	}
	public String getOccupation(){
		return occupation;
	}
	
	public void setCentimeters(int centimeters){
		this.centimeters = centimeters;
	}
	public int getCentimeters(){
		return centimeters;
	}
	
	public void setFeet(int feet){
		this.feet = feet;
	}
	public int getFeet(){
		return feet;
	}
	
	public void setInches(int inches){
		this.inches = inches;
	}
	public int getInches(){
		return inches;
	}
	
	public void setEducation(int education){
		this.education = education;
	}
	public int getEducation(){
		return education;
	}
	
	
	public void setEthnicity(int ethnicity){
		this.ethnicity = ethnicity;
	}
	public int getEthnicity(){
		return ethnicity;
	}
	
	public void setDrinks(int drinks){
		this.drinks = drinks;
	}
	public int getDrinks(){
		return drinks;
	}
	
	public void setSmokes(int smokes){
		this.smokes = smokes;
	}
	public int getSmokes(){
		return smokes;
	}
	
	public void setKids(int kids){
		this.kids = kids;
	}
	public int getKids(){
		return kids;
	}

}
