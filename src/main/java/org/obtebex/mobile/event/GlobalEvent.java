package org.obtebex.mobile.event;

/**
 * An event that is routed through the global event dispatcher component, so that it reaches
 * listeners beyond the application that fired it.
 */
public abstract class GlobalEvent extends Event {

    private static final long serialVersionUID = 1L;

    /**
     * Takes no source; subclasses carry any data they need in their own fields.
     */
    protected GlobalEvent() {
    }
}
