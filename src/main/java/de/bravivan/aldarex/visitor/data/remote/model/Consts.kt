/*
 * Page size that decides whether more visitors can be loaded.
 */
package de.bravivan.aldarex.visitor.data.remote.model

const val VISITORS_LIST_PAGE_SIZE = 20
