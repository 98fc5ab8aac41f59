package base

import androidx.fragment.app.Fragment

/**
 * The base of the app's fragments: an androidx Fragment; each subclass inflates its own view and
 * does its own injection.
 */
abstract class BaseFragment : Fragment()
