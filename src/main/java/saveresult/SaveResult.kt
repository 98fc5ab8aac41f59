package saveresult

import de.bravivan.dorsano.aboutme.data.model.AboutMeAnswerException

/**
 * The outcome of saving an about me answer: [Failure] carries the status code, the message for the
 * user and the backend's debug message.
 */
sealed interface SaveResult {
    /**
     * Holds no data, so one object stands for every successful save.
     */
    data object Success : SaveResult

    data class Failure(val error: AboutMeAnswerException) : SaveResult
}
