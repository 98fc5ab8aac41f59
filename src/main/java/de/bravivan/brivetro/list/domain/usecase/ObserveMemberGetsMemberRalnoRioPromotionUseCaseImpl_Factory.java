/*
 * Registers ObserveMemberGetsMemberRalnoRioPromotionUseCaseImpl with Dagger. create() or the
 * constructor captures two providers, and get() resolves them on every call. newInstance()
 * performs the actual construction, so callers with ready dependencies can bypass the providers.
 * The factory holds only the two providers and never a built instance.
 */
package de.bravivan.brivetro.list.domain.usecase;

import promotion.model.MemberGetsMemberPromotionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import event.occurrence.EventOccurrenceTracker;

/**
 * Creates a new ObserveMemberGetsMemberRalnoRioPromotionUseCaseImpl per get(), pairing the
 * promotion provider with the event occurrence tracker.
 */
public final class ObserveMemberGetsMemberRalnoRioPromotionUseCaseImpl_Factory implements Factory<ObserveMemberGetsMemberRalnoRioPromotionUseCaseImpl> {
  private final Provider<MemberGetsMemberPromotionProvider> getMemberGetsMembersPromotionProvider;

  /**
   * Named eventEngineProvider although it supplies an EventOccurrenceTracker. newInstance() takes
   * the resolved tracker under the name eventEngine.
   */
  private final Provider<EventOccurrenceTracker> eventEngineProvider;

  public ObserveMemberGetsMemberRalnoRioPromotionUseCaseImpl_Factory(
      Provider<MemberGetsMemberPromotionProvider> getMemberGetsMembersPromotionProvider,
      Provider<EventOccurrenceTracker> eventEngineProvider) {
    this.getMemberGetsMembersPromotionProvider = getMemberGetsMembersPromotionProvider;
    this.eventEngineProvider = eventEngineProvider;
  }

  @Override
  public ObserveMemberGetsMemberRalnoRioPromotionUseCaseImpl get() {
    // Both providers are queried on each call, in constructor parameter order, so any work a
    // provider's get() does happens every time a use case is requested.
    return newInstance(getMemberGetsMembersPromotionProvider.get(), eventEngineProvider.get());
  }

  public static ObserveMemberGetsMemberRalnoRioPromotionUseCaseImpl_Factory create(
      Provider<MemberGetsMemberPromotionProvider> getMemberGetsMembersPromotionProvider,
      Provider<EventOccurrenceTracker> eventEngineProvider) {
    return new ObserveMemberGetsMemberRalnoRioPromotionUseCaseImpl_Factory(getMemberGetsMembersPromotionProvider, eventEngineProvider);
  }

  public static ObserveMemberGetsMemberRalnoRioPromotionUseCaseImpl newInstance(
      MemberGetsMemberPromotionProvider getMemberGetsMembersPromotionProvider,
      EventOccurrenceTracker eventEngine) {
    return new ObserveMemberGetsMemberRalnoRioPromotionUseCaseImpl(getMemberGetsMembersPromotionProvider, eventEngine);
  }
}
