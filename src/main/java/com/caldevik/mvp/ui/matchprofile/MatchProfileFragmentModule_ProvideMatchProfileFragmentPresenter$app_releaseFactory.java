/*
 * Factory that supplies the match profile fragment's presenter, typed by its MVP interface, by
 * passing a concrete MatchProfileFragmentPresenter to the fragment module. Its type arguments tie
 * the presenter to MatchProfileFragmentMVPView and MatchesMVPInteractor.
 */
package com.caldevik.mvp.ui.matchprofile;

import com.caldevik.mvp.ui.matchprofile.interactor.MatchesMVPInteractor;
import com.caldevik.mvp.ui.matchprofile.presenter.MatchProfileFragmentMVPPresenter;
import com.caldevik.mvp.ui.matchprofile.presenter.MatchProfileFragmentPresenter;
import com.caldevik.mvp.ui.matchprofile.view.MatchProfileFragmentMVPView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MatchProfileFragmentModule_ProvideMatchProfileFragmentPresenter$app_releaseFactory
    implements
        Factory<MatchProfileFragmentMVPPresenter<MatchProfileFragmentMVPView, MatchesMVPInteractor>> {
  private final MatchProfileFragmentModule module;

  /**
   * Yields the concrete presenter, with the same view and interactor type arguments as the
   * interface returned by get().
   */
  private final Provider<
          MatchProfileFragmentPresenter<MatchProfileFragmentMVPView, MatchesMVPInteractor>>
      presenterProvider;

  public MatchProfileFragmentModule_ProvideMatchProfileFragmentPresenter$app_releaseFactory(
      MatchProfileFragmentModule module,
      Provider<MatchProfileFragmentPresenter<MatchProfileFragmentMVPView, MatchesMVPInteractor>>
          presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Reads the provider on every call, passes the presenter to the module method and returns its
   * result. A null result throws NullPointerException with the message below instead of being
   * injected.
   */
  @Override
  public MatchProfileFragmentMVPPresenter<MatchProfileFragmentMVPView, MatchesMVPInteractor> get() {
    return Preconditions.checkNotNull(
        module.provideMatchProfileFragmentPresenter$app_release(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator with the same arguments as the constructor.
   */
  public static Factory<MatchProfileFragmentMVPPresenter<MatchProfileFragmentMVPView, MatchesMVPInteractor>>
      create(
          MatchProfileFragmentModule module,
          Provider<MatchProfileFragmentPresenter<MatchProfileFragmentMVPView, MatchesMVPInteractor>>
              presenterProvider) {
    return new MatchProfileFragmentModule_ProvideMatchProfileFragmentPresenter$app_releaseFactory(
        module, presenterProvider);
  }
}
