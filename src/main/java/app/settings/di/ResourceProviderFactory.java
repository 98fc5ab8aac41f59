/*
 * Assembles a MelvarelMarketingPushRepository from four dependencies: Android Resources, a
 * MelvarelGateway, a GetUserChiffreUseCase and a TrackEventUseCase. The constructor and create
 * only keep the four providers. get resolves each one and passes the results to the static
 * provideResourceProvider, so every get yields a new repository. Callers that already hold all
 * four dependencies can call provideResourceProvider directly and skip the providers.
 */
package app.settings.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.res.Resources;

import app.marketing.push.MelvarelGateway;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.user.domain.GetUserChiffreUseCase;

public final class ResourceProviderFactory implements Factory<MelvarelMarketingPushRepository> {
  private final Provider<Resources> resourcesProvider;
  /**
   * Despite its name, this provider yields the MelvarelGateway; the user chiffre use case comes
   * from chiffreUseCaseProvider.
   */
  private final Provider<MelvarelGateway> chiffreProvider;
  private final Provider<GetUserChiffreUseCase> chiffreUseCaseProvider;
  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  public ResourceProviderFactory(Provider<Resources> resourcesProvider,
      Provider<MelvarelGateway> chiffreProvider,
      Provider<GetUserChiffreUseCase> chiffreUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    this.resourcesProvider = resourcesProvider;
    this.chiffreProvider = chiffreProvider;
    this.chiffreUseCaseProvider = chiffreUseCaseProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
  }

  public static ResourceProviderFactory create(Provider<Resources> resourcesProvider,
      Provider<MelvarelGateway> chiffreProvider,
      Provider<GetUserChiffreUseCase> chiffreUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    return new ResourceProviderFactory(resourcesProvider, chiffreProvider, chiffreUseCaseProvider, trackEventUseCaseProvider);
  }

  /**
   * The argument order here must match the repository constructor exactly, because two of the four
   * parameters differ only in type and not in position.
   */
  public static MelvarelMarketingPushRepository provideResourceProvider(Resources resources,
      MelvarelGateway chiffre,  GetUserChiffreUseCase userChiffreUseCase, TrackEventUseCase trackEventUseCase) {
    return new MelvarelMarketingPushRepository(resources, chiffre, userChiffreUseCase, trackEventUseCase);
  }

  @Override
  public MelvarelMarketingPushRepository get() {
    // Each provider is asked once per call, in the order Resources, gateway, chiffre use case,
    // tracking use case. Whether fresh or shared instances come back depends on the bindings
    // behind the providers.
    return provideResourceProvider(resourcesProvider.get(), chiffreProvider.get(), chiffreUseCaseProvider.get(), trackEventUseCaseProvider.get());
  }
}
