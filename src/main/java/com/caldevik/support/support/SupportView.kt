/*
 * Declares the two callbacks a support screen implements: loadItems and hidePhone.
 */
package com.caldevik.support.support

interface SupportView {

    fun loadItems()

    fun hidePhone()

}
