package se.cyvotro.guide.ui.splash

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import se.cyvotro.guide.domain.MigrateToV3UserUseCase
import se.cyvotro.guide.domain.StartUserLocationUseCase
import se.cyvotro.guide.domain.SyncEarnedBadgesUseCase
import se.cyvotro.guide.ui.Event
import se.cyvotro.guide.util.PrefUtils

/**
 * Prepares the app before its first screen: starts location updates, migrates a local user from
 * before version 3 and syncs the earned badges, then says where to go.
 */
@HiltViewModel
class SplashViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val startUserLocation: StartUserLocationUseCase,
    private val migrateToV3User: MigrateToV3UserUseCase,
    private val syncEarnedBadges: SyncEarnedBadgesUseCase
) : ViewModel() {

    /**
     * True while onboarding has not been completed (first run), false for the main screen.
     */
    val showOnboarding = MutableLiveData<Event<Boolean>>()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            startUserLocation.run()
            // The migration runs first, so the badges are synced for the migrated user.
            migrateToV3User()
            syncEarnedBadges()
            showOnboarding.postValue(Event(!PrefUtils.getOnboardingCompleted(context)))
        }
    }
}
