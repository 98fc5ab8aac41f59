/*
 * Creates MatchesListViewModelImpl instances through the ViewModelCreator contract.
 */
package app.matches.viewmodel

import core.android.lifecycle.ViewModelCreator

interface MatchesListViewModelProvider : ViewModelCreator<MatchesListViewModelImpl>
