/*
 * Binds a canned answer row by showing the entity's answers text and reporting a tap anywhere on
 * the row to the listener with that entity.
 */
package com.caldevik.module.comm.question.view.holder

import android.view.View
import com.caldevik.module.comm.persistence.entity.QuestionEntity

class CannedAnswerHolder(itemView: View) : BaseCannedHolder(itemView) {

    override fun setupCanned(questionEntity: QuestionEntity, isAbleToSelectMore: Boolean, onCannedItemClickListener: BaseCannedHolder.OnCannedItemClickListener) {
        qaText.text = questionEntity.answers
        itemView.setOnClickListener { _ ->
            onCannedItemClickListener.onCannedItemClicked(questionEntity)
        }
    }
}
