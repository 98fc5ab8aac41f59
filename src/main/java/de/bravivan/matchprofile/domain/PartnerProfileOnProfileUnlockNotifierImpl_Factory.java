/*
 * Supplies PartnerProfileOnProfileUnlockNotifierImpl objects for Dagger: get() queries the single
 * LoadPartnerProfileUseCase provider given at construction and passes its value to newInstance,
 * which builds a new notifier each time.
 */
package de.bravivan.matchprofile.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.matchprofile.domain.usecase.LoadPartnerProfileUseCase;

public final class PartnerProfileOnProfileUnlockNotifierImpl_Factory implements Factory<PartnerProfileOnProfileUnlockNotifierImpl> {
  private final Provider<LoadPartnerProfileUseCase> loadPartnerProfileProvider;

  public PartnerProfileOnProfileUnlockNotifierImpl_Factory(
      Provider<LoadPartnerProfileUseCase> loadPartnerProfileProvider) {
    this.loadPartnerProfileProvider = loadPartnerProfileProvider;
  }

  @Override
  public PartnerProfileOnProfileUnlockNotifierImpl get() {
    // No instance is kept, so two get() calls yield two distinct notifiers even if the provider
    // returns the same use case.
    return newInstance(loadPartnerProfileProvider.get());
  }

  public static PartnerProfileOnProfileUnlockNotifierImpl_Factory create(
      Provider<LoadPartnerProfileUseCase> loadPartnerProfileProvider) {
    return new PartnerProfileOnProfileUnlockNotifierImpl_Factory(loadPartnerProfileProvider);
  }

  public static PartnerProfileOnProfileUnlockNotifierImpl newInstance(
      LoadPartnerProfileUseCase loadPartnerProfile) {
    return new PartnerProfileOnProfileUnlockNotifierImpl(loadPartnerProfile);
  }
}
