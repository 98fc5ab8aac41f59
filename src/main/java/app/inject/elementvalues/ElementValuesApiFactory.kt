/*
 * Creates the Retrofit implementation of ElementValuesApi from whatever Retrofit instance the
 * caller passes in.
 */
package app.inject.elementvalues

import de.bravivan.elementvalues.data.api.ElementValuesApi
import retrofit2.Retrofit

class ElementValuesApiFactory {
    fun createElementValuesApi(retrofit: Retrofit): ElementValuesApi = retrofit.create(ElementValuesApi::class.java)
}
