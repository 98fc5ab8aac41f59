/*
 * Turns a failure from a messaging request into a MessageError by matching the server error code
 * carried on an ApiError. Any other throwable, or an ApiError whose code is null or unlisted,
 * becomes UnknownError. Each recognized code passes the server's message on to the resulting
 * error.
 */
package app.network

import de.bravivan.contract.messaging.quality.model.MessageError
import de.bravivan.network.common.models.ApiError

class DefaultQualityErrorMapper: QualityErrorMapper {
    private val hourCapErrorCode = "CONCURRENT_CONTACT_LIMIT_EXCEEDED_PER_HOUR"
    private val dayCapErrorCode = "CONCURRENT_CONTACT_LIMIT_EXCEEDED_PER_DAY"
    private val notEnoughWordsErrorCode = "INITIAL_MESSAGE_REQUIRES_MIN_NUMBER_OF_WORDS"
    private val containsContactDataErrorCode = "INITIAL_MESSAGE_CONTAINS_CONTACT_DATA"
    private val blockedFreeshotErrorCode = "BLOCKED_FREESHOT_BODY"
    private val scammerErrorCode = "RECEIVER_IS_SCAMMER"
    private val incompleteProfileErrorCode = "PROFILE_COMPLETE_NOT_ENOUGH"

    override fun map(e: Throwable): MessageError {
        // The safe cast yields null for anything that is not an ApiError, and that null falls
        // through to the else branch.
        val errorCode = (e as? ApiError)?.errorCode

        return when (errorCode) {
            // This cast cannot fail, because a non-null code that matches a branch can only have
            // come from an ApiError.
            notEnoughWordsErrorCode -> MessageError.QualityError.NotEnoughWordsError((e as ApiError).message)
            containsContactDataErrorCode -> MessageError.QualityError.InitialMessageContainsContactData((e as ApiError).message)
            hourCapErrorCode -> MessageError.QualityError.MessageCapReachedHour((e as ApiError).message)
            dayCapErrorCode -> MessageError.QualityError.MessageCapReachedDay((e as ApiError).message)
            blockedFreeshotErrorCode -> MessageError.QualityError.BlockedFreeshot((e as ApiError).message)
            incompleteProfileErrorCode -> MessageError.IncompleteProfileError((e as ApiError).message)
            scammerErrorCode -> MessageError.PartnerScammerError((e as ApiError).message)
            else -> MessageError.UnknownError
        }
    }
}
