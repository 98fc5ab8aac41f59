/*
 * Provides a chat input bar with two modes, chosen by isMessagingState. In prompt mode it shows
 * the question text and the open-message button. In messaging mode it shows the text entry and the
 * send button. updateViews applies the chosen mode and attaches the text watcher only in messaging
 * mode. setupViews must be called to connect the buttons to a ChatWindowInterface, and
 * isChatAllowed decides whether opening or sending a message goes ahead or launches the pay wall.
 * setupDraft moves straight into messaging mode with saved text.
 */
package com.caldevik.module.comm.chat.view.widget

import android.content.Context
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.AppCompatEditText
import android.support.v7.widget.AppCompatTextView
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.caldevik.core.util.DeviceUtils
import com.caldevik.core.util.PurchaseReason
import com.caldevik.module.comm.R
import com.caldevik.module.comm.chat.view.ui.ChatWindowInterface
import com.caldevik.module.comm.chat.view.ui.OnMessageInterface
import com.caldevik.module.comm.chat.view.ui.OnQuestionInterface
import com.caldevik.module.comm.persistence.entity.MessageEntity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CommunicationBarView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * This value is read when a button is clicked, so it can be changed after setupViews has run.
     */
    var isChatAllowed: Boolean = false
    private var isMessagingState: Boolean = false

    private val ceqCta: View
    private val ceqText: AppCompatTextView
    private val openMessageCta: View
    private val divider: View
    private val openMessageTextContainer: View
    private var sendCta: AppCompatButton? = null
    private val message: AppCompatEditText

    private val onTextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Send is enabled only while the field holds at least one character.
            sendCta?.isEnabled = !(s == null || s.isEmpty())
        }

        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    }

    init {

        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.communication_bar_view, this)
        ceqCta = findViewById(R.id.ceq_cta)!!
        ceqText = findViewById(R.id.ceq_text)!!
        openMessageCta = findViewById(R.id.open_message_cta)!!
        divider = findViewById(R.id.divider)!!
        openMessageTextContainer = findViewById(R.id.open_message_text_container)!!
        sendCta = findViewById(R.id.send_cta)
        message = findViewById(R.id.message)!!
        // isMessagingState starts false, so the bar opens in prompt mode with no watcher attached.
        updateViews()
    }

    fun getMessage(): String? = message.text.toString()

    private fun updateViews() {

        if (isMessagingState) {
            ceqText.visibility = View.GONE
            openMessageCta.visibility = View.GONE
            divider.visibility = View.VISIBLE
            openMessageTextContainer.visibility = View.VISIBLE
            // Attached only here, so typing enables or disables send only in messaging mode.
            message.addTextChangedListener(onTextWatcher)
            sendCta?.requestFocus()
        } else {
            ceqText.visibility = View.VISIBLE
            openMessageCta.visibility = View.VISIBLE
            divider.visibility = View.GONE
            openMessageTextContainer.visibility = View.GONE
            message.removeTextChangedListener(onTextWatcher)
        }
    }

    interface OnCommunicationBarEventListener : OnQuestionInterface, OnMessageInterface

    fun setupDraft(messageEntity: MessageEntity) {
        // The subscriber runs on the main thread because of observeOn, so the view changes happen
        // on the UI thread.
        Observable.just(messageEntity).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe({
            isMessagingState = true
            // This is enabled directly because setText runs before updateViews attaches the
            // watcher, so the watcher does not see the draft text.
            sendCta?.isEnabled = true
            message.setText(messageEntity.message)
            updateViews()
        })
    }

    fun setupViews(onCommInterface: ChatWindowInterface) {
        ceqCta.setOnClickListener({
            onCommInterface.onLaunchQuestionPicker()
        })

        openMessageCta.setOnClickListener({
            // The flag is set before the permission check, but the views switch only when chat is
            // allowed.
            isMessagingState = true
            if (isChatAllowed) {
                updateViews()
                // The keyboard is requested with sendCta, which updateViews has just given focus.
                DeviceUtils.showSoftKeyboard(context, sendCta)
            } else {
                onCommInterface.onLaunchPayWall(PurchaseReason.WRITE_MESSAGE)
            }
        })

        // sendCta is nullable, so no listener is set if the layout has no send_cta view.
        sendCta?.setOnClickListener {
            if (!isChatAllowed) {
                onCommInterface.onLaunchPayWall(PurchaseReason.WRITE_MESSAGE)
            } else {
                message.apply {
                    // Surrounding whitespace is removed, so "  hi " is sent as "hi". The clear
                    // that follows fires the watcher, which disables send again.
                    onCommInterface.onSendOpenComm(text.toString().trim())
                    text?.clear()
                }
            }
        }
    }
}
