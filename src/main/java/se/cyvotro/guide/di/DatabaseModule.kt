/*
 * Opens the place and user databases through their getInstance factories, with each provider
 * scoped as a singleton. Two providers build a PlaceDatabase from the same file name and differ
 * only in the boolean flag passed in DatabaseConfig.
 */
package se.cyvotro.guide.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import se.cyvotro.guide.data.db.LocalUserDatabase
import se.cyvotro.guide.data.db.PlaceDatabase
import se.cyvotro.guide.data.db.model.DatabaseConfig

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {

    @Provides
    @Singleton
    @EmptyPlaceDatabase
    fun provideEmptyPlaceDatabase(@ApplicationContext context: Context) =
        PlaceDatabase.getInstance(
            context,
            DatabaseConfig(
                "realv37.db", false
            )
        )

    @Provides
    @Singleton
    fun providePrepopulatedPlaceDatabase(@ApplicationContext context: Context) =
        PlaceDatabase.getInstance(
            context,
            DatabaseConfig(
                "realv37.db", true
            )
        )

    @Provides
    @Singleton
    fun provideLocalUserDatabase(@ApplicationContext context: Context) =
        LocalUserDatabase.getInstance(
            context,
            DatabaseConfig(
                "userv1.db", false
            )
        )
}
