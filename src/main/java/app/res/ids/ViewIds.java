/*
 * Holds view resource ids as static int fields. Seven are fixed hexadecimal literals, while
 * visitor_destination is copied from R.id when the class initializes.
 */
package app.res.ids;

import de.bravivan.app.R;

public final class ViewIds {

  public static int songList = 0x7f0a0143;

  public static int searchField = 0x7f0a0203;

  public static int submitButton = 0x7f0a02a6;

  public static int progressBar = 0x7f0a0301;

  public static int emptyView = 0x7f0a0302;

  public static int titleText = 0x7f0a03b3;

  public static int footerView = 0x7f0a0467;


  /** The id resource visitor_destination. */

  public static int visitor_destination = R.id.visitor_destination;
}
