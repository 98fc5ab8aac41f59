/*
 * Holds two layout identifiers given as literal ints, not read from R.
 */
package app.resources.layout;

public final class LayoutResources {
	public static int layoutMain = 2131362211;
	public static int layoutSecondary = 2131362594;
}
