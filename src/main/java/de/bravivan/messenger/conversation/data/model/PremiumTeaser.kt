/*
 * Content of a premium teaser: image URLs and body text.
 */
package de.bravivan.messenger.conversation.data.model

data class PremiumTeaser(val imageUrls: List<String>, val body: String)
