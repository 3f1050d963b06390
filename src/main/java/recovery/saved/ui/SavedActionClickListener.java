/*
 * Handles three buttons of the saved-files screen with one click listener whose type, fixed at
 * construction, picks the action: 0 shares the selected files of the visible ViewPager2 page, 1
 * builds and shows the sort sheet for that page, and any other value flips the select-all view and
 * selects or clears through the fragment's saved-media view model. Every branch reads the
 * SavedFragment's binding, selectedFiles, tabFragments or sortSheet fields directly. Each binding
 * read goes through checkNotNull, so a click after the binding is cleared throws instead of
 * acting.
 */
package recovery.saved.ui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.viewpager2.widget.ViewPager2;

import ads.AdHelper;

import binding.ImageUpScaleResultBinding;

import com.dradera.recoverdata.core.FileInfo;
import com.dradera.recoverdata.saved.core.ui.SavedFragment;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.sort.SortSheet;

/**
 * Both fields are final and set only by the constructor, so one instance always runs the same
 * branch of onClick.
 */
public final class SavedActionClickListener implements View.OnClickListener {
    public final int type;
    public final SavedFragment fragment;

    public SavedActionClickListener(SavedFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 are matched; every other type value, not just 2, falls to the select-all
        // branch.
        switch (type) {
            case 0:
                {
                    // Shares the selected files of the current tab.
                    SavedFragment savedFragment = fragment;
                    ImageUpScaleResultBinding binding = savedFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    int currentItem = ((ViewPager2) binding.viewPager).getCurrentItem();
                    ArrayList selectedFiles = savedFragment.selectedFiles;
                    if (currentItem == 0) {
                        // Each selected FileInfo becomes a File from its path; an empty selection
                        // gives an empty list, which is still passed on.
                        ArrayList files = new ArrayList<>();
                        for (FileInfo info : (ArrayList<FileInfo>) selectedFiles) {
                            files.add(new File(info.getPath()));
                        }
                        // getContext() is null when the fragment is not attached to a host, and
                        // then the click does nothing.
                        Context context = savedFragment.getContext();
                        if (context != null) {
                            com.bumptech.glide.c_2.M(context, files);
                        }
                    } else {
                        ImageUpScaleResultBinding binding1 = savedFragment.binding;
                        Intrinsics.checkNotNull(binding1);
                        int currentItem1 = ((ViewPager2) binding1.viewPager).getCurrentItem();
                        Unit unit = Unit.INSTANCE;
                        if (currentItem1 == 1) {
                            ArrayList files = new ArrayList<>();
                            for (FileInfo info : (ArrayList<FileInfo>) selectedFiles) {
                                files.add(new File(info.getPath()));
                            }
                            Context context = savedFragment.getContext();
                            if (context != null) {
                                try {
                                    ArrayList uris = new ArrayList<>();
                                    for (File file : (ArrayList<File>) files) {
                                        // FileProvider.getUriForFile turns each File into a
                                        // content URI under the given authority; it throws
                                        // IllegalArgumentException for a file outside the
                                        // provider's configured paths, and the catch below then
                                        // drops the whole share, not just that file.
                                        uris.add(FileProvider.getUriForFile(context,
                                                "com.quantum.recoverphotos.datarecovery.photorecvoery.drillit", file));
                                    }
                                    // ACTION_SEND_MULTIPLE carries all URIs in one EXTRA_STREAM
                                    // list, and the chooser asks the user for a target app each
                                    // time instead of using a default.
                                    Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
                                    intent.setType("video/*");
                                    intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
                                    context.startActivity(Intent.createChooser(intent, "Share TimeWarp Videos"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.d("FileExtensionFun", "shareSingleImage: " + unit + " ");
                                }
                            }
                        } else {
                            ImageUpScaleResultBinding binding2 = savedFragment.binding;
                            Intrinsics.checkNotNull(binding2);
                            if (((ViewPager2) binding2.viewPager).getCurrentItem() == 2) {
                                ArrayList files = new ArrayList<>();
                                for (FileInfo info : (ArrayList<FileInfo>) selectedFiles) {
                                    files.add(new File(info.getPath()));
                                }
                                Context context = savedFragment.getContext();
                                if (context != null) {
                                    try {
                                        ArrayList uris = new ArrayList<>();
                                        for (File file : (ArrayList<File>) files) {
                                            uris.add(FileProvider.getUriForFile(context,
                                                    "com.quantum.recoverphotos.datarecovery.photorecvoery.drillit",
                                                    file));
                                        }
                                        Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
                                        intent.setType("audio/*");
                                        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
                                        context.startActivity(Intent.createChooser(intent, "Share Audios"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Log.d("FileExtensionFun", "shareSingleImage: " + unit + " ");
                                    }
                                }
                            } else {
                                ImageUpScaleResultBinding binding3 = savedFragment.binding;
                                Intrinsics.checkNotNull(binding3);
                                if (((ViewPager2) binding3.viewPager).getCurrentItem() == 3) {
                                    ArrayList files = new ArrayList<>();
                                    for (FileInfo info : (ArrayList<FileInfo>) selectedFiles) {
                                        files.add(new File(info.getPath()));
                                    }
                                    Context context = savedFragment.getContext();
                                    if (context != null) {
                                        try {
                                            ArrayList uris = new ArrayList<>();
                                            for (File file : (ArrayList<File>) files) {
                                                uris.add(FileProvider.getUriForFile(context,
                                                        "com.quantum.recoverphotos.datarecovery.photorecvoery.drillit",
                                                        file));
                                            }
                                            Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
                                            intent.setType("text/*");
                                            intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
                                            context.startActivity(Intent.createChooser(intent, "Share Files"));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            Log.d("FileExtensionFun", "shareSingleImage: " + unit + " ");
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
            case 1:
                {
                    // Opens the sort sheet for the current tab.
                    SavedFragment savedFragment = fragment;
                    // The sheet comes from the fragment's lazy sortSheet, and the same holder is
                    // read again two lines down, so the sheet that is built is the one shown.
                    SortSheet sortSheet = (SortSheet) savedFragment.sortSheet.getValue();
                    ArrayList tabFragments = savedFragment.tabFragments;
                    ImageUpScaleResultBinding binding = savedFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // The dialog is keyed by the simple class name of the tab fragment at the
                    // current page index and starts from the sort type AdHelper.currentSortType
                    // reads for this fragment; the index must exist in tabFragments or get throws
                    // IndexOutOfBoundsException.
                    sortSheet.buildSortDialog(tabFragments.get(((ViewPager2) binding.viewPager).getCurrentItem()).getClass().getSimpleName(), AdHelper.currentSortType(savedFragment));
                    ((SortSheet) savedFragment.sortSheet.getValue()).showDialog();
                    return;
                }
            default:
                {
                    // Toggles select-all.
                    SavedFragment savedFragment = fragment;
                    ImageUpScaleResultBinding binding = savedFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ImageUpScaleResultBinding binding1 = savedFragment.binding;
                    Intrinsics.checkNotNull(binding1);
                    // The new state is the negation of the view's current one: a view that is not
                    // selected becomes selected, and the next click flips it back.
                    boolean selected = !((TextView) binding1.selectAll).isSelected();
                    ((TextView) binding.selectAll).setSelected(selected);
                    ImageUpScaleResultBinding binding2 = savedFragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    // The view is read again after setSelected, so the branch follows the new
                    // state: true selects everything, false clears both the selection and any
                    // pending delete state.
                    if (((TextView) binding2.selectAll).isSelected()) {
                        savedFragment.getSavedMediaViewModel().selectAll();
                    } else {
                        savedFragment.getSavedMediaViewModel().clearSelection();
                        savedFragment.getSavedMediaViewModel().clearDeleting();
                    }
                    return;
                }
        }
    }
}
