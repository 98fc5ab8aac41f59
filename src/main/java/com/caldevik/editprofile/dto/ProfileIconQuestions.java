/*
 * Mutable holder for icon questions with their type, header text, and top and bottom divider
 * flags, both off by default.
 */
package com.caldevik.editprofile.dto;

import java.util.ArrayList;

public class ProfileIconQuestions {
    public ArrayList<String> iconQuestions;
    public String questionType = "";
    public String iconQuestionHeaderString;
    public boolean isTopDivider = false;
    public boolean isBottomDivider = false;

}
