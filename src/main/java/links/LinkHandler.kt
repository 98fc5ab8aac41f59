package links

/**
 * Handles the links shown in the app's texts (for example the description of the single-choice
 * profile editor, whose LinkClickListener passes clicks on to it). BaseComponent.linkHandler()
 * hands out the application's instance and linkprovider.LinkHandlerProvider passes it on. No caller
 * uses a member of it yet, so it declares none.
 */
interface LinkHandler
