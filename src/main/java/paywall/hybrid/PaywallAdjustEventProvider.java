/*
 * Produces a PaywallWebViewClient by handing an AdjustEventIdProvider, a TrackEventUseCase and a
 * UriFactory to UrlActionHandlerModule.provideUrlActionHandler. The class is abstract and never
 * instantiated here, so callers pass the module and every dependency to the static create. A null
 * result from the module throws a NullPointerException.
 */
package paywall.hybrid;

import app.diversity.provider.UriFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.bravivan.contract.tracking.adjust.domain.AdjustEventIdProvider;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import ralrabex.PaywallWebViewClient;

// Only the static provision method is kept; get() is not present.
public abstract class PaywallAdjustEventProvider implements Factory<PaywallWebViewClient> {
  public static PaywallWebViewClient create(UrlActionHandlerModule urlActionHandlerModule,
      AdjustEventIdProvider eventIDProvider, TrackEventUseCase trackEventUseCase,
      UriFactory uriFactory) {
    return Preconditions.checkNotNullFromProvides(urlActionHandlerModule.provideUrlActionHandler(eventIDProvider, trackEventUseCase, uriFactory));
  }
}
