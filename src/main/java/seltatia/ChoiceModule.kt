package seltatia

import de.bravivan.sytaro.sytaro.domain.usecase.IsYourChoiceVisitedUseCase
import de.bravivan.sytaro.sytaro.domain.usecase.SetYourChoiceVisitedUseCase
import event.occurrence.EventOccurrenceTracker

/**
 * Builds the your-choice use cases; both read and write the visited event through the same
 * tracker, so a visit set by one is seen by the other.
 */
internal class ChoiceModule {

    /**
     * A new use case on every call; it shares state only through the tracker passed in.
     */
    fun isYourChoiceVisitedUseCase(eventOccurrenceTracker: EventOccurrenceTracker): IsYourChoiceVisitedUseCase =
        IsYourChoiceVisitedUseCase(eventOccurrenceTracker)

    /**
     * Pass the same tracker as above, or visits set here stay unseen there.
     */
    fun setYourChoiceVisitedUseCase(eventOccurrenceTracker: EventOccurrenceTracker): SetYourChoiceVisitedUseCase =
        SetYourChoiceVisitedUseCase(eventOccurrenceTracker)
}
