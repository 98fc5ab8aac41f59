/*
 * Writes dependencies straight into fields of a given DeeplinkActivity, one field per static
 * method, replacing whatever value the field held before.
 */
package app.deeplinking2;

import de.bravivan.deeplinking.view.DeeplinkActivity;

import dralavan.DralaVanHandler;

public final class DeeplinkActivityInjector {
	public static void injectRouter(DeeplinkActivity instance,
			DeeplinkViewModelFactory deepLinkViewModelFactory) {
		instance.deepLinkViewModelFactory = deepLinkViewModelFactory;
	}

	public static void injectPresenter(DeeplinkActivity instance,
			DralaVanHandler navigator) {
		instance.navigator = navigator;
	}
}
