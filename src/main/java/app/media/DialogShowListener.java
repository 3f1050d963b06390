/*
 * Starts work when a dialog becomes visible, with the type fixed at construction choosing the
 * owner's class and the branch. Four branches (audio, documents, photos, video) collect the paths
 * of every selected item from the owner's view-model state. They pass them to recoverFiles with a
 * per-screen code and an ActionDispatcher that wraps the screen's status callback. Type 2 only
 * starts an animator. Type 3 saves the image on the preview pager's current page into the recovery
 * folder and reports the outcome as a Boolean.
 */
package app.media;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.viewpager2.widget.ViewPager2;

import com.brarofen.global.common.FileUtils;
import com.dradera.msgrecovery.audio.WaAudioFragment;
import com.dradera.msgrecovery.core.FetchWaMediaViewModel;
import com.dradera.msgrecovery.docs.QuabeVioFragment;
import com.dradera.msgrecovery.photo.WaImagePreviewFragment;
import com.dradera.msgrecovery.photo.WaPhotosFragment;
import com.dradera.msgrecovery.video.WaVideoFragment;

import utils.AdUtils;

import animation.AnimatorHolder;
import animation.RecoveryAnimator;

import app.navigation.ActionDispatcher;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.k;

import app.recovery.media.MediaItem;
import app.recovery.media.RecoveredItemsState;

import photos.PhotosStatusCallback;
import photos.PreviewSaveCallback;

import databinding.PreviewBinding;

import video.ui.WaVideoFragmentAction;

import app.quabevio.DocsStatusCallback;

// On dialog show, starts recovery of the selected files (or the animation / current image save), chosen by type.
public final class DialogShowListener implements DialogInterface.OnShowListener {
    /**
     * Owner class by type: 0 WaAudioFragment, 1 QuabeVioFragment, 2 AnimatorHolder, 3
     * WaImagePreviewFragment, 4 WaPhotosFragment, and any other value WaVideoFragment. A mismatch
     * throws ClassCastException in onShow.
     */
    public final int type;
    public final Object owner;

