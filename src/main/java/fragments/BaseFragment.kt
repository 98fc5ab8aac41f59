package fragments

/** The base of the app's fragments; see base.BaseFragment. */
typealias BaseFragment = base.BaseFragment
