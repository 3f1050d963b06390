package com.dradera.recoverdata.whatsdirecet.view.bottomsheet

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dradera.recoverdata.whatsdirecet.CCPUtils
import com.dradera.recoverdata.whatsdirecet.Country
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class CountryCodePickerViewModel @Inject constructor(
    @ApplicationContext private val context: Context
) : ViewModel() {

    /**
     * Starts as null until getDefaultCountry finishes or the picker emits a choice.
     */
    val selectedCountry = MutableStateFlow<Country?>(null)

    /**
     * Falls back to UnitedStates when detection finds no country, so after this completes
     * selectedCountry is never null.
     */
    fun getDefaultCountry() {
        viewModelScope.launch {
            // Detect the country from the network, the SIM card or the locale
            val simCountry = CCPUtils.getCountryAutomatically(context)

            selectedCountry.update {
                if (simCountry != null) { simCountry } else { Country.UnitedStates }
            }
        }
    }

    /**
     * The WhatsApp-direct cards' call (home, exit): detects the default country unless one is
     * already chosen.
     */
    fun refresh() {
        if (selectedCountry.value == null) getDefaultCountry()
    }

    /** The chosen country, as the WhatsApp-direct cards collect it. */
    val flow: StateFlow<Country?> get() = selectedCountry

    /** The chosen country, as the exit screen's card collects it. */
    val uiState: StateFlow<Country?> get() = selectedCountry

    companion object {
        /** Makes this view model with the application context (for a view-model factory producer). */
        @JvmStatic
        fun factory(context: Context): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                CountryCodePickerViewModel(context.applicationContext) as T
        }
    }
}
