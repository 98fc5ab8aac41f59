/*
 * Declares an empty public class with no fields or methods.
 */
package resources2;

public class ResourceMarker {
}
