/*
 * Registers a factory for a MatchProfileActivity subcomponent in Dagger's Android injector map,
 * keyed by the MatchProfileActivity class. The subcomponent takes its bindings from
 * MatchProfileActivityModule, DataModule, CaldeVikModule and MatchProfileFragmentProvider, so
 * fragments supplied by the fragment provider resolve against the same activity-level graph that
 * injects the activity.
 */
package com.caldevik.mvp.di.builder;

import android.app.Activity;

import com.caldevik.CaldeVikModule;
import com.caldevik.core.dagger.module.DataModule;
import com.caldevik.mvp.ui.matchprofile.MatchProfileActivityModule;
import com.caldevik.mvp.ui.matchprofile.MatchProfileFragmentProvider;
import com.caldevik.mvp.ui.matchprofile.view.MatchProfileActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Module responsible for binding the {@link MatchProfileActivity} into the Dagger resolution tree.
 */
@Module(subcomponents = {DaggerActivityBuilder_BindMatchProfileActivity.MatchProfileActivitySubcomponent.class})
public abstract class DaggerActivityBuilder_BindMatchProfileActivity {
    private DaggerActivityBuilder_BindMatchProfileActivity(){}

    // The subcomponent Builder is bound as the injector factory and added to the class-keyed map
    // under MatchProfileActivity.class, which lets the injector map find the right factory from
    // the activity's runtime class.
    @Binds
    @IntoMap
    @ClassKey(MatchProfileActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(MatchProfileActivitySubcomponent.Builder builder);

    // Unlike the home subcomponent, this one also installs MatchProfileActivityModule, so its
    // bindings are visible only to this activity and to the fragments injected through it.
    @Subcomponent(modules = {
            MatchProfileActivityModule.class,
            DataModule.class,
            CaldeVikModule.class,
            MatchProfileFragmentProvider.class
    })
    public interface MatchProfileActivitySubcomponent extends AndroidInjector<MatchProfileActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MatchProfileActivity> {
        }
    }
}
