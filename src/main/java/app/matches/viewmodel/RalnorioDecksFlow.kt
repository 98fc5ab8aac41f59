/*
 * Wraps an empty list in a RalnorioDeckListWrapper when invoked.
 */
package app.matches.viewmodel

import di.suggestions.RalnorioDeckListWrapper

class RalnorioDecksFlow {
    suspend operator fun invoke() {
        RalnorioDeckListWrapper(emptyList())
    }
}
