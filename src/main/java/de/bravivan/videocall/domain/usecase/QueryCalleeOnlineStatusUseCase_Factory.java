package de.bravivan.videocall.domain.usecase;

import be.e_2;

import id0.a_2;

/**
 * Supplies a new QueryCalleeOnlineStatusUseCase per get call.
 */
public final class QueryCalleeOnlineStatusUseCase_Factory implements e_2<QueryCalleeOnlineStatusUseCase> {
  private final a_2<GetRtcChannelInformationUseCase> getRtcChannelInformationUseCaseProvider;

  private final a_2<QueryCalleeRtmStatusUseCase> queryCalleeRtmStatusUseCaseProvider;

  public QueryCalleeOnlineStatusUseCase_Factory(
      a_2<GetRtcChannelInformationUseCase> getRtcChannelInformationUseCaseProvider,
      a_2<QueryCalleeRtmStatusUseCase> queryCalleeRtmStatusUseCaseProvider) {
    this.getRtcChannelInformationUseCaseProvider = getRtcChannelInformationUseCaseProvider;
    this.queryCalleeRtmStatusUseCaseProvider = queryCalleeRtmStatusUseCaseProvider;
  }

  @Override
  public QueryCalleeOnlineStatusUseCase get() {
    // Both nested use cases come from their own providers on every call, so the result shares them
    // only if those providers are scoped.
    return newInstance(getRtcChannelInformationUseCaseProvider.get(), queryCalleeRtmStatusUseCaseProvider.get());
  }

  public static QueryCalleeOnlineStatusUseCase_Factory create(
      a_2<GetRtcChannelInformationUseCase> getRtcChannelInformationUseCaseProvider,
      a_2<QueryCalleeRtmStatusUseCase> queryCalleeRtmStatusUseCaseProvider) {
    return new QueryCalleeOnlineStatusUseCase_Factory(getRtcChannelInformationUseCaseProvider, queryCalleeRtmStatusUseCaseProvider);
  }

  /**
   * Direct construction path; argument order must stay in step with the use case constructor.
   */
  public static QueryCalleeOnlineStatusUseCase newInstance(
      GetRtcChannelInformationUseCase getRtcChannelInformationUseCase,
      QueryCalleeRtmStatusUseCase queryCalleeRtmStatusUseCase) {
    return new QueryCalleeOnlineStatusUseCase(getRtcChannelInformationUseCase, queryCalleeRtmStatusUseCase);
  }
}
