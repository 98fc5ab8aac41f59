package org.obtebex.mobile.link;

import java.util.Date;

/**
 * API for session and connection checking.
 */
public interface LinkManager {
	
	/**
	 * Returns the time of the last link.
	 */
	public Date getLastLink();
	
	public void setLastLink(Date date);
	
	public void updateLinkNow();

}
