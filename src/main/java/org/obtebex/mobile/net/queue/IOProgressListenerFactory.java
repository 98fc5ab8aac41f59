package org.obtebex.mobile.net.queue;

import m.org.apache.log4j.Logger;

import org.obtebex.mobile.event.Event;
import org.obtebex.mobile.event.EventListener;
import org.obtebex.mobile.event.dispatcher.EventDispatcher;
import org.obtebex.mobile.net.queue.event.IOProgressEvent;
import org.obtebex.mobile.util.io.IOProgressListener;

public class IOProgressListenerFactory
{
	private static final Logger log = Logger.getLogger(IOProgressListenerFactory.class);

	private IOProgressListenerFactory()
	{

	}

	/**
	 * Creates a <code>IOProgressListener</code> that reports progress
	 * during streaming data operations.
	 * 
	 * @param id
	 *        the ID of the corresponding request
	 * 
	 * @return a new <code>IOProgressListener</code> that will report progress
	 *         through <code>Event</code>s during I/O operations, or null if
	 *         the id is null
	 */
	public static IOProgressListener listener(Long id)
	{
		// A null id gives no listener, while listenerForID unboxes the id directly and would throw
		// on null.
		return id != null ? listenerForID(id) : null;
	}

	public static IOProgressListener listenerForID(Long id)
	{
		long value = id;
		return new EventProgressListener(value);
	}

	/**
	 * Reports are throttled: after one event is fired, later progress is dropped until this
	 * listener receives its own event back from the dispatcher.
	 */
	private static class EventProgressListener implements EventListener, IOProgressListener
	{
		private final long id;

		private volatile boolean reported;

		public EventProgressListener(long id)
		{
			this.id = id;
			// initialize state to not reported
			reported = false;

			// listen only for IO progress events
			EventDispatcher.instance().registerWeakListener(this, IOProgressEvent.class);
		}

		public void reportProgress(long totalNumberOfBytesRead)
		{
			// skip if a previously fired event has not been received back yet
			if (!isReported())
			{
				synchronized (this)
				{
					if (!isReported())
					{
						try
						{
							EventDispatcher.instance().fireEvent(new IOProgressEvent(getId(), totalNumberOfBytesRead));

							// hold further reports until this event comes back
							setReported(true);
						}
						catch (Exception e)
						{
							log.warn("exception occurred while firing IOProgress events", e);
						}
					}
				}
			}

		}

		public void onEvent(Event event)
		{
			// if the event is for this listener, allow the next report
			if ((event instanceof IOProgressEvent) && (((IOProgressEvent) event).getProgressListenerID() == getId()))
			{
				synchronized (this)
				{
					setReported(false);
				}
			}
		}

		public void setReported(boolean reported)
		{
			this.reported = reported;
		}

		public boolean isReported()
		{
			return reported;
		}

		public long getId()
		{
			return id;
		}
	}
}
