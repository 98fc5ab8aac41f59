package org.obtebex.mobile.net.queue;

/**
 * An entity that is able to run an entry in a queue.
 */
public interface EntrySender
{
	/**
	 * Runs the entry for an EntrySender.
	 * 
	 * @param entry
	 * @param behavior
	 * @param stats
	 */
	public void run(Entry entry, QueueManagerBehavior behavior, QueueDeliveryStatistics stats);
}
