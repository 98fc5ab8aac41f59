package J2

/*
 * Short names under which part of the app refers to the classes of androidx.navigation.
 */

/** The navigation controller of a NavHost. */
typealias o_2 = androidx.navigation.NavController

/** An action id together with the arguments to navigate with. */
typealias u_2 = androidx.navigation.NavDirections

/** The arguments of a destination, generated as a class per destination. */
typealias g_2 = androidx.navigation.NavArgs

/** Directions that carry only an action id and no arguments. */
typealias a_2 = androidx.navigation.ActionOnlyNavDirections
