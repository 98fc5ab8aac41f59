package com.caldevik.service;

/**
 * Holds locale code strings in static, non-final fields that any code can read or reassign.
 */
public class Locales {

	public static String EN_US = "en_US";
	public static String PT_BR = "pt_BR";
	public static String EN_CA = "en_CA";
	public static String EN_AU = "en_AU";
	public static String EN_GB = "en_GB";
	public static String EN_US_10 = "en_US_10";
}
