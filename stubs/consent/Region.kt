// Stands in for the network mode of the Usercentrics consent SDK (not served by the registry), under
// the package the app's copy of its endpoint provider (app.endpoints.DomainAwareEndpoints) imports.
package consent

/** Which of the SDK's server regions the requests go to: the worldwide servers or the EU-only ones. */
enum class Region {
    WORLD,
    EU
}
