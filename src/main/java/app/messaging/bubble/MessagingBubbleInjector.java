/*
 * Sets the public trackEventUseCase field of a MessagingBubbleActivity to the given use case,
 * overwriting any value already there.
 */
package app.messaging.bubble;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.messaging.bubble.view.MessagingBubbleActivity;

public final class MessagingBubbleInjector {
    public static void injectTrackEventUseCase(MessagingBubbleActivity activity,
            TrackEventUseCase trackEventUseCase) {
        activity.trackEventUseCase = trackEventUseCase;
    }
}
