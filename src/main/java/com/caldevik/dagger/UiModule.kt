/*
 * Dagger module that supplies AppContainer.DEFAULT and ActivityHierarchyServer.NONE wherever those
 * types are injected.
 */
package com.caldevik.dagger

import com.caldevik.core.ActivityHierarchyServer
import com.caldevik.core.AppContainer
import dagger.Module
import dagger.Provides

@Module
class UiModule {
    @Provides
    fun provideAppContainer(): AppContainer {
        return AppContainer.DEFAULT
    }

    @Provides
    fun provideActivityHierarchyServer(): ActivityHierarchyServer {
        return ActivityHierarchyServer.NONE
    }
}
