package usercredits.di

import app.mapping.Mapper
import de.bravivan.contract.usercredits.domain.model.ProfileUnlock
import de.bravivan.contract.usercredits.domain.model.UserCredits
import de.bravivan.contract.usercredits.domain.usecase.GetSyraFenRefillInfoUseCase
import de.bravivan.contract.usercredits.domain.usecase.GetUserCreditsUseCase
import de.bravivan.payment.contract.domain.usecase.IsAlternativeBillingAllowedUseCase
import de.bravivan.usercredits.data.api.UserConsumablesApi
import de.bravivan.usercredits.data.api.model.UserConsumablesResponse
import de.bravivan.usercredits.domain.GetSyraFenRefillInfoUseCaseImpl
import de.bravivan.usercredits.domain.GetUserCreditsUseCaseImpl
import de.bravivan.usercredits.domain.RefillInfoRepository
import de.bravivan.usercredits.domain.UserConsumablesRepository
import usercredits.data.UserConsumableDataSource
import usercredits.data.UserConsumableRemoteDataSource
import usercredits.data.RefillInfoRepositoryImpl
import usercredits.data.UserConsumablesRefillInfoRemoteDataSource
import usercredits.data.UserConsumablesRepositoryImpl

/**
 * Providers for the user's consumables (profile unlocks): api response mapping, the remote data
 * source, the caching repository and the use case that reads it. Each call builds a new instance,
 * so sharing the repository (and with it its cache) is left to the graph.
 */
class UserCreditsModule {

    /**
     * The consumables response carries only the amount of profile unlocks; a response without an
     * amount leaves the unlock state unknown.
     */
    fun userCreditsMapper(): Mapper<UserConsumablesResponse, UserCredits> = Mapper { response ->
        UserCredits(
            profileUnlock = response.amount?.let { ProfileUnlock.AvailableForUnlock(it) } ?: ProfileUnlock.Unknown,
        )
    }

    /**
     * The mapper passed here alone decides between an available amount and the unknown state for
     * every read of this source.
     */
    fun userConsumablesDataSource(
        api: UserConsumablesApi,
        mapper: Mapper<UserConsumablesResponse, UserCredits>,
    ): UserConsumableDataSource = UserConsumableRemoteDataSource(api, mapper)

    /**
     * Each call wraps the given data source in a new repository; two calls share no state unless
     * the graph hands the same instance out.
     */
    fun userConsumablesRepository(dataSource: UserConsumableDataSource): UserConsumablesRepository =
        UserConsumablesRepositoryImpl(dataSource)

    /**
     * Reads only through the repository it is given, so it sees the instance the graph passes in.
     */
    fun getUserCreditsUseCase(repository: UserConsumablesRepository): GetUserCreditsUseCase =
        GetUserCreditsUseCaseImpl(repository)

    // Internal like its data source; the JVM name stays plain for RefillInfoRepositoryFactory.
    @JvmName("refillInfoRepository")
    internal fun refillInfoRepository(dataSource: UserConsumablesRefillInfoRemoteDataSource): RefillInfoRepository =
        RefillInfoRepositoryImpl(dataSource)

    /**
     * The billing use case goes to the implementation unchanged, next to the repository; both are
     * needed to build it.
     */
    fun getSyraFenRefillInfoUseCase(
        repository: RefillInfoRepository,
        isAlternativeBillingAllowedUseCase: IsAlternativeBillingAllowedUseCase,
    ): GetSyraFenRefillInfoUseCase = GetSyraFenRefillInfoUseCaseImpl(repository, isAlternativeBillingAllowedUseCase)
}
