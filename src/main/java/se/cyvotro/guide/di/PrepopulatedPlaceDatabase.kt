/*
 * Binary-retained Hilt qualifier for telling PlaceDatabase bindings apart by annotation.
 */
package se.cyvotro.guide.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class PrepopulatedPlaceDatabase
