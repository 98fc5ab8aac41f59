// Stands in for the segment sequence base of the TCF core of the Usercentrics consent SDK (not served
// by the registry), under the package the app's copies of its sequence classes use.
package consent.tcf

/**
 * Which segments an encoded TC string holds, or the fields of each segment in the order they are
 * written.
 */
abstract class ConsentSequence {
    abstract val sequence: SequenceVersion
}
