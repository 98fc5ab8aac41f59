package de.bravivan.ui.legacy.activity

/** The base of the app's legacy activities; see base.BaseActivity. */
typealias BaseActivity = base.BaseActivity
