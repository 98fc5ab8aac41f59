/*
 * Supplies GetRtcChannelInformationUseCase to Dagger from a single RtcChannelInformationRepository
 * provider, asking that provider once per get call and passing the value to newInstance.
 */
package de.bravivan.videocall.domain.usecase;

import dagger.internal.Factory;

import dagger.internal.Provider;

import videocallrepository.RtcChannelInformationRepository;

public final class GetRtcChannelInformationUseCase_Factory implements Factory<GetRtcChannelInformationUseCase> {
  /**
   * Stored as a provider, so the repository is resolved at each get rather than at construction.
   */
  private final Provider<RtcChannelInformationRepository> rtcChannelInformationRepositoryProvider;

  public GetRtcChannelInformationUseCase_Factory(
      Provider<RtcChannelInformationRepository> rtcChannelInformationRepositoryProvider) {
    this.rtcChannelInformationRepositoryProvider = rtcChannelInformationRepositoryProvider;
  }

  @Override
  public GetRtcChannelInformationUseCase get() {
    return newInstance(rtcChannelInformationRepositoryProvider.get());
  }

  public static GetRtcChannelInformationUseCase_Factory create(
      Provider<RtcChannelInformationRepository> rtcChannelInformationRepositoryProvider) {
    return new GetRtcChannelInformationUseCase_Factory(rtcChannelInformationRepositoryProvider);
  }

  public static GetRtcChannelInformationUseCase newInstance(
      RtcChannelInformationRepository rtcChannelInformationRepository) {
    // Static, so a caller that already holds a repository can build the use case without any
    // factory instance.
    return new GetRtcChannelInformationUseCase(rtcChannelInformationRepository);
  }
}
