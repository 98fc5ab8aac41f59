/*
 * Pairs a list of question entities with an optional list of integers.
 */
package com.caldevik.module.comm.question.model

import com.caldevik.module.comm.persistence.entity.QuestionEntity

data class QuestionResponse(
    val questionEntities: ArrayList<QuestionEntity>,
    val recentList: ArrayList<Int>?)
