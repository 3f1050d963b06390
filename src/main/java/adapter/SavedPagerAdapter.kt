/*
 * Supplies the saved files screen's ViewPager2 with a new tab fragment for each position, while
 * FragmentStateAdapter keeps and restores each page's state. The count and the position mapping
 * must change together with the tab titles.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dradera.recoverdata.saved.audio.SavedAudioFragment
import com.dradera.recoverdata.saved.docs.SavedDocsFragment
import com.dradera.recoverdata.saved.photo.SavedPhotoFragment
import com.dradera.recoverdata.saved.video.SavedVideoFragment

/**
 * The pages of the saved files screen, in tab order: photos, videos, audio, docs (the order of
 * SavedConstants.tabTitle and of SavedFragment's fragments list).
 */
class SavedPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = 4

    /**
     * Any position past 2 falls to the docs tab, so with a count of 4, position 3 is docs.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> SavedPhotoFragment()
        1 -> SavedVideoFragment()
        2 -> SavedAudioFragment()
        else -> SavedDocsFragment()
    }
}
