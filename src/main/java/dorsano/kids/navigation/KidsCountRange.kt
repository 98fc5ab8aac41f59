package dorsano.kids.navigation

import jC.i_2

/**
 * The bounds are 1 and 99 as passed.
 */
val kidsCountRange = i_2(1, 99)
