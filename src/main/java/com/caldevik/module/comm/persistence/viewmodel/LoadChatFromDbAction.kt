/*
 * Publishes a loaded chat to the view model: run wraps the message list, error, source and chat
 * action into one ChatResponse and assigns it to responseList on the Android main thread.
 */
package com.caldevik.module.comm.persistence.viewmodel

import com.caldevik.module.comm.chat.model.ChatAction
import com.caldevik.module.comm.persistence.entity.MessageEntity
import com.caldevik.module.comm.chat.model.ChatResponse
import com.caldevik.module.comm.service.model.Source

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.internal.Ref

internal class LoadChatFromDbAction(
    private val viewModel: ChatViewModel,
    private val chatList: Ref.ObjectRef<*>,
    private val error: Throwable?,
    private val source: Source,
    private val chatAction: ChatAction
) : Action {

    override fun run() {
        // chatList is read when run executes, and the response is built here on the calling
        // thread; only the subscription runs on the io scheduler.
        Observable.just(ChatResponse(chatList.element as List<MessageEntity>, error, source, chatAction))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : Consumer<ChatResponse> {
                override fun accept(data: ChatResponse) {
                    viewModel.responseList.value = data
                }
            })
    }
}
