/*
 * Produces an OwnerLocationApi by passing an ApiClient to the module's createOwnerLocationApi. The
 * module instance is kept as is, while the ApiClient is fetched from its provider on each get
 * call.
 */
package ownerlocation2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.ownerlocation.data.api.OwnerLocationApi;

import network.ApiClient;

public final class OwnerLocationApiProvider2 implements Factory<OwnerLocationApi> {
  private final OwnerLocationApiProvider apiModule;

  private final Provider<ApiClient> apiClientProvider;

  public OwnerLocationApiProvider2(OwnerLocationApiProvider apiModule,
      Provider<ApiClient> apiClientProvider) {
    this.apiModule = apiModule;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public OwnerLocationApi get() {
    return provideApi(apiModule, apiClientProvider.get());
  }

  public static OwnerLocationApiProvider2 create(OwnerLocationApiProvider apiModule,
      Provider<ApiClient> apiClientProvider) {
    return new OwnerLocationApiProvider2(apiModule, apiClientProvider);
  }

  public static OwnerLocationApi provideApi(OwnerLocationApiProvider instance, ApiClient apiClient) {
    // A null API from the module causes checkNotNull to throw here, so callers never receive null.
    return Preconditions.checkNotNull(instance.createOwnerLocationApi(apiClient));
  }
}
