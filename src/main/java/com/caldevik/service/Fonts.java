/*
 * Gathers font file paths as static final String constants. Java inlines such values into the
 * classes that use them, so changing one means rebuilding those classes.
 */
package com.caldevik.service;

/**
 * String table of the font asset paths used by the application.
 */
public class Fonts {

	public static final String SEGOESC         = "fonts/segoesc.ttf";
	public static final String SEGOESC_BOLD    = "fonts/segoescb.ttf";
	public static final String DESYREL         = "fonts/desyrel.ttf";
	
	/**
	 * The first three paths end in .ttf and these end in .otf. Each string must match the packaged
	 * file's name exactly.
	 */
	public static final String AMERICAN_TYPEWRITER_BOLD           = "fonts/AmericanTypewriterStd-Bold.otf";
	public static final String AMERICAN_TYPEWRITER_BOLD_CONDENSED = "fonts/AmericanTypewriterStd-BdCnd.otf";
	public static final String AMERICAN_TYPEWRITER_CONDENSED      = "fonts/AmericanTypewriterStd-Cond.otf";
	public static final String AMERICAN_TYPEWRITER_LIGHT          = "fonts/AmericanTypewriterStd-Light.otf";
	public static final String AMERICAN_TYPEWRITER_LIGHT_CONDENSED = "fonts/AmericanTypewriterStd-LtCnd.otf";
	public static final String AMERICAN_TYPEWRITER_MEDIUM         = "fonts/AmericanTypewriterStd-Med.otf";
}
