/*
 * Key string whose value equals its own constant name.
 */
package de.bravivan.contract.appupdate.missingpermission.view.model

const val MISSING_PERMISSION_DISMISS_KEY = "MISSING_PERMISSION_DISMISS_KEY"
