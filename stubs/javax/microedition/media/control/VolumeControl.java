// Stands in for javax.microedition.media.control.VolumeControl of the J2ME Mobile Media API (JSR 135; not served by the registry).
package javax.microedition.media.control;

import javax.microedition.media.Control;

/** A player's volume, 0 to 100, and its mute switch. */
public interface VolumeControl extends Control {
  void setMute(boolean mute);

  boolean isMuted();

  /** Sets the level (clamped to 0..100) and returns the level set. */
  int setLevel(int level);

  int getLevel();
}
