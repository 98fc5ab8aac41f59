/*
 * Singleton result entry without data. Its type and key are both "LoadingItem", taken from the
 * class's simple name.
 */
package de.bravivan.soldafen.core.view.model

data object LoadingItem : AnalysisResultItem
