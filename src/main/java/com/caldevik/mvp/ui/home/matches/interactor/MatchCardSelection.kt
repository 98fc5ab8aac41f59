/*
 * Callback for reporting which match card position was selected.
 */
package com.caldevik.mvp.ui.home.matches.interactor

interface MatchCardSelection {

    fun onMatchCardSelection(position: Int)
}
