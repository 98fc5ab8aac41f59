/*
 * Holds a feed's channels in a Vector that is created on first access.
 */
package org.obtebex.mobile.model.rss;

import java.util.Vector;

public class RSSFeed {
  private Vector channels;

  public Vector getChannels() {
    if(this.channels==null)
      this.channels = new Vector();
    return this.channels;
  }
}
