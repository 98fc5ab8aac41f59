/*
 * Produces a FusedLocationProviderClient for Dagger: get() takes a Context from the provider and
 * passes it to provideContextService, which has LocationSettingsNetworkModule.Companion build the
 * client and rejects a null result through Preconditions.checkNotNullFromProvides.
 */
package app.searchsettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

public final class ContextServiceFactory implements Factory<FusedLocationProviderClient> {
  private final Provider<Context> contextProvider;

  public ContextServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextServiceFactory create(Provider<Context> contextProvider) {
    return new ContextServiceFactory(contextProvider);
  }

  public static FusedLocationProviderClient provideContextService(Context context) {
    return Preconditions.checkNotNullFromProvides(LocationSettingsNetworkModule.Companion.provideFusedLocationProviderClient(context));
  }

  @Override
  public FusedLocationProviderClient get() {
    // A Context is fetched and a client requested from the module on every call.
    return provideContextService(contextProvider.get());
  }
}
