/*
 * Registers a factory for a HomeActivity subcomponent in Dagger's Android injector map, keyed by
 * the HomeActivity class. A component that includes this module can look up that factory by the
 * activity's class and build a subcomponent that injects the activity with bindings from
 * DataModule, CaldeVikModule and MatchesFragmentProvider.
 */
package com.caldevik.mvp.di.builder;

import android.app.Activity;

import com.caldevik.CaldeVikModule;
import com.caldevik.core.dagger.module.DataModule;
import com.caldevik.home.HomeActivity;
import com.caldevik.mvp.ui.home.matches.MatchesFragmentProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Module responsible for binding the {@link HomeActivity} into the Dagger resolution tree.
 */
@Module(subcomponents = {DaggerActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.class})
public abstract class DaggerActivityBuilder_BindHomeActivity {
    private DaggerActivityBuilder_BindHomeActivity(){}

    // The subcomponent Builder serves as the AndroidInjector.Factory, and @IntoMap with @ClassKey
    // puts it in the multibound map under HomeActivity.class; Dagger rejects a second binding with
    // the same key in that map at build time.
    @Binds
    @IntoMap
    @ClassKey(HomeActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(HomeActivitySubcomponent.Builder builder);

    @Subcomponent(modules = {
            DataModule.class,
            CaldeVikModule.class,
            MatchesFragmentProvider.class
    })
    public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
        // Dagger implements this builder; it inherits the seed and build steps from
        // AndroidInjector.Builder, so it needs no members of its own.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HomeActivity> {
        }
    }
}
