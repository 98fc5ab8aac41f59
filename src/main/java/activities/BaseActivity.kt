package activities

/** The base of the app's activities; see base.BaseActivity. */
typealias BaseActivity = base.BaseActivity
