/*
 * Four fixed screen states; because the interface is sealed, a when over them needs no else
 * branch.
 */
package de.bravivan.soldafen.view.model

sealed interface SoldaFenUiState {
    object Idle : SoldaFenUiState
    object LoadingPartnerProfile : SoldaFenUiState
    object ContentMySoldaFen : SoldaFenUiState
    object ContentPartnerSoldaFen : SoldaFenUiState
}
