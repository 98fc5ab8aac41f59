/*
 * Lets an object hand out a shared DeeplinkComponent to callers needing injection.
 */
package app.deeplinking

interface DeeplinkComponentHolder {
    val deeplinkComponent: DeeplinkComponent
}
