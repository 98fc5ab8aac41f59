/*
 * Enumerates the status values that tag a result.
 */
package core.resource

enum class ResourceStatus {
    SUCCESS, ERROR, LOADING
}
