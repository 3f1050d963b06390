/*
 * Finds the device's country on the IO dispatcher by trying the network ISO code, then the SIM ISO
 * code, then the country of the first configured locale, and returns the Country entry with that
 * code.
 */
package com.dradera.recoverdata.whatsdirecet

import android.content.Context
import android.telephony.TelephonyManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CCPUtils {

    companion object {

        suspend fun getCountryAutomatically(context: Context): Country? = withContext(Dispatchers.IO) {

            val manager: TelephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

            // The telephony ISO codes are empty rather than null when unknown
            val dt = manager.networkCountryIso?.takeIf { it.isNotEmpty() }
                ?: manager.simCountryIso?.takeIf { it.isNotEmpty() }
                ?: context.resources.configuration.locales[0].country

            if(dt != null) {
                // Codes are uppercased before matching, so "us" finds an entry whose isoCode is
                // "US". A code with no matching entry gives null.
                Country.entries.firstOrNull { it.isoCode == dt.uppercase() }
            }
            else {
                null
            }
        }
    }
}
