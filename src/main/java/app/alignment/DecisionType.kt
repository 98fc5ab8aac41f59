/*
 * Lists the decision kinds that toDecisionType maps interactions onto.
 */
package app.alignment

enum class DecisionType {
    ACCEPT_ALL,
    DENY_ALL,
    GRANULAR,
    NO_INTERACTION
}
