/*
 * Factory that supplies a MatchProfileDetailAdapter by calling the activity module's provider
 * method each time get() is called.
 */
package com.caldevik.mvp.ui.matchprofile;

import com.caldevik.matchprofile.adapter.MatchProfileDetailAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchProfileActivityModule_ProvideMatchProfileDetailAdapter$app_releaseFactory
    implements Factory<MatchProfileDetailAdapter> {
  private final MatchProfileActivityModule module;

  public MatchProfileActivityModule_ProvideMatchProfileDetailAdapter$app_releaseFactory(
      MatchProfileActivityModule module) {
    this.module = module;
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with this message if the module returns
   * null, so injection fails where the adapter is created rather than later.
   */
  @Override
  public MatchProfileDetailAdapter get() {
    return Preconditions.checkNotNull(
        module.provideMatchProfileDetailAdapter$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that takes the same argument as the constructor.
   */
  public static Factory<MatchProfileDetailAdapter>
      create(MatchProfileActivityModule module) {
    return new MatchProfileActivityModule_ProvideMatchProfileDetailAdapter$app_releaseFactory(
        module);
  }
}
