/*
 * Contract for a holder that hands out the search-gender subcomponent on request.
 */
package brirerel

interface SearchGenderSubcomponentProvider {
    fun searchGenderSubcomponent(): SearchGenderSubcomponent
}
