/*
 * Holds the GDPR and child-directed flags and pushes every change to the providers.
 */
package com.brirarix.libs.ads.core.domain.regulations

import com.brirarix.libs.ads.core.domain.providers.Provider

data class RegulationsConsentStatus(
        val hasGdprConsent: Boolean,
        val userCantGiveGdprConsent: Boolean,
        val isApplicationChildDirected: Boolean
)

/**
 * Holds the consent state and hands each change to every provider of the configuration.
 */
class RegulationsConsentStatusService(
        status: RegulationsConsentStatus,
        private val providers: Collection<Provider>
) {
    var status: RegulationsConsentStatus = status
        private set

    /**
     * Each setter copies the status with one field changed, and setting the same value still
     * notifies every provider.
     */
    fun setHasGdprConsent(consent: Boolean) = update(status.copy(hasGdprConsent = consent))

    fun setUserCantGiveGdprConsent(cantGive: Boolean) = update(status.copy(userCantGiveGdprConsent = cantGive))

    fun setIsApplicationChildDirected(childDirected: Boolean) =
            update(status.copy(isApplicationChildDirected = childDirected))

    private fun update(newStatus: RegulationsConsentStatus) {
        // Stored before the providers are told, so a provider that reads status during
        // updateConsent sees the new value.
        status = newStatus
        providers.forEach { it.updateConsent(newStatus) }
    }
}
