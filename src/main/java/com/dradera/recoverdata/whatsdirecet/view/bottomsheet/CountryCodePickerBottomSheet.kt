/*
 * Shows a searchable list of Country entries in a bottom sheet and writes the tapped country into
 * the CountryCodePickerViewModel, which is shared across the host activity. onCreateView creates
 * the binding, onViewCreated uses it, and onDestroyView clears it. The list starts fully sorted,
 * and a CountrySearchWatcher on the search field replaces it with filtered results.
 */
package com.dradera.recoverdata.whatsdirecet.view.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.databinding.CountryCodePickerBinding
import com.dradera.recoverdata.whatsdirecet.Country
import countrypicker.ContentPresenter
import countrypicker.CountrySearchWatcher
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CountryCodePickerBottomSheet : BottomSheetDialogFragment() {

    private var binding: CountryCodePickerBinding? = null
    private val viewModel: CountryCodePickerViewModel by activityViewModels()
    /**
     * Emits only when no country is selected or the tapped country's dialing code differs from the
     * current one. The sheet always closes afterwards. tryEmit on a MutableStateFlow never
     * suspends.
     */
    private val countryAdapter: Lazy<ContentPresenter> = lazy { ContentPresenter { country ->
        if(viewModel.selectedCountry.value == null || viewModel.selectedCountry.value!!.dialingCode != country.dialingCode) {
            viewModel.selectedCountry.tryEmit(country)
        }
        dismiss()
    }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is non-null here because onCreateView sets it before onViewCreated runs.
        val binding = binding!!
        with(binding.countryList) {
            layoutManager = LinearLayoutManager(this@CountryCodePickerBottomSheet.context)
            adapter = countryAdapter.value
        }

        countryAdapter.value.submitItems(Country.entries.sortedWith { a, b -> a.compareTo(b) })

        val dex = binding.searchCountry

        dex.addTextChangedListener(CountrySearchWatcher { countries ->
            countryAdapter.value.run { submitItems(countries) }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = CountryCodePickerBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
