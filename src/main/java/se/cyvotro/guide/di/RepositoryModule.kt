/*
 * Binds the user and config repository interfaces to their implementations as singletons. The user
 * repository combines a local and a remote data source that Hilt injects. The config repository
 * pairs the place database with Firebase Remote Config.
 */
package se.cyvotro.guide.di

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import se.cyvotro.guide.data.db.PlaceDatabase
import se.cyvotro.guide.domain.ConfigRepository
import se.cyvotro.guide.domain.UserRepository
import se.cyvotro.guide.impl.domain.repository.ConfigRepositoryImpl
import se.cyvotro.guide.impl.domain.repository.UserLocalDataSource
import se.cyvotro.guide.impl.domain.repository.UserRemoteDataSource
import se.cyvotro.guide.impl.domain.repository.UserRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    @Provides
    @Singleton
    fun provideUserRepository(
        userLocalDataSource: UserLocalDataSource,
        userRemoteDataSource: UserRemoteDataSource
    ): UserRepository =
        UserRepositoryImpl(userLocalDataSource, userRemoteDataSource)

    /**
     * The unqualified PlaceDatabase resolves to providePrepopulatedPlaceDatabase in
     * DatabaseModule. Firebase.remoteConfig is the default Remote Config instance.
     */
    @Provides
    @Singleton
    fun provideConfigRepository(db: PlaceDatabase): ConfigRepository =
        ConfigRepositoryImpl(db, Firebase.remoteConfig)
}
