// Stands in for TCModel of the TCF core of the Usercentrics consent SDK (not served by the registry),
// under the package the app's copies of its sequence classes import; only the segment choices that
// they read.
package consent.tcf.model

/**
 * The TCF consent model to encode: whether the publisher TC segment is written and whether the
 * disclosed-vendors segment is.
 */
class TcModel(
    var isPublisherTc: Boolean = false,
    var isVendorsDisclosed: Boolean = false
)
