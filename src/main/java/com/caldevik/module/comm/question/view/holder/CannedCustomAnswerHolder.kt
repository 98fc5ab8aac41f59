/*
 * Binds the free-text answer row: the entity's answers value becomes the hint of an
 * EditTextCountView, and the send button hands the entity to the listener. Input state changes
 * drive the layout, with focus revealing the button and adjusting margins, while OK and ERROR
 * enable or disable both the button and the tag.
 */
package com.caldevik.module.comm.question.view.holder

import android.support.v7.widget.AppCompatButton
import android.view.View
import android.widget.RelativeLayout
import com.caldevik.module.comm.R
import com.caldevik.module.comm.persistence.entity.QuestionEntity
import com.caldevik.module.widgets.input.EditTextCountView

class CannedCustomAnswerHolder(itemView: View) : BaseCannedHolder(itemView) {
    /**
     * Taken from the entity on each setupCanned call and passed on as the hint.
     */
    private var hintText: String? = null
    private val sendCta by lazy { itemView.findViewById<AppCompatButton>(R.id.send_cta) }
    private val editTextCountView by lazy { itemView.findViewById<EditTextCountView>(R.id.edit_text_count_view) }

    override fun setupCanned(questionEntity: QuestionEntity, isAbleToSelectMore: Boolean, onCannedItemClickListener: BaseCannedHolder.OnCannedItemClickListener) {
        this.hintText = questionEntity.answers
        sendCta.setOnClickListener {
            questionEntity.answers = editTextCountView.toString()
            onCannedItemClickListener.onCannedItemClicked(questionEntity)
        }
        editTextCountView.setupView(hintText, onChangeStateListener = object : EditTextCountView.OnChangeStateListener {
            override fun onChange(inputState: EditTextCountView.InputState) {
                when (inputState) {
                    // Only this branch changes visibility and margins, giving qaTag and sendCta
                    // the same bottom margin from dimen_23dp; OK and ERROR only toggle enabled
                    // state.
                    EditTextCountView.InputState.FOCUSED -> {
                        sendCta.visibility = View.VISIBLE
                        val newMargin = context.resources.getDimensionPixelSize(R.dimen.dimen_23dp)
                        updateMargin(qaTag, newMargin)
                        updateMargin(sendCta, newMargin)
                    }
                    EditTextCountView.InputState.OK -> {
                        sendCta.isEnabled = true
                        qaTag?.isEnabled = true
                    }
                    EditTextCountView.InputState.ERROR -> {
                        sendCta.isEnabled = false
                        qaTag?.isEnabled = false
                    }
                }
            }
        })
    }

    private fun updateMargin(view: View?, marginBottom: Int) {
        view?.let {
            // The cast assumes the view's parent is a RelativeLayout and throws ClassCastException
            // otherwise; requestLayout is needed because editing the params object alone does not
            // start a new layout pass.
            val params = it.layoutParams as RelativeLayout.LayoutParams
            params.bottomMargin = marginBottom
            it.requestLayout()
        }
    }
}
