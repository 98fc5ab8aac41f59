package org.obtebex.mobile.net;

import org.obtebex.mobile.event.EventListener;

/**
 * Told through onEvent when the state of a radio (carrier or wifi) changes, so that senders that
 * stopped for lack of coverage can check again.
 */
public interface RadioStatusListener extends EventListener {
}
