/*
 * Holds two resource ids as integer literals and the conversation menu id taken from R.
 */
package app.resources.ids6;

import de.bravivan.app.R;

public final class AnimatorRes {
  public static int animatorFirst = 2131689472;

  public static int animatorSecond = 2131689474;

  /** The menu resource conversation. */
  public static int conversationMenu = R.menu.conversation;
}
