/*
 * Binds a selectable canned question row, showing the question text, a new-question icon, and a
 * background and text style that reflect selection. A tap notifies the listener first and then
 * restyles from the entity's isSelected, so a selection change made by the listener shows at once.
 */
package com.caldevik.module.comm.question.view.holder

import android.os.Build
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatImageView
import android.view.View
import com.caldevik.core.util.date.DateTimeUtil
import com.caldevik.module.comm.R
import com.caldevik.module.comm.persistence.entity.QuestionEntity

class CannedQuestionHolder(itemView: View) : BaseCannedHolder(itemView) {
    companion object {
        const val NEW_QUESTION_DAYS = 60
    }

    private val newQuestionIcon by lazy { itemView.findViewById<AppCompatImageView>(R.id.new_question_icon) }

    override fun setupCanned(questionEntity: QuestionEntity, isAbleToSelectMore: Boolean, onCannedItemClickListener: BaseCannedHolder.OnCannedItemClickListener) {
        // Visibility comes from DateTimeUtil.isDateBeforeInDays with the 60-day window; INVISIBLE
        // rather than GONE keeps the icon's space in the layout.
        newQuestionIcon.visibility = if (DateTimeUtil.isDateBeforeInDays(questionEntity.addedDate, NEW_QUESTION_DAYS)) View.VISIBLE else View.INVISIBLE
        qaText?.text = questionEntity.question
        updateBackground(questionEntity.isSelected, isAbleToSelectMore)
        // isAbleToSelectMore is captured at bind time, so this restyle keeps using that value
        // until the row is bound again.
        itemView.setOnClickListener {
            onCannedItemClickListener.onCannedItemClicked(questionEntity)
            updateBackground(questionEntity.isSelected, isAbleToSelectMore)
        }
    }

    private fun updateBackground(isSelected: Boolean, isAbleToSelectMore: Boolean) {
        val tagStyle: Int
        val textStyle: Int
        // A row is greyed out only when no more may be selected and it is not itself selected; for
        // example, isAbleToSelectMore=false with isSelected=true gives normal styles, full icon
        // alpha and the selected background.
        if (!isAbleToSelectMore && !isSelected) {
            tagStyle = R.style.canned_qa_tag_disabled_style
            textStyle = R.style.canned_qa_text_disabled_style
            newQuestionIcon.alpha = 0.5f
        } else {
            tagStyle = R.style.canned_qa_tag_style
            textStyle = R.style.canned_qa_text_style
            newQuestionIcon.alpha = 1f
        }
        val backgroud = if (isSelected) ContextCompat.getColor(context, R.color.comm_selected_qa_color) else ContextCompat.getColor(context, R.color.white)
        cannedContainer?.setBackgroundColor(backgroud)
        // API 23 added setTextAppearance(int); older releases need the Context overload.
        if (Build.VERSION.SDK_INT >= 23) {
            qaTag?.setTextAppearance(tagStyle)
            qaText?.setTextAppearance(textStyle)
        } else {
            qaTag?.setTextAppearance(context, tagStyle)
            qaText?.setTextAppearance(context, textStyle)
        }
    }
}
