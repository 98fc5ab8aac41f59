/*
 * Produces BrimeLioViewModelImpl for callers that choose one value per instance, the
 * fromSingleProductPaywall flag, while the event tracker and three use cases come from providers.
 * createOffer takes the flag, resolves each provider and hands all five values to newInstance.
 * PaywallOfferProviderAdapter exposes createOffer as the BrimeLioViewModelFactory create method.
 */
package app.paywall.brimelio;

import dagger.internal.Provider;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.user.domain.GetUserChiffreUseCase;
import de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase;
import event.occurrence.EventOccurrenceTracker;

/**
 * Builds BrimeLioViewModelImpl from a caller flag plus four provider-held dependencies.
 */
public final class PaywallOfferFactory {
   private final Provider<EventOccurrenceTracker> eventEngine;
   private final Provider<GetPaywallOfferUseCase> getPaywallOfferUseCase;
   private final Provider<TrackEventUseCase> trackEventUseCase;
   private final Provider<GetUserChiffreUseCase> getUserChiffreUseCase;

   /**
    * Stores providers only; none is resolved until createOffer runs, so constructing this factory
    * creates no tracker or use case.
    */
   public PaywallOfferFactory(Provider<EventOccurrenceTracker> eventEngine, Provider<GetPaywallOfferUseCase> getPaywallOfferUseCase, Provider<TrackEventUseCase> trackEventUseCase, Provider<GetUserChiffreUseCase> getUserChiffreUseCase) {
      this.eventEngine = eventEngine;
      this.getPaywallOfferUseCase = getPaywallOfferUseCase;
      this.trackEventUseCase = trackEventUseCase;
      this.getUserChiffreUseCase = getUserChiffreUseCase;
   }

   public static PaywallOfferFactory create(Provider<EventOccurrenceTracker> eventEngine, Provider<GetPaywallOfferUseCase> getPaywallOfferUseCase, Provider<TrackEventUseCase> trackEventUseCase, Provider<GetUserChiffreUseCase> getUserChiffreUseCase) {
      return new PaywallOfferFactory(eventEngine, getPaywallOfferUseCase, trackEventUseCase, getUserChiffreUseCase);
   }

   /**
    * The boolean flag comes first, before the injected dependencies, matching the
    * BrimeLioViewModelImpl constructor order.
    */
   public static BrimeLioViewModelImpl newInstance(boolean fromSingleProductPaywall, EventOccurrenceTracker eventEngine, GetPaywallOfferUseCase getPaywallOfferUseCase, TrackEventUseCase trackEventUseCase, GetUserChiffreUseCase getUserChiffreUseCase) {
      return new BrimeLioViewModelImpl(fromSingleProductPaywall, eventEngine, getPaywallOfferUseCase, trackEventUseCase, getUserChiffreUseCase);
   }

   /**
    * The flag is passed through unchanged and is the only input the caller chooses. The other four
    * arguments are whatever the providers return at that moment, and a new view model is built on
    * every call.
    */
   public BrimeLioViewModelImpl createOffer(boolean fromSingleProductPaywall) {
      return newInstance(fromSingleProductPaywall, eventEngine.get(), getPaywallOfferUseCase.get(), trackEventUseCase.get(), getUserChiffreUseCase.get());
   }
}
