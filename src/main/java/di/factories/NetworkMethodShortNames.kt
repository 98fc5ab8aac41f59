package di.factories

/*
 * Short names under which some API interfaces mark their methods.
 */

/** [NetworkMethodQualifier]: the request carries the user's bearer token. */
typealias f_2 = NetworkMethodQualifier

/** [NetworkMethodMarker]: the request carries basic authentication. */
typealias e_2 = NetworkMethodMarker
