/*
 * Marker for parameters, methods and fields; default CLASS retention hides it from reflection.
 */
package app.marker;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface ExperimentalApi {
}
