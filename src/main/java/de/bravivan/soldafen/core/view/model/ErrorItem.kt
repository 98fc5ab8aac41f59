package de.bravivan.soldafen.core.view.model

/**
 * Stands in the pager slot when the result could not be loaded; the screen shows a reload action
 * for it. A single shared instance, so its key is always the same class name.
 */
data object ErrorItem : AnalysisResultItem
