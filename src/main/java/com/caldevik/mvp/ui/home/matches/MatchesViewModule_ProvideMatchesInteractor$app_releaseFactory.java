/*
 * Supplies the matches interactor for the non-daily view module through a Dagger Factory, typed as
 * MatchesMVPInteractor. Each get() call takes a MatchesInteractor from the provider and passes it
 * through MatchesViewModule.provideMatchesInteractor$app_release. The constructor and create()
 * only store the module and provider.
 */
package com.caldevik.mvp.ui.home.matches;

import com.caldevik.mvp.ui.matchprofile.interactor.MatchesInteractor;
import com.caldevik.mvp.ui.matchprofile.interactor.MatchesMVPInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MatchesViewModule_ProvideMatchesInteractor$app_releaseFactory implements Factory<MatchesMVPInteractor> {
  private final MatchesViewModule module;

  private final Provider<MatchesInteractor> matchProfileInteractorProvider;

  public MatchesViewModule_ProvideMatchesInteractor$app_releaseFactory(MatchesViewModule module, Provider<MatchesInteractor> matchProfileInteractorProvider) {  
    this.module = module;
    this.matchProfileInteractorProvider = matchProfileInteractorProvider;
  }

  @Override 
  public MatchesMVPInteractor get() {  
    // The provider is resolved on each request. If the module method returns null, checkNotNull
    // throws a NullPointerException with this message instead of returning null.
    return Preconditions.checkNotNull(
    module.provideMatchesInteractor$app_release(matchProfileInteractorProvider.get()), 
    "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point; it wraps the arguments without calling the module or the provider.
   */
  public static Factory<MatchesMVPInteractor> create(MatchesViewModule module, Provider<MatchesInteractor> matchProfileInteractorProvider) {  
    return new MatchesViewModule_ProvideMatchesInteractor$app_releaseFactory(module, matchProfileInteractorProvider);
  }
}
