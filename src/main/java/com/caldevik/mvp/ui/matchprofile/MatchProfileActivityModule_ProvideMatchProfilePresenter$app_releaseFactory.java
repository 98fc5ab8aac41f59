/*
 * Factory that supplies the match profile activity's presenter, typed by its MVP interface, by
 * passing a concrete MatchProfileActivityPresenter to the activity module. The presenter's view
 * and interactor type arguments are fixed here to MatchProfileActivityMVPView and
 * MatchesMVPInteractor.
 */
package com.caldevik.mvp.ui.matchprofile;

import com.caldevik.mvp.ui.matchprofile.interactor.MatchesMVPInteractor;
import com.caldevik.mvp.ui.matchprofile.presenter.MatchProfileActivityMVPPresenter;
import com.caldevik.mvp.ui.matchprofile.presenter.MatchProfileActivityPresenter;
import com.caldevik.mvp.ui.matchprofile.view.MatchProfileActivityMVPView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MatchProfileActivityModule_ProvideMatchProfilePresenter$app_releaseFactory
    implements
        Factory<MatchProfileActivityMVPPresenter<MatchProfileActivityMVPView, MatchesMVPInteractor>> {
  private final MatchProfileActivityModule module;

  /**
   * Yields the concrete presenter, parameterised with the same view and interactor types as the
   * interface returned by get().
   */
  private final Provider<
          MatchProfileActivityPresenter<MatchProfileActivityMVPView, MatchesMVPInteractor>>
      matchProfilePresenterProvider;

  public MatchProfileActivityModule_ProvideMatchProfilePresenter$app_releaseFactory(
      MatchProfileActivityModule module,
      Provider<MatchProfileActivityPresenter<MatchProfileActivityMVPView, MatchesMVPInteractor>>
          matchProfilePresenterProvider) {
    this.module = module;
    this.matchProfilePresenterProvider = matchProfilePresenterProvider;
  }

  /**
   * Each call reads the provider, hands the presenter to the module method and returns its result.
   * A null result throws NullPointerException with the message below, so nothing injected from
   * here is ever null.
   */
  @Override
  public MatchProfileActivityMVPPresenter<MatchProfileActivityMVPView, MatchesMVPInteractor> get() {
    return Preconditions.checkNotNull(
        module.provideMatchProfilePresenter$app_release(matchProfilePresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator with the same arguments as the constructor.
   */
  public static Factory<MatchProfileActivityMVPPresenter<MatchProfileActivityMVPView, MatchesMVPInteractor>>
      create(
          MatchProfileActivityModule module,
          Provider<MatchProfileActivityPresenter<MatchProfileActivityMVPView, MatchesMVPInteractor>> matchProfilePresenterProvider) {
    return new MatchProfileActivityModule_ProvideMatchProfilePresenter$app_releaseFactory(
        module, matchProfilePresenterProvider);
  }
}
