/*
 * Builds UnlockProfileUseCaseImpl objects for Dagger from eight dependencies: seven notifiers of
 * distinct types and the ProfileUnlockRepository. Each dependency arrives as a Provider held in a
 * final field. When get() runs, it resolves all eight and passes them positionally to newInstance,
 * which calls the use case constructor. create() and the public constructor take the same eight
 * providers in the same order, and newInstance takes the resolved values in that order too, so
 * adding or removing a dependency means editing all four signatures together.
 */
package de.bravivan.syrafen.core.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.profileunlock.domain.usecase.NotifyChatListOnProfileUnlock;
import de.bravivan.contract.profileunlock.domain.usecase.NotifyCommunicationRightsRepositoryOnProfileUnlock;
import de.bravivan.contract.profileunlock.domain.usecase.NotifyFavoriteRepositoryOnProfileUnlock;
import de.bravivan.contract.profileunlock.domain.usecase.NotifyIncomingMatchRequestRepositoryOnProfileUnlock;
import de.bravivan.contract.profileunlock.domain.usecase.NotifyPartnerSuggestionRepositoryOnProfileUnlock;
import de.bravivan.contract.profileunlock.domain.usecase.NotifyVisitorsRepositoryOnProfileUnlock;
import de.bravivan.contract.profileunlock.domain.usecase.PartnerProfileOnProfileUnlockNotifier;
import de.bravivan.syrafen.core.domain.repository.ProfileUnlockRepository;

public final class UnlockProfileUseCaseImpl_Factory implements Factory<UnlockProfileUseCaseImpl> {
  /**
   * The first seven fields hold notifier providers, and no two share a type, so passing an
   * argument in the wrong position fails to compile rather than silently miswiring.
   */
  private final Provider<NotifyChatListOnProfileUnlock> notifyChatListOnProfileUnlockProvider;

  private final Provider<NotifyFavoriteRepositoryOnProfileUnlock> notifyFavoritesRepositoryOnProfileUnlockProvider;

  private final Provider<NotifyPartnerSuggestionRepositoryOnProfileUnlock> notifyPartnerSuggestionRepositoryOnProfileUnlockProvider;

  private final Provider<PartnerProfileOnProfileUnlockNotifier> partnerProfileOnProfileUnlockNotifierProvider;

  private final Provider<NotifyVisitorsRepositoryOnProfileUnlock> notifyVisitorsRepositoryOnProfileUnlockProvider;

  private final Provider<NotifyIncomingMatchRequestRepositoryOnProfileUnlock> notifyIncomingMatchRequestRepositoryOnProfileUnlockProvider;

  private final Provider<NotifyCommunicationRightsRepositoryOnProfileUnlock> notifyCommunicationRightsRepositoryOnProfileUnlockProvider;

  /**
   * The repository provider comes last, matching its position in every parameter list below.
   */
  private final Provider<ProfileUnlockRepository> profileUnlockRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved here, so building the factory does not touch
   * any dependency.
   */
  public UnlockProfileUseCaseImpl_Factory(
      Provider<NotifyChatListOnProfileUnlock> notifyChatListOnProfileUnlockProvider,
      Provider<NotifyFavoriteRepositoryOnProfileUnlock> notifyFavoritesRepositoryOnProfileUnlockProvider,
      Provider<NotifyPartnerSuggestionRepositoryOnProfileUnlock> notifyPartnerSuggestionRepositoryOnProfileUnlockProvider,
      Provider<PartnerProfileOnProfileUnlockNotifier> partnerProfileOnProfileUnlockNotifierProvider,
      Provider<NotifyVisitorsRepositoryOnProfileUnlock> notifyVisitorsRepositoryOnProfileUnlockProvider,
      Provider<NotifyIncomingMatchRequestRepositoryOnProfileUnlock> notifyIncomingMatchRequestRepositoryOnProfileUnlockProvider,
      Provider<NotifyCommunicationRightsRepositoryOnProfileUnlock> notifyCommunicationRightsRepositoryOnProfileUnlockProvider,
      Provider<ProfileUnlockRepository> profileUnlockRepositoryProvider) {
    this.notifyChatListOnProfileUnlockProvider = notifyChatListOnProfileUnlockProvider;
    this.notifyFavoritesRepositoryOnProfileUnlockProvider = notifyFavoritesRepositoryOnProfileUnlockProvider;
    this.notifyPartnerSuggestionRepositoryOnProfileUnlockProvider = notifyPartnerSuggestionRepositoryOnProfileUnlockProvider;
    this.partnerProfileOnProfileUnlockNotifierProvider = partnerProfileOnProfileUnlockNotifierProvider;
    this.notifyVisitorsRepositoryOnProfileUnlockProvider = notifyVisitorsRepositoryOnProfileUnlockProvider;
    this.notifyIncomingMatchRequestRepositoryOnProfileUnlockProvider = notifyIncomingMatchRequestRepositoryOnProfileUnlockProvider;
    this.notifyCommunicationRightsRepositoryOnProfileUnlockProvider = notifyCommunicationRightsRepositoryOnProfileUnlockProvider;
    this.profileUnlockRepositoryProvider = profileUnlockRepositoryProvider;
  }

