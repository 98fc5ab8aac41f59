/*
 * Holds one Android string resource id in a public static field that is not final.
 */
package resources;

public final class StringResIds {
  public static int stringResId = R.string.esp_web_profile_path;
}
