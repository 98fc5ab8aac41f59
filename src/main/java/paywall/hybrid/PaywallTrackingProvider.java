/*
 * Obtains a DeeplinkIntentFactory from PayconiqIntentModule, which combines an IntentProvider and
 * a UriFactory. Callers supply the module and both dependencies, and a null result throws a
 * NullPointerException.
 */
package paywall.hybrid;

import app.deeplink2.DeeplinkIntentFactory;
import app.diversity.provider.UriFactory;
import app.notification.intent.IntentProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Only the static provision method is kept; get() is not present.
public abstract class PaywallTrackingProvider implements Factory<DeeplinkIntentFactory> {
  public static DeeplinkIntentFactory create(PayconiqIntentModule payconiqIntentModule,
      IntentProvider intentProvider, UriFactory uriFactory) {
    return Preconditions.checkNotNullFromProvides(payconiqIntentModule.providePayconiqIntentFactory(intentProvider, uriFactory));
  }
}
