/*
 * Immutable holder for one stta question string, set in the constructor.
 */
package com.caldevik.editprofile.dto;

public class SttaQuestion {

    private String stta;

    public SttaQuestion(String stta) {
            this.stta = stta;
        }

    public String getStta() {
            return stta;
        }
}
