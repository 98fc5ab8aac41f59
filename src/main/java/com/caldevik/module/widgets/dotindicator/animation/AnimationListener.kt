/*
 * Declares one callback, animationEnd, which takes no arguments and returns nothing.
 */
package com.caldevik.module.widgets.dotindicator.animation

interface AnimationListener {
    fun animationEnd()
}
