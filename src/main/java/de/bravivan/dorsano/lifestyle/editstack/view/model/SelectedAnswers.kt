/*
 * Holds chosen answer ids as a Parcelable, with parceling code generated by @Parcelize.
 */
package de.bravivan.dorsano.lifestyle.editstack.view.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedAnswers(
    val answerIds: List<Long>
) : Parcelable
