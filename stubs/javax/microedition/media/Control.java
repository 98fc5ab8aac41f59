// Stands in for javax.microedition.media.Control of the J2ME Mobile Media API (JSR 135; not served by the registry).
package javax.microedition.media;

/** A control of a player, such as its volume. */
public interface Control {
}
