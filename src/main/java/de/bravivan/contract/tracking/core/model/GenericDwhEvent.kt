/*
 * Builds any DwhEvent from named arguments, where each field and the extra parameter map have an
 * empty default, so callers set only the fields they need.
 */
package de.bravivan.contract.tracking.core.model

/**
 * Being a data class, two events with equal fields compare equal.
 */
data class GenericDwhEvent(
    override val category: String? = null,
    override val subcategory: String? = null,
    override val action: String? = null,
    override val targetId: String? = null,
    override val path: String? = null,
    override val referrer: String? = null,
    override val cd1: String? = null,
    override val cd2: String? = null,
    override val cd3: String? = null,
    override val cd4: String? = null,
    override val cd5: String? = null,
    override val cd6: String? = null,
    override val variation: String? = null,
    override val additionalParameters: Map<String, String> = emptyMap(),
) : DwhEvent
