/*
 * Builds ScarcityPresenter objects for Dagger from four dependencies: a SendLikeRemoteDataSource,
 * a CommunicationRightsMapper, a ToggleState and a mapper from String to BrabeTorStatus. The
 * factory stores only providers. Each get() resolves all four, in that order, and hands them to
 * newInstance, which calls the presenter's constructor with the same order, so every call produces
 * a new presenter.
 */
package app.scarcity;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.communication.rights.CommunicationRightsMapper;
import app.mapping.Mapper;
import app.messaging.likes.ToggleState;
import app.messaging.send.SendLikeRemoteDataSource;

import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus;

public final class ScarcityPresenterFactory implements Factory<ScarcityPresenter> {
  private final Provider<SendLikeRemoteDataSource> sourceProvider;

  /**
   * Supplies the CommunicationRightsMapper passed as the presenter's second constructor argument.
   */
  private final Provider<CommunicationRightsMapper> localeProvider;

  /**
   * Supplies the ToggleState passed as the third argument.
   */
  private final Provider<ToggleState> repositoryProvider;

  private final Provider<Mapper<String, BrabeTorStatus>> statusProvider;

  public ScarcityPresenterFactory(Provider<SendLikeRemoteDataSource> sourceProvider,
      Provider<CommunicationRightsMapper> localeProvider,
      Provider<ToggleState> repositoryProvider,
      Provider<Mapper<String, BrabeTorStatus>> statusProvider) {
    this.sourceProvider = sourceProvider;
    this.localeProvider = localeProvider;
    this.repositoryProvider = repositoryProvider;
    this.statusProvider = statusProvider;
  }

  @Override
  public ScarcityPresenter get() {
    // The four parameters have distinct types, so a reordered argument here fails to compile.
    return newInstance(sourceProvider.get(), localeProvider.get(), repositoryProvider.get(), statusProvider.get());
  }

  public static ScarcityPresenterFactory create(
      Provider<SendLikeRemoteDataSource> sourceProvider,
      Provider<CommunicationRightsMapper> localeProvider,
      Provider<ToggleState> repositoryProvider,
      Provider<Mapper<String, BrabeTorStatus>> statusProvider) {
    return new ScarcityPresenterFactory(sourceProvider, localeProvider, repositoryProvider, statusProvider);
  }

  public static ScarcityPresenter newInstance(SendLikeRemoteDataSource sourceRepository,
      CommunicationRightsMapper localePresenter, ToggleState repository,
      Mapper<String, BrabeTorStatus> statusPresenter) {
    return new ScarcityPresenter(sourceRepository, localePresenter, repository, statusPresenter);
  }
}
