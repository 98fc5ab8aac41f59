/*
 * Supplies the comm module's objects to CommComponent, and each one is scoped so the component
 * creates it once and reuses it. Most are built from CoreApp's context. The REST service is built
 * from an OkHttpClient taken from the graph. The chat message manager receives the error manager
 * from this same module.
 */
package com.caldevik.module.comm.inbox.di

import com.caldevik.core.CoreApp
import com.caldevik.core.dagger.CoreModule
import com.caldevik.core.dagger.scope.ApplicationScope
import com.caldevik.module.comm.offline.DisposableAction
import com.caldevik.module.comm.persistence.db.DatabaseManager
import com.caldevik.module.comm.service.repository.CommRestService
import com.caldevik.module.comm.xmpp.ChatConnection
import com.caldevik.module.comm.xmpp.ChatErrorMessageManager
import com.caldevik.module.comm.xmpp.ChatMessageManager
import com.caldevik.retrofit2.OkHttpClientService

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

@ApplicationScope
@Module(includes = arrayOf(CoreModule::class))
class CommModule {

    @Provides
    @ApplicationScope
    fun provideCommRestService(okHttpClient: OkHttpClient): CommRestService {
        return OkHttpClientService.getBaseObservableRetrofit2Adapter(okHttpClient, CommRestService::class.java)
    }

    @Provides
    @ApplicationScope
    fun provideDatabaseManager(): DatabaseManager {
        return DatabaseManager(CoreApp.getContext())
    }

    @Provides
    @ApplicationScope
    fun provideDisposableAction(): DisposableAction {
        return DisposableAction(CoreApp.getContext())
    }

    @Provides
    @ApplicationScope
    fun provideChatConnection() : ChatConnection {
        return ChatConnection()
    }

    @ApplicationScope
    @Provides
    fun provideChatErrorMessageManager() : ChatErrorMessageManager {
        return ChatErrorMessageManager(CoreApp.getContext())
    }

    @ApplicationScope
    @Provides
    fun provideChatMessageManager(chatErrorMessageManager: ChatErrorMessageManager) : ChatMessageManager {
        return ChatMessageManager(CoreApp.getContext(), chatErrorMessageManager)
    }
}
