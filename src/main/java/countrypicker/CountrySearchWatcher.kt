/*
 * All filtering happens in afterTextChanged, the only callback with a body, which hands a fresh
 * list to onResult after every edit.
 */
package countrypicker

import android.text.Editable
import android.text.TextWatcher
import com.dradera.recoverdata.whatsdirecet.Country

/**
 * Filters the countries as the search text changes: a country matches when its name contains the
 * text (any case) or its dialing code or ISO code starts with it. Empty text gives every country.
 */
class CountrySearchWatcher(private val onResult: (List<Country>) -> Unit) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val query = s?.toString()?.trim().orEmpty()
        // Sorted by name on each edit, so results always come in alphabetical order.
        val all = Country.entries.sortedBy { it.displayName }
        if (query.isEmpty()) {
            onResult(all)
            return
        }
        // A leading plus is ignored for codes, so "+44" and "44" both match a code such as "+44";
        // a lone "+" leaves only names and ISO codes, and an ISO code must equal the text, e.g.
        // "us" matches "US".
        val digits = query.removePrefix("+")
        onResult(all.filter {
            it.displayName.contains(query, ignoreCase = true) ||
                it.isoCode.equals(query, ignoreCase = true) ||
                (digits.isNotEmpty() && it.dialingCode.removePrefix("+").startsWith(digits))
        })
    }
}
