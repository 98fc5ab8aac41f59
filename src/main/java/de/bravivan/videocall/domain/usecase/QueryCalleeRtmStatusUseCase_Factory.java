/*
 * Supplies QueryCalleeRtmStatusUseCase to Dagger, reading one RtmClient from its provider on each
 * get call and passing it to newInstance; the static create and newInstance build the factory or
 * the use case directly.
 */
package de.bravivan.videocall.domain.usecase;

import dagger.internal.Factory;

import dagger.internal.Provider;

import rtm.RtmClient;

public final class QueryCalleeRtmStatusUseCase_Factory implements Factory<QueryCalleeRtmStatusUseCase> {
  private final Provider<RtmClient> rtmClientProvider;

  public QueryCalleeRtmStatusUseCase_Factory(Provider<RtmClient> rtmClientProvider) {
    this.rtmClientProvider = rtmClientProvider;
  }

  @Override
  public QueryCalleeRtmStatusUseCase get() {
    return newInstance(rtmClientProvider.get());
  }

  public static QueryCalleeRtmStatusUseCase_Factory create(Provider<RtmClient> rtmClientProvider) {
    return new QueryCalleeRtmStatusUseCase_Factory(rtmClientProvider);
  }

  public static QueryCalleeRtmStatusUseCase newInstance(RtmClient rtmClient) {
    return new QueryCalleeRtmStatusUseCase(rtmClient);
  }
}
