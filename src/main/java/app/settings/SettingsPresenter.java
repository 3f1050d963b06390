/*
 * Back-press callback, enabled from creation by super(true), that calls p on the settings
 * fragment's navigation object when one is found and otherwise does nothing.
 */
package app.settings;

import androidx.navigation.d_2;

import backpress.BackPressCallback;

import com.dradera.recoverdata.settings.core.SettingsFragment;

public final class SettingsPresenter extends BackPressCallback {
   public final SettingsFragment fragment;

   public SettingsPresenter(SettingsFragment fragment) {
      super(true);
      this.fragment = fragment;
   }

   @Override
   public final void handleOnBackPressed() {
      d_2 navController = android.support.v4.media.session.b_2.j(this.fragment);
      if (navController != null) {
         navController.p();
      }
   }
}
