/*
 * Models screen decoration as a sealed hierarchy of optional styling values. Default keeps every
 * value null and handles window insets, while the ProfileCard variants fix padding, elevation,
 * background and corner radius, turn inset handling off, and differ only in horizontal padding.
 */
package de.bravivan.matchprofile.view.model

import Cs.a_2
import Cs.p_2
import Cs.v_2

import h1.h_2

import u0.w0_2

sealed class MatchProfileScreenDecoration {
    open val bottomPadding: h_2? = null
    open val backgroundColor: w0_2? = null
    open val elevation: h_2? = null
    open val horizontalPadding: h_2? = null
    open val cornerRadius: h_2? = null
    open val topPadding: h_2? = null
    open val handleWindowInsets = true

    data object Default : MatchProfileScreenDecoration()

    sealed class ProfileCard : MatchProfileScreenDecoration() {
        override val bottomPadding = v_2.a.d()
        override val elevation = p_2.a.b()
        override val backgroundColor = a_2.a.v()
        override val cornerRadius = FeaturedProfileCornerRadius
        override val topPadding = v_2.a.b()
        override val handleWindowInsets = false

        data object Wide : ProfileCard() {
            override val horizontalPadding = v_2.a.e()
        }

        data object Narrow : ProfileCard() {
            override val horizontalPadding = v_2.a.d()
        }
    }
}

/**
 * Built from 20f and shared by both card variants.
 */
private val FeaturedProfileCornerRadius = h_2(20f)
