/*
 * Gives any Context the app's Preferences DataStore, which the preferencesDataStore delegate
 * creates once per process under the name "AppPreferences".
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "AppPreferences")
