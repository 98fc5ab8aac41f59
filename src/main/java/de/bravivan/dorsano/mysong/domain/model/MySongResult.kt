package de.bravivan.dorsano.mysong.domain.model

import de.bravivan.mysong.contract.domain.model.Song

//region TYPES

/**
 * Represents the result after trying to get the current My Song item for My Editable Profile feature case.
 */
sealed interface MySongResult {

    /**
     * Represents the case where the current My Song item has been successfully retrieved.
     */
    data class Success(val song: Song?) : MySongResult

    /**
     * Represents the case when My Song item is currently unavailable.
     */
    data object Unavailable : MySongResult

    /**
     * Represents an error when getting the current My Song for My Editable Profile feature case.
     */
    data object Error : MySongResult
}

//endregion
