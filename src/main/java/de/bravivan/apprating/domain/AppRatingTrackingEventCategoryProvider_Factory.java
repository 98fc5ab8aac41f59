/*
 * Builds AppRatingTrackingEventCategoryProvider objects for Dagger's object graph by resolving an
 * IsUserPremiumMemberUseCase from a provider and handing it to the constructor. get() looks the
 * dependency up anew on each call and delegates to newInstance, which callers that already hold
 * the use case can also call directly.
 */
package de.bravivan.apprating.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase;

public final class AppRatingTrackingEventCategoryProvider_Factory implements Factory<AppRatingTrackingEventCategoryProvider> {
  private final Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberUseCaseProvider;

  public AppRatingTrackingEventCategoryProvider_Factory(
      Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberUseCaseProvider) {
    this.isUserPremiumMemberUseCaseProvider = isUserPremiumMemberUseCaseProvider;
  }

  @Override
  public AppRatingTrackingEventCategoryProvider get() {
    // Each call yields a fresh instance; this factory keeps no cached copy.
    return newInstance(isUserPremiumMemberUseCaseProvider.get());
  }

  public static AppRatingTrackingEventCategoryProvider_Factory create(
      Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberUseCaseProvider) {
    return new AppRatingTrackingEventCategoryProvider_Factory(isUserPremiumMemberUseCaseProvider);
  }

  public static AppRatingTrackingEventCategoryProvider newInstance(
      IsUserPremiumMemberUseCase isUserPremiumMemberUseCase) {
    return new AppRatingTrackingEventCategoryProvider(isUserPremiumMemberUseCase);
  }
}
