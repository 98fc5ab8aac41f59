package org.obtebex.mobile.audio;

import org.obtebex.mobile.event.Event;

/**
 * Asks the SoundUtility to stop the sound it is playing.
 */
public class CancelSoundEvent extends Event {

    public CancelSoundEvent() {
        // Carries no data; the event's class alone tells listeners what to do.
        super();
    }
}
