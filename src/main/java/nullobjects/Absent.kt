/*
 * Marker interface whose nested singleton stands for an absent value.
 */
package nullobjects

interface Absent {
    object AbsentSingleton : Absent
}
