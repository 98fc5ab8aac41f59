package de.bravivan.dorsano.mysong.view.model

import de.bravivan.mysong.contract.domain.model.Song

//region TYPES

/**
 * Represents the UI data for Song section on My Editable Profile Screen.
 */
sealed interface MySongSectionUiData {

    /**
     * Represents the Enabled UI data for Song section on My Editable Profile Screen.
     */
    sealed interface Enabled : MySongSectionUiData {

        /**
         * Represents the case when the UI data represents the case for [Song] selected for My Editable Profile Screen.
         *
         * @property song MySong item selected by the user.
         * @property deletionInProgress Flag that indicates if the deletion of the MySong item is currently in progress.
         */
        data class SongSelected(val song: Song, val deletionInProgress: Boolean) : Enabled

        /**
         * Represents the case when the UI data represents the case when no Song have been selected for My Editable
         * Profile Screen.
         */
        data object NoSongSelected : Enabled

        /**
         * Represents the case when the UI data represents an error in Song section for My Editable Profile Screen.
         *
         * @property deletionInProgress Flag that indicates if the deletion of the MySong item is currently in progress.
         */
        data class Error(val deletionInProgress: Boolean) : Enabled
    }

    /**
     * Represents the case when the UI data represents the disabled state for Song section for My Editable Profile Screen.
     */
    data object Disabled : MySongSectionUiData
}

//endregion
