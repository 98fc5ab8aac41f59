/*
 * Supplies the match card presenter for the non-daily view module through a Dagger Factory, typed
 * as the MatchCardFragmentMVPPresenter interface. Each get() call takes a
 * MatchCardFragmentPresenter from the stored provider and passes it to
 * MatchesViewModule.provideMatchesPresenter$app_release, whose return value is the binding.
 * Nothing is resolved at construction.
 */
package com.caldevik.mvp.ui.home.matches;

import com.caldevik.mvp.ui.home.matches.presenter.MatchCardFragmentMVPPresenter;
import com.caldevik.mvp.ui.home.matches.presenter.MatchCardFragmentPresenter;
import com.caldevik.mvp.ui.home.matches.view.MatchCardFragmentMVPView;
import com.caldevik.mvp.ui.matchprofile.interactor.MatchesMVPInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MatchesViewModule_ProvideMatchesPresenter$app_releaseFactory implements Factory<MatchCardFragmentMVPPresenter<MatchCardFragmentMVPView, MatchesMVPInteractor>> {
  private final MatchesViewModule module;

  /**
   * The provider is held unresolved, so building this factory does not build the presenter or its
   * dependencies.
   */
  private final Provider<MatchCardFragmentPresenter<MatchCardFragmentMVPView, MatchesMVPInteractor>> presenterProvider;

  public MatchesViewModule_ProvideMatchesPresenter$app_releaseFactory(MatchesViewModule module, Provider<MatchCardFragmentPresenter<MatchCardFragmentMVPView, MatchesMVPInteractor>> presenterProvider) {  
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override 
  public MatchCardFragmentMVPPresenter<MatchCardFragmentMVPView, MatchesMVPInteractor> get() {  
    // checkNotNull turns a null from the module method into a NullPointerException with this
    // message, so injected fields never receive a null presenter.
    return Preconditions.checkNotNull(
    module.provideMatchesPresenter$app_release(presenterProvider.get()), 
    "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that stores the module and provider by way of the constructor and does no
   * other work.
   */
  public static Factory<MatchCardFragmentMVPPresenter<MatchCardFragmentMVPView, MatchesMVPInteractor>> create(MatchesViewModule module, Provider<MatchCardFragmentPresenter<MatchCardFragmentMVPView, MatchesMVPInteractor>> presenterProvider) {  
    return new MatchesViewModule_ProvideMatchesPresenter$app_releaseFactory(module, presenterProvider);
  }
}
