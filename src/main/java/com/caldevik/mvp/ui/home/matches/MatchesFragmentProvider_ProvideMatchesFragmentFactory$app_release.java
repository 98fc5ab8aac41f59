/*
 * Wires MatchesFragment into Dagger's Android injection. The @Binds @IntoMap method registers the
 * nested subcomponent's builder under MatchesFragment's class in the fragment injector map. Each
 * fragment instance is then injected by a subcomponent that installs MatchesViewModule.
 */
package com.caldevik.mvp.ui.home.matches;

import android.support.v4.app.Fragment;

import com.caldevik.mvp.ui.home.matches.view.MatchesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module allows the MatchesFragment to access required MVP outlets, using DI...
 */
@dagger.Module(
        subcomponents = MatchesFragmentProvider_ProvideMatchesFragmentFactory$app_release.MatchesFragmentSubcomponent.class
)
public abstract class MatchesFragmentProvider_ProvideMatchesFragmentFactory$app_release {

    /**
     * The constructor is private on an abstract class, so no instance is created; Dagger reads
     * only the declarations.
     */
    private MatchesFragmentProvider_ProvideMatchesFragmentFactory$app_release() { }

    // Registers the subcomponent builder as the injector factory for MatchesFragment.
    @Binds
    @IntoMap
    @ClassKey(MatchesFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MatchesFragmentSubcomponent.Builder builder);

    /**
     * This subcomponent shares MatchesViewModule with the MatchCardFragment subcomponent, so both
     * resolve the same kinds of presenter and interactor.
     */
    @Subcomponent(
            modules = MatchesViewModule.class
    )
    public interface MatchesFragmentSubcomponent extends AndroidInjector<MatchesFragment> {

        /**
         * Dagger implements this builder; the fragment is seeded before build.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MatchesFragment> { }
    }
}
