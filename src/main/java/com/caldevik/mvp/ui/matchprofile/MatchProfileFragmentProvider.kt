/*
 * Makes Dagger generate an injector subcomponent for MatchProfileFragment that installs
 * MatchProfileFragmentModule.
 */
package com.caldevik.mvp.ui.matchprofile

import com.caldevik.mvp.ui.matchprofile.view.MatchProfileFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MatchProfileFragmentProvider {

    @ContributesAndroidInjector(modules = [(MatchProfileFragmentModule::class)])
    internal abstract fun provideMatchProfileFragmentFactory(): MatchProfileFragment
}
