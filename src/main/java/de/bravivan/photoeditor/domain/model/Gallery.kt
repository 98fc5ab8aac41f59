/*
 * Holds a file-private constant with the text gallery as a subcategory.
 */
package de.bravivan.photoeditor.domain.model

private const val SUBCATEGORY_GALLERY = "gallery"
