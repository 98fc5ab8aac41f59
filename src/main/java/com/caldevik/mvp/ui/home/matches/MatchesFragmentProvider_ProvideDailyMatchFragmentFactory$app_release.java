/*
 * Wires DailyMatchFragment into Dagger's Android injection. The @Binds @IntoMap method adds the
 * nested subcomponent's builder to the class-keyed map of fragment injector factories. Each
 * fragment instance is then injected by a subcomponent that installs DailyMatchesViewModule.
 */
package com.caldevik.mvp.ui.home.matches;

import android.support.v4.app.Fragment;

import com.caldevik.mvp.ui.home.matches.view.daily.DailyMatchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module allows the DailyMatchFragment to access required MVP outlets, using DI...
 */
@dagger.Module(
        subcomponents = MatchesFragmentProvider_ProvideDailyMatchFragmentFactory$app_release.DailyMatchFragmentSubcomponent.class
)
public abstract class MatchesFragmentProvider_ProvideDailyMatchFragmentFactory$app_release {

    /**
     * The constructor is private on an abstract class, so no instance is ever made; Dagger reads
     * only the declarations.
     */
    private MatchesFragmentProvider_ProvideDailyMatchFragmentFactory$app_release() { }

    // Registers the subcomponent builder as the injector factory for DailyMatchFragment.
    @Binds
    @IntoMap
    @ClassKey(DailyMatchFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DailyMatchFragmentSubcomponent.Builder builder);

    /**
     * DailyMatchesViewModule gives this subcomponent the same daily presenter and interactor
     * bindings as the daily card fragment's subcomponent.
     */
    @Subcomponent(
            modules = DailyMatchesViewModule.class
    )
    public interface DailyMatchFragmentSubcomponent extends AndroidInjector<DailyMatchFragment> {

        /**
         * Dagger implements this builder; the fragment is given as the seed instance before the
         * subcomponent is built.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DailyMatchFragment> { }
    }
}
