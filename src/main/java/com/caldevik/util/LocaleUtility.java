/*
 * Maps a small set of English country names to locale constants by exact, case-sensitive match,
 * returning an empty string for any other name.
 */
package com.caldevik.util;

import com.caldevik.service.Locales;

public class LocaleUtility {
	
	public static String returnLocale(String countryName) {
		String locale = "";		
		// Calls equals on the argument, so a null countryName throws NullPointerException rather
		// than returning the empty default.
		if(countryName.equals("United States")){
			locale = Locales.EN_US;
		}
		else if (countryName.equals("Brazil")){
			locale = Locales.PT_BR;
		}
		else if(countryName.equals("Canada")){
			locale = Locales.EN_CA;
		}
		else if(countryName.equals("United Kingdom")){
			locale = Locales.EN_GB;
		}
		else if(countryName.equals("Australia")){
			locale = Locales.EN_AU;
		}
		return locale;
	}

}
