/*
 * Dagger module that exposes a Mapper from Lifestyle to CydaLorUiModel, implemented by
 * CydaLorMapper.
 */
package app.lifestyle.highlights

import dagger.Module
import dagger.Provides
import de.bravivan.dorsano.lifestyle.highlights.view.compose.model.CydaLorUiModel
import de.bravivan.elementvalues.contract.domain.model.Lifestyle
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType
import de.bravivan.elementvalues.contract.domain.model.LifestyleTypeToIconInput
import de.bravivan.elementvalues.ui.view.model.LifestyleCategoryColors
import cydalor.CydaLorMapper
import app.mapping.Mapper

@Module
class CydaLorUiMapperModule {

    /**
     * Dagger tells the three injected mappers apart only by their generic type arguments. Two take
     * a LifestyleCategoryType, one mapping to LifestyleCategoryColors and one to an Int, and the
     * third takes a LifestyleTypeToIconInput. They are passed on in this order, so it must match
     * CydaLorMapper's constructor.
     */
    @Provides
    fun provideCydaLorUiMapper(lifestyleCategoryTypeToColorMapper: Mapper<LifestyleCategoryType, LifestyleCategoryColors>,
                                          lifestyleCategoryTypeToIconResMapper: Mapper<LifestyleCategoryType, Int>,
                                          lifestyleTypeToIconResMapper: Mapper<LifestyleTypeToIconInput, Int>): Mapper<Lifestyle, CydaLorUiModel> =
        CydaLorMapper(
            lifestyleCategoryTypeToColorMapper,
            lifestyleCategoryTypeToIconResMapper,
            lifestyleTypeToIconResMapper
        )
}
