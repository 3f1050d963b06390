/*
 * Binds the saved-files layout: inflate builds fragment_saved, and bind looks up each required
 * child by id through find, which throws NullPointerException naming the missing field. Two fields
 * are aliases set from the same constructor argument: selectAll for selectAllChats and viewPager
 * for savedMediaFrags. Because of this, both names always refer to one view.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

/**
 * View binding of layout fragment_saved (the saved files screen, {@code SavedFragment}): the file
 * count, sort button, selection bar and the tabs. The pager is {@link #savedMediaFrags}, also read
 * as {@link #viewPager}.
 */
public final class ImageUpScaleResultBinding implements ViewBinding {
    /**
     * The layout's root, cast from the view passed to bind; any other root type throws
     * ClassCastException.
     */
    public final LinearLayout root;
    public final TextView totalFiles;
    public final TextView selectedFilesCount;
    public final ImageView sortFiles;
    public final LinearLayout selectionOptions;
    public final TextView selectAllChats;
    /**
     * Alias of selectAllChats; the constructor has no separate argument for it.
     */
    public final TextView selectAll;
    public final ImageView shareSelectedFiles;
    public final ImageView deleteSelectedFiles;
    public final TabLayout savedMediaTabs;
    public final ViewPager2 savedMediaFrags;
    /**
     * Alias of savedMediaFrags, so setting an adapter through either name affects the same pager.
     */
    public final ViewPager2 viewPager;

    private ImageUpScaleResultBinding(LinearLayout root, TextView totalFiles, TextView selectedFilesCount,
            ImageView sortFiles, LinearLayout selectionOptions, TextView selectAllChats,
            ImageView shareSelectedFiles, ImageView deleteSelectedFiles, TabLayout savedMediaTabs,
            ViewPager2 savedMediaFrags) {
        this.root = root;
        this.totalFiles = totalFiles;
        this.selectedFilesCount = selectedFilesCount;
        this.sortFiles = sortFiles;
        this.selectionOptions = selectionOptions;
        this.selectAllChats = selectAllChats;
        this.selectAll = selectAllChats;
        this.shareSelectedFiles = shareSelectedFiles;
        this.deleteSelectedFiles = deleteSelectedFiles;
        this.savedMediaTabs = savedMediaTabs;
        this.savedMediaFrags = savedMediaFrags;
        this.viewPager = savedMediaFrags;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ImageUpScaleResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ImageUpScaleResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the returned view is the layout root that bind expects; it is
        // added to the parent only when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_saved, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ImageUpScaleResultBinding bind(View view) {
        // Looks up the children in parameter order; the first missing one throws before the
        // constructor runs, so a partly built binding is never returned.
        return new ImageUpScaleResultBinding((LinearLayout) view,
                find(view, R.id.total_files, "totalFiles"),
                find(view, R.id.selected_files_count, "selectedFilesCount"),
                find(view, R.id.sort_files, "sortFiles"),
                find(view, R.id.selection_options, "selectionOptions"),
                find(view, R.id.select_all_chats, "selectAllChats"),
                find(view, R.id.share_selected_files, "shareSelectedFiles"),
                find(view, R.id.delete_selected_files, "deleteSelectedFiles"),
                find(view, R.id.saved_media_tabs, "savedMediaTabs"),
                find(view, R.id.saved_media_frags, "savedMediaFrags"));
    }

    /**
     * ViewBindings.findChildViewById searches only the children of root, never root itself; a
     * missing id throws with the readable field name, so a layout without R.id.sort_files fails
     * with "Missing required view with ID: sortFiles".
     */
    private static <T extends View> T find(View root, int id, String name) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        return view;
    }
}
