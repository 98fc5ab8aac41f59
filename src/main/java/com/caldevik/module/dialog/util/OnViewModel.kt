/*
 * Contract that takes options of type P and produces a result of type R.
 */
package com.caldevik.module.dialog.util

interface OnViewModel<in P, out R> {

    fun setupOptions(baseOptions: P)

    fun onResult(): R

}
