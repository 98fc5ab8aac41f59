package com.caldevik.module.comm.chat.view.ui

/**
 * Question actions of the chat's prompts and communication bar: open the question picker, or send
 * a question as a new message.
 */
interface OnQuestionInterface {
    fun onLaunchQuestionPicker()

    /**
     * Question id comes first, message id second; both are strings, so a swap still compiles.
     */
    fun onSendQuestion(questionId: String, messageId: String)
}
