/*
 * Exposes the launcher background drawable's resource id as a static field.
 */
package app.resources.layout;

public final class IconResources {
	public static int drawableIcon = R.drawable.ic_launcher_background;
}
