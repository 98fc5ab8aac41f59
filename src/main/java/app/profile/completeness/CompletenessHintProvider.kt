/*
 * Gathers the three given completion hint factories into one list typed by their shared
 * ProfileCompletionHintFactory supertype, so callers can treat them uniformly.
 */
package app.profile.completeness

import de.bravivan.dorsano.completeness.domain.factory.AboutMeCompletionHintFactory
import de.bravivan.dorsano.completeness.domain.factory.AboutMeStatementCompletionHintFactory
import de.bravivan.dorsano.completeness.domain.factory.PhotoCompletionHintFactory
import de.bravivan.dorsano.completeness.domain.factory.ProfileCompletionHintFactory

class CompletenessHintProvider {
    fun provideHints(
        aboutMeCompletionHintFactory: AboutMeCompletionHintFactory,
        aboutMeStatementCompletionHintFactory: AboutMeStatementCompletionHintFactory,
        photoCompletionHintFactory: PhotoCompletionHintFactory,
    ): List<ProfileCompletionHintFactory> {
        // The list order is photo, statement, about-me, not the parameter order, and any
        // order-dependent consumer gets this sequence.
        return listOf(
            photoCompletionHintFactory,
            aboutMeStatementCompletionHintFactory,
            aboutMeCompletionHintFactory,
        )
    }
}
