/*
 * Builds a CommRestService through CommModule from an OkHttpClient obtained through the stored
 * provider on each get. Because the client is obtained lazily, constructing this factory creates
 * no client. A null service from the module throws NullPointerException with the shown message.
 */
package com.caldevik.module.comm.inbox.di;

import com.caldevik.module.comm.service.repository.CommRestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CommModule_ProvideCommRestServiceFactory
    implements Factory<CommRestService> {

  private final CommModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;

  public CommModule_ProvideCommRestServiceFactory(
      final CommModule module, final Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * The client is resolved before the module call, so a failure while building it propagates
   * unchanged.
   */
  @Override
  public CommRestService get() {
    return Preconditions.checkNotNull(
        module.provideCommRestService(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommRestService> create(
      final CommModule module, final Provider<OkHttpClient> okHttpClientProvider) {
    return new CommModule_ProvideCommRestServiceFactory(module, okHttpClientProvider);
  }
}
