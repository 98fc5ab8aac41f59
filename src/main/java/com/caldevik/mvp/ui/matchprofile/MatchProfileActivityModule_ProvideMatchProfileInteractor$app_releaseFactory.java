/*
 * Factory that turns the concrete MatchesInteractor into the MatchesMVPInteractor that the
 * activity module exposes.
 */
package com.caldevik.mvp.ui.matchprofile;

import com.caldevik.mvp.ui.matchprofile.interactor.MatchesInteractor;
import com.caldevik.mvp.ui.matchprofile.interactor.MatchesMVPInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MatchProfileActivityModule_ProvideMatchProfileInteractor$app_releaseFactory
    implements Factory<MatchesMVPInteractor> {
  private final MatchProfileActivityModule module;

  /**
   * Asked for a value on each get(). Whether that yields a new instance depends on how this
   * provider is scoped.
   */
  private final Provider<MatchesInteractor> matchProfileInteractorProvider;

  public MatchProfileActivityModule_ProvideMatchProfileInteractor$app_releaseFactory(
      MatchProfileActivityModule module,
      Provider<MatchesInteractor> matchProfileInteractorProvider) {
    this.module = module;
    this.matchProfileInteractorProvider = matchProfileInteractorProvider;
  }

  /**
   * Reads the interactor from the provider first, then passes it to the module method. A null
   * result is rejected with a NullPointerException carrying the message below.
   */
  @Override
  public MatchesMVPInteractor get() {
    return Preconditions.checkNotNull(
        module.provideMatchProfileInteractor$app_release(matchProfileInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MatchesMVPInteractor> create(
      MatchProfileActivityModule module,
      Provider<MatchesInteractor> matchProfileInteractorProvider) {
    return new MatchProfileActivityModule_ProvideMatchProfileInteractor$app_releaseFactory(
        module, matchProfileInteractorProvider);
  }
}
