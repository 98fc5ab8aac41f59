/*
 * Holds a channel's items in a Vector that is created on first access.
 */
package org.obtebex.mobile.model.rss;

import java.util.Vector;

public class Channel {
  private Vector items;

  public Vector getItems() {
    if(items==null) {
      this.items = new Vector();
    }

    return this.items;
  }
}
