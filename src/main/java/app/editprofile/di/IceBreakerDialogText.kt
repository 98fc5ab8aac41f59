/*
 * Enumerates the three ice-breaker dialogs as sets of DialogStringKeys ids for title, text,
 * negative button and positive button, which ErrorDialogFactory resolves through the Translator.
 */
package app.editprofile.di

import cynovio.DialogStringKeys

enum class IceBreakerDialogText(val title: Int, val text: Int, val negBtn: Int, val posBtn: Int) {
    /**
     * Only FillIceBreakerAfter gives a real positive-button key; this entry and ResultIceBreaker
     * pass -1 instead.
     */
    FillIceBreakerBefore(
        DialogStringKeys.DIALOG_TITLE_FILL_ICE_BREAKER_ERROR,
        DialogStringKeys.DIALOG_TEXT_FILL_ICE_BREAKER_ERROR,
        DialogStringKeys.DIALOG_TEXT_OPTIONS_FILL_ICE_BREAKER_ERROR,
        -1
    ),
    FillIceBreakerAfter(
        DialogStringKeys.DIALOG_TITLE_FILL_ICE_BREAKER_ERROR_CONTINUE,
        DialogStringKeys.DIALOG_TEXT_FILL_ICE_BREAKER_ERROR_CONTINUE,
        DialogStringKeys.DIALOG_TEXT_OPTIONS_FILL_ICE_BREAKER_ERROR_CONTINUE,
        DialogStringKeys.DIALOG_TEXT_OPTIONS_FILL_ICE_BREAKER_ERROR_OK
    ),
    ResultIceBreaker(
        DialogStringKeys.DIALOG_TITLE_FILL_ICE_BREAKER,
        DialogStringKeys.DIALOG_MESSAGE_FILL_ICE_BREAKER,
        DialogStringKeys.DIALOG_TEXT_OPTIONS, -1
    )
}
