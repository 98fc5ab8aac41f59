/*
 * Plain holder for a list of border questions, their type and a header drawable resource.
 */
package com.caldevik.editprofile.dto;

import java.util.ArrayList;

public class ProfileBorderQuestions {
    public ArrayList<String> borderQuestions;
    public String borderQuestionType = "";
    public int headerDrawableRes;

}
