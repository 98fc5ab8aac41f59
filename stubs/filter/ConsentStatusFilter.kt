// Stands in for the category filter of the Usercentrics consent SDK (not served by the registry),
// under the package the app's copy of its consent service (app.alignment.ConsentService) imports.
package filter

/** Which services a consent query covers: all, only the essential ones, or only the non-essential ones. */
enum class ConsentStatusFilter {
    ALL,
    ESSENTIAL,
    NON_ESSENTIAL
}
