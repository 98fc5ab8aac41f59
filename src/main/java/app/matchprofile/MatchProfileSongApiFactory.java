/*
 * Creates MatchProfileSongApi instances by resolving a Retrofit on each get and asking the held
 * MatchProfileApiModule to build the song API from it.
 */
package app.matchprofile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.matchprofile.data.api.MatchProfileSongApi;

import retrofit2.Retrofit;

public final class MatchProfileSongApiFactory implements Factory<MatchProfileSongApi> {
  /**
   * The module object passed at construction is reused on every get, while Retrofit is looked up
   * anew each time.
   */
  private final MatchProfileApiModule apiModule;

  private final Provider<Retrofit> retrofitProvider;

  public MatchProfileSongApiFactory(MatchProfileApiModule apiModule,
      Provider<Retrofit> retrofitProvider) {
    this.apiModule = apiModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MatchProfileSongApi get() {
    return newInstance(apiModule, retrofitProvider.get());
  }

  /**
   * create is a static alternative to the constructor, with identical arguments and result.
   */
  public static MatchProfileSongApiFactory create(MatchProfileApiModule apiModule,
      Provider<Retrofit> retrofitProvider) {
    return new MatchProfileSongApiFactory(apiModule, retrofitProvider);
  }

  public static MatchProfileSongApi newInstance(MatchProfileApiModule apiModule, Retrofit retrofit) {
    // Shares the module and Retrofit provider type with the profile API factory; only the module method
    // differs.
    return Preconditions.checkNotNullFromProvides(apiModule.provideMatchProfileSongApi(retrofit));
  }
}
