/*
 * Shows answer rows in a list where only one answer can be picked. It builds answer or
 * custom-answer views from the view-type ordinal supplied by the base adapter. A click records the
 * entity in the base selection, flips its isSelected flag and asks the listener to send the
 * answer. Once one item is selected, later clicks do nothing because the limit is 1.
 */
package com.caldevik.module.comm.question.view.adapter

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

import com.caldevik.module.comm.R
import com.caldevik.module.comm.holder.EmptyHolder
import com.caldevik.module.comm.persistence.entity.QuestionEntity
import com.caldevik.module.comm.question.model.CannedType
import com.caldevik.module.comm.question.view.holder.CannedAnswerHolder
import com.caldevik.module.comm.question.view.holder.CannedCustomAnswerHolder

import timber.log.Timber

class AnswerAdapter(private val onAnswerSelectedListener: OnAnswerSelectedListener) :
    BaseCannedAdapter(maxSelectedItems = 1) {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // View types are CannedType ordinals from getItemViewType, so HEADER, QUESTION or UNKNOWN rows
    // get an empty holder.
    val type = CannedType.fromOrdinal(viewType)
    return when (type) {
      CannedType.ANSWER -> {
        val view = inflater.inflate(R.layout.canned_answer_holder, parent, false)
        CannedAnswerHolder(view)
      }
      CannedType.CUSTOM_ANSWER -> {
        val view = inflater.inflate(R.layout.canned_custom_answer_holder, parent, false)
        CannedCustomAnswerHolder(view)
      }
      else -> {
        val view = inflater.inflate(R.layout.empty_view_holder, parent, false)
        EmptyHolder(view)
      }
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val type = CannedType.fromOrdinal(getItemViewType(position))
    val questionEntity = getQuestionByPosition(position)

    when (type) {
      CannedType.ANSWER -> {
        (holder as CannedAnswerHolder).setupCanned(
            questionEntity = questionEntity, isAbleToSelectMore = true, onCannedItemClickListener = this)
      }
      CannedType.CUSTOM_ANSWER -> {
        (holder as CannedCustomAnswerHolder).setupCanned(
            questionEntity = questionEntity, isAbleToSelectMore = true, onCannedItemClickListener = this)
      }
      else -> Timber.d("Invalid type for AnswerAdapter = ${type.type}")
    }
  }

  override fun onCannedItemClicked(questionEntity: QuestionEntity) {
    // With maxSelectedItems 1, size 0 passes and size 1 fails, so at most one answer is ever added
    // or sent.
    if (isAbleToSelectMore()) {
      addQuestionEntity(questionEntity)
      questionEntity.isSelected = !questionEntity.isSelected

      onAnswerSelectedListener.sendAnswer()
    }
  }

  interface OnAnswerSelectedListener {
    fun sendAnswer()
  }
}
