/*
 * Declares an empty object that serves as a single shared instance.
 */
package util.singleton

object SharedInstance
