/*
 * Keeps a phone-number field and a dialing-code label in step with one selected Country.
 * updateCountryCodeForCurrentNetwork reads the telephony service's ISO country code and passes the
 * match to setCountry. setCountry is the only writer of country and the label. getFullPhoneNumber
 * then combines the field's text with the selected country, so its result follows whatever
 * setCountry last chose.
 */
package utils

import android.content.Context
import android.telephony.TelephonyManager
import android.widget.EditText
import android.widget.TextView
import com.dradera.recoverdata.whatsdirecet.Country

/**
 * Ties a number field to its country-code label: picks the country of the phone's network (or
 * SIM), shows its dialing code, and joins code and typed digits into the full number.
 */
class CountryCodePickerUtil(
    private val numberField: EditText,
    private val countryCodeView: TextView,
) {
    /** The selected country; the United States until a network country is found or one is picked. */
    var country: Country = Country.values().firstOrNull { it.isoCode == "US" } ?: Country.values()[0]
        /**
         * Outside code changes the country only through setCountry, which updates the label at the
         * same time.
         */
        private set

    /** Selects the country of the current mobile network (else of the SIM) when it is known. */
    fun updateCountryCodeForCurrentNetwork() {
        // The as? cast yields null when the service is absent or of another type, and the ?. calls
        // below then give null instead of throwing.
        val telephony = numberField.context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // An empty network ISO code counts as unknown and falls through to the SIM's code; if both
        // are missing, orEmpty leaves an empty string.
        val iso = (telephony?.networkCountryIso?.takeIf { it.isNotEmpty() } ?: telephony?.simCountryIso).orEmpty()
        // Matching ignores case, so "gb" selects the country whose isoCode is "GB". When nothing
        // matches, the current country is set again, which still rewrites the label.
        Country.values().firstOrNull { it.isoCode.equals(iso, ignoreCase = true) }?.let { setCountry(it) }
            ?: setCountry(country)
    }

    /**
     * Writes the field and the label together, so after any call they agree.
     */
    fun setCountry(selected: Country) {
        country = selected
        countryCodeView.text = selected.dialCode
    }

    /**
     * The dialing code's digits followed by the typed number's digits, e.g. "14155550100"; a number
     * typed with its own "+code" is taken as it is.
     */
    fun getFullPhoneNumber(): String {
        // A null Editable gives empty text; trimming lets a '+' that follows leading spaces still
        // be seen below.
        val text = numberField.text?.toString().orEmpty().trim()
        val typed = text.filter { it.isDigit() }
        // A leading '+' means the user typed a country code, so the selected one is not added:
        // "+44 20 7" gives "44207".
        if (text.startsWith("+")) return typed
        // With a dialCode of "+1" and typed "(415) 555" the result is "1415555"; an empty field
        // yields only the code's digits.
        return country.dialCode.filter { it.isDigit() } + typed
    }
}
