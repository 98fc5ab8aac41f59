/*
 * Dagger factory that gets an IcebreakerApi by passing a Retrofit instance to
 * IcebreakerApiModule.Companion.provideApi. get fetches Retrofit on each call and keeps no cached
 * result.
 */
package app.icebreaker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.icebreaker.core.data.remote.IcebreakerApi;

import retrofit2.Retrofit;

public final class IcebreakerApiFactory implements Factory<IcebreakerApi> {
  private final Provider<Retrofit> arg0Provider;

  public IcebreakerApiFactory(Provider<Retrofit> arg0Provider) {
    this.arg0Provider = arg0Provider;
  }

  @Override
  public IcebreakerApi get() {
    return newInstance(arg0Provider.get());
  }

  public static IcebreakerApiFactory create(Provider<Retrofit> arg0Provider) {
    return new IcebreakerApiFactory(arg0Provider);
  }

  public static IcebreakerApi newInstance(Retrofit arg0) {
    // checkNotNullFromProvides throws a NullPointerException when provideApi returns null, so null
    // never reaches the caller.
    return Preconditions.checkNotNullFromProvides(IcebreakerApiModule.Companion.provideApi(arg0));
  }
}
