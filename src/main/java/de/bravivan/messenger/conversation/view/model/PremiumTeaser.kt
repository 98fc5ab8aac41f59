/*
 * Holds the image URLs and body text of a premium teaser.
 */
package de.bravivan.messenger.conversation.view.model

data class PremiumTeaser(val imageUrls: List<String>, val body: String)
