/*
 * Provides ShouldShowCompletenessOnboardingUseCase to Dagger from three providers: an
 * EventOccurrenceTracker, a GetProfileInformationUseCase and an IsUserPremiumMemberUseCase. create
 * stores them, and each get resolves all three in that order and passes them to newInstance, which
 * calls the constructor with the same order.
 */
package de.bravivan.user.domain;

import event.occurrence.EventOccurrenceTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.user.domain.GetProfileInformationUseCase;
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase;

public final class ShouldShowCompletenessOnboardingUseCase_Factory implements Factory<ShouldShowCompletenessOnboardingUseCase> {
  private final Provider<EventOccurrenceTracker> eventEngineProvider;

  private final Provider<GetProfileInformationUseCase> getProfileInformationProvider;

  /**
   * Adds the premium-member check beside what the legacy variant receives, so this factory needs
   * one more binding.
   */
  private final Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberProvider;

  public ShouldShowCompletenessOnboardingUseCase_Factory(
      Provider<EventOccurrenceTracker> eventEngineProvider,
      Provider<GetProfileInformationUseCase> getProfileInformationProvider,
      Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberProvider) {
    this.eventEngineProvider = eventEngineProvider;
    this.getProfileInformationProvider = getProfileInformationProvider;
    this.isUserPremiumMemberProvider = isUserPremiumMemberProvider;
  }

  @Override
  public ShouldShowCompletenessOnboardingUseCase get() {
    // All three providers run on every call, left to right; a failure in any one aborts
    // construction and discards values already fetched.
    return newInstance(eventEngineProvider.get(), getProfileInformationProvider.get(), isUserPremiumMemberProvider.get());
  }

  public static ShouldShowCompletenessOnboardingUseCase_Factory create(
      Provider<EventOccurrenceTracker> eventEngineProvider,
      Provider<GetProfileInformationUseCase> getProfileInformationProvider,
      Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberProvider) {
    return new ShouldShowCompletenessOnboardingUseCase_Factory(eventEngineProvider, getProfileInformationProvider, isUserPremiumMemberProvider);
  }

  /**
   * Direct route for callers holding all three dependencies; argument order must follow the
   * constructor, which the distinct types enforce.
   */
  public static ShouldShowCompletenessOnboardingUseCase newInstance(
      EventOccurrenceTracker eventEngine, GetProfileInformationUseCase getProfileInformation,
      IsUserPremiumMemberUseCase isUserPremiumMember) {
    return new ShouldShowCompletenessOnboardingUseCase(eventEngine, getProfileInformation, isUserPremiumMember);
  }
}
