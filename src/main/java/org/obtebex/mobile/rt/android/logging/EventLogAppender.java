package org.obtebex.mobile.rt.android.logging;

import android.util.Log;

import m.org.apache.log4j.Priority;
import m.org.apache.log4j.spi.LoggingEvent;

import org.obtebex.mobile.rt.logging.MobileEventLogAppender;

/**
 * Sends log4j events to the Android log, tagged with the module name (and the guid, when set).
 */
public class EventLogAppender extends MobileEventLogAppender
{
	/**
	 * Android log tags are limited to 23 characters on older systems.
	 */
	private static final int MAX_TAG_LENGTH = 23;

	/**
	 * 0 means no guid, and it is then left out of the tag.
	 */
	private long guid;

	public EventLogAppender()
	{
	}

	@Override
	public void activateOptions()
	{
	}

	@Override
	protected void append(LoggingEvent event)
	{
		String tag = getTag();
		// The logger name goes into the message, since the tag carries only the module name.
		String message = event.getRenderedMessage() + " [" + event.getLoggerName() + "]";
		Throwable throwable = event.getThrowable();
		// An event without a priority is logged as DEBUG.
		int level = event.priority != null ? event.priority.toInt() : Priority.DEBUG_INT;
		// Each branch takes everything at or above its threshold, so FATAL also goes to Log.e.
		if (level >= Priority.ERROR_INT)
		{
			Log.e(tag, message, throwable);
		}
		else if (level >= Priority.WARN_INT)
		{
			Log.w(tag, message, throwable);
		}
		else if (level >= Priority.INFO_INT)
		{
			Log.i(tag, message, throwable);
		}
		else
		{
			Log.d(tag, message, throwable);
		}
	}

	private String getTag()
	{
		String name = getModuleName();
		if (name == null || name.length() == 0)
		{
			name = "obtebex";
		}
		if (guid != 0)
		{
			name = name + ":" + Long.toHexString(guid);
		}
		// Cutting to 23 characters can shorten or drop the guid part of the tag.
		return name.length() > MAX_TAG_LENGTH ? name.substring(0, MAX_TAG_LENGTH) : name;
	}

	@Override
	public void setGuid(long guid)
	{
		this.guid = guid;
	}
}
