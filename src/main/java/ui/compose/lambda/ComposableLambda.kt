/*
 * Declares one callable type for composable lambdas taking zero to eighteen value arguments, all
 * typed Any and returning Any.
 */
package ui.compose.lambda

import androidx.compose.runtime.Composer

/**
 * Each arity ends with the Composer and an Int. From ten value arguments on there are two trailing
 * Ints, so Function11 (nine arguments plus two) is followed by Function13 (ten arguments plus
 * three), and no Function12 is needed to keep the argument counts unbroken.
 */
interface ComposableLambda :
    Function2<Composer, Int, Any>,
    Function3<Any, Composer, Int, Any>,
    Function4<Any, Any, Composer, Int, Any>,
    Function5<Any, Any, Any, Composer, Int, Any>,
    Function6<Any, Any, Any, Any, Composer, Int, Any>,
    Function7<Any, Any, Any, Any, Any, Composer, Int, Any>,
    Function8<Any, Any, Any, Any, Any, Any, Composer, Int, Any>,
    Function9<Any, Any, Any, Any, Any, Any, Any, Composer, Int, Any>,
    Function10<Any, Any, Any, Any, Any, Any, Any, Any, Composer, Int, Any>,
    Function11<Any, Any, Any, Any, Any, Any, Any, Any, Any, Composer, Int, Any>,
    Function13<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Composer, Int, Int, Any>,
    Function14<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Composer, Int, Int, Any>,
    Function15<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Composer, Int, Int, Any>,
    Function16<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Composer, Int, Int, Any>,
    Function17<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Composer, Int, Int, Any>,
    Function18<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Composer, Int, Int, Any>,
    Function19<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Composer, Int, Int, Any>,
    Function20<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Composer, Int, Int, Any>,
    Function21<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Composer, Int, Int, Any>
