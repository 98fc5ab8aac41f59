/*
 * Shows a chat conversation in a RecyclerView by turning each MessageEntity in an owned list into
 * a bubble view. getItemViewType reduces an entity's typeId to a ChatBubbleType value.
 * onCreateViewHolder maps that value back to a type and inflates the matching layout and holder.
 * onBindViewHolder maps the typeId again, casts the holder to the same class and hands it the
 * entity, photo URIs, match name and the chat window object cast to the listener it needs. addAll
 * replaces the whole list, may insert a synthetic prompt at the top and a loader at the bottom,
 * then redraws every row.
 */
package com.caldevik.module.comm.chat.view.adapter

import android.content.Context
import android.net.Uri
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.caldevik.core.CoreApp
import com.caldevik.module.comm.R
import com.caldevik.module.comm.chat.model.ChatBubbleType
import com.caldevik.module.comm.chat.view.holder.BaseChatBubbleHolder
import com.caldevik.module.comm.chat.view.holder.BaseChatBubbleSentHolder
import com.caldevik.module.comm.chat.view.holder.ChatBubbleAnswerReceivedHolder
import com.caldevik.module.comm.chat.view.holder.ChatBubbleAnswerSentHolder
import com.caldevik.module.comm.chat.view.holder.ChatBubbleCEQPromptHolder
import com.caldevik.module.comm.chat.view.holder.ChatBubbleFavoriteHolder
import com.caldevik.module.comm.chat.view.holder.ChatBubbleLoaderHolder
import com.caldevik.module.comm.chat.view.holder.ChatBubbleMessageReceivedHolder
import com.caldevik.module.comm.chat.view.holder.ChatBubbleMessageSentHolder
import com.caldevik.module.comm.chat.view.holder.ChatBubbleQuestionReceivedHolder
import com.caldevik.module.comm.chat.view.holder.ChatBubbleQuestionSentHolder
import com.caldevik.module.comm.chat.view.holder.ChatBubbleSmileReceivedCtaHolder
import com.caldevik.module.comm.chat.view.holder.ChatBubbleSmileReceivedHolder
import com.caldevik.module.comm.chat.view.holder.ChatBubbleSmileSentHolder
import com.caldevik.module.comm.chat.view.holder.ChatBubbleUnknownMessageHolder
import com.caldevik.module.comm.chat.view.holder.ChatBubbleUpsellHolder
import com.caldevik.module.comm.chat.view.ui.ChatWindowInterface
import com.caldevik.module.comm.chat.view.widget.PromptMessageView
import com.caldevik.module.comm.persistence.entity.MessageEntity
import timber.log.Timber

/**
 * The chat window object must be non-null and implement every listener interface that
 * onBindViewHolder casts it to. The context and inflater default to the app context, so callers
 * usually pass only the first five arguments.
 */
