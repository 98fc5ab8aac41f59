/*
 * Keeps the item list and the selection list shared by canned-item adapters, while subclasses
 * create holders and handle clicks. Each row's view type is its entity's CannedType ordinal, and
 * selection is capped by maxSelectedItems, five unless a subclass passes another value.
 */
package com.caldevik.module.comm.question.view.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater

import com.caldevik.core.CoreApp
import com.caldevik.module.comm.persistence.entity.QuestionEntity
import com.caldevik.module.comm.question.view.holder.BaseCannedHolder

abstract class BaseCannedAdapter(
    private val maxSelectedItems: Int = 5
): RecyclerView.Adapter<RecyclerView.ViewHolder>(), BaseCannedHolder.OnCannedItemClickListener {
  private val questionEntities = ArrayList<QuestionEntity>()
  private val selectedQuestionEntities = ArrayList<QuestionEntity>()
  protected val inflater: LayoutInflater = LayoutInflater.from(CoreApp.getContext())

  override fun getItemCount() = questionEntities.size

  override fun getItemViewType(position: Int) = getQuestionByPosition(position).cannedType.ordinal

  /**
   * Replaces the list instead of appending; the current selection is not cleared.
   */
  fun addAll(questionEntities: ArrayList<QuestionEntity>) {
    this.questionEntities.clear()
    this.questionEntities.addAll(questionEntities)
    notifyDataSetChanged()
  }

  fun getSelectedSize() = selectedQuestionEntities.size

  /**
   * Returns the live list, so callers see later selections as they happen.
   */
  fun getSelectedEntities() = selectedQuestionEntities

  fun getQuestionByPosition(position: Int) = questionEntities[position]

  fun addQuestionEntity(questionEntity: QuestionEntity) {
    selectedQuestionEntities.add(questionEntity)
  }

  fun removeQuestionEntity(questionEntity: QuestionEntity) {
    selectedQuestionEntities.remove(questionEntity)
  }

  /**
   * Example: with a limit of 5, five selected gives 5 < 5, false, so a sixth item is refused.
   */
  fun isAbleToSelectMore() = with(selectedQuestionEntities) {
    size < maxSelectedItems
  }

  fun isSelectedEntity(questionEntity: QuestionEntity) = with(selectedQuestionEntities) {
    contains(questionEntity)
  }
}
