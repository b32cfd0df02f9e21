/*
 * Builds the Retrofit services that the data sources call, along with the HTTP client they run on.
 * Each service provider constructs its own Retrofit from an injected OkHttpClient, a base URL read
 * from a system property with a fallback, and a Moshi JSON converter. Only CalendarAPIV2 reads a
 * separate property and host.
 */
package se.cyvotro.guide.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.time.Duration

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

import se.cyvotro.guide.impl.domain.repository.CalendarAPI
import se.cyvotro.guide.impl.domain.repository.CalendarAPIV2
import se.cyvotro.guide.impl.domain.repository.EnhetsInfoAPI
import se.cyvotro.guide.impl.domain.repository.PlaceAPI
import se.cyvotro.guide.impl.domain.repository.RequestHeaderInterceptor
import se.cyvotro.guide.impl.domain.repository.article.ArticleAPI

@Module
@InstallIn(SingletonComponent::class)
object RestModule {

    @Provides
    @Singleton
    fun provideArticleAPI(
        client: OkHttpClient
    ) = Retrofit.Builder()
        .client(client)
        .baseUrl(System.getProperty("guide.api.url", "https://api.guide.example/"))
        .addConverterFactory(MoshiConverterFactory.create())
        .build()
        .create(ArticleAPI::class.java)

    @Provides
    @Singleton
    fun provideEnhetsInfoAPI(
        client: OkHttpClient
    ) = Retrofit.Builder()
        .client(client)
        .baseUrl(System.getProperty("guide.api.url", "https://api.guide.example/"))
        .addConverterFactory(MoshiConverterFactory.create())
        .build()
        .create(EnhetsInfoAPI::class.java)

    @Provides
    @Singleton
    fun providePlaceAPI(
        client: OkHttpClient
    ) = Retrofit.Builder()
        .client(client)
        .baseUrl(System.getProperty("guide.api.url", "https://api.guide.example/"))
        .addConverterFactory(MoshiConverterFactory.create())
        .build()
        .create(PlaceAPI::class.java)


    @Provides
    @Singleton
    fun provideCalendarAPI(
        client: OkHttpClient
    ) = Retrofit.Builder()
        .client(client)
        .baseUrl(System.getProperty("guide.api.url", "https://api.guide.example/"))
        .addConverterFactory(MoshiConverterFactory.create())
        .build()
        .create(CalendarAPI::class.java)

    @Provides
    @Singleton
    fun provideCalendarAPIv2(
        client: OkHttpClient
    ) = Retrofit.Builder()
        .client(client)
        .baseUrl(System.getProperty("guide.apim.url", "https://apim.guide.example/"))
        .addConverterFactory(MoshiConverterFactory.create())
        .build()
        .create(CalendarAPIV2::class.java)

    /**
     * This provider is unscoped, so Hilt calls it for each injection and every Retrofit service
     * gets a separate client. Only the read timeout is raised, to 30 seconds; the other timeouts
     * keep OkHttp defaults.
     */
    @Provides
    fun provideOkHttpClient(): OkHttpClient =
        OkHttpClient
            .Builder()
            .readTimeout(Duration.ofSeconds(30))
            .addInterceptor(RequestHeaderInterceptor("YOUR_API_SUBSCRIPTION_KEY"))
            .addInterceptor(HttpLoggingInterceptor().apply {
                // BASIC logs only request and response lines, leaving out headers and bodies.
                level = HttpLoggingInterceptor.Level.BASIC
            })
            .build()

}
