// Stands in for the consent actions of the Usercentrics consent SDK (not served by the registry),
// under the package the app's copy of its consent service (app.alignment.ConsentService) imports.
package action

/** What the user did that changes the consents: accept all, deny all, or save a choice per service. */
enum class ConsentAction {
    ACCEPT_ALL_SERVICES,
    DENY_ALL_SERVICES,
    UPDATE_SERVICES
}
