/*
 * Supplies two app-wide singletons through Hilt: a default Moshi instance with no extra adapters,
 * and the analytics implementation bound to the AppAnalytics interface.
 */
package se.cyvotro.guide.di

import android.content.Context

import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import se.cyvotro.guide.analytics.AppAnalytics
import se.cyvotro.guide.analytics.MatomoAnalytics

@Module
@InstallIn(SingletonComponent::class)
object CommonModule {

    @Provides
    @Singleton
    fun provideMoshi(): Moshi {
        return Moshi.Builder().build()
    }

    /**
     * Any class injecting AppAnalytics receives a MatomoAnalytics built with the application
     * context.
     */
    @Provides
    @Singleton
    fun provideAnalytics(@ApplicationContext context: Context): AppAnalytics {
        return MatomoAnalytics(context)
    }
}
