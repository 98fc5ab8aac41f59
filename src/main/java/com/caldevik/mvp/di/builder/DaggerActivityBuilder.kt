/*
 * Declares per-activity Dagger subcomponents through ContributesAndroidInjector, so each listed
 * activity can be injected with its own set of modules. Both activities include DataModule and
 * CaldeVikModule, and each adds its own fragment provider.
 */
package com.caldevik.mvp.di.builder

import com.caldevik.CaldeVikModule
import com.caldevik.core.dagger.module.DataModule
import com.caldevik.home.HomeActivity
import com.caldevik.mvp.ui.home.matches.MatchesFragmentProvider
import com.caldevik.mvp.ui.matchprofile.MatchProfileActivityModule
import com.caldevik.mvp.ui.matchprofile.MatchProfileFragmentProvider
import com.caldevik.mvp.ui.matchprofile.view.MatchProfileActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DaggerActivityBuilder {

    /**
     * HomeActivity's subcomponent also gets MatchesFragmentProvider.
     */
    @ContributesAndroidInjector(modules = [(DataModule::class), (CaldeVikModule::class), MatchesFragmentProvider::class])
    internal abstract fun bindHomeActivity() : HomeActivity

    /**
     * MatchProfileActivityModule is added only for the profile screen's subcomponent.
     */
    @ContributesAndroidInjector(modules = [MatchProfileActivityModule::class, DataModule::class, CaldeVikModule::class, MatchProfileFragmentProvider::class])
    internal abstract fun bindMatchProfileActivity() : MatchProfileActivity

}
