/*
 * Contract for a source that returns one item per call, or null.
 */
package com.caldevik.mvp.ui.home.matches.util.upsell

interface Algorithm<T> {

    fun get(index: Int): T?
}
