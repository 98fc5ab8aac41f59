/*
 * Holds provider functions that bind discount dialog implementations to their interfaces. Each
 * companion function either constructs one implementation or passes one through: the unit
 * formatter, the dialog model factory, the handler factory and the strategy provider. The
 * formatter returned by the first function is a parameter of the second, so it must exist before
 * the model factory is built.
 */
package contract.injection

import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase
import app.mapping.Mapper
import discountdialog.DiscountDialogDecisionMaker
import discountdialog.DiscountDialogModelFactoryProviderImpl
import discountdialog.DiscountDialogModelMapper
import discountdialog.DiscountDialogMapper
import discountdialog.DiscountDialogResultFactoryProviderImpl
import discountdialog.TranslatedUnitFormatter
import discountdialog.UnitFormatter
import discountdialog.flow.DiscountDialogHandlerFactory
import discountdialog.flow.DiscountDialogModelFactory
import discountdialog.flow.DiscountDialogModelStrategyProvider
import app.screen.LocaleProvider

abstract class DiscountDialogModule {
    companion object {
        fun provideDiscountDisplayFormatter(translator: Translator): UnitFormatter {
            return TranslatedUnitFormatter(translator)
        }

        /**
         * Returns a DiscountDialogMapper as the DiscountDialogModelFactory, built from the
         * formatter, locale provider, model mapper and translator.
         */
        fun provideDiscountDialogPresenter(
            discountDisplayFormatter: UnitFormatter,
            localeProvider: LocaleProvider,
            syraFenDiscountInfoToDiscountDialogModelMapper: Mapper<DiscountDialogModelMapper.Input, DiscountDialogModel>,
            translator: Translator
        ): DiscountDialogModelFactory = DiscountDialogMapper(
            discountDisplayFormatter,
            localeProvider,
            syraFenDiscountInfoToDiscountDialogModelMapper,
            translator
        )

        /**
         * Returns a DiscountDialogResultFactoryProviderImpl as the handler factory; its
         * constructor receives the two arguments in reverse of the parameter order.
         */
        fun provideDiscountDialogDecisionMaker(
            discountDialogDecisionMaker: DiscountDialogDecisionMaker,
            getPaywallOfferUseCase: GetPaywallOfferUseCase
        ): DiscountDialogHandlerFactory = DiscountDialogResultFactoryProviderImpl(
            getPaywallOfferUseCase,
            discountDialogDecisionMaker
        )

        /**
         * Binds the implementation to its interface by returning the same instance unchanged.
         */
        fun provideFactoryProvider(factoryProvider: DiscountDialogModelFactoryProviderImpl): DiscountDialogModelStrategyProvider = 
            factoryProvider
    }
}
