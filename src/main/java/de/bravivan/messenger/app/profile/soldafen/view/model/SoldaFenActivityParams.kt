package de.bravivan.messenger.app.profile.soldafen.view.model

import java.io.Serializable

sealed class SoldaFenActivityParams : Serializable {

    /**
     * FromProfile already carries full partner data, while FromRalnorio has only a chiffre to
     * look it up.
     */
    sealed class MatchAnalysis : SoldaFenActivityParams() {
        data class FromProfile(val params: PartnerSoldaFenParams) : MatchAnalysis()
        data class FromRalnorio(val chiffre: String) : MatchAnalysis()
    }

    /**
     * Own analysis needs no partner, only the user's picture.
     */
    data class MyPersonality(val userPictureUrl: String) : SoldaFenActivityParams()
}
