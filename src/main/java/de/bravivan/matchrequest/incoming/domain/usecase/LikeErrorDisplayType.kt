/*
 * Two ways to show a like error; the snackbar's message may be null.
 */
package de.bravivan.matchrequest.incoming.domain.usecase

interface LikeErrorDisplayType {
    data class Snackbar(val message: String?) : LikeErrorDisplayType
    data object IncompleteProfileLayer : LikeErrorDisplayType
}
