/*
 * Adds no fields or methods; its type is all it carries.
 */
package org.obtebex.mobile.net.queue.event;

import org.obtebex.mobile.event.Event;

public class QueueReloadEvent extends Event{
}