    public DialogShowListener(Object obj, int i9) {
        this.type = i9;
        this.owner = obj;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                {
                    WaAudioFragment fragment = (WaAudioFragment) this.owner;
                    // The selection is read at the moment the dialog shows, and the file list
                    // built from it is what gets recovered.
                    Iterable items = ((RecoveredItemsState) ((k) fragment.getViewModel().mediaState.a).l()).items;
                    ArrayList selected = new ArrayList<>();
                    for (Object item : items) {
                        if (((MediaItem) item).selected) {
                            selected.add(item);
                        }
                    }
                    // AudioFragmentCallback type 1 attaches the end listener to the recovering
                    // sheet's animation and plays it when recovery reports back.
                    AudioFragmentCallback callback = new AudioFragmentCallback(fragment, 1);
                    ArrayList files = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
                    for (MediaItem mediaItem : (ArrayList<MediaItem>) selected) {
                        files.add(new File(mediaItem.path));
                    }
                    // The first argument and the ActionDispatcher's int are fixed per screen. With
                    // no selected items, recoverFiles gets an empty list.
                    fragment.getViewModel().recoverFiles(2, files, new ActionDispatcher(callback, 7));
                    return;
                }
            case 1:
                {
                    QuabeVioFragment fragment = (QuabeVioFragment) this.owner;
                    Iterable items = ((RecoveredItemsState) ((k) fragment.getViewModel().mediaState.a).l()).items;
                    ArrayList selected = new ArrayList<>();
                    for (Object item : items) {
                        if (((MediaItem) item).selected) {
                            selected.add(item);
                        }
                    }
                    // Same steps as the audio branch, with DocsStatusCallback type 1 and the
                    // document screen's codes.
                    DocsStatusCallback callback = new DocsStatusCallback(fragment, 1);
                    ArrayList files = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
                    for (MediaItem mediaItem : (ArrayList<MediaItem>) selected) {
                        files.add(new File(mediaItem.path));
                    }
                    fragment.getViewModel().recoverFiles(3, files, new ActionDispatcher(callback, 10));
                    return;
                }
            case 2:
                {
                    ((RecoveryAnimator) ((AnimatorHolder) this.owner).animator.getValue()).start();
                    return;
                }
            case 3:
                {
                    WaImagePreviewFragment fragment = (WaImagePreviewFragment) this.owner;
                    // Uses the whole items list, not the selection. The pager's current page index
                    // picks the item, so an index outside the list throws
                    // IndexOutOfBoundsException.
                    List items = ((RecoveredItemsState) ((k) fragment.getViewModel().mediaState.a).l()).items;
                    PreviewBinding binding = fragment.binding;
                    // A null binding makes checkNotNull throw NullPointerException before any file
                    // work.
                    Intrinsics.checkNotNull(binding);
                    MediaItem item = (MediaItem) items.get(((ViewPager2) binding.viewPager).getCurrentItem());
                    PreviewSaveCallback callback = new PreviewSaveCallback(fragment, 1);
                    FetchWaMediaViewModel viewModel = fragment.getViewModel();
                    File source = new File(item.path);
                    File folder = AdUtils.getRecoveryFolder();
                    String absolutePath = folder.getAbsolutePath();
                    String separator = File.separator;
                    String name = source.getName();
                    // The target path is the folder path, a separator, then Recovered_ plus the
                    // source name. For example, IMG_1.jpg becomes <folder>/Recovered_IMG_1.jpg.
                    File target = new File(absolutePath + separator + "Recovered_" + name);
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        if (!folder.exists()) {
                            folder.mkdirs();
                        }
                        // An existing target counts as already saved: there is no copy and no scan
                        // broadcast, and the callback still gets TRUE. A different file with the
                        // same name is therefore never overwritten.
                        if (!target.exists()) {
                            FileUtils.copy(source, target);
                            // After a copy, a MEDIA_SCANNER_SCAN_FILE broadcast carrying the
                            // target's file URI is sent through the view model's context so the
                            // new file gets indexed.
                            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                            intent.setData(Uri.fromFile(target));
                            viewModel.context.sendBroadcast(intent);
                            callback.invoke(Boolean.TRUE);
                        } else {
                            callback.invoke(Boolean.TRUE);
                        }
                    } catch (IOException e) {
                        // An IOException from the copy is printed and reported to the callback as
                        // FALSE.
                        e.printStackTrace();
                        callback.invoke(Boolean.FALSE);
                    }
                    return;
                }
            case 4:
                {
                    WaPhotosFragment fragment = (WaPhotosFragment) this.owner;
                    Iterable items = ((RecoveredItemsState) ((k) fragment.getViewModel().mediaState.a).l()).items;
                    ArrayList selected = new ArrayList<>();
                    for (Object item : items) {
                        if (((MediaItem) item).selected) {
                            selected.add(item);
                        }
                    }
                    // Photo branch, using PhotosStatusCallback type 1 and the photo screen's
                    // codes.
                    PhotosStatusCallback callback = new PhotosStatusCallback(fragment, 1);
                    ArrayList files = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
                    for (MediaItem mediaItem : (ArrayList<MediaItem>) selected) {
                        files.add(new File(mediaItem.path));
                    }
                    fragment.getViewModel().recoverFiles(0, files, new ActionDispatcher(callback, 11));
                    return;
                }
            default:
                {
                    WaVideoFragment fragment = (WaVideoFragment) this.owner;
                    Iterable items = ((RecoveredItemsState) ((k) fragment.getViewModel().mediaState.a).l()).items;
                    ArrayList selected = new ArrayList<>();
                    for (Object item : items) {
                        if (((MediaItem) item).selected) {
                            selected.add(item);
                        }
                    }
                    // Video branch, reached by any type above 4 or below 0, using
                    // WaVideoFragmentAction type 2 and the video screen's codes.
                    WaVideoFragmentAction callback = new WaVideoFragmentAction(fragment, 2);
                    ArrayList files = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
                    for (MediaItem mediaItem : (ArrayList<MediaItem>) selected) {
                        files.add(new File(mediaItem.path));
                    }
                    fragment.getViewModel().recoverFiles(1, files, new ActionDispatcher(callback, 13));
                    return;
                }
        }
    }
}
