package org.obtebex.android.util;

import android.content.res.Resources;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.obtebex.mobile.util.io.IOUtility;

/**
 * Helpers for the main context's resources; resolved ids are cached for the life of the process.
 */
public class ResourceUtility {

   private static Map<String, Integer> idCache;

   /**
    * Opens the given id and completely reads in it's contents.
    */
   public static byte[] getResourceAsByteArray(int id) throws IOException {
      // The raw resource stream is handed to IOUtility and not closed here.
      return IOUtility.getInputStreamAsByteArray(getResources().openRawResource(id));
   }

   /**
    * Accessor method for the Android {@link Resources} object.
    */
   public static Resources getResources() {
      return Contexts.getMainContext().getResources();
   }

   /**
    * Retrieves the resource identifier for the given resource name and resource type.
    * Results of this method are cached.
    */
   public static int getId(String name, String type) {
      Map<String, Integer> idCache = getIdCache();

      String key = buildCacheKey(name, type);
      Integer value = idCache.get(key);

      // getIdentifier returns 0 for an unknown name, and that 0 is cached as well, so a miss is
      // never looked up again.
      if (value == null) {
         value = lookupResourceId(name, type);
         idCache.put(key, value);
      }

      return value;
   }

   private static Integer lookupResourceId(String name, String type) {
      // The package name comes from the current activity, so an activity must be active on the
      // first lookup.
      return getResources().getIdentifier(name, type, Activities.getCurrentActivity().getPackageName());
   }

   private static String buildCacheKey(String name, String type) {
      // Example: name "title", type "color" gives "resource: title, color".
      return "resource: " + name + ", " + type;
   }

   public static int getColorId(String name) {
      return getId(name, "color");
   }

   private static Map<String, Integer> getIdCache() {
      if (idCache == null) {
         idCache = new HashMap<String, Integer>();
      }
      return idCache;
   }
}
