/*
 * Wires DailyMatchCardFragment into Dagger's Android injection. The @Binds @IntoMap method places
 * the nested subcomponent's builder into the class-keyed map of fragment injector factories. For
 * each fragment instance, a subcomponent built from that builder installs DailyMatchesViewModule
 * and injects the fragment's members.
 */
package com.caldevik.mvp.ui.home.matches;

import android.support.v4.app.Fragment;

import com.caldevik.mvp.ui.home.matches.view.daily.DailyMatchCardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module allows the DailyMatchCardFragment to access required MVP outlets, using DI...
 */
@dagger.Module(
        subcomponents = MatchesFragmentProvider_ProvideDailyMatchCardFragmentFactory$app_release.DailyMatchCardFragmentSubcomponent.class
)
public abstract class MatchesFragmentProvider_ProvideDailyMatchCardFragmentFactory$app_release {

    /**
     * The constructor is private and the class is abstract, so it is never instantiated; it only
     * carries declarations for Dagger to read.
     */
    private MatchesFragmentProvider_ProvideDailyMatchCardFragmentFactory$app_release() { }

    // Registers the subcomponent builder as the injector factory for DailyMatchCardFragment.
    @Binds
    @IntoMap
    @ClassKey(DailyMatchCardFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DailyMatchCardFragmentSubcomponent.Builder builder);

    /**
     * Installing DailyMatchesViewModule here makes the daily presenter and interactor bindings
     * available only inside this subcomponent.
     */
    @Subcomponent(
            modules = DailyMatchesViewModule.class
    )
    public interface DailyMatchCardFragmentSubcomponent extends AndroidInjector<DailyMatchCardFragment> {

        /**
         * Dagger implements this builder. AndroidInjector.Builder takes the fragment as its seed
         * instance before building the subcomponent that injects it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DailyMatchCardFragment> { }
    }
}
