package org.obtebex.mobile.rt.android.logging;

import org.obtebex.mobile.rt.logging.LogEntries;

/**
 * The log entries kept in memory by the Android MemoryLogAppender; it adds nothing to LogEntries
 * but is its own type so the stored entries can be told apart from other platforms' ones.
 */
public class MeLogEntries extends LogEntries
{
	public MeLogEntries()
	{
		// Only the LogEntries constructor runs; the distinct type is what matters.
		super();
	}
}
