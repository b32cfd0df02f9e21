/*
 * Holds LiveData that screens under MainActivity use to reach it and each other: the bar's slide
 * offset, plus one-shot requests to change tab or select a filter.
 */
package se.cyvotro.guide.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import se.cyvotro.guide.domain.model.Filter
import se.cyvotro.guide.ui.Event

@HiltViewModel
class SharedMainViewModel @Inject constructor() : ViewModel() {
    val slideOffset = MutableLiveData<Float>()
    val navigateToChurches = MutableLiveData<Event<Filter>>()
    val navigateToCalendar = MutableLiveData<Event<Unit>>()
    val selectFilter = MutableLiveData<Event<Filter>>()
}
