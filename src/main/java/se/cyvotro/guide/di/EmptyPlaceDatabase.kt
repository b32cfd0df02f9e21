/*
 * Hilt qualifier that selects the PlaceDatabase from provideEmptyPlaceDatabase.
 */
package se.cyvotro.guide.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class EmptyPlaceDatabase
