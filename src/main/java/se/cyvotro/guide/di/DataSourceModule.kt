/*
 * Registers the remote data sources as app-wide singletons, so Hilt hands every injecting class
 * the same instance. The calendar, calendar v2 and article sources wrap a Retrofit service that
 * Hilt resolves from RestModule. The location source takes the application context, and the story
 * source takes no arguments.
 */
package se.cyvotro.guide.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import se.cyvotro.guide.impl.domain.repository.CalendarAPI
import se.cyvotro.guide.impl.domain.repository.CalendarAPIV2
import se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSource
import se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSourceV2
import se.cyvotro.guide.impl.domain.repository.LocationRemoteDataSource
import se.cyvotro.guide.impl.domain.repository.article.ArticleAPI
import se.cyvotro.guide.impl.domain.repository.article.ArticleRemoteDataSource
import se.cyvotro.guide.impl.domain.repository.story.StoryRemoteDataSource

@Module
@InstallIn(SingletonComponent::class)
object DataSourceModule {

    /**
     * Bound to the application context, which outlives any single screen.
     */
    @Provides
    @Singleton
    fun provideLocationRemoteDataSource(@ApplicationContext context: Context) = LocationRemoteDataSource(context)


    @Provides
    @Singleton
    fun provideCalendarRemoteDataSource(calendarAPI: CalendarAPI) = CalendarRemoteDataSource(calendarAPI)

    /**
     * Takes CalendarAPIV2, whose Retrofit instance RestModule points at the separate apim base
     * URL.
     */
    @Provides
    @Singleton
    fun provideCalendarRemoteDataSourceV2(calendarAPI: CalendarAPIV2) = CalendarRemoteDataSourceV2(calendarAPI)

    @Provides
    @Singleton
    fun provideArticleRemoteDataSource(articleAPI: ArticleAPI) = ArticleRemoteDataSource(articleAPI)

    @Provides
    @Singleton
    fun provideStoryRemoteDataSource() = StoryRemoteDataSource()

}
