package app.resources.ids7;

public final class ViewResources {
	/**
	 * Raw resource id literal; it must stay in step with the generated R values.
	 */
	public static int viewResource = 2131361970;
}
