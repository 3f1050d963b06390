/*
 * Page-selection listener for view pagers; the constructor fixes target and kind, and each
 * selection casts target according to kind, with only kind 1 doing anything.
 */
package recovery.saved.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.dradera.msgrecovery.photo.WaImagePreviewFragment;

import databinding.PreviewBinding;

/**
 * The pagers' page-change listeners, one class chosen by kind. Kind 1: the WhatsApp image pager;
 * each newly selected page shows its recover button again, as the screen does when it opens (a
 * recovery fades the controls out for the page it was made on).
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final Object target;
    public final int kind;

    public PageChangeCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        switch (kind) {
            case 1: {
                // Kind 1 needs target to be the image preview fragment, or the cast throws.
                WaImagePreviewFragment fragment = (WaImagePreviewFragment) target;
                PreviewBinding binding = fragment.binding;
                // The pager can report a page while the view is being torn down.
                if (binding == null) {
                    return;
                }
                // Receives the current binding's recover button view on every selection, whatever
                // the position.
                com.bumptech.glide.c_2.a(binding.watchRewardedAd);
                return;
            }
            // Other kinds return without acting, so target is never cast for them.
            default:
                return;
        }
    }
}
