package de.bravivan.videocall.domain.usecase;

import be.e_2;

import id0.a_2;

import videocallrepository.RtcChannelInformationRepository;

/**
 * Supplies a new GetRtcChannelInformationUseCase per get call from the repository provider.
 */
public final class GetRtcChannelInformationUseCase_Factory implements e_2<GetRtcChannelInformationUseCase> {
  private final a_2<RtcChannelInformationRepository> rtcChannelInformationRepositoryProvider;

  public GetRtcChannelInformationUseCase_Factory(
      a_2<RtcChannelInformationRepository> rtcChannelInformationRepositoryProvider) {
    this.rtcChannelInformationRepositoryProvider = rtcChannelInformationRepositoryProvider;
  }

  @Override
  public GetRtcChannelInformationUseCase get() {
    // The repository is fetched on each call, so sharing depends on how that provider is scoped.
    return newInstance(rtcChannelInformationRepositoryProvider.get());
  }

  public static GetRtcChannelInformationUseCase_Factory create(
      a_2<RtcChannelInformationRepository> rtcChannelInformationRepositoryProvider) {
    return new GetRtcChannelInformationUseCase_Factory(rtcChannelInformationRepositoryProvider);
  }

  /**
   * Builds the use case from an existing repository without going through a provider.
   */
  public static GetRtcChannelInformationUseCase newInstance(
      RtcChannelInformationRepository rtcChannelInformationRepository) {
    return new GetRtcChannelInformationUseCase(rtcChannelInformationRepository);
  }
}
