/*
 * Defines an annotation that points at a Toggle subtype through its class reference.
 */
package de.bravivan.contract.featuretoggle.domain.annotation

import de.bravivan.contract.featuretoggle.domain.model.Toggle
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.reflect.KClass

/**
 * Runtime retention keeps this annotation readable through reflection while the app runs.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class DeprecatedByToggle(val toggleClass: KClass<out Toggle>)
