/*
 * Marks a toggle as the debug kind; it adds no members beyond Toggle.
 */
package de.bravivan.contract.featuretoggle.domain.model

interface DebugToggle : Toggle
