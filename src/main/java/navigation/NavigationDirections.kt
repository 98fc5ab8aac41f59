package navigation

/**
 * The navigation target a provider hands to the screen's navigator: an action id with its
 * arguments, navigated to through the NavController.
 */
typealias NavigationDirections = androidx.navigation.NavDirections
