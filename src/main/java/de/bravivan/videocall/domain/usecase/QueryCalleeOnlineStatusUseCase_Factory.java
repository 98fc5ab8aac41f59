/*
 * Supplies QueryCalleeOnlineStatusUseCase to Dagger by combining two other use cases of this
 * package, GetRtcChannelInformationUseCase and QueryCalleeRtmStatusUseCase, each taken from a
 * provider. get resolves them in that order and passes them to newInstance, and create wraps given
 * providers in a new factory.
 */
package de.bravivan.videocall.domain.usecase;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class QueryCalleeOnlineStatusUseCase_Factory implements Factory<QueryCalleeOnlineStatusUseCase> {
  /**
   * Both providers are read again on each get call, so a new QueryCalleeOnlineStatusUseCase is
   * built every time, with dependencies as new or as shared as their own bindings make them.
   */
  private final Provider<GetRtcChannelInformationUseCase> getRtcChannelInformationUseCaseProvider;

  private final Provider<QueryCalleeRtmStatusUseCase> queryCalleeRtmStatusUseCaseProvider;

  public QueryCalleeOnlineStatusUseCase_Factory(
      Provider<GetRtcChannelInformationUseCase> getRtcChannelInformationUseCaseProvider,
      Provider<QueryCalleeRtmStatusUseCase> queryCalleeRtmStatusUseCaseProvider) {
    this.getRtcChannelInformationUseCaseProvider = getRtcChannelInformationUseCaseProvider;
    this.queryCalleeRtmStatusUseCaseProvider = queryCalleeRtmStatusUseCaseProvider;
  }

  @Override
  public QueryCalleeOnlineStatusUseCase get() {
    return newInstance(getRtcChannelInformationUseCaseProvider.get(), queryCalleeRtmStatusUseCaseProvider.get());
  }

  public static QueryCalleeOnlineStatusUseCase_Factory create(
      Provider<GetRtcChannelInformationUseCase> getRtcChannelInformationUseCaseProvider,
      Provider<QueryCalleeRtmStatusUseCase> queryCalleeRtmStatusUseCaseProvider) {
    return new QueryCalleeOnlineStatusUseCase_Factory(getRtcChannelInformationUseCaseProvider, queryCalleeRtmStatusUseCaseProvider);
  }

  public static QueryCalleeOnlineStatusUseCase newInstance(
      GetRtcChannelInformationUseCase getRtcChannelInformationUseCase,
      QueryCalleeRtmStatusUseCase queryCalleeRtmStatusUseCase) {
    return new QueryCalleeOnlineStatusUseCase(getRtcChannelInformationUseCase, queryCalleeRtmStatusUseCase);
  }
}
