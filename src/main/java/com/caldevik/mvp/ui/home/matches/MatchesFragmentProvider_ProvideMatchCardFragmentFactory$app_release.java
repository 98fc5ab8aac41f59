/*
 * Wires MatchCardFragment into Dagger's Android injection. The @Binds @IntoMap method registers
 * the nested subcomponent's builder under the fragment's class in the injector factory map. Each
 * fragment is then injected by a subcomponent that installs MatchesViewModule, not the daily
 * module.
 */
package com.caldevik.mvp.ui.home.matches;

import android.support.v4.app.Fragment;

import com.caldevik.mvp.ui.home.matches.view.MatchCardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module allows the MatchCardFragment to access required MVP outlets, using DI...
 */
@dagger.Module(
        subcomponents = MatchesFragmentProvider_ProvideMatchCardFragmentFactory$app_release.MatchCardFragmentSubcomponent.class
)
public abstract class MatchesFragmentProvider_ProvideMatchCardFragmentFactory$app_release {

    /**
     * The constructor is private on an abstract class, so the class is never instantiated; it only
     * holds declarations.
     */
    private MatchesFragmentProvider_ProvideMatchCardFragmentFactory$app_release() { }

    // Registers the subcomponent builder as the injector factory for MatchCardFragment.
    @Binds
    @IntoMap
    @ClassKey(MatchCardFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MatchCardFragmentSubcomponent.Builder builder);

    /**
     * MatchesViewModule supplies the presenter built from MatchCardFragmentPresenter, in place of
     * the daily variant.
     */
    @Subcomponent(
            modules = MatchesViewModule.class
    )
    public interface MatchCardFragmentSubcomponent extends AndroidInjector<MatchCardFragment> {

        /**
         * Dagger implements this builder, which seeds the fragment instance before building the
         * subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MatchCardFragment> { }
    }
}