  @Override
  public UnlockProfileUseCaseImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in field order,
    // starting with the chat list notifier and ending with the repository. If one throws, the
    // providers after it are never queried and no use case is built. All eight are queried again
    // on each call, so every call yields a new use case, and whether it shares dependencies with
    // earlier ones depends on each provider's scoping.
    return newInstance(notifyChatListOnProfileUnlockProvider.get(), notifyFavoritesRepositoryOnProfileUnlockProvider.get(), notifyPartnerSuggestionRepositoryOnProfileUnlockProvider.get(), partnerProfileOnProfileUnlockNotifierProvider.get(), notifyVisitorsRepositoryOnProfileUnlockProvider.get(), notifyIncomingMatchRequestRepositoryOnProfileUnlockProvider.get(), notifyCommunicationRightsRepositoryOnProfileUnlockProvider.get(), profileUnlockRepositoryProvider.get());
  }

  public static UnlockProfileUseCaseImpl_Factory create(
      Provider<NotifyChatListOnProfileUnlock> notifyChatListOnProfileUnlockProvider,
      Provider<NotifyFavoriteRepositoryOnProfileUnlock> notifyFavoritesRepositoryOnProfileUnlockProvider,
      Provider<NotifyPartnerSuggestionRepositoryOnProfileUnlock> notifyPartnerSuggestionRepositoryOnProfileUnlockProvider,
      Provider<PartnerProfileOnProfileUnlockNotifier> partnerProfileOnProfileUnlockNotifierProvider,
      Provider<NotifyVisitorsRepositoryOnProfileUnlock> notifyVisitorsRepositoryOnProfileUnlockProvider,
      Provider<NotifyIncomingMatchRequestRepositoryOnProfileUnlock> notifyIncomingMatchRequestRepositoryOnProfileUnlockProvider,
      Provider<NotifyCommunicationRightsRepositoryOnProfileUnlock> notifyCommunicationRightsRepositoryOnProfileUnlockProvider,
      Provider<ProfileUnlockRepository> profileUnlockRepositoryProvider) {
    // Static entry point that just wraps the eight providers in a new factory, in the same order
    // the constructor expects.
    return new UnlockProfileUseCaseImpl_Factory(notifyChatListOnProfileUnlockProvider, notifyFavoritesRepositoryOnProfileUnlockProvider, notifyPartnerSuggestionRepositoryOnProfileUnlockProvider, partnerProfileOnProfileUnlockNotifierProvider, notifyVisitorsRepositoryOnProfileUnlockProvider, notifyIncomingMatchRequestRepositoryOnProfileUnlockProvider, notifyCommunicationRightsRepositoryOnProfileUnlockProvider, profileUnlockRepositoryProvider);
  }

  public static UnlockProfileUseCaseImpl newInstance(
      NotifyChatListOnProfileUnlock notifyChatListOnProfileUnlock,
      NotifyFavoriteRepositoryOnProfileUnlock notifyFavoritesRepositoryOnProfileUnlock,
      NotifyPartnerSuggestionRepositoryOnProfileUnlock notifyPartnerSuggestionRepositoryOnProfileUnlock,
      PartnerProfileOnProfileUnlockNotifier partnerProfileOnProfileUnlockNotifier,
      NotifyVisitorsRepositoryOnProfileUnlock notifyVisitorsRepositoryOnProfileUnlock,
      NotifyIncomingMatchRequestRepositoryOnProfileUnlock notifyIncomingMatchRequestRepositoryOnProfileUnlock,
      NotifyCommunicationRightsRepositoryOnProfileUnlock notifyCommunicationRightsRepositoryOnProfileUnlock,
      ProfileUnlockRepository profileUnlockRepository) {
    // Forwards the eight resolved dependencies unchanged and in declaration order, so callers that
    // already hold them can build the use case without any Provider.
    return new UnlockProfileUseCaseImpl(notifyChatListOnProfileUnlock, notifyFavoritesRepositoryOnProfileUnlock, notifyPartnerSuggestionRepositoryOnProfileUnlock, partnerProfileOnProfileUnlockNotifier, notifyVisitorsRepositoryOnProfileUnlock, notifyIncomingMatchRequestRepositoryOnProfileUnlock, notifyCommunicationRightsRepositoryOnProfileUnlock, profileUnlockRepository);
  }
}
