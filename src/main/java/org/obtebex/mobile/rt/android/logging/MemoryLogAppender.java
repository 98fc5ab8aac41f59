/*
 * Keeps log entries only in a field of this appender, so they last as long as the instance does:
 * persisting replaces the held reference, loading returns it, and clearing sets it to null.
 */
package org.obtebex.mobile.rt.android.logging;

import org.obtebex.mobile.rt.logging.LogEntries;
import org.obtebex.mobile.rt.logging.MobileMemoryLogAppender;

public class MemoryLogAppender extends MobileMemoryLogAppender
{
	private LogEntries logEntries;
	
	@Override
	protected void persistLogEntries(LogEntries logEntries)
	{
		 this.logEntries = logEntries;	
	}

	@Override
	protected LogEntries loadLogEntries()
	{
		return logEntries;
	}

	@Override
	protected LogEntries initializeLogEntries()
	{
		return new MeLogEntries();
	}

	@Override
	public void clearLogEntries()
	{
		this.logEntries = null;
	}
	
}
