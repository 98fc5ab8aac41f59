/*
 * Bottom bar with a send button whose label and enabled state follow the number of selected
 * questions. setupListener must be called first: it attaches the click callback, resets the button
 * to its disabled, unselected look, and sets the flag that updateState checks. After that,
 * updateState switches the text and enabled state for each new count, and a click on the enabled
 * container calls OnSendQuestions.sendQuestions.
 */
package com.caldevik.module.comm.question.view.widget

import android.content.Context
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.caldevik.module.comm.R

class QuestionBarView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val sendQuestionContainer: View
    private val sendQuestionIcon: AppCompatImageView
    private val sendQuestionText: AppCompatTextView
    /**
     * Set by setupListener; updateState throws while it is false.
     */
    private var isListener = false

    init {
        // Inflate layout
        (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.question_bar_view, this)
        // Find views
        sendQuestionContainer = findViewById<View>(R.id.send_question_container)!!
        sendQuestionIcon = findViewById<View>(R.id.send_question_icon) as AppCompatImageView
        sendQuestionText = findViewById<View>(R.id.send_question_text) as AppCompatTextView
    }

    /**
     * Calling this again replaces the click callback and disables the button even if questions are
     * selected, until the next updateState.
     */
    fun setupListener(onSendQuestions: OnSendQuestions) {
        sendQuestionContainer.setOnClickListener {
            onSendQuestions.sendQuestions()
        }
        // Set send question container to disabled
        sendQuestionContainer.isEnabled = false
        // Set send question icon to disabled
        sendQuestionIcon.isEnabled = false
        // Set default text
        sendQuestionText.text = resources.getString(R.string.comm_qa_selection_send_unselected_cta_text)
        // Set listener flag
        isListener = true
    }

    fun updateState(selectedSize: Int) {
        if (!isListener) {
            throw RuntimeException("You should call {setupListener} method before this")
        }
        if (selectedSize == 0) {
            sendQuestionText.text = resources.getString(R.string.comm_qa_selection_send_unselected_cta_text)
        } else {
            // The count is both the plural quantity and the format argument, so 3 selects the
            // plural form for 3 and inserts 3. A negative count reaches this branch but leaves the
            // button disabled below.
            sendQuestionText.text = resources.getQuantityString(R.plurals.send_question_text, selectedSize, selectedSize)
        }
        // Set send question button enabled, if any question is selected
        if (selectedSize > 0) {
            sendQuestionContainer.isEnabled = true
            sendQuestionIcon.isEnabled = true
        } else {
            sendQuestionContainer.isEnabled = false
            sendQuestionIcon.isEnabled = false
        }
    }

    interface OnSendQuestions {
        fun sendQuestions()
    }
}
