/*
 * Two invoke overloads assign a push device id, one taking it explicitly.
 */
package de.bravivan.contract.marketingpush.domain.usecase

interface AssignMarketingPushDeviceIdUseCase {
    operator fun invoke()
    operator fun invoke(deviceId: String)
}
