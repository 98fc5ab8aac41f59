/*
 * Names the font families the application offers as string constants and lists them.
 */
package org.obtebex.android.util;

import java.util.ArrayList;
import java.util.List;

public class Typefaces {

   public static final String FAMILY_DEFAULT = "Default";
   public static final String FAMILY_DEFAULTBOLD = "Default Bold";
   public static final String FAMILY_MONOSPACE = "Monospace";
   public static final String FAMILY_SANSSERIF = "Sans Serif";
   public static final String FAMILY_SERIF = "Serif";
   
   public static List<String> getAvailableFamilies() {
   
      // A new list is built on each call, in the order Default, Default Bold, Monospace, Sans
      // Serif, Serif, so callers may change it without affecting others.
      List<String> families = new ArrayList<String>();
      families.add(FAMILY_DEFAULT);
      families.add(FAMILY_DEFAULTBOLD);
      families.add(FAMILY_MONOSPACE);
      families.add(FAMILY_SANSSERIF);
      families.add(FAMILY_SERIF);
      return families;
   }
}
