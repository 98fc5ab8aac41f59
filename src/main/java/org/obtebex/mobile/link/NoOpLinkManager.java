package org.obtebex.mobile.link;

import java.util.Date;

import org.obtebex.mobile.net.queue.QueueManager;

/**
 * Does nothing ;)
 */
public class NoOpLinkManager implements LinkManager {

	/**
	 * @return <Date> now.
	 * @see org.obtebex.mobile.link.LinkManager#getLastLink()
	 */
	@Override
	public Date getLastLink() {
		// Always returns a new Date for the current time, so the link always looks current.
		return new Date();
	}

	/**
	 * Always returns null; callers must handle having no queue manager.
	 */
	public QueueManager getQueueManager() {
		return null;
	}

	@Override
	public void setLastLink(Date date) {
		// Not implemented...
	}
	
	/**
	 * @see org.obtebex.mobile.link.LinkManager#updateLinkNow()
	 */
	@Override
	public void updateLinkNow() {
		// Not implemented...
	}

}
