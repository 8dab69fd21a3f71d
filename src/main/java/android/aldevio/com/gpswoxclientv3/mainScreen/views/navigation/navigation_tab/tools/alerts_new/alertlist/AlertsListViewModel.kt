/*
 * Backs an alert list screen: a force-update flag drives a LiveData chain that can trigger a
 * repository refresh, then observes cached alerts and filters them by the filter type kept in
 * SavedStateHandle. Choosing a filter, deleting an alert and changing its status all end by
 * posting the flag as false, which rebuilds the chain so the list is filtered again. Several steps
 * write dataLoading, so it shows whichever step wrote last. The init block sets the filter before
 * loadAlerts(true) so the first filtering reads the saved type.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist

import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist.model.cache.AlertCacheEntity
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.data.ResultWrapper
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.data.source.AlertsRepository
import android.util.Log
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AlertsListViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val alertsRepository: AlertsRepository,
) : ViewModel() {
    private val _forceUpdate = MutableLiveData(false)

    /**
     * The lambda runs only while alertItems is observed, after construction, so _dataLoading
     * declared below is already initialized. It reruns on every emission of _forceUpdate,
     * including a repeated false, and each run swaps in a new observed source.
     */
    private val _alertItems = _forceUpdate.switchMap { forceUpdate ->
        if (forceUpdate) {
            _dataLoading.value = true
            // The repository refresh runs alongside the observation below, and its results arrive
            // through observeAlerts rather than through this coroutine.
            viewModelScope.launch {
                alertsRepository.updateAlerts()
                _dataLoading.value = false
            }
        }
        // distinctUntilChanged skips a result equal to the previous one, so an unchanged cache is
        // not filtered again; each new result gets its own LiveData from filterAlerts.
        alertsRepository.observeAlerts().distinctUntilChanged().switchMap { alertResult ->
            filterAlerts(alertResult)
        }
    }

    val alertItems: LiveData<List<AlertCacheEntity>> = _alertItems

    private val _errorMessage = MutableLiveData<String?>()
    val errorMessage: LiveData<String?> = _errorMessage

    private val _dataLoading = MutableLiveData<Boolean>()
    val dataLoading: LiveData<Boolean> = _dataLoading

    private val _currentFilteringLabel = MutableLiveData<Int>()
    val currentFilteringLabel: LiveData<Int> = _currentFilteringLabel

    private val _noAlertsLabel = MutableLiveData<Int>()
    val noAlertsLabel: LiveData<Int> = _noAlertsLabel

    /**
     * Loading and Error both emit empty lists, so empty reads true during a load and after a
     * failure, not only when no alerts exist.
     */
    val empty: LiveData<Boolean> = alertItems.map { it.isEmpty() }

    init {
        _dataLoading.value = true
        //Load saved filter
        setFiltering(getSavedFilterType())
        //Load alert items, forcing an update
        loadAlerts(true)
    }

    fun loadAlerts(forceUpdate: Boolean) {
        _forceUpdate.value = forceUpdate
    }

    /**
     * Stores the type before loadAlerts(false) re-emits, because filterAlerts reads the filter
     * type back from SavedStateHandle rather than taking it as an argument.
     */
    fun setFiltering(requestType: AlertsFilterType) {
        // Save the filter type and set the matching labels
        savedStateHandle.set(ALERTS_FILTER_SAVED_STATE_KEY, requestType)
        when (requestType) {
            AlertsFilterType.ALL_ALERTS ->
                setFilter(
                    R.string.text_all_alerts,
                    R.string.text_no_alerts
                )
            AlertsFilterType.ACTIVE_ALERTS ->
                setFilter(
                    R.string.text_active_alerts,
                    R.string.text_no_active_alerts
                )

            AlertsFilterType.DISABLED_ALERTS ->
                setFilter(
                    R.string.text_disabled_alerts,
                    R.string.text_no_disabled_alerts
                )
        }
        loadAlerts(false)
    }

    /**
     * For Success the list is set inside a coroutine, so the returned LiveData is still empty when
     * handed to switchMap and gets its value afterwards. Error and Loading set an empty list at
     * once.
     */
    private fun filterAlerts(alertResult: ResultWrapper<List<AlertCacheEntity>>): LiveData<List<AlertCacheEntity>> {
        val result = MutableLiveData<List<AlertCacheEntity>>()

        if (alertResult is ResultWrapper.Success) {
            _dataLoading.value = false
            viewModelScope.launch {
                result.value = filterItems(alertResult.data, getSavedFilterType())
                _dataLoading.value = false
            }
        } else if (alertResult is ResultWrapper.Error) {
            result.value = emptyList()
            _errorMessage.value = alertResult.errorMessage
            _dataLoading.value = false
        } else if (alertResult is ResultWrapper.Loading) {
            result.value = emptyList()
            _dataLoading.value = true
        }
        return result
    }

    /**
     * With active values 1, 0 and 2, ACTIVE_ALERTS keeps only the first and DISABLED_ALERTS only
     * the second; an alert with any other value appears only under ALL_ALERTS.
     */
    private fun filterItems(alertList: List<AlertCacheEntity>, filteringType: AlertsFilterType): List<AlertCacheEntity> {
        val filteredAlertList = mutableListOf<AlertCacheEntity>()
        for (alertItem in alertList) {
            Log.i("AlertsListViewModel", "AlertName " + alertItem.name + " Alert Id:  " + alertItem.id)
            when (filteringType) {
                AlertsFilterType.ALL_ALERTS -> {
                    filteredAlertList.add(alertItem)
                }
                AlertsFilterType.ACTIVE_ALERTS -> {
                    if (alertItem.active == 1) {
                        filteredAlertList.add(alertItem)
                    }
                }
                AlertsFilterType.DISABLED_ALERTS -> {
                    if (alertItem.active == 0) {
                        filteredAlertList.add(alertItem)
                    }
                }
            }
        }
        return filteredAlertList
    }

    fun refresh() {
        _forceUpdate.value = true
    }

    /**
     * Returns 0, 1 or 2 for the three filter types, following the order of the branches below.
     */
    fun getFilterTypeByInt() : Int {
        return when(getSavedFilterType()) {
            AlertsFilterType.ALL_ALERTS -> 0
            AlertsFilterType.ACTIVE_ALERTS -> 1
            AlertsFilterType.DISABLED_ALERTS -> 2
        }
    }

    private fun getSavedFilterType() : AlertsFilterType {
        // Falls back to ALL_ALERTS when no filter has been saved yet, as on the first launch of
        // the screen.
        return savedStateHandle.get(ALERTS_FILTER_SAVED_STATE_KEY) ?: AlertsFilterType.ALL_ALERTS
    }

    private fun setFilter(
        @StringRes filteringLabelString: Int, @StringRes noTasksLabelString: Int
    ) {
        _currentFilteringLabel.value = filteringLabelString
        _noAlertsLabel.value = noTasksLabelString
    }

    fun changeAlertStatus(alertItem: AlertCacheEntity) {
        changeAlertInServer(alertItem)
    }

    fun deleteAlertItem(alertItem: AlertCacheEntity) {
        _dataLoading.value = true
        viewModelScope.launch {
            // Only an Error result is reported; any other result is ignored. Either way,
            // loadAlerts(false) below filters the list again.
            when(val result = alertsRepository.deleteAlertItem(alertItem)) {
                is ResultWrapper.Error -> {
                    _errorMessage.value = result.errorMessage
                }
                else -> {}
            }
            loadAlerts(false)
            _dataLoading.value = false
        }
    }

    private fun changeAlertInServer(alertItem: AlertCacheEntity) {
        _dataLoading.value = true
        viewModelScope.launch {
            // Same flow as deletion: a failure sets errorMessage, and the list is filtered again
            // even when the server call fails.
            when(val result = alertsRepository.changeAlertStatus(alertItem)) {
                is ResultWrapper.Error -> {
                    _errorMessage.value = result.errorMessage
                }
                else -> {}
            }
            loadAlerts(false)
            _dataLoading.value = false
        }
    }
}
