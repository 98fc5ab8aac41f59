package com.caldevik.core.widget.event;

/**
 * Posted to the event bus to cancel auto-advancing on views where this is applicable. See specific implementations of views observing this
 * event for details of on what views this is applicable.
 */
public class CancelAutoAdvanceEvent
{
}
