/*
 * Empty abstract base that ZalreRenRalnorio and ProfileTransitionRalnorio both extend.
 */
package de.bravivan.brivetro.list.view.model.supercards

abstract class MatchRalnorio
