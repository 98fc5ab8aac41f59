/*
 * Tells dagger-android to generate a subcomponent injector for each of four fragments, with the
 * listed module installed in it. The two match fragments get MatchesViewModule and the two daily
 * ones get DailyMatchesViewModule, so the same presenter interface resolves to a different
 * implementation for each fragment.
 */
package com.caldevik.mvp.ui.home.matches

import com.caldevik.mvp.ui.home.matches.view.MatchCardFragment
import com.caldevik.mvp.ui.home.matches.view.MatchesFragment
import com.caldevik.mvp.ui.home.matches.view.daily.DailyMatchCardFragment
import com.caldevik.mvp.ui.home.matches.view.daily.DailyMatchFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MatchesFragmentProvider {

    @ContributesAndroidInjector(modules = [MatchesViewModule::class])
    internal abstract fun provideMatchesFragmentFactory(): MatchesFragment

    @ContributesAndroidInjector(modules = [MatchesViewModule::class])
    internal abstract fun provideMatchCardFragmentFactory(): MatchCardFragment

    /**
     * Putting MatchesViewModule here instead would give this fragment the non-daily presenter.
     */
    @ContributesAndroidInjector(modules = [DailyMatchesViewModule::class])
    internal abstract fun provideDailyMatchFragmentFactory(): DailyMatchFragment

    @ContributesAndroidInjector(modules = [DailyMatchesViewModule::class])
    internal abstract fun provideDailyMatchCardFragmentFactory(): DailyMatchCardFragment

}
