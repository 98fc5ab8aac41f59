/*
 * Builds UnlockProfileUseCaseImpl objects for dependency injection through Dagger's Factory
 * interface. The constructor only stores eight Provider references, and nothing is resolved until
 * get() runs. get() then asks each provider for its value and hands the eight results to
 * newInstance, which calls the use case constructor. create does the same as the constructor as a
 * static call, and newInstance can be called directly when the dependencies are already at hand.
 * Every get() call produces a new use case object; whether its dependencies are shared depends on
 * what each provider returns.
 */
package de.bravivan.profileunlock.core.domain.usecase;

import de.bravivan.contract.profileunlock.domain.usecase.NotifyChatListOnProfileUnlock;
import de.bravivan.contract.profileunlock.domain.usecase.NotifyCommunicationRightsRepositoryOnProfileUnlock;
import de.bravivan.contract.profileunlock.domain.usecase.NotifyFavoriteRepositoryOnProfileUnlock;
import de.bravivan.contract.profileunlock.domain.usecase.NotifyIncomingMatchRequestRepositoryOnProfileUnlock;
import de.bravivan.contract.profileunlock.domain.usecase.NotifyPartnerSuggestionRepositoryOnProfileUnlock;
import de.bravivan.contract.profileunlock.domain.usecase.NotifyVisitorsRepositoryOnProfileUnlock;
import de.bravivan.contract.profileunlock.domain.usecase.PartnerProfileOnProfileUnlockNotifier;
import de.bravivan.profileunlock.core.domain.repository.ProfileUnlockRepository;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class UnlockProfileUseCaseImpl_Factory implements Factory<UnlockProfileUseCaseImpl> {
  /**
   * There is one provider per constructor parameter of UnlockProfileUseCaseImpl, and the providers
   * are kept rather than their values so every get() asks them afresh.
   */
  private final Provider<NotifyChatListOnProfileUnlock> notifyChatListOnProfileUnlockProvider;

  private final Provider<NotifyFavoriteRepositoryOnProfileUnlock> notifyFavoritesRepositoryOnProfileUnlockProvider;

  private final Provider<NotifyPartnerSuggestionRepositoryOnProfileUnlock> notifyPartnerSuggestionRepositoryOnProfileUnlockProvider;

  private final Provider<PartnerProfileOnProfileUnlockNotifier> partnerProfileOnProfileUnlockNotifierProvider;

  private final Provider<NotifyVisitorsRepositoryOnProfileUnlock> notifyVisitorsRepositoryOnProfileUnlockProvider;

  private final Provider<NotifyIncomingMatchRequestRepositoryOnProfileUnlock> notifyIncomingMatchRequestRepositoryOnProfileUnlockProvider;

  private final Provider<NotifyCommunicationRightsRepositoryOnProfileUnlock> notifyCommunicationRightsRepositoryOnProfileUnlockProvider;

  private final Provider<ProfileUnlockRepository> profileUnlockRepositoryProvider;

  public UnlockProfileUseCaseImpl_Factory(
      Provider<NotifyChatListOnProfileUnlock> notifyChatListOnProfileUnlockProvider,
      Provider<NotifyFavoriteRepositoryOnProfileUnlock> notifyFavoritesRepositoryOnProfileUnlockProvider,
      Provider<NotifyPartnerSuggestionRepositoryOnProfileUnlock> notifyPartnerSuggestionRepositoryOnProfileUnlockProvider,
      Provider<PartnerProfileOnProfileUnlockNotifier> partnerProfileOnProfileUnlockNotifierProvider,
      Provider<NotifyVisitorsRepositoryOnProfileUnlock> notifyVisitorsRepositoryOnProfileUnlockProvider,
      Provider<NotifyIncomingMatchRequestRepositoryOnProfileUnlock> notifyIncomingMatchRequestRepositoryOnProfileUnlockProvider,
      Provider<NotifyCommunicationRightsRepositoryOnProfileUnlock> notifyCommunicationRightsRepositoryOnProfileUnlockProvider,
      Provider<ProfileUnlockRepository> profileUnlockRepositoryProvider) {
    // Providers are stored without a null check, so a null argument only fails with a
    // NullPointerException when get() dereferences it.
    this.notifyChatListOnProfileUnlockProvider = notifyChatListOnProfileUnlockProvider;
    this.notifyFavoritesRepositoryOnProfileUnlockProvider = notifyFavoritesRepositoryOnProfileUnlockProvider;
    this.notifyPartnerSuggestionRepositoryOnProfileUnlockProvider = notifyPartnerSuggestionRepositoryOnProfileUnlockProvider;
    this.partnerProfileOnProfileUnlockNotifierProvider = partnerProfileOnProfileUnlockNotifierProvider;
    this.notifyVisitorsRepositoryOnProfileUnlockProvider = notifyVisitorsRepositoryOnProfileUnlockProvider;
    this.notifyIncomingMatchRequestRepositoryOnProfileUnlockProvider = notifyIncomingMatchRequestRepositoryOnProfileUnlockProvider;
    this.notifyCommunicationRightsRepositoryOnProfileUnlockProvider = notifyCommunicationRightsRepositoryOnProfileUnlockProvider;
    this.profileUnlockRepositoryProvider = profileUnlockRepositoryProvider;
  }

  /**
   * Resolution happens on each call rather than at construction, so the factory can be created
   * before any of its dependencies is asked for.
   */
  @Override
  public UnlockProfileUseCaseImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in parameter order,
    // from the chat list notifier to the profile unlock repository, and one that throws stops the
    // later ones from being queried. The order must match newInstance and the use case
    // constructor; since all eight types differ, a swap fails to compile.
    return newInstance(notifyChatListOnProfileUnlockProvider.get(),
        notifyFavoritesRepositoryOnProfileUnlockProvider.get(),
        notifyPartnerSuggestionRepositoryOnProfileUnlockProvider.get(),
        partnerProfileOnProfileUnlockNotifierProvider.get(),
        notifyVisitorsRepositoryOnProfileUnlockProvider.get(),
        notifyIncomingMatchRequestRepositoryOnProfileUnlockProvider.get(),
        notifyCommunicationRightsRepositoryOnProfileUnlockProvider.get(),
        profileUnlockRepositoryProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor; it neither checks nor wraps the
   * providers.
   */
  public static UnlockProfileUseCaseImpl_Factory create(
      Provider<NotifyChatListOnProfileUnlock> notifyChatListOnProfileUnlockProvider,
      Provider<NotifyFavoriteRepositoryOnProfileUnlock> notifyFavoritesRepositoryOnProfileUnlockProvider,
      Provider<NotifyPartnerSuggestionRepositoryOnProfileUnlock> notifyPartnerSuggestionRepositoryOnProfileUnlockProvider,
      Provider<PartnerProfileOnProfileUnlockNotifier> partnerProfileOnProfileUnlockNotifierProvider,
      Provider<NotifyVisitorsRepositoryOnProfileUnlock> notifyVisitorsRepositoryOnProfileUnlockProvider,
      Provider<NotifyIncomingMatchRequestRepositoryOnProfileUnlock> notifyIncomingMatchRequestRepositoryOnProfileUnlockProvider,
      Provider<NotifyCommunicationRightsRepositoryOnProfileUnlock> notifyCommunicationRightsRepositoryOnProfileUnlockProvider,
      Provider<ProfileUnlockRepository> profileUnlockRepositoryProvider) {
    // The eight providers are forwarded in the order the constructor declares them.
    return new UnlockProfileUseCaseImpl_Factory(notifyChatListOnProfileUnlockProvider, notifyFavoritesRepositoryOnProfileUnlockProvider, notifyPartnerSuggestionRepositoryOnProfileUnlockProvider, partnerProfileOnProfileUnlockNotifierProvider, notifyVisitorsRepositoryOnProfileUnlockProvider, notifyIncomingMatchRequestRepositoryOnProfileUnlockProvider, notifyCommunicationRightsRepositoryOnProfileUnlockProvider, profileUnlockRepositoryProvider);
  }

  /**
   * Builds the use case from dependencies that are already resolved, bypassing the providers;
   * get() delegates here so construction happens in one place.
   */
  public static UnlockProfileUseCaseImpl newInstance(
      NotifyChatListOnProfileUnlock notifyChatListOnProfileUnlock,
      NotifyFavoriteRepositoryOnProfileUnlock notifyFavoritesRepositoryOnProfileUnlock,
      NotifyPartnerSuggestionRepositoryOnProfileUnlock notifyPartnerSuggestionRepositoryOnProfileUnlock,
      PartnerProfileOnProfileUnlockNotifier partnerProfileOnProfileUnlockNotifier,
      NotifyVisitorsRepositoryOnProfileUnlock notifyVisitorsRepositoryOnProfileUnlock,
      NotifyIncomingMatchRequestRepositoryOnProfileUnlock notifyIncomingMatchRequestRepositoryOnProfileUnlock,
      NotifyCommunicationRightsRepositoryOnProfileUnlock notifyCommunicationRightsRepositoryOnProfileUnlock,
      ProfileUnlockRepository profileUnlockRepository) {
    // Each call creates a new UnlockProfileUseCaseImpl, and no instance is cached in this class.
    return new UnlockProfileUseCaseImpl(notifyChatListOnProfileUnlock, notifyFavoritesRepositoryOnProfileUnlock, notifyPartnerSuggestionRepositoryOnProfileUnlock, partnerProfileOnProfileUnlockNotifier, notifyVisitorsRepositoryOnProfileUnlock, notifyIncomingMatchRequestRepositoryOnProfileUnlock, notifyCommunicationRightsRepositoryOnProfileUnlock, profileUnlockRepository);
  }
}
