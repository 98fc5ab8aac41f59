/*
 * Supplies RefreshVideoCallLoginLoginUseCaseImpl to Dagger from two providers, one for
 * SignalingInformationRepository and one for VideoCallLoginService. get resolves them in that
 * order and passes them to newInstance, which builds the use case, while create wraps given
 * providers in a new factory.
 */
package de.bravivan.videocall.domain.usecase;

import dagger.internal.Factory;

import dagger.internal.Provider;

import videocallrepository.SignalingInformationRepository;

import videocalllogin.VideoCallLoginService;

public final class RefreshVideoCallLoginLoginUseCaseImpl_Factory implements Factory<RefreshVideoCallLoginLoginUseCaseImpl> {
  /**
   * Providers are held instead of values, so no repository or login service is resolved until get
   * is called, and each get asks again.
   */
  private final Provider<SignalingInformationRepository> signalingInformationRepositoryProvider;

  private final Provider<VideoCallLoginService> videoCallLoginServiceProvider;

  public RefreshVideoCallLoginLoginUseCaseImpl_Factory(
      Provider<SignalingInformationRepository> signalingInformationRepositoryProvider,
      Provider<VideoCallLoginService> videoCallLoginServiceProvider) {
    this.signalingInformationRepositoryProvider = signalingInformationRepositoryProvider;
    this.videoCallLoginServiceProvider = videoCallLoginServiceProvider;
  }

  @Override
  public RefreshVideoCallLoginLoginUseCaseImpl get() {
    return newInstance(signalingInformationRepositoryProvider.get(), videoCallLoginServiceProvider.get());
  }

  public static RefreshVideoCallLoginLoginUseCaseImpl_Factory create(
      Provider<SignalingInformationRepository> signalingInformationRepositoryProvider,
      Provider<VideoCallLoginService> videoCallLoginServiceProvider) {
    return new RefreshVideoCallLoginLoginUseCaseImpl_Factory(signalingInformationRepositoryProvider, videoCallLoginServiceProvider);
  }

  public static RefreshVideoCallLoginLoginUseCaseImpl newInstance(
      SignalingInformationRepository signalingInformationRepository,
      VideoCallLoginService videoCallLoginService) {
    // newInstance needs no factory, so code that already holds both dependencies can build the use
    // case directly.
    return new RefreshVideoCallLoginLoginUseCaseImpl(signalingInformationRepository, videoCallLoginService);
  }
}
