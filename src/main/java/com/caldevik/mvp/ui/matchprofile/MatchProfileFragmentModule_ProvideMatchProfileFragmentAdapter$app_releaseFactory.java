/*
 * Factory that supplies a MatchProfileDetailAdapter by calling the fragment module's provider
 * method each time get() is called.
 */
package com.caldevik.mvp.ui.matchprofile;

import com.caldevik.matchprofile.adapter.MatchProfileDetailAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchProfileFragmentModule_ProvideMatchProfileFragmentAdapter$app_releaseFactory
    implements Factory<MatchProfileDetailAdapter> {
  private final MatchProfileFragmentModule module;

  public MatchProfileFragmentModule_ProvideMatchProfileFragmentAdapter$app_releaseFactory(
      MatchProfileFragmentModule module) {
    this.module = module;
  }

  /**
   * Throws NullPointerException with this message if the module returns null, so a missing adapter
   * fails during injection.
   */
  @Override
  public MatchProfileDetailAdapter get() {
    return Preconditions.checkNotNull(
        module.provideMatchProfileFragmentAdapter$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that takes the same argument as the constructor.
   */
  public static Factory<MatchProfileDetailAdapter> create(MatchProfileFragmentModule module) {
    return new MatchProfileFragmentModule_ProvideMatchProfileFragmentAdapter$app_releaseFactory(
        module);
  }
}
