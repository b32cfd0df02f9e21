/*
 * Non-suspending contract returning LiveData<UserLocation>, so callers observe updates instead of
 * awaiting a single value.
 */
package se.cyvotro.guide.domain

import androidx.lifecycle.LiveData

import se.cyvotro.guide.domain.model.UserLocation

abstract class GetUserLocationUseCase {
    abstract operator fun invoke(): LiveData<UserLocation>
}
