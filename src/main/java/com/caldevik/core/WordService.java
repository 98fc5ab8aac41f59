/*
 * Picks the English indefinite article for a name from the first letter of its first word.
 */
package com.caldevik.core;

import android.text.TextUtils;

import java.util.regex.Pattern;

public enum WordService{
   INSTANCE;

    final String ARTICLE_EXCEPTION = "university";
    final Pattern VOWEL_PATTERN = Pattern.compile("[aeiou]", Pattern.CASE_INSENSITIVE);
    final String ARTICLE_BEFORE_CONSONANT = "a";
    final String ARTICLE_BEFORE_VOWEL = "an";

    public String getArticle(String testWhat, String name){
        String returnString = "";
        name = name.trim();
        // A blank name yields an empty string. The name must be non-null, since trim runs before
        // this check.
        if(!TextUtils.isEmpty(name)){
            name = name.split(" ")[0];
            // "apple pie" gives "an", "house" gives "a", and "University hall" gives "a" through
            // the exception.
            if (name.equalsIgnoreCase(ARTICLE_EXCEPTION) || !VOWEL_PATTERN.matcher(name.trim().substring(0,1)).find()) {
                returnString = ARTICLE_BEFORE_CONSONANT;
            } else {
                returnString = ARTICLE_BEFORE_VOWEL;
            }
        }
        return returnString;
    }
}
