/*
 * Binds a chat prompt card. Each call subscribes to the most recent question, and each emission
 * that carries a real question rebuilds a PromptMessageView configuration and passes it to the
 * view with the match id and callback. The setup depends on whether the session has any recent
 * CEQs. With some, the question is attached and a "Sent" tracking label is chosen; without any, a
 * picker CTA and a "Picker" label are used. The item view fades in only on the first completed
 * setup in this holder instance.
 */
package com.caldevik.module.comm.chat.view.holder

import android.net.Uri
import android.support.v7.widget.RecyclerView
import android.view.View

import com.caldevik.core.animation.Animation
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.module.comm.R
import com.caldevik.module.comm.chat.view.widget.PromptMessageView
import com.caldevik.module.comm.persistence.entity.MessageEntity
import com.caldevik.module.comm.persistence.viewmodel.QuestionViewModel

import timber.log.Timber

class ChatBubbleCEQPromptHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val promptMessageView by lazy { itemView.findViewById<PromptMessageView>(R.id.prompt_message_view) }
    /**
     * Cleared just before the fade starts. A later emission or rebind of this holder never fades
     * again, even if this attempt threw.
     */
    private var shouldAnimate = true;

    fun setupMessage(userPhotoUri: Uri?, messageEntity: MessageEntity, isInitiator: Boolean, matchId: Long, onPromptInterface: PromptMessageView.OnPromptInterface) {

        // A new QuestionViewModel is made on every call and the returned subscription is
        // discarded. A rebind therefore adds another subscriber rather than replacing the old one.
        QuestionViewModel().selectMostRecentQuestion().subscribe { questionEntity ->

            if (questionEntity == null || questionEntity.id == 0) {
                // A null question or id 0 leaves the view untouched, with no prompt setup and no
                // animation.
                return@subscribe
            }

            Timber.d("ChatBubbleCEQPromptHolder.userPhotoUri = %s", userPhotoUri)

            val sessionPreferences = CoreDagger.core().sessionPreferences()
            // A count of 0 or below selects the picker branch.
            val hasRecentCeq = sessionPreferences.numRecentCeqs > 0
            val promptMessageViewBuilder = PromptMessageView.Companion.Builder()
                    .setTitle(R.string.comm_prompt_title_next_step)
                    .setMessage(R.string.comm_prompt_message_next_step)

            if (hasRecentCeq) {
                promptMessageViewBuilder
                        .questionEntity(questionEntity)
                        .setCTA(R.string.comm_prompt_cta)
                        .trackingLabel(if (isInitiator) "ReceivedSmile_Question_Sent" else "SmiledBack_Question_Sent")
            } else {
                promptMessageViewBuilder
                        .setCTA(R.string.comm_prompt_message_no_recent_ceq)
                        .trackingLabel(if (isInitiator) "ReceivedSmile_Question_Picker" else "SmiledBack_Question_Picker")
            }

            promptMessageViewBuilder.recentQuestions(hasRecentCeq)
                    .messageEntity(messageEntity)
                    .photoUri(userPhotoUri)

            promptMessageView.setupPrompt(promptMessageViewBuilder.build(), matchId, onPromptInterface)

            try {
                if (shouldAnimate) {
                    shouldAnimate = false
                    Animation.fadeInView(itemView, 500, 0)
                }
            } catch (e: IllegalMonitorStateException) {
                Timber.d("Cannot perform animation.")
            }
        }
    }
}
