/*
 * Supplies the matches interactor through a Dagger Factory, typed as the MatchesMVPInteractor
 * interface. Each get() call takes a MatchesInteractor from the stored provider and passes it to
 * DailyMatchesViewModule.provideMatchesInteractor$app_release, which returns the result.
 * Construction through create() or the constructor only stores the two references.
 */
package com.caldevik.mvp.ui.home.matches;

import com.caldevik.mvp.ui.matchprofile.interactor.MatchesInteractor;
import com.caldevik.mvp.ui.matchprofile.interactor.MatchesMVPInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DailyMatchesViewModule_ProvideMatchesInteractor$app_releaseFactory implements Factory<MatchesMVPInteractor> {
  private final DailyMatchesViewModule module;

  private final Provider<MatchesInteractor> matchProfileInteractorProvider;

  public DailyMatchesViewModule_ProvideMatchesInteractor$app_releaseFactory(DailyMatchesViewModule module, Provider<MatchesInteractor> matchProfileInteractorProvider) {  
    this.module = module;
    this.matchProfileInteractorProvider = matchProfileInteractorProvider;
  }

  @Override 
  public MatchesMVPInteractor get() {  
    // The provider is resolved here, on each request. A null from the module method makes
    // checkNotNull throw a NullPointerException with this message instead of handing null on.
    return Preconditions.checkNotNull(
    module.provideMatchesInteractor$app_release(matchProfileInteractorProvider.get()), 
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MatchesMVPInteractor> create(DailyMatchesViewModule module, Provider<MatchesInteractor> matchProfileInteractorProvider) {  
    return new DailyMatchesViewModule_ProvideMatchesInteractor$app_releaseFactory(module, matchProfileInteractorProvider);
  }
}
