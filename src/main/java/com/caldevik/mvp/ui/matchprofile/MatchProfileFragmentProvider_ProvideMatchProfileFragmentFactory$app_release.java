/*
 * Dagger module that registers how to inject a MatchProfileFragment. It declares a subcomponent
 * built from MatchProfileFragmentModule and binds that subcomponent's Builder into the map of
 * injector factories keyed by fragment class. An Android injector looking up
 * MatchProfileFragment.class therefore gets this builder, seeds it with the fragment and injects
 * it.
 */
package com.caldevik.mvp.ui.matchprofile;

import android.support.v4.app.Fragment;

import com.caldevik.mvp.ui.matchprofile.view.MatchProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MatchProfileFragmentProvider_ProvideMatchProfileFragmentFactory$app_release.MatchProfileFragmentSubcomponent.class)
public abstract class MatchProfileFragmentProvider_ProvideMatchProfileFragmentFactory$app_release {
  /**
   * Private constructor on an abstract class: it only carries declarations for Dagger and is never
   * instantiated.
   */
  private MatchProfileFragmentProvider_ProvideMatchProfileFragmentFactory$app_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(MatchProfileFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MatchProfileFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent sees the bindings of MatchProfileFragmentModule, which supplies the
   * fragment's adapter and presenter.
   */
  @Subcomponent(modules = {
      MatchProfileFragmentModule.class
  })
  public interface MatchProfileFragmentSubcomponent extends AndroidInjector<MatchProfileFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MatchProfileFragment> {
    }
  }
}
