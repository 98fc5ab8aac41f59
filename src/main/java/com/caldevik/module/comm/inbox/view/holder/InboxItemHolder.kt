package com.caldevik.module.comm.inbox.view.holder

import android.content.Context
import android.graphics.Typeface
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.View
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.font.FontCatalog
import com.caldevik.core.font.TypefaceService
import com.caldevik.core.user.Gender
import com.caldevik.dto.chat.CommMessageVersion
import com.caldevik.dto.chat.MessageReadState
import com.caldevik.module.comm.R
import com.caldevik.module.comm.persistence.entity.InboxEntity
import com.caldevik.module.comm.service.model.MessageDeliveryType
import com.caldevik.module.comm.util.MessageDate
import com.caldevik.module.widgets.photo.PhotoDraweeViewGroup

class InboxItemHolder (private val onInboxClickListener: OnInboxClickListener, itemView: View) : RecyclerView.ViewHolder(itemView) {

    interface OnInboxClickListener {
        fun onInboxItemClick(inboxEntity: InboxEntity)
        fun onLaunchBilling(
            purchaseReason: String,
            subscriptionEntry: String? = null,
            promoCode: String? = null
        )
    }

    private val context: Context = itemView.context
    /**
     * The typeface and all colours are resolved once per holder rather than on every bind.
     */
    private val georgia: Typeface = TypefaceService.get(context, FontCatalog.GEORGIA)

    private val turnArrow: AppCompatImageView = itemView.findViewById(R.id.inbox_turn_arrow)!!
    private val userImage: PhotoDraweeViewGroup = itemView.findViewById(R.id.inbox_user_image)!!
    private val userName: AppCompatTextView = itemView.findViewById(R.id.inbox_user_name)!!
    private val timeStamp: AppCompatTextView = itemView.findViewById(R.id.item_timestamp)!!
    private val removeItem: AppCompatTextView = itemView.findViewById(R.id.remove_item)!!
    private val message: AppCompatTextView = itemView.findViewById(R.id.inbox_message)!!


    private val unreadHeaderColor: Int = ContextCompat.getColor(context, R.color.comm_message_sent_text_color)
    private val unreadMessageColor: Int = ContextCompat.getColor(context, R.color.comm_qa_label_color)
    private val unreadBackgroundColor: Int = ContextCompat.getColor(context, R.color.comm_unread_background_color)
    private val unreadTimestampColor: Int = ContextCompat.getColor(context, R.color.comm_inbox_unread_timestamp_color)

    private val readHeaderColor: Int = ContextCompat.getColor(context, R.color.comm_inbox_read_user_name)
    private val readMessageColor: Int = ContextCompat.getColor(context, R.color.comm_read_message_color)
    private val readBackgroundColor: Int = ContextCompat.getColor(context, R.color.comm_read_background_color)
    private val readTimestampColor: Int = ContextCompat.getColor(context, R.color.comm_inbox_read_timestamp_color)

    /**
     * Holders are recycled across rows, so each branch below resets the alpha and click listeners
     * the other branch changes. Otherwise a row could keep a faded photo or a stale handler from a
     * previous item.
     */
    fun setupItem(inboxEntity: InboxEntity) {
        val photoUrl = inboxEntity.photoUrl
        userImage.setupPhoto(photoUrl, CoreDagger.core().userFactory().matchSilhouetteId)

        // Throws a NullPointerException if lastCommDate is null, so every bound entity must carry
        // a date.
        val messageDate = MessageDate.getFormattedDate(context.resources, inboxEntity.lastCommDate!!)
        userName.text = inboxEntity.userName
        message.text = inboxEntity.message
        timeStamp.text = messageDate
        // A blocked row shows the remove label in the timestamp's place. The two views are never
        // visible together.
        timeStamp.visibility = if (inboxEntity.isBlocked) View.GONE else View.VISIBLE
        removeItem.visibility = if (inboxEntity.isBlocked) View.VISIBLE else View.GONE

        val type = if (inboxEntity.isRecipient) MessageDeliveryType.RECEIVED else MessageDeliveryType.SENT
        // The arrow marks rows whose last message was sent by this user. The blocked branch hides
        // it again whatever the direction.
        turnArrow.visibility = if (type == MessageDeliveryType.SENT) View.VISIBLE else View.GONE
        if (inboxEntity.isBlocked) {
            // The pronoun in the blocked text follows the stored gender preference. Any value
            // other than the female one gets the "he" string.
            if (CoreDagger.core().sessionPreferences().genderPreference == Gender.FEMALE.value) {
                message.text = context.getString(R.string.blocked_message,
                    context.getString(R.string.arch_message_she))
            } else {
                message.text = context.getString(R.string.blocked_message,
                    context.getString(R.string.arch_message_he))
            }
            message.setTextColor(readMessageColor)
            userName.setTextColor(readMessageColor)
            // Fades the photo to mark the blocked state. The other branch restores full opacity
            // for recycled rows.
            userImage.alpha = 0.5f
            turnArrow.visibility = View.GONE
            // Both the remove label and a normal row tap report through onInboxItemClick. The
            // listener has to tell the cases apart from the entity itself.
            removeItem.setOnClickListener { onInboxClickListener.onInboxItemClick(inboxEntity) }
            // A blocked row's body must not open the conversation, so only the remove label stays
            // clickable.
            itemView.setOnClickListener(null)
        } else {
            // Legacy-version messages are never highlighted as unread
            val isMessageUnread = MessageReadState.fromReadState(inboxEntity.readState) == MessageReadState.UNREAD
                    && CommMessageVersion.fromVersion(inboxEntity.version) != CommMessageVersion.OLD_COMM
            userName.setTextColor(if (isMessageUnread) unreadHeaderColor else readHeaderColor)
            userName.typeface = georgia
            message.setTextColor(if (isMessageUnread) unreadMessageColor else readMessageColor)
            message.setTextAppearance(context,
                if (isMessageUnread) R.style.Roboto_Medium else R.style.Roboto_Regular)
            itemView.setBackgroundColor(if (isMessageUnread) unreadBackgroundColor else readBackgroundColor)
            userImage.alpha = 1.0f
            timeStamp.setTextColor(if (isMessageUnread) unreadTimestampColor else readTimestampColor)
            itemView.setOnClickListener { onInboxClickListener.onInboxItemClick(inboxEntity) }
            removeItem.setOnClickListener(null)
        }
    }
}
