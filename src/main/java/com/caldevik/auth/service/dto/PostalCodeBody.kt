/*
 * Holds one zip code string, compared and hashed by value.
 */
package com.caldevik.auth.service.dto

data class PostalCodeBody(val zipCode: String)
