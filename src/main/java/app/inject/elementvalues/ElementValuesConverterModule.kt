/*
 * Supplies one mapper in each direction between ProfileElementValuesDao and ProfileElementValues.
 * Only the DAO-to-domain mapper is given the Logger; the reverse mapper takes no arguments.
 */
package app.inject.elementvalues

import app.elementvalues.mapping.ProfileElementValuesDaoMapper
import app.elementvalues.mapping.ProfileElementValuesToDaoMapper
import app.mapping.Mapper
import crash.reporting.Logger
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValues
import de.bravivan.elementvalues.data.model.ProfileElementValuesDao

class ElementValuesConverterModule {

    /**
     * Each call builds a new mapper around the given Logger, so instances are not shared between
     * callers.
     */
    fun provideElementValuesDaoMapper(crashManager: Logger): Mapper<ProfileElementValuesDao, ProfileElementValues> {
        return ProfileElementValuesDaoMapper(crashManager)
    }

    fun provideElementValuesReverseMapper(): Mapper<ProfileElementValues, ProfileElementValuesDao> {
        return ProfileElementValuesToDaoMapper()
    }
}