class ChatAdapter(private val matchName: String?,
                  private val matchPhotoUri: Uri?,
                  private val isDefaultCommMessage: Boolean,
                  private val matchId: Long,
                  private val chatWindowInterface: ChatWindowInterface?,
                  private val context: Context = CoreApp.getContext(),
                  private val inflater: LayoutInflater = LayoutInflater.from(context)) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the rows in display order. Besides real messages it can hold the synthetic prompt at
     * index 0 and the loader at the end, both added by addAll.
     */
    private val messages = ArrayList<MessageEntity>()

    /**
     * Read at bind time for sent bubbles, answers and the prompt. Assigning it does not notify the
     * adapter, so rows already bound keep the old photo until they are rebound.
     */
    var userPhotoUri: Uri? = null

    /**
     * Counts the synthetic prompt and loader rows too, so a list holding only the loader is not
     * empty.
     */
    fun isNotEmpty(): Boolean {
        return !messages.isEmpty()
    }

    fun isEmpty(): Boolean {
        return messages.isEmpty()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the value produced by getItemViewType, so fromValue must undo that mapping
        // for the right layout to be chosen.
        val type = ChatBubbleType.fromValue(viewType)
        val holder: RecyclerView.ViewHolder

        // The groups of types here must match the groups in onBindViewHolder exactly. Bind casts
        // the holder to the class picked in this branch, so moving a type to another branch in
        // only one of the two places causes a ClassCastException at bind.
        when (type) {

            ChatBubbleType.LOADER -> {
                val view = inflater.inflate(R.layout.chat_bubble_loader_holder, parent, false)
                holder = ChatBubbleLoaderHolder(view)
            }
            ChatBubbleType.CHAT_SENDING, ChatBubbleType.CHAT_SENT, ChatBubbleType.CHAT_FAILED -> {
                val view = inflater.inflate(R.layout.chat_bubble_message_sent_holder, parent, false)
                holder = ChatBubbleMessageSentHolder(view)
            }
            ChatBubbleType.CHAT_RECEIVED -> {
                val view = inflater.inflate(R.layout.chat_bubble_message_received_holder, parent, false)
                holder = ChatBubbleMessageReceivedHolder(view)
            }
            ChatBubbleType.CEQ_QUESTION_SENDING, ChatBubbleType.CEQ_QUESTION_SENT, ChatBubbleType.CEQ_QUESTION_FAILED, ChatBubbleType.CEQ_MULTIPLE_QUESTION_SENDING, ChatBubbleType.CEQ_MULTIPLE_QUESTION_FAILED -> {
                val view = inflater.inflate(R.layout.chat_bubble_question_sent_holder, parent, false)
                holder = ChatBubbleQuestionSentHolder(view)
            }
            ChatBubbleType.CEQ_QUESTION_RECEIVED -> {
                val view = inflater.inflate(R.layout.chat_bubble_question_received_holder, parent, false)
                holder = ChatBubbleQuestionReceivedHolder(view)
            }
            ChatBubbleType.CEQ_ANSWER_SENDING, ChatBubbleType.CEQ_ANSWER_SENT, ChatBubbleType.CEQ_ANSWER_FAILED, ChatBubbleType.CEQ_CUSTOM_ANSWER_SENDING, ChatBubbleType.CEQ_CUSTOM_ANSWER_SENT, ChatBubbleType.CEQ_CUSTOM_ANSWER_FAILED -> {
                val view = inflater.inflate(R.layout.chat_bubble_answer_sent_holder, parent, false)
                holder = ChatBubbleAnswerSentHolder(view)
            }
            ChatBubbleType.CEQ_ANSWER_RECEIVED, ChatBubbleType.CEQ_CUSTOM_ANSWER_RECEIVED -> {
                val view = inflater.inflate(R.layout.chat_bubble_answer_received_holder, parent, false)
                holder = ChatBubbleAnswerReceivedHolder(view)
            }
            ChatBubbleType.SMILE_SENDING, ChatBubbleType.SMILE_SENT, ChatBubbleType.SMILE_FAILED -> {
                val view = inflater.inflate(R.layout.chat_bubble_smile_sent_holder, parent, false)
                holder = ChatBubbleSmileSentHolder(view)
            }
            ChatBubbleType.SMILE_RECEIVED -> {
                val view = inflater.inflate(R.layout.chat_bubble_smile_received_holder, parent, false)
                holder = ChatBubbleSmileReceivedHolder(view)
            }
            ChatBubbleType.SMILE_RECEIVED_CTA -> {
                val view = inflater.inflate(R.layout.chat_bubble_smile_received_cta_holder, parent, false)
                holder = ChatBubbleSmileReceivedCtaHolder(view)
            }
            ChatBubbleType.EXPANDED_UPSELL, ChatBubbleType.COMPACT_UPSELL -> {
                val view = inflater.inflate(R.layout.chat_bubble_upsell_holder, parent, false)
                holder = ChatBubbleUpsellHolder(view)
            }
            ChatBubbleType.CEQ_PROMPT -> {
                val view = inflater.inflate(R.layout.chat_bubble_ceq_prompt_holder, parent, false)
                holder = ChatBubbleCEQPromptHolder(view)
            }
            ChatBubbleType.MUTUAL_FAVORITE_RECEIVED, ChatBubbleType.MUTUAL_FAVORITE_SENT -> {
                val view = inflater.inflate(R.layout.chat_bubble_favorite_holder, parent, false)
                holder = ChatBubbleFavoriteHolder(view)
            }
            else -> {
                // Every type without its own branch gets the unknown-message bubble, and the else
                // branch in onBindViewHolder expects this same holder class.
                val view = inflater.inflate(R.layout.chat_bubble_unknown_message_holder, parent, false)
                holder = ChatBubbleUnknownMessageHolder(view)
            }
        }

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val entity = messages[position]
        // Overwrites the stored entity's matchId with the adapter's on each bind, so the holder,
        // and anything it passes the entity to, sees this conversation's id.
        entity.matchId = matchId
        // Derived from typeId the same way as in getItemViewType, so this type matches the one the
        // holder was created for.
        val type = ChatBubbleType.fromBubbleType(entity.typeId)

        when (type) {

            ChatBubbleType.LOADER -> {
                // The loader needs no data, so its holder is only logged and never configured.
                Timber.d("onBindViewHolder." + type.bubbleType)
            }

            ChatBubbleType.CHAT_SENDING, ChatBubbleType.CHAT_SENT, ChatBubbleType.CHAT_FAILED -> {
                Timber.d("onBindViewHolder." + type.bubbleType)
                val holder = holder as ChatBubbleMessageSentHolder
                // Sent bubbles get the user's photo and a failure listener, while received bubbles
                // get the match's photo and a profile listener.
                holder.setupMessage(type, userPhotoUri, entity, chatWindowInterface as BaseChatBubbleSentHolder.OnFailureOptionListener)
            }
            ChatBubbleType.CHAT_RECEIVED -> {
                Timber.d("onBindViewHolder." + type.bubbleType)
                val holder = holder as ChatBubbleMessageReceivedHolder
                holder.setupMessage(type, matchPhotoUri, entity, chatWindowInterface as BaseChatBubbleHolder.OnLaunchProfileListener)
            }
            ChatBubbleType.CEQ_QUESTION_SENDING, ChatBubbleType.CEQ_QUESTION_SENT, ChatBubbleType.CEQ_QUESTION_FAILED, ChatBubbleType.CEQ_MULTIPLE_QUESTION_SENDING, ChatBubbleType.CEQ_MULTIPLE_QUESTION_FAILED -> {
                Timber.d("onBindViewHolder." + type.bubbleType)
                val holder = holder as ChatBubbleQuestionSentHolder
                holder.setupMessage(type, userPhotoUri, entity, chatWindowInterface as BaseChatBubbleSentHolder.OnFailureOptionListener)
            }
            ChatBubbleType.CEQ_QUESTION_RECEIVED -> {
                Timber.d("onBindViewHolder." + type.bubbleType)
                val holder = holder as ChatBubbleQuestionReceivedHolder
                holder.setupMessage(type, matchPhotoUri, entity, chatWindowInterface as BaseChatBubbleHolder.OnLaunchProfileListener, chatWindowInterface as ChatBubbleQuestionReceivedHolder.OnPickAnswerListener)
            }
            ChatBubbleType.CEQ_ANSWER_SENDING, ChatBubbleType.CEQ_ANSWER_SENT, ChatBubbleType.CEQ_ANSWER_FAILED, ChatBubbleType.CEQ_CUSTOM_ANSWER_SENDING, ChatBubbleType.CEQ_CUSTOM_ANSWER_SENT, ChatBubbleType.CEQ_CUSTOM_ANSWER_FAILED -> {
                Timber.d("onBindViewHolder." + type.bubbleType)
                val holder = holder as ChatBubbleAnswerSentHolder
                holder.setupMessage(type, matchPhotoUri, userPhotoUri, entity, chatWindowInterface as BaseChatBubbleHolder.OnLaunchProfileListener, chatWindowInterface as BaseChatBubbleSentHolder.OnFailureOptionListener)
            }
            ChatBubbleType.CEQ_ANSWER_RECEIVED, ChatBubbleType.CEQ_CUSTOM_ANSWER_RECEIVED -> {
                Timber.d("onBindViewHolder." + type.bubbleType)
                val holder = holder as ChatBubbleAnswerReceivedHolder
                holder.setupMessage(type, matchPhotoUri, userPhotoUri, entity, chatWindowInterface as BaseChatBubbleHolder.OnLaunchProfileListener)
            }
            ChatBubbleType.SMILE_SENDING, ChatBubbleType.SMILE_SENT, ChatBubbleType.SMILE_FAILED -> {
                Timber.d("onBindViewHolder." + type.bubbleType)
                val holder = holder as ChatBubbleSmileSentHolder
                holder.setupMessage(type, userPhotoUri, entity, matchName, chatWindowInterface as BaseChatBubbleSentHolder.OnFailureOptionListener)
            }
            ChatBubbleType.SMILE_RECEIVED -> {
                Timber.d("onBindViewHolder." + type.bubbleType)
                val holder = holder as ChatBubbleSmileReceivedHolder
                holder.setupMessage(type, matchPhotoUri, entity, matchName, chatWindowInterface as BaseChatBubbleHolder.OnLaunchProfileListener)
            }
            ChatBubbleType.SMILE_RECEIVED_CTA -> {
                Timber.d("onBindViewHolder." + type.bubbleType)
                val holder = holder as ChatBubbleSmileReceivedCtaHolder
                holder.setupMessage(type, matchPhotoUri, entity, matchName, chatWindowInterface as BaseChatBubbleHolder.OnLaunchProfileListener, chatWindowInterface as ChatBubbleSmileReceivedCtaHolder.OnSendSmileListener)
            }
            ChatBubbleType.EXPANDED_UPSELL, ChatBubbleType.COMPACT_UPSELL -> {
                Timber.d("onBindViewHolder." + type.bubbleType)
                val holder = holder as ChatBubbleUpsellHolder
                holder.setupMessage(type, matchPhotoUri, entity, matchName, chatWindowInterface as BaseChatBubbleHolder.OnLaunchProfileListener, chatWindowInterface as ChatBubbleUpsellHolder.OnPayWallListener)
            }
            ChatBubbleType.CEQ_PROMPT -> {
                Timber.d("onBindViewHolder." + type.bubbleType)
                // Relies on addCEQPrompt having put the prompt at index 0 ahead of exactly two
                // smiles, so index 2 is the second smile. For example, [SMILE_RECEIVED,
                // SMILE_SENT] becomes [CEQ_PROMPT, SMILE_RECEIVED, SMILE_SENT], and the flag below
                // is true; from [SMILE_SENT, SMILE_RECEIVED] it is false. A trailing loader sits
                // at index 3 and does not change this.
                val type2 = ChatBubbleType.fromBubbleType(messages[2].typeId)
                val holder = holder as ChatBubbleCEQPromptHolder
                holder.setupMessage(userPhotoUri, entity, type2 == ChatBubbleType.SMILE_SENT, matchId, chatWindowInterface as PromptMessageView.OnPromptInterface)
            }
            ChatBubbleType.MUTUAL_FAVORITE_RECEIVED, ChatBubbleType.MUTUAL_FAVORITE_SENT -> {
                Timber.d("onBindViewHolder." + type.bubbleType)
                val holder = holder as ChatBubbleFavoriteHolder
                holder.setupMessage(type, matchPhotoUri, entity, chatWindowInterface as BaseChatBubbleHolder.OnLaunchProfileListener)
            }
            else -> {
                Timber.d("onBindViewHolder." + type.bubbleType)
                val holder = holder as ChatBubbleUnknownMessageHolder
                // Only the default-message flag and a Play Store listener are passed; the entity
                // itself is not used for this bubble.
                holder.setupMessage(isDefaultCommMessage, chatWindowInterface as ChatBubbleUnknownMessageHolder.OnLaunchPlayStore)
            }
        }
    }

    /**
     * The view type is the ChatBubbleType's value, not the entity's raw typeId, and
     * onCreateViewHolder decodes it with fromValue.
     */
    override fun getItemViewType(position: Int): Int {
        val entity = this.messages[position]
        return ChatBubbleType.fromBubbleType(entity.typeId).value
    }

    override fun getItemCount(): Int {
        return this.messages.size
    }

    /**
     * Replaces the list rather than appending, since the old entries are cleared first. The prompt
     * check runs before the loader is added, because addCEQPrompt only acts on a list of exactly
     * two entries and the loader would make it three.
     */
    fun addAll(messages: List<MessageEntity>, shouldAddLoader: Boolean = false) {
        this.messages.clear()
        this.messages.addAll(messages)
        addCEQPrompt()

        if (shouldAddLoader) {
            // The loader entity carries only its typeId; its other fields keep the MessageEntity
            // defaults.
            val loaderEntity = MessageEntity(typeId = ChatBubbleType.LOADER.bubbleType)
            this.messages.add(loaderEntity)
        }

        // A full refresh rebinds every row, which also picks up any change to userPhotoUri.
        notifyDataSetChanged()
    }

    fun removeLoader() {
        Timber.d("Remove Loader")
    }

    // Puts a CEQ prompt on top when the conversation is only a smile exchange
    private fun addCEQPrompt() {
        // Empty lists, single messages and longer conversations get no prompt.
        if (this.messages.size != 2)
            return

        val first = ChatBubbleType.fromBubbleType(this.messages[0].typeId)
        val second = ChatBubbleType.fromBubbleType(this.messages[1].typeId)

        // && binds tighter than ||, so this means one smile each way in either order, and two
        // smiles in the same direction do not qualify. For example, [SMILE_SENT, SMILE_RECEIVED]
        // gets the prompt but [SMILE_SENT, SMILE_SENT] does not.
        if (first == ChatBubbleType.SMILE_RECEIVED && second == ChatBubbleType.SMILE_SENT || first == ChatBubbleType.SMILE_SENT && second == ChatBubbleType.SMILE_RECEIVED) {
            val ceqPromptEntity = MessageEntity()

            // The prompt takes its user and match ids from the first message; its other fields
            // stay at constructor defaults.
            ceqPromptEntity.encryptedUserId = this.messages[0].encryptedUserId
            ceqPromptEntity.encryptedMatchId = this.messages[0].encryptedMatchId
            ceqPromptEntity.typeId = ChatBubbleType.CEQ_PROMPT.bubbleType
            // Inserting at 0 shifts the two smiles to indexes 1 and 2, which the CEQ_PROMPT bind
            // relies on when it reads messages[2].
            this.messages.add(0, ceqPromptEntity)
        }
    }
}
