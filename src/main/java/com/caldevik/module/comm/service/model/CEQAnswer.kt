/*
 * Holds a question's answer format, meaning a type, its choices and selection bounds, as a
 * parcelable data class built by deserializing the answers JSON stored on a question entity.
 */
package com.caldevik.module.comm.service.model

import android.annotation.SuppressLint
import android.os.Parcelable
import com.caldevik.core.json.JsonDeserializer
import com.caldevik.module.comm.persistence.entity.QuestionEntity
import com.google.gson.JsonSyntaxException
import kotlinx.android.parcel.Parcelize

@Parcelize
@SuppressLint("ParcelCreator")
data class CEQAnswer(var type: String, var choices: ArrayList<CEQChoice>, var maxSelection: Int, var minSelection: Int) : Parcelable {
  companion object {
    @Throws(JsonSyntaxException::class, IndexOutOfBoundsException::class)
    fun convert(questionEntities: List<QuestionEntity>): CEQAnswer {
      // Only the first entity's answers string is read, so an empty list throws the
      // IndexOutOfBoundsException declared above.
      val answersJson = questionEntities[0].answers
      return JsonDeserializer.fromJson(answersJson, CEQAnswer::class.java)
    }
  }
}
