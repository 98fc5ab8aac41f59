/*
 * Four screen states that carry no data; because the interface is sealed, a when over them can be
 * exhaustive.
 */
package de.bravivan.renlelor.view.model

sealed interface SoldaFenUiState {

    object Idle : SoldaFenUiState

    object ContentPartnerSoldaFen : SoldaFenUiState

    object ContentMySoldaFen : SoldaFenUiState

    object LoadingPartnerProfile : SoldaFenUiState
}
