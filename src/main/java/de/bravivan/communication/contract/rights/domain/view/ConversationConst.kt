/*
 * Shared string keys: one fragment request key and one chiffre key.
 */
package de.bravivan.communication.contract.rights.domain.view

const val USER_LEFT_CONVERSATION_FRAGMENT_REQUEST_KEY =
    "USER_LEFT_CONVERSATION_REQUEST"

const val USER_LEFT_CONVERSATION_CHIFFRE_KEY = "USER_CHIFFRE"
