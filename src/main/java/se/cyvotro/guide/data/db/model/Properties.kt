/*
 * Turns a place's type markers, optional details, media and geolocation into one flat set of
 * boolean flags. Each place type flag is true when the matching PlaceTypes entry is non-null. Each
 * detail or accessibility flag falls back to false when PlaceDetails or its accessibility part is
 * absent. The media and geolocation flags come from extension functions called on values that may
 * be null.
 */
package se.cyvotro.guide.data.db.model

import se.cyvotro.guide.impl.domain.repository.GeolocationInfo
import se.cyvotro.guide.impl.domain.repository.Media
import se.cyvotro.guide.impl.domain.repository.PlaceDetails
import se.cyvotro.guide.impl.domain.repository.PlaceTypes
import se.cyvotro.guide.impl.domain.repository.has360
import se.cyvotro.guide.impl.domain.repository.hasAudio
import se.cyvotro.guide.impl.domain.repository.isNonDomestic

/**
 * Each flag is a plain Boolean, so missing source data and an explicit false end up the same here.
 */
data class Properties(
    val isChurchAndChapel: Boolean,
    val isParishHome: Boolean,
    val isSecretariat: Boolean,
    val isCemetery: Boolean,
    val isExternal: Boolean,
    val isPollingStation: Boolean,
    val isMainPollingStation: Boolean,
    val hasToilet: Boolean,
    val hasWifi: Boolean,
    val hasCafe: Boolean,
    val hasChargingStation: Boolean,
    val hasParking: Boolean,
    val isToiletAccessible: Boolean,
    val isToiletSoapNonAllergenic: Boolean,
    val hasHearingLoop: Boolean,
    val hasRamp: Boolean,
    val has360: Boolean,
    val hasAudio: Boolean,
    val isNonDomestic: Boolean,
    val isPartial: Boolean,
) {
    companion object {
        /**
         * Only placeTypes is required. With null placeDetails, all nine detail and accessibility
         * flags are false, and the extension functions decide what null media or geolocation
         * gives.
         */
        fun create(
            placeTypes: PlaceTypes,
            placeDetails: PlaceDetails?,
            media: Media?,
            geolocationInfo: GeolocationInfo?
        ): Properties {
            // isPartial, like the first seven flags, only tests whether the PlaceTypes entry
            // exists, not what it holds.
            return Properties(
                isChurchAndChapel = placeTypes.churchAndChapel != null,
                isParishHome = placeTypes.parishHome != null,
                isSecretariat = placeTypes.secretariat != null,
                isCemetery = placeTypes.cemetery != null,
                isExternal = placeTypes.external != null,
                isPollingStation = placeTypes.pollingStation != null,
                isMainPollingStation = placeTypes.mainPollingStation != null,
                hasToilet = placeDetails?.hasToilet ?: false,
                hasWifi = placeDetails?.hasWifi ?: false,
                hasCafe = placeDetails?.hasCafe ?: false,
                hasChargingStation = placeDetails?.hasChargingStation ?: false,
                hasParking = placeDetails?.hasParking ?: false,
                isToiletAccessible = placeDetails?.accessibility?.toiletAccessible ?: false,
                isToiletSoapNonAllergenic = placeDetails?.accessibility?.toiletSoapNonAllergenic ?: false,
                hasHearingLoop = placeDetails?.accessibility?.hasHearingLoop ?: false,
                hasRamp = placeDetails?.accessibility?.hasRamp ?: false,
                has360 = media.has360(),
                hasAudio = media.hasAudio(),
                isNonDomestic = geolocationInfo.isNonDomestic(),
                isPartial = placeTypes.partial != null
            )
        }
    }
}
