package de.bravivan.profileunlock.core.domain.usecase;

import de.bravivan.contract.profileunlock.domain.usecase.NotifyChatListOnProfileUnlock;
import de.bravivan.contract.profileunlock.domain.usecase.NotifyCommunicationRightsRepositoryOnProfileUnlock;
import de.bravivan.contract.profileunlock.domain.usecase.NotifyFavoriteRepositoryOnProfileUnlock;
import de.bravivan.contract.profileunlock.domain.usecase.NotifyIncomingMatchRequestRepositoryOnProfileUnlock;
import de.bravivan.contract.profileunlock.domain.usecase.NotifyPartnerSuggestionRepositoryOnProfileUnlock;
import de.bravivan.contract.profileunlock.domain.usecase.NotifyVisitorsRepositoryOnProfileUnlock;
import de.bravivan.contract.profileunlock.domain.usecase.PartnerProfileOnProfileUnlockNotifier;
import de.bravivan.profileunlock.core.domain.repository.ProfileUnlockRepository;

import dependency.DependencyFactory;

import provider.DependencyProvider;

/**
 * Builds an UnlockProfileUseCaseImpl from eight providers, one per constructor argument. The
 * provider order here matches the constructor order of UnlockProfileUseCaseImpl, so adding or
 * removing a collaborator means changing the fields, both parameter lists and both argument lists
 * together.
 */
public final class UnlockProfileUseCaseImpl_Factory implements DependencyFactory<UnlockProfileUseCaseImpl> {
  private final DependencyProvider<NotifyChatListOnProfileUnlock> notifyChatListOnProfileUnlockProvider;

  /**
   * The field is named with "Favorites" while the type says "Favorite"; both names refer to the
   * same collaborator.
   */
  private final DependencyProvider<NotifyFavoriteRepositoryOnProfileUnlock> notifyFavoritesRepositoryOnProfileUnlockProvider;

  private final DependencyProvider<NotifyPartnerSuggestionRepositoryOnProfileUnlock> notifyPartnerSuggestionRepositoryOnProfileUnlockProvider;

  private final DependencyProvider<PartnerProfileOnProfileUnlockNotifier> partnerProfileOnProfileUnlockNotifierProvider;

  private final DependencyProvider<NotifyVisitorsRepositoryOnProfileUnlock> notifyVisitorsRepositoryOnProfileUnlockProvider;

  private final DependencyProvider<NotifyIncomingMatchRequestRepositoryOnProfileUnlock> notifyIncomingMatchRequestRepositoryOnProfileUnlockProvider;

  private final DependencyProvider<NotifyCommunicationRightsRepositoryOnProfileUnlock> notifyCommunicationRightsRepositoryOnProfileUnlockProvider;

  private final DependencyProvider<ProfileUnlockRepository> profileUnlockRepositoryProvider;

  public UnlockProfileUseCaseImpl_Factory(
      DependencyProvider<NotifyChatListOnProfileUnlock> notifyChatListOnProfileUnlockProvider,
      DependencyProvider<NotifyFavoriteRepositoryOnProfileUnlock> notifyFavoritesRepositoryOnProfileUnlockProvider,
      DependencyProvider<NotifyPartnerSuggestionRepositoryOnProfileUnlock> notifyPartnerSuggestionRepositoryOnProfileUnlockProvider,
      DependencyProvider<PartnerProfileOnProfileUnlockNotifier> partnerProfileOnProfileUnlockNotifierProvider,
      DependencyProvider<NotifyVisitorsRepositoryOnProfileUnlock> notifyVisitorsRepositoryOnProfileUnlockProvider,
      DependencyProvider<NotifyIncomingMatchRequestRepositoryOnProfileUnlock> notifyIncomingMatchRequestRepositoryOnProfileUnlockProvider,
      DependencyProvider<NotifyCommunicationRightsRepositoryOnProfileUnlock> notifyCommunicationRightsRepositoryOnProfileUnlockProvider,
      DependencyProvider<ProfileUnlockRepository> profileUnlockRepositoryProvider) {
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
    // Each call asks every provider for a value anew, so whether instances are shared between use
    // cases depends on the providers, not on this factory. Providers are read in declaration
    // order; one that throws stops construction before later providers are asked.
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
   * Static entry point equal to the constructor, so callers can build the factory without naming
   * it with new.
   */
  public static UnlockProfileUseCaseImpl_Factory create(
      DependencyProvider<NotifyChatListOnProfileUnlock> notifyChatListOnProfileUnlockProvider,
      DependencyProvider<NotifyFavoriteRepositoryOnProfileUnlock> notifyFavoritesRepositoryOnProfileUnlockProvider,
      DependencyProvider<NotifyPartnerSuggestionRepositoryOnProfileUnlock> notifyPartnerSuggestionRepositoryOnProfileUnlockProvider,
      DependencyProvider<PartnerProfileOnProfileUnlockNotifier> partnerProfileOnProfileUnlockNotifierProvider,
      DependencyProvider<NotifyVisitorsRepositoryOnProfileUnlock> notifyVisitorsRepositoryOnProfileUnlockProvider,
      DependencyProvider<NotifyIncomingMatchRequestRepositoryOnProfileUnlock> notifyIncomingMatchRequestRepositoryOnProfileUnlockProvider,
      DependencyProvider<NotifyCommunicationRightsRepositoryOnProfileUnlock> notifyCommunicationRightsRepositoryOnProfileUnlockProvider,
      DependencyProvider<ProfileUnlockRepository> profileUnlockRepositoryProvider) {
    return new UnlockProfileUseCaseImpl_Factory(notifyChatListOnProfileUnlockProvider, notifyFavoritesRepositoryOnProfileUnlockProvider, notifyPartnerSuggestionRepositoryOnProfileUnlockProvider, partnerProfileOnProfileUnlockNotifierProvider, notifyVisitorsRepositoryOnProfileUnlockProvider, notifyIncomingMatchRequestRepositoryOnProfileUnlockProvider, notifyCommunicationRightsRepositoryOnProfileUnlockProvider, profileUnlockRepositoryProvider);
  }

  /**
   * Builds the use case directly from ready instances, skipping the providers; the argument order
   * must match the UnlockProfileUseCaseImpl constructor exactly.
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
    return new UnlockProfileUseCaseImpl(notifyChatListOnProfileUnlock, notifyFavoritesRepositoryOnProfileUnlock, notifyPartnerSuggestionRepositoryOnProfileUnlock, partnerProfileOnProfileUnlockNotifier, notifyVisitorsRepositoryOnProfileUnlock, notifyIncomingMatchRequestRepositoryOnProfileUnlock, notifyCommunicationRightsRepositoryOnProfileUnlock, profileUnlockRepository);
  }
}
