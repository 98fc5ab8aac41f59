package app.syrafen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.syrafen.core.data.api.ProfileUnlockApi;

import retrofit2.Retrofit;

/**
 * Takes its Retrofit from the provider on every get() and has ProfileUnlockApiModule build the API from
 * it.
 */
public final class ProfileUnlockApiFactory implements Factory<ProfileUnlockApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ProfileUnlockApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ProfileUnlockApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ProfileUnlockApiFactory(retrofitProvider);
  }

  public static ProfileUnlockApi provideProfileUnlockApi(Retrofit retrofit) {
    // The module result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(ProfileUnlockApiModule.Companion.createProfileUnlockApi(retrofit));
  }

  @Override
  public ProfileUnlockApi get() {
    return provideProfileUnlockApi(retrofitProvider.get());
  }
}
