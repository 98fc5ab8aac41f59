/*
 * Exposes two drawable resource ids as public static int fields.
 */
package app.resources.ids7;

public final class ImageResources {
	public static int drawableIcon = R.drawable.ic_app_logo_24;
	public static int drawableBanner = R.drawable.ic_app_banner;
}
