/*
 * Marker type with no members, used to bound interactor type parameters.
 */
package com.caldevik.mvp.ui.base.interactor

interface MVPInteractor
