/*
 * Defines the Room row for the "question" table, which is also passed between components as a
 * Parcelable and built from service-model questions and choices. Answers are stored as a JSON
 * string column and parsed on demand into a cached CEQAnswer by getCeqAnswer. Fields marked
 * @Ignore exist only in memory; the secondary constructor takes just the persisted columns. The
 * hidden and archived flags are stored as 0/1 integers behind explicit accessors.
 */
package com.caldevik.module.comm.persistence.entity

import android.annotation.SuppressLint
import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.Ignore
import android.arch.persistence.room.Index
import android.arch.persistence.room.PrimaryKey
import android.os.Parcelable
import com.caldevik.core.json.JsonDeserializer
import com.caldevik.core.json.JsonSerializer
import com.caldevik.core.util.TextUtils
import com.caldevik.module.comm.persistence.util.DateConverter
import com.caldevik.module.comm.question.model.CannedType
import com.caldevik.module.comm.service.model.CEQAnswer
import com.caldevik.module.comm.service.model.CEQChoice
import com.caldevik.module.comm.service.model.CEQQuestion
import com.caldevik.module.comm.service.model.ChoiceType
import java.util.Date
import kotlinx.android.parcel.Parcelize

@Entity(
    tableName = "question",
    indices = [
        Index("_id", name = "INDEX_ID", unique = true)
    ]
)
@SuppressLint("ParcelCreator")
@Parcelize
data class QuestionEntity(
    @PrimaryKey
    @ColumnInfo(name = "_id")
    var id: Int = 0,
    var question: String? = null,
    var answers: String? = null,
    private var isHidden: Int = 0,
    private var isArchived: Int = 0,
    var addedDate: Date? = null,
    var createDate: Date = Date(System.currentTimeMillis()),
    var updateDate: Date = Date(System.currentTimeMillis()),
    @Ignore
    var questionId: String? = null,
    @Ignore
    private var ceqAnswer: CEQAnswer? = null,
    @Ignore
    var isSelected: Boolean = false,
    @Ignore
    var cannedType: CannedType = CannedType.UNKNOWN,
    @Ignore
    var header: String? = null
) : Parcelable {

    /**
     * Passes questionId, ceqAnswer and isSelected as null, null, false; cannedType keeps UNKNOWN
     * and header stays null.
     */
    constructor(
        id: Int,
        question: String?,
        answers: String?,
        isHidden: Int,
        isArchived: Int,
        addedDate: Date?,
        createDate: Date,
        updateDate: Date
    ) : this(
        id,
        question,
        answers,
        isHidden,
        isArchived,
        addedDate,
        createDate,
        updateDate,
        null, null, false
    )

    fun setIsHidden(isHidden: Int) {
        this.isHidden = isHidden
    }

    fun getIsHidden(): Int = isHidden

    fun setIsArchived(isArchived: Int) {
        this.isArchived = isArchived
    }

    fun getIsArchived(): Int = isArchived

    /**
     * Throws when answers is empty. Parsing happens only on the first call, and later calls return
     * the cached object, so changing answers afterwards is not re-read.
     */
    fun getCeqAnswer(): CEQAnswer? {
        if (TextUtils.isEmpty(answers)) throw NullPointerException("answers is null")
        if (ceqAnswer == null) ceqAnswer = JsonDeserializer.fromJson(answers, CEQAnswer::class.java)
        // Only choices with a null type change. For example, text "Yes" with id "3" becomes BY_ID,
        // while an empty text or id gives UNKNOWN.
        ceqAnswer?.choices?.forEach { ceqChoice ->
            if (ceqChoice.choiceType == null && ceqChoice.text.isNotEmpty() && ceqChoice.id.isNotEmpty()) {
                ceqChoice.choiceType = ChoiceType.BY_ID
            } else if (ceqChoice.choiceType == null) {
                ceqChoice.choiceType = ChoiceType.UNKNOWN
            }
        }
        return ceqAnswer
    }

    /**
     * The hash uses id alone, which stays consistent with equals because equal entities always
     * share an id.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Two entities match on id plus question text. Any other type falls back to Any.equals, which
     * is reference identity.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is QuestionEntity -> {
                return this.id == other.id && question == other.question
            }
            else -> super.equals(other)
        }
    }

    companion object {

        fun convert(ceqQuestion: CEQQuestion, cannedType: CannedType = CannedType.UNKNOWN): QuestionEntity =
            QuestionEntity().apply {
                // toInt throws NumberFormatException on a non-numeric service id.
                id = ceqQuestion.id.toInt()
                question = ceqQuestion.text
                // Stored as the serializer output; Room binds it as a parameter.
                answers = JsonSerializer.toJson(ceqQuestion.answer)
                // The booleans become 1 or 0 to match the integer columns.
                isHidden = if (ceqQuestion.isHidden) 1 else 0
                isArchived = if (ceqQuestion.isArchived) 1 else 0
                // Parses the service date with the pattern "yyyy-MM-dd".
                addedDate = DateConverter.fromTimestamp(ceqQuestion.addedDate, "yyyy-MM-dd")
                createDate = Date(System.currentTimeMillis())
                updateDate = Date(System.currentTimeMillis())
                // UNKNOWN is already the default, so the field is only assigned for a specific
                // type.
                if (cannedType != CannedType.UNKNOWN) this.cannedType = cannedType
            }

        fun convert(questionId: String, question: String?, ceqChoice: CEQChoice): QuestionEntity =
            QuestionEntity().apply {
                // Builds an entity for a single choice: the choice id and text fill id and
                // answers, and the entity is tagged ANSWER under its parent questionId.
                id = ceqChoice.id.toInt()
                answers = ceqChoice.text
                cannedType = CannedType.ANSWER
                this.questionId = questionId
                this.question = question
            }

    }

}
