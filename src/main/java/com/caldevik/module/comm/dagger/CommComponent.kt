/*
 * Declares the Dagger graph for the comm module. It exposes the chat, REST, database and
 * offline-action objects that CommModule provides. Its builder must be given the Application
 * before build() is called. Because the bindings are scoped, each object is created once per
 * component and then reused.
 */
package com.caldevik.module.comm.dagger

import android.app.Application

import com.caldevik.core.dagger.scope.ApplicationScope
import com.caldevik.module.comm.inbox.di.CommModule
import com.caldevik.module.comm.offline.DisposableAction
import com.caldevik.module.comm.persistence.db.DatabaseManager
import com.caldevik.module.comm.service.repository.CommRestService
import com.caldevik.module.comm.xmpp.ChatConnection
import com.caldevik.module.comm.xmpp.ChatErrorMessageManager
import com.caldevik.module.comm.xmpp.ChatMessageManager

import dagger.BindsInstance
import dagger.Component

@Component(modules = [(CommModule::class)])
@ApplicationScope
interface CommComponent {

    val chatConnection: ChatConnection

    val chatMessageManager: ChatMessageManager

    fun getChatErrorMessageManager(): ChatErrorMessageManager

    fun commRestService() : CommRestService

    fun databaseManager() : DatabaseManager

    fun disposableAction() : DisposableAction


    @Component.Builder
    interface Builder {

        fun build() : CommComponent

        /**
         * Call this before build(); Dagger's generated builder rejects a build with no Application
         * set.
         */
        @BindsInstance
        fun application(application: Application): Builder

    }

}
