/*
 * Supplies, as a zero-argument factory tied to a SavedFragment, one of three values chosen by
 * type: 0 the four tab titles, 1 a new SortSheet, and any other value the four tab icons. Titles
 * and icons follow the same order, photos, videos, audios, files, so index n of each belongs to
 * pager page n, the same index the share action maps to its MIME type.
 */
package recovery.saved.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.recoverdata.saved.core.ui.SavedFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.sort.SortSheet;

public final class SavedTabsProvider implements Function0 {
    public final int type;
    public final SavedFragment fragment;

    public SavedTabsProvider(SavedFragment savedFragment, int type) {
        this.type = type;
        this.fragment = savedFragment;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                {
                    String[] titles = new String[4];
                    Fragment fragment = this.fragment;
                    titles[0] = fragment.getString(R.string.photos);
                    titles[1] = fragment.getString(R.string.videos);
                    titles[2] = fragment.getString(R.string.audios);
                    titles[3] = fragment.getString(R.string.files);
                    return m8.i_2.W(titles);
                }
            case 1:
                {
                    Fragment fragment = this.fragment;
                    // requireContext() throws IllegalStateException when the fragment is not
                    // attached, so this value can only be built while it is.
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    // The sheet reports the user's pick through SavedFragmentCallback type 0,
                    // which saves the sort type and sets the list reference on the saved-media
                    // view model.
                    SavedFragmentCallback callback = new SavedFragmentCallback(fragment, 0);
                    return new SortSheet(context, callback);
                }
            default:
                {
                    Drawable[] drawables = new Drawable[4];
                    Fragment fragment = this.fragment;
                    // Each icon calls requireContext() again, so the same attached-fragment rule
                    // holds here.
                    drawables[0] = L.h_2.getDrawable(fragment.requireContext(), R.drawable.ic_gallery);
                    drawables[1] = L.h_2.getDrawable(fragment.requireContext(), R.drawable.ic_video_outlined);
                    drawables[2] = L.h_2.getDrawable(fragment.requireContext(), R.drawable.ic_audio_outlined);
                    drawables[3] = L.h_2.getDrawable(fragment.requireContext(), R.drawable.ic_doc_outlined);
                    return m8.i_2.W(drawables);
                }
        }
    }
}
