/*
 * Builds the settings screen. onCreateView inflates the binding and records "settings" as the
 * screen name in BillingManager and b_2.e. It then wires the rows to navigation actions, the
 * rate-us sheet, the subscription activity or a share chooser, and fills in the stored language
 * name and the app version. The back-press callback is added in onResume and unregistered in
 * onPause, so it acts only while the screen is in front. onViewCreated subscribes a PriceObserver
 * to BillingManager's price data for the lifetime of the view.
 */
package com.dradera.recoverdata.settings.core

import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.b_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import base.BaseRecoveryFragment
import app.billing.BillingManager
import callbacks.PriceObserver
import app.settings.SettingsPresenter
import com.bumptech.glide.c_2
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import prefs.PrefManager
import viewbinding.ImageRecoveryBinding
import java.util.Locale

class SettingsFragment : BaseRecoveryFragment(){
    /**
     * Set only between onCreateView and onDestroyView; clearing it keeps the fragment from holding
     * a destroyed view tree.
     */
    @JvmField
    var binding: ImageRecoveryBinding? = null
    @JvmField
    val rateUsBottomSheetManager = lazy {
        RateUsManagerProvider(this).invoke() as RateUsBottomSheetManager
    }
    /**
     * Built once and re-added on each resume; the same instance has to be the one unregistered in
     * onPause.
     */
    private val backPressCallback by lazy {
        SettingsPresenter(
            this,
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ImageRecoveryBinding.inflate(layoutInflater, container, false)
        // Runs on every view creation, so returning from another destination sets the name again.
        BillingManager.screenName = "settings"
        b_2.e = "settings"
        binding?.apply {


            appLanguageParent.setOnClickListener {
                findNavController().navigate(R.id.action_fragment_setting_to_languageFragment)
            }

            feedBackParent.setOnClickListener {
                findNavController().navigate(R.id.action_fragment_settings_to_feedbackFragment)
            }
            privacyPolicyParent.setOnClickListener {
                findNavController().navigate(R.id.action_fragment_settings_to_termAndCondition)
            }
            rateUsParent.setOnClickListener {
                rateUsBottomSheetManager.value.show()
            }

            premiumCard.root.setOnClickListener {
                // Stored before the activity starts; the lambda captures this fragment and
                // navigates to premium features when it is invoked.
                SubscriptionActivity.onOpenVIPScreen = {
                    findNavController().navigate(R.id.action_fragment_setting_to_nav_premiumFeatures)
                }
                requireContext().startActivity(Intent(requireContext(), SubscriptionActivity::class.java))

            }
            shareAppParent.setOnClickListener {
               shareApp()
            }

            val currentLanguageName = Locale.getDefault().displayName
            // If no language name has been stored, the device locale's display name is shown
            // instead.
            val storedLanguageName = PrefManager(requireContext())
                ?.getString("CHANGE_LANGUAGE_NAME", currentLanguageName)

            currentLanguage.text = storedLanguageName

            // A versionName of 1.2 gives "Version 1.2"; a null versionName becomes "Version null"
            // through string concatenation.
            val textApp = "Version ".plus (requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName)
            currentAppVersion.text = textApp
            if (b_2.d) {
                c_2.t(premiumCard.root)
            }
        }


        // Cannot be null here because the binding was assigned at the top of this method.
        return binding!!.root
    }

    // Opens the feedback screen only while the settings screen is the current destination.
    fun openFeedback() {
        // Does nothing when b_2.j yields no controller.
        val navController = b_2.j(this)
        if (navController != null) {
            val bundle = Bundle()
            val currentDestination = navController.currentDestination
            // The destination check stops a repeated call, or a call made after leaving settings,
            // from running this action from a destination that does not define it.
            if (currentDestination != null && R.id.fragment_settings == currentDestination.id) {
                navController.navigate(R.id.action_fragment_settings_to_feedbackFragment, bundle, null)
            }
        }
    }

    /**
     * Shares the app: the recommendation text, a blank line, then the store page link for this
     * package, through the system chooser.
     */
    fun shareApp() {
        try {
            val message = getString(R.string.recommendation) + "\n\n" +
                "https://play.google.com/store/apps/details?id=" + requireContext().packageName
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, message)
            startActivity(Intent.createChooser(intent, getString(R.string.share_app)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Lets back presses reach other handlers while this screen is paused.
        backPressCallback.unregister()
    }

    override fun onResume() {
        super.onResume()
        // The callback is bound to the activity's lifecycle, not the fragment's, so only onPause
        // removes it.
        requireActivity().onBackPressedDispatcher.addCallback(requireActivity(), backPressCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Using viewLifecycleOwner stops price updates when the view is destroyed, which matches
        // the binding's lifetime.
        BillingManager.priceLiveData.observe(viewLifecycleOwner , Observer(PriceObserver(this)) )

    }


}
