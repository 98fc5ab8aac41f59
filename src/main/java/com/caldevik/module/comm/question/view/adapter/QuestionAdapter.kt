/*
 * Shows headers and selectable questions, allowing up to five questions to be selected at once
 * through the base adapter's default limit. Clicking a selected question deselects it, while
 * clicking an unselected one selects it only while below the limit. After each change the entity's
 * isSelected flag is flipped, and the whole list is redrawn so every question holder gets the
 * current isAbleToSelectMore value. The listener then receives the new selection count.
 */
package com.caldevik.module.comm.question.view.adapter

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

import com.caldevik.module.comm.R
import com.caldevik.module.comm.holder.EmptyHolder
import com.caldevik.module.comm.persistence.entity.QuestionEntity
import com.caldevik.module.comm.question.model.CannedType
import com.caldevik.module.comm.question.view.holder.CannedHeaderHolder
import com.caldevik.module.comm.question.view.holder.CannedQuestionHolder

import timber.log.Timber

class QuestionAdapter(
    private val onSelectionStateListener: OnSelectionStateListener
) : BaseCannedAdapter() {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // Ordinals for ANSWER, CUSTOM_ANSWER or UNKNOWN fall through to an empty holder.
    val type = CannedType.fromOrdinal(viewType)
    return when (type) {
      CannedType.HEADER -> {
        val view = inflater.inflate(R.layout.canned_header_holder, parent, false)
        CannedHeaderHolder(view)
      }
      CannedType.QUESTION -> {
        val view = inflater.inflate(R.layout.canned_question_holder, parent, false)
        CannedQuestionHolder(view)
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
      CannedType.HEADER -> {
        (holder as CannedHeaderHolder).setupHeader(questionEntity)
      }
      CannedType.QUESTION -> {
        (holder as CannedQuestionHolder).setupCanned(
            questionEntity = questionEntity,
            isAbleToSelectMore = isAbleToSelectMore(),
            onCannedItemClickListener = this)
      }
      else -> Timber.d("Invalid type for QuestionAdapter = ${type.type}")
    }
  }

  override fun onCannedItemClicked(questionEntity: QuestionEntity) {
    // Membership uses contains, so it depends on how QuestionEntity defines equality.
    if (isSelectedEntity(questionEntity)) {
      removeQuestionEntity(questionEntity)
    } else {
      if (isAbleToSelectMore()) {
        addQuestionEntity(questionEntity)
      } else {
        // At the limit, a new pick is dropped without flipping the flag, redrawing or notifying.
        return
      }
    }

    questionEntity.isSelected = !questionEntity.isSelected
    notifyDataSetChanged()

    onSelectionStateListener.selectionChanged(getSelectedSize())
  }

  interface OnSelectionStateListener {
    fun selectionChanged(selectedSize: Int)
  }
}
