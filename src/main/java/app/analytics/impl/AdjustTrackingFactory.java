/*
 * Supplies FirebaseEventTracker instances by holding one provider per constructor argument and, on
 * each get(), taking a value from every provider and passing them to newTracker. The static create
 * builds the factory from five providers, and newTracker lets callers build the tracker directly
 * from values they already hold. No state is kept beyond the providers, so each get() returns a
 * new tracker, and whether its dependencies are shared is decided by the providers.
 */
package app.analytics.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.google.firebase.analytics.FirebaseAnalytics;

import de.bravivan.contract.tracking.adjust.domain.PromotionCodeProvider;
import de.bravivan.contract.user.domain.GetUserChiffreUseCase;
import de.bravivan.tracking.firebase.domain.FirebaseTrackingEventFactory;

import bundle.BundleFactory;

public final class AdjustTrackingFactory implements Factory<FirebaseEventTracker> {
    private final Provider<PromotionCodeProvider> promotionCodeProvider;
    /**
     * Despite its name, this provider supplies the BundleFactory, which goes into the tracker's
     * second constructor slot.
     */
    private final Provider<BundleFactory> eventTrackerProvider;
    private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    private final Provider<FirebaseTrackingEventFactory> eventFactoryProvider;
    private final Provider<GetUserChiffreUseCase> chiffreUseCaseProvider;

    public AdjustTrackingFactory(Provider<PromotionCodeProvider> provider, Provider<BundleFactory> provider2, Provider<FirebaseAnalytics> provider3, Provider<FirebaseTrackingEventFactory> provider4, Provider<GetUserChiffreUseCase> provider5) {
        this.promotionCodeProvider = provider;
        this.eventTrackerProvider = provider2;
        this.firebaseAnalyticsProvider = provider3;
        this.eventFactoryProvider = provider4;
        this.chiffreUseCaseProvider = provider5;
    }

    public static AdjustTrackingFactory create(Provider<PromotionCodeProvider> provider, Provider<BundleFactory> provider2, Provider<FirebaseAnalytics> provider3, Provider<FirebaseTrackingEventFactory> provider4, Provider<GetUserChiffreUseCase> provider5) {
        return new AdjustTrackingFactory(provider, provider2, provider3, provider4, provider5);
    }

    public static FirebaseEventTracker newTracker(PromotionCodeProvider promotionCodeProvider, BundleFactory bundleFactory, FirebaseAnalytics firebaseAnalytics, FirebaseTrackingEventFactory firebaseTrackingEventFactory, GetUserChiffreUseCase getUserChiffreUseCase) {
        return new FirebaseEventTracker(promotionCodeProvider, bundleFactory, firebaseAnalytics, firebaseTrackingEventFactory, getUserChiffreUseCase);
    }

    @Override
    public FirebaseEventTracker get() {
        // Each call asks all five providers again and builds a fresh FirebaseEventTracker; nothing
        // is cached in this factory.
        return newTracker(this.promotionCodeProvider.get(), this.eventTrackerProvider.get(), this.firebaseAnalyticsProvider.get(), this.eventFactoryProvider.get(), this.chiffreUseCaseProvider.get());
    }
}
