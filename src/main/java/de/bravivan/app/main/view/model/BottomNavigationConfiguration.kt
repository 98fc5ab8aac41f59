/*
 * Holds a bottom navigation visibility flag together with an optional, nullable CoordinatorLayout
 * behavior for it.
 */
package de.bravivan.app.main.view.model

import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomnavigation.BottomNavigationView

data class BottomNavigationConfiguration(val bottomNavVisible: Boolean, val bottomNavBehavior: CoordinatorLayout.Behavior<BottomNavigationView>?)
