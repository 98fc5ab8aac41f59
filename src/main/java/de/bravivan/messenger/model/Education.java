/*
 * Serializable value object for education details: highest education, title, academic degree,
 * course of study and university. Getters send every field except university through ValueUtils.
 * equals and hashCode compare the raw stored fields, so nulls count as values.
 */
package de.bravivan.messenger.model;

import common.ValueUtils;

import java.io.Serializable;
import java.util.Objects;

public class Education implements Serializable {
	private String highestEducation;
	private String title;
	/**
	 * Read through getAcademicDegree and compared under this spelling in equals and hashCode.
	 */
	private String acadamicDegree;
	private String courseOfStudy;
	private String university;

	public String getAcademicDegree() { return ValueUtils.safeString(acadamicDegree); }
	public String getCourseOfStudy() { return ValueUtils.safeString(courseOfStudy); }
	public String getHighestEducation() { return ValueUtils.safeString(highestEducation); }
	public String getTitle() { return ValueUtils.safeString(title); }
	/**
	 * Unlike the other getters, this returns the stored field as is, so it is null after the
	 * no-argument constructor.
	 */
	public String getUniversity() { return university; }

	public Education() {
	}

	public Education(String highestEducation, String title, String acadamicDegree, String courseOfStudy,
                     String university) {
		this.highestEducation = highestEducation;
		this.title = title;
		this.acadamicDegree = acadamicDegree;
		this.courseOfStudy = courseOfStudy;
		this.university = university;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		Education that = (Education) o;
		return Objects.equals(highestEducation, that.highestEducation) &&
				Objects.equals(title, that.title) &&
				Objects.equals(acadamicDegree, that.acadamicDegree) &&
				Objects.equals(courseOfStudy, that.courseOfStudy) &&
				Objects.equals(university, that.university);
	}

	@Override
	public int hashCode() {
		// Hashes exactly the fields equals compares, so equal instances share a hash code.
		return Objects.hash(highestEducation, title, acadamicDegree, courseOfStudy, university);
	}
}
