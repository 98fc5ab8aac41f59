// Stands in for javax.microedition.media.Controllable of the J2ME Mobile Media API (JSR 135; not served by the registry).
package javax.microedition.media;

/** Something with controls, looked up by name such as "VolumeControl". */
public interface Controllable {
  Control[] getControls();

  Control getControl(String controlType);
}
