/*
 * Supplies the daily-matches card presenter through a Dagger Factory, typed as the
 * MatchCardFragmentMVPPresenter interface. Each get() call takes a DailyMatchCardFragmentPresenter
 * from the stored provider and passes it to
 * DailyMatchesViewModule.provideDailyMatchesPresenter$app_release. The module's return value
 * becomes the binding. The constructor and create() only store the module and provider, so no
 * presenter is built until get() runs.
 */
package com.caldevik.mvp.ui.home.matches;

import com.caldevik.mvp.ui.home.matches.presenter.DailyMatchCardFragmentPresenter;
import com.caldevik.mvp.ui.home.matches.presenter.MatchCardFragmentMVPPresenter;
import com.caldevik.mvp.ui.home.matches.view.MatchCardFragmentMVPView;
import com.caldevik.mvp.ui.matchprofile.interactor.MatchesMVPInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DailyMatchesViewModule_ProvideDailyMatchesPresenter$app_releaseFactory implements Factory<MatchCardFragmentMVPPresenter<MatchCardFragmentMVPView, MatchesMVPInteractor>> {
  private final DailyMatchesViewModule module;

  /**
   * This provider is asked only inside get() and never at construction, so the presenter and its
   * own dependencies are resolved only when the binding is requested.
   */
  private final Provider<DailyMatchCardFragmentPresenter<MatchCardFragmentMVPView, MatchesMVPInteractor>> presenterProvider;

  public DailyMatchesViewModule_ProvideDailyMatchesPresenter$app_releaseFactory(DailyMatchesViewModule module, Provider<DailyMatchCardFragmentPresenter<MatchCardFragmentMVPView, MatchesMVPInteractor>> presenterProvider) {  
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override 
  public MatchCardFragmentMVPPresenter<MatchCardFragmentMVPView, MatchesMVPInteractor> get() {  
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so anything injected from this binding never receives null.
    return Preconditions.checkNotNull(
    module.provideDailyMatchesPresenter$app_release(presenterProvider.get()), 
    "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that wraps the module and provider without calling either of them.
   */
  public static Factory<MatchCardFragmentMVPPresenter<MatchCardFragmentMVPView, MatchesMVPInteractor>> create(DailyMatchesViewModule module, Provider<DailyMatchCardFragmentPresenter<MatchCardFragmentMVPView, MatchesMVPInteractor>> presenterProvider) {  
    return new DailyMatchesViewModule_ProvideDailyMatchesPresenter$app_releaseFactory(module, presenterProvider);
  }
}
