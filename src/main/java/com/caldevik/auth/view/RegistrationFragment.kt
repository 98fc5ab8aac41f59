/*
 * Builds one page of the registration flow, choosing the view class from a page number that
 * newInstance stores in the arguments bundle. The chosen view gets the callback passed to the
 * constructor. Its load call runs when the view is created while the page is already visible, or
 * when the page becomes visible after the view exists.
 */
package com.caldevik.auth.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caldevik.auth.RegistrationActivity

/**
 * The lint check for fragments with a non-default constructor is suppressed because the callback
 * comes in through the constructor.
 */
@SuppressLint("ValidFragment")
class RegistrationFragment(val callback: RegistrationActivity.RegistrationPageCallback? = null) : Fragment() {

    /**
     * Stays null when no arguments were set, in which case no page is loaded and onCreateView
     * returns null.
     */
    private var rootView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        arguments?.let { bundle ->
            // Page 2 shows the second registration view, any other number the first one
            rootView = when (bundle.getInt(ARG_PAGE_NUMBER)) {
                2 -> RegistrationPageTwoView(context!!).apply { setRegistrationCallback(callback) }
                else -> RegistrationPageOneView(context!!).apply { setRegistrationCallback(callback) }
            }
        }
        if (userVisibleHint && rootView != null) {
            (rootView as RegistrationActivity.RegistrationPage).load()
        }
        return rootView
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // While rootView is still null the page is loaded from onCreateView instead. The cast
        // throws if rootView holds a view that does not implement RegistrationPage.
        if (isVisibleToUser && rootView != null) {
            (rootView as RegistrationActivity.RegistrationPage).load()
        }
    }

    companion object {

        /**
         * Outward and inward halves of a UK postcode; for example AB1C matches the start pattern
         * and 2DE matches the end pattern.
         */
        val UK_POSTAL_CODE_REGEX_START = "[a-zA-Z]{1,2}[0-9][0-9A-Za-z]"
        val UK_POSTAL_CODE_REGEX_END = "[0-9][a-zA-Z]{2}"
        val AUSTRALIAN_ZIP_LENGTH = 4
        val BRAZILIAN_ZIP_LENGTH = 8
        val US_ZIP_LENGTH = 5
        val CANADIAN_ZIP_LENGTH = 6
        val UK_ZIP_LENGTH_MIN = 5
        val UK_ZIP_LENGTH_MAX = 8

        private const val ARG_PAGE_NUMBER = "page_number"

        fun newInstance(sectionNumber: Int, callback: RegistrationActivity.RegistrationPageCallback): RegistrationFragment {
            return RegistrationFragment(callback).apply {
                arguments = Bundle().apply {
                    putInt(ARG_PAGE_NUMBER, sectionNumber)
                }
            }
        }
    }
}
