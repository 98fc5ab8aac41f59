/*
 * Concrete profile element defaults that keep the interface's default id set unchanged.
 */
package app.dorsano

class DefaultProfileElements: ProfileElementDefaults
