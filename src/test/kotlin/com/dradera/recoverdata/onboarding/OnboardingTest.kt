/*
 * Drives a fresh install under Robolectric from the splash through the language picker and the
 * onboarding pages to home, and checks which ads show on the way. The helpers find the visible
 * view with an id by walking the decor view, scroll the language list to a named row, and press
 * whichever Next button is on screen. Each test chains them after AppRun.passSplash. The @Before
 * method clears the process-wide native ad cache, the current ad and b_2's q and p_3, so no test
 * sees an ad loaded by an earlier one.
 */
package com.dradera.recoverdata.onboarding

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.support.v4.media.session.b_2
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads2.NativeAdManager
import com.dradera.recoverdata.core.MainActivity
import com.dradera.recoverdata.testing.AppRun
import com.google.android.gms.ads.MobileAds
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import constants.AdConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** A new user's way from the splash: the language picker, then the onboarding pages. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    /**
     * The id of the nav controller's current destination; the !! fails the test if nothing has
     * been navigated to yet.
     */
    private fun dest(a: MainActivity) = AppRun.nav(a).currentDestination!!.id

    /** The shown view with this id (the pager keeps neighbouring pages too). */
    private fun shown(a: MainActivity, id: Int): View? {
        fun find(v: View): View? {
            // A match needs the id, isShown (the view and all its ancestors visible) and a
            // non-empty on-screen rectangle, so a copy on an off-screen neighbouring page is
            // passed over.
            if (v.id == id && v.isShown && v.getGlobalVisibleRect(android.graphics.Rect())) return v
            // Depth-first in child order: the first match found is returned straight up, and the
            // rest of the tree is not searched.
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        return find(a.window.decorView)
    }

    /** Scrolls the list as a user does until the row named [name] shows, then taps it. */
    private fun pickLanguage(a: MainActivity, name: String) {
        val list = a.findViewById<RecyclerView>(R.id.recycler)
        // Recomputed on every call because scrolling recycles rows: only the attached children are
        // searched, matched on their tvLanguage text.
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tvLanguage).text.toString() == name }
        // Scrolls down half a list height at a time until the row appears or the list can scroll
        // no further; if the row never appears, the !! below fails the test.
        while (row() == null && list.canScrollVertically(1)) list.scrollBy(0, list.height / 2)
        row()!!.performClick()
        AppRun.idle()
    }

    /** A new user whose native ads fill, from the start to the language picker, which shows one. */
    private fun languagePickerWithFilledAd(): ActivityController<MainActivity> {
        // failLoads is cleared before launch, so ad loads made from the app's start are affected.
        AppRun.device()
        AppRun.online()
        MobileAds.failLoads = false
        val c = AppRun.launch()
        assertEquals(R.id.on_boarding_language_fragment, AppRun.passSplash(c.get()))
        // A second of idle time lets the ad load and attach before the container's child count is
        // checked.
        AppRun.idle(1000)
        assertTrue(c.get().findViewById<ViewGroup>(R.id.native_ad_container).childCount > 0)
        return c
    }

    /** Next on whichever page shows; returns false when none does. */
    private fun nextPage(a: MainActivity): Boolean {
        // The Next view's id differs between pages (tv_next or btnOnboardingNext), and shown()
        // ignores the copies on pages that are not on screen.
        val next = shown(a, R.id.tv_next) ?: shown(a, R.id.btnOnboardingNext) ?: return false
        next.performClick()
        AppRun.idle(1000)
        return true
    }

    /**
     * No ad fill is set up here, unlike the other two tests, so the page falls back to the house
     * ad.
     */
    @Test
    fun newUserPicksLanguageGoesThroughPagesAndIsNotOnboardedAgain() {
        AppRun.device()
        // use closes this controller at the end of the block, before the second launch reads the
        // stored preferences.
        AppRun.launch().use { c ->
            val first = c.get()
            assertEquals(R.id.on_boarding_language_fragment, AppRun.passSplash(first))
            // The device language heads the screen, the others are listed below it.
            assertEquals("English", first.findViewById<TextView>(R.id.tvLanguage).text.toString())
            // French may not be among the rows laid out first, so the pick scrolls until it
            // appears.
            pickLanguage(first, "French")
            assertEquals("French", first.findViewById<TextView>(R.id.tvLanguage).text.toString())
            AppRun.click(first, R.id.btnApply)
            AppRun.idle(1000)
            assertEquals("fr", AppRun.prefs().getString("changeLanguage", null))
            assertEquals("French", AppRun.prefs().getString("CHANGE_LANGUAGE_NAME", null))
            // The activity was recreated in French and onboarding goes on.
            val a = c.get()
            // c.get() now returns the recreated activity; first is stale from here on and must not
            // be used for further checks.
            assertNotSame(first, a)
            assertEquals(R.id.scrollingOnBoardParentFragment, dest(a))
            // Suivant shows that the recreated activity uses the French resources.
            assertEquals("Suivant", (shown(a, R.id.tv_next) as TextView).text.toString())
            // No native ad filled: the page shows the house ad instead.
            assertTrue(shown(a, R.id.iv_custom_ad) != null)
            var pages = 0
            // Stops when navigation leaves the onboarding parent or when no Next button is shown.
            while (dest(a) == R.id.scrollingOnBoardParentFragment && nextPage(a)) pages++
            assertEquals(R.id.mainFragment, dest(a))
            assertTrue(AppRun.prefs().getBoolean("KEY_IS_USER_ONBOARDED_APP", false))
        }
        // Started again: the splash skips the language picker and onboarding.
        AppRun.launch().use { c ->
            val dest = AppRun.passSplash(c.get())
            // With the onboarded flag stored, the splash goes to the paywall rather than the
            // language fragment.
            assertEquals(R.id.premiumFragment, dest)
        }
    }

    /**
     * Every page must show a filled native ad and neither house ad. The do-while checks a page
     * before pressing Next, so four checks mean four presses, and the last press lands on home.
     */
    @Test
    fun filledNativeAdsShowOnTheLanguageScreenAndEveryPage() {
        languagePickerWithFilledAd().use { c ->
            val a = c.get()
            AppRun.click(a, R.id.btnApply)
            AppRun.idle(1000)
            // Fetched again after Apply so that the checks run on whichever activity the
            // controller now holds.
            val b = c.get()
            assertEquals(R.id.scrollingOnBoardParentFragment, dest(b))
            var pages = 0
            do {
                // The nullable cast turns a missing container into a failed assertion on the next
                // line rather than an exception.
                val ad = shown(b, R.id.native_ad_container) as ViewGroup?
                assertTrue(ad != null && ad.childCount > 0)
                assertTrue(shown(b, R.id.iv_custom_ad) == null && shown(b, R.id.ivOnboardingHouseAd) == null)
                pages++
            } while (nextPage(b) && dest(b) == R.id.scrollingOnBoardParentFragment)
            assertEquals(4, pages)
            assertEquals(R.id.mainFragment, dest(b))
        }
    }

    /**
     * Sets style 2 with a tint that cannot be parsed, then runs the filled-ad path. The check is
     * the helper's own assertion that the ad container has a child.
     */
    @Test
    fun aRemoteTintThatIsNotAColourStillShowsTheNativeAd() {
        val style = AdConstants.ctaStyle
        val tint = AdConstants.ctaTintColor
        AdConstants.ctaStyle = 2
        AdConstants.ctaTintColor = "not a colour"
        try {
            languagePickerWithFilledAd().close()
        } finally {
            AdConstants.ctaStyle = style
            AdConstants.ctaTintColor = tint
        }
    }

    // The ad cache is process-wide (static): each test starts as a fresh app does.
    @Before
    fun freshAdCache() {
        NativeAdManager.adCache.clear()
        NativeAdManager.currentAd = null
        b_2.q = null
        b_2.p_3 = null
    }
}
