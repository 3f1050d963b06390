/*
 * Reacts to a checkbox or switch change by running one of six handlers, picked by the kind given
 * at construction; target holds the object that handler casts and acts on. Kind 0 is the chat list
 * recovery switch, which starts or stops MediaObserverService and writes preference flags. Kind 1
 * forwards to a listener looked up for a Chip. Kinds 2, 3 and 4, and any other value, handle
 * select-all on the audio, document, image and video recovery lists. Each select-all handler logs
 * an analytics event and sets hint and recover-button visibility. It changes the adapter's
 * selection only when the fragment's all-selected flag is set.
 */
package chatlist.ui.support;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brarofen.global.common.analytics.AnalyticsLogger;
import com.google.android.material.chip.Chip;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.msgrecovery.chatlist.ui.ChatListFragment;
import com.dradera.msgrecovery.core.MediaObserverService;
import com.dradera.recoverdata.recovery.audio.AudioRecoveryFragment;
import com.dradera.recoverdata.recovery.docs.DocsRecoveryFragment;
import com.dradera.recoverdata.recovery.photo.ImageRecoveryFragment;
import com.dradera.recoverdata.recovery.video.VideoRecoveryFragment;

import app.binding.MultiEvlaLorBinding;
import bindings.RecoveryBinding;
import app.compat.FragmentLanguageBinding;
import app.filelist.FileAdapter;
import app.viewbinding.ImageRecoveryBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CheckChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    /**
     * Branch selector: 0 is the chat list switch, 1 a chip, 2 audio, 3 documents, 4 images, and
     * any other value video. target must be of the type that branch casts to, or the first change
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public CheckChangeDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Dispatches on kind and returns from every branch. An unknown kind falls to the video handler
     * rather than being ignored.
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        final int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ChatListFragment fragment = (ChatListFragment) obj;
                // Only a press by the user acts here. A setChecked call from code, such as the one
                // in EnableMonitorCallback, leaves isPressed false, so control returns without
                // touching the service or preferences.
                if (buttonView.isPressed()) {
                    if (isChecked) {
                        // Switch turned on: the header views collapse and the recovery warning
                        // flag is cleared.
                        fragment.collapseHeaderViews();
                        fragment.getPref().putBoolean("shouldShowRecoveryWarning", false);
                        // The start and the on event are both skipped while
                        // MediaObserverService.isRunning reports true. With no activity (a
                        // detached fragment) the start is skipped, but the event is still logged.
                        if (!MediaObserverService.isRunning) {
                            FragmentActivity activity = fragment.getActivity();
                            if (activity != null) {
                                // startForegroundService is used, so the started service must call
                                // startForeground itself within the platform's time limit.
                                ContextCompat.startForegroundService(activity, new Intent(activity, MediaObserverService.class));
                            }
                            AnalyticsLogger.logEvent("wa_recovery_swtch_on");
                        }
                    } else {
                        // Switch turned off: binding must be non-null here, or checkNotNull throws
                        // NullPointerException. The permission text and background views are
                        // passed to c_2.p before the flags change.
                        FragmentLanguageBinding chatBinding = fragment.binding;
                        Intrinsics.checkNotNull(chatBinding);
                        com.bumptech.glide.c_2.p((TextView) chatBinding.permissionNeededText);
                        com.bumptech.glide.c_2.p((ImageView) chatBinding.chatListPermissionBg);
                        // Two stores are written: the warning flag goes through getPref(), and
                        // isRecoveryOnNew goes through the lazily obtained SharedPreferences,
                        // which apply() saves asynchronously.
                        fragment.getPref().putBoolean("shouldShowRecoveryWarning", true);
                        Context activity2 = fragment.getActivity();
                        if (activity2 != null) {
                            activity2.stopService(new Intent(activity2, MediaObserverService.class));
                        }
                        // preferencesLazy is resolved on first use. A null value makes
                        // checkNotNullExpressionValue throw before anything is written.
                        Object preferences = fragment.preferencesLazy.getValue();
                        Intrinsics.checkNotNullExpressionValue(preferences, "getValue(...)");
                        ((SharedPreferences) preferences).edit().putBoolean("isRecoveryOnNew", false).apply();
                        AnalyticsLogger.logEvent("wa_recovery_swtch_off");
                    }
                    return;
                }
                return;
            case 1:
                // Looks up the listener that ChipListeners keeps for this chip and passes the same
                // arguments on. With no listener registered, the change is dropped.
                Chip chip = (Chip) obj;
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = ChipListeners.of(chip);
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
                }
                return;
            case 2:
                // The event name ends in the check state; for example, checking the box logs
                // audio_recovery_select_all_true.
                AnalyticsLogger.logEvent("audio_recovery_select_all_" + isChecked);
                // The static flag b_2.f decides whether the recover button also toggles. When the
                // flag is set, the button is VISIBLE (0) while unchecked and GONE (8) while
                // checked.
                boolean toggleAudioRecoverButton = android.support.v4.media.session.b_2.f;
                AudioRecoveryFragment audioRecoveryFragment = (AudioRecoveryFragment) obj;
                if (toggleAudioRecoverButton) {
                    RecoveryBinding recoveryBinding = audioRecoveryFragment.binding;
                    // A null binding throws UninitializedPropertyAccessException naming the
                    // property. Every later read of binding and itemsListAdapter repeats this
                    // check, so the handler needs the fragment's view and adapter to be set up.
                    if (recoveryBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    recoveryBinding.recoverButton.setVisibility(!isChecked ? 0 : 8);
                }
                RecoveryBinding recoveryBinding2 = audioRecoveryFragment.binding;
                if (recoveryBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The hint follows the same rule whatever the flag says: shown when unchecked,
                // gone when checked.
                recoveryBinding2.hintText.setVisibility(!isChecked ? 0 : 8);
                // Selection and counts change only when allSelected is set. Otherwise the handler
                // goes straight to the recovery-mode check and the button size update below.
                if (audioRecoveryFragment.allSelected) {
                    if (isChecked) {
                        RecoveryBinding recoveryBinding3 = audioRecoveryFragment.binding;
                        if (recoveryBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Checked: the box is relabeled as unselect all, every item is selected,
                        // and the adapter goes into recovery mode.
                        recoveryBinding3.selectAllCheckbox.setText(audioRecoveryFragment.getString(R.string.unselect_all));
                        FileAdapter fileAdapter = audioRecoveryFragment.itemsListAdapter;
                        if (fileAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        fileAdapter.selectAll();
                        FileAdapter fileAdapter2 = audioRecoveryFragment.itemsListAdapter;
                        if (fileAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        fileAdapter2.recoveryMode = true;
                        // The count is read after selectAll, so the text shows the new total; for
                        // example, 12 items give files_selected formatted with "12".
                        String selectedCount = String.valueOf(fileAdapter2.getSelectedCount());
                        RecoveryBinding recoveryBinding4 = audioRecoveryFragment.binding;
                        if (recoveryBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        recoveryBinding4.filesCountText.setText(audioRecoveryFragment.getString(R.string.files_selected, selectedCount));
                        RecyclerView.Adapter fileAdapter3 = audioRecoveryFragment.itemsListAdapter;
                        if (fileAdapter3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        // Rebinds all rows after both the selection and recoveryMode have changed,
                        // then updateVisibility runs.
                        fileAdapter3.notifyDataSetChanged();
                        audioRecoveryFragment.updateVisibility();
                    } else {
                        RecoveryBinding recoveryBinding5 = audioRecoveryFragment.binding;
                        if (recoveryBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Unchecked: the box is relabeled as select all, the selection is cleared,
                        // and the adapter leaves recovery mode.
                        recoveryBinding5.selectAllCheckbox.setText(audioRecoveryFragment.getString(R.string.select_all));
                        FileAdapter fileAdapter4 = audioRecoveryFragment.itemsListAdapter;
                        if (fileAdapter4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        fileAdapter4.clearSelection();
                        audioRecoveryFragment.updateFilesCountText();
                        FileAdapter fileAdapter5 = audioRecoveryFragment.itemsListAdapter;
                        if (fileAdapter5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        fileAdapter5.recoveryMode = false;
                        fileAdapter5.notifyDataSetChanged();
                        audioRecoveryFragment.updateVisibility();
                        RecoveryBinding recoveryBinding6 = audioRecoveryFragment.binding;
                        if (recoveryBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        FileAdapter fileAdapter6 = audioRecoveryFragment.itemsListAdapter;
                        if (fileAdapter6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        // The count text ends as files_found with the full item count, set after
                        // updateFilesCountText has run; for example, 30 items give "30".
                        recoveryBinding6.filesCountText.setText(audioRecoveryFragment.getString(R.string.files_found, String.valueOf(fileAdapter6.items.size())));
                    }
                }
                FileAdapter fileAdapter7 = audioRecoveryFragment.itemsListAdapter;
                if (fileAdapter7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                    throw null;
                }
                // Read after either branch above. While the adapter is still in recovery mode,
                // hintText goes to c_2.t after its visibility was set, so that call acts on it
                // last.
                if (fileAdapter7.recoveryMode) {
                    RecoveryBinding recoveryBinding7 = audioRecoveryFragment.binding;
                    if (recoveryBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    com.bumptech.glide.c_2.t(recoveryBinding7.hintText);
                }
                // Runs on every change, whether or not allSelected was set.
                audioRecoveryFragment.showFileSizeOnRecoverButton();
                return;
            case 3:
                // Documents handler: the same steps as the audio one, with refreshViews in place
                // of updateVisibility and no files_found text.
                AnalyticsLogger.logEvent("docs_recovery_select_all_" + isChecked);
                boolean toggleDocsRecoverButton = android.support.v4.media.session.b_2.f;
                DocsRecoveryFragment docsRecoveryFragment = (DocsRecoveryFragment) obj;
                if (toggleDocsRecoverButton) {
                    RecoveryBinding recoveryBinding8 = docsRecoveryFragment.binding;
                    if (recoveryBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    recoveryBinding8.recoverButton.setVisibility(!isChecked ? 0 : 8);
                }
                RecoveryBinding recoveryBinding9 = docsRecoveryFragment.binding;
                if (recoveryBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                recoveryBinding9.hintText.setVisibility(!isChecked ? 0 : 8);
                if (docsRecoveryFragment.allSelected) {
                    if (isChecked) {
                        RecoveryBinding recoveryBinding10 = docsRecoveryFragment.binding;
                        if (recoveryBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        recoveryBinding10.selectAllCheckbox.setText(docsRecoveryFragment.getString(R.string.unselect_all));
                        FileAdapter fileAdapter8 = docsRecoveryFragment.itemsListAdapter;
                        if (fileAdapter8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        fileAdapter8.selectAll();
                        FileAdapter fileAdapter9 = docsRecoveryFragment.itemsListAdapter;
                        if (fileAdapter9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        fileAdapter9.recoveryMode = true;
                        String selectedCount2 = String.valueOf(fileAdapter9.getSelectedCount());
                        RecoveryBinding recoveryBinding11 = docsRecoveryFragment.binding;
                        if (recoveryBinding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        recoveryBinding11.filesCountText.setText(docsRecoveryFragment.getString(R.string.files_selected, selectedCount2));
                        RecyclerView.Adapter fileAdapter10 = docsRecoveryFragment.itemsListAdapter;
                        if (fileAdapter10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        fileAdapter10.notifyDataSetChanged();
                        docsRecoveryFragment.refreshViews();
                    } else {
                        RecoveryBinding recoveryBinding12 = docsRecoveryFragment.binding;
                        if (recoveryBinding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        recoveryBinding12.selectAllCheckbox.setText(docsRecoveryFragment.getString(R.string.select_all));
                        FileAdapter fileAdapter11 = docsRecoveryFragment.itemsListAdapter;
                        if (fileAdapter11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        // Unchecked: here recoveryMode is cleared before updateFilesCountText
                        // runs, whereas the audio handler calls updateFilesCountText first.
                        fileAdapter11.clearSelection();
                        FileAdapter fileAdapter12 = docsRecoveryFragment.itemsListAdapter;
                        if (fileAdapter12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        fileAdapter12.recoveryMode = false;
                        docsRecoveryFragment.updateFilesCountText();
                        RecyclerView.Adapter fileAdapter13 = docsRecoveryFragment.itemsListAdapter;
                        if (fileAdapter13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        fileAdapter13.notifyDataSetChanged();
                        docsRecoveryFragment.refreshViews();
                    }
                }
                FileAdapter fileAdapter14 = docsRecoveryFragment.itemsListAdapter;
                if (fileAdapter14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                    throw null;
                }
                // As in the audio handler, when recovery mode is still on, hintText goes to c_2.t
                // after its visibility was set.
                if (fileAdapter14.recoveryMode) {
                    RecoveryBinding recoveryBinding13 = docsRecoveryFragment.binding;
                    if (recoveryBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    com.bumptech.glide.c_2.t(recoveryBinding13.hintText);
                }
                // Runs for every change, whether the box was checked or unchecked.
                docsRecoveryFragment.showFileSizeOnRecoverBtn();
                return;
            case 4:
                // Image handler: binding is checked once here instead of on every read. When it is
                // null, control drops to the throw at the end of this case.
                AnalyticsLogger.logEvent("image_recover_select_all_" + isChecked);
                ImageRecoveryFragment imageRecoveryFragment = (ImageRecoveryFragment) obj;
                ImageRecoveryBinding imageBinding = imageRecoveryFragment.binding;
                if (imageBinding != null) {
                    boolean toggleImageRecoverButton = android.support.v4.media.session.b_2.f;
                    if (toggleImageRecoverButton) {
                        ((Button) imageBinding.recoverButton).setVisibility(!isChecked ? 0 : 8);
                    }
                    ((TextView) imageBinding.hintText).setVisibility(!isChecked ? 0 : 8);
                    // The selection changes only when allSelected is set. The box is held as a
                    // TextView for setText and the c_2 calls.
                    if (imageRecoveryFragment.allSelected) {
                        TextView checkBox = (AppCompatCheckBox) imageBinding.selectAllCheckbox;
                        if (isChecked) {
                            checkBox.setText(imageRecoveryFragment.getString(R.string.unselect_all));
                            FileAdapter fileAdapter15 = imageRecoveryFragment.itemsListAdapter;
                            if (fileAdapter15 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            fileAdapter15.selectAll();
                            FileAdapter fileAdapter16 = imageRecoveryFragment.itemsListAdapter;
                            if (fileAdapter16 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            fileAdapter16.recoveryMode = true;
                            // The checkbox goes to c_2.X after selecting all, and to c_2.t after
                            // clearing.
                            com.bumptech.glide.c_2.X(checkBox);
                            FileAdapter fileAdapter17 = imageRecoveryFragment.itemsListAdapter;
                            if (fileAdapter17 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            imageBinding.filesCountText.setText(imageRecoveryFragment.getString(R.string.files_selected, String.valueOf(fileAdapter17.getSelectedCount())));
                            RecyclerView.Adapter fileAdapter18 = imageRecoveryFragment.itemsListAdapter;
                            if (fileAdapter18 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            fileAdapter18.notifyDataSetChanged();
                            // After selecting, updateRecoverButtonSize runs. After clearing,
                            // updateFilesFoundText and updateEmptyState run instead.
                            imageRecoveryFragment.updateRecoverButtonSize();
                        } else {
                            checkBox.setText(imageRecoveryFragment.getString(R.string.select_all));
                            FileAdapter fileAdapter19 = imageRecoveryFragment.itemsListAdapter;
                            if (fileAdapter19 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            fileAdapter19.clearSelection();
                            FileAdapter fileAdapter20 = imageRecoveryFragment.itemsListAdapter;
                            if (fileAdapter20 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            fileAdapter20.recoveryMode = false;
                            com.bumptech.glide.c_2.t(checkBox);
                            imageRecoveryFragment.updateFilesFoundText();
                            RecyclerView.Adapter fileAdapter21 = imageRecoveryFragment.itemsListAdapter;
                            if (fileAdapter21 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            fileAdapter21.notifyDataSetChanged();
                            imageRecoveryFragment.updateEmptyState();
                        }
                    }
                    // Runs on every change once binding is present.
                    imageRecoveryFragment.updateWatchAdGroupVisibility();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                // Video handler: binding reads use checkNotNull, so a missing binding throws
                // NullPointerException rather than UninitializedPropertyAccessException. The flag
                // here is named isAllSelected.
                AnalyticsLogger.logEvent("video_recover_select_all_" + isChecked);
                boolean toggleVideoRecoverButton = android.support.v4.media.session.b_2.f;
                VideoRecoveryFragment videoRecoveryFragment = (VideoRecoveryFragment) obj;
                if (toggleVideoRecoverButton) {
                    MultiEvlaLorBinding multiEvlaLorBinding = videoRecoveryFragment.binding;
                    Intrinsics.checkNotNull(multiEvlaLorBinding);
                    ((Button) multiEvlaLorBinding.recoverButton).setVisibility(!isChecked ? 0 : 8);
                }
                MultiEvlaLorBinding multiEvlaLorBinding2 = videoRecoveryFragment.binding;
                Intrinsics.checkNotNull(multiEvlaLorBinding2);
                ((TextView) multiEvlaLorBinding2.hintText).setVisibility(!isChecked ? 0 : 8);
                // The selection changes only when isAllSelected is set. Otherwise the handler
                // falls through to the button size and ad group updates.
                if (videoRecoveryFragment.isAllSelected) {
                    if (isChecked) {
                        MultiEvlaLorBinding multiEvlaLorBinding3 = videoRecoveryFragment.binding;
                        Intrinsics.checkNotNull(multiEvlaLorBinding3);
                        // Strings come from getContext(). When the fragment has no context, the
                        // label is set to null, which TextView shows as empty text.
                        Context context = videoRecoveryFragment.getContext();
                        ((AppCompatCheckBox) multiEvlaLorBinding3.selectAllCheckbox).setText(context != null ? context.getString(R.string.unselect_all) : null);
                        FileAdapter fileAdapter22 = videoRecoveryFragment.itemsListAdapter;
                        if (fileAdapter22 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        fileAdapter22.selectAll();
                        FileAdapter fileAdapter23 = videoRecoveryFragment.itemsListAdapter;
                        if (fileAdapter23 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        fileAdapter23.recoveryMode = true;
                        MultiEvlaLorBinding multiEvlaLorBinding4 = videoRecoveryFragment.binding;
                        Intrinsics.checkNotNull(multiEvlaLorBinding4);
                        com.bumptech.glide.c_2.X((AppCompatCheckBox) multiEvlaLorBinding4.selectAllCheckbox);
                        FileAdapter fileAdapter24 = videoRecoveryFragment.itemsListAdapter;
                        if (fileAdapter24 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        // The count is read after selectAll; for example, 8 videos give
                        // files_selected with "8". Without a context, the count text is also set
                        // to null.
                        String valueOf = String.valueOf(fileAdapter24.getSelectedCount());
                        MultiEvlaLorBinding multiEvlaLorBinding5 = videoRecoveryFragment.binding;
                        Intrinsics.checkNotNull(multiEvlaLorBinding5);
                        Context context2 = videoRecoveryFragment.getContext();
                        multiEvlaLorBinding5.filesCountText.setText(context2 != null ? context2.getString(R.string.files_selected, valueOf) : null);
                        RecyclerView.Adapter fileAdapter25 = videoRecoveryFragment.itemsListAdapter;
                        if (fileAdapter25 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        fileAdapter25.notifyDataSetChanged();
                    } else {
                        MultiEvlaLorBinding multiEvlaLorBinding6 = videoRecoveryFragment.binding;
                        Intrinsics.checkNotNull(multiEvlaLorBinding6);
                        Context context3 = videoRecoveryFragment.getContext();
                        ((AppCompatCheckBox) multiEvlaLorBinding6.selectAllCheckbox).setText(context3 != null ? context3.getString(R.string.select_all) : null);
                        FileAdapter fileAdapter26 = videoRecoveryFragment.itemsListAdapter;
                        if (fileAdapter26 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        fileAdapter26.clearSelection();
                        FileAdapter fileAdapter27 = videoRecoveryFragment.itemsListAdapter;
                        if (fileAdapter27 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        fileAdapter27.recoveryMode = false;
                        MultiEvlaLorBinding multiEvlaLorBinding7 = videoRecoveryFragment.binding;
                        Intrinsics.checkNotNull(multiEvlaLorBinding7);
                        com.bumptech.glide.c_2.t((AppCompatCheckBox) multiEvlaLorBinding7.selectAllCheckbox);
                        videoRecoveryFragment.updateFilesCountText();
                        RecyclerView.Adapter fileAdapter28 = videoRecoveryFragment.itemsListAdapter;
                        if (fileAdapter28 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        fileAdapter28.notifyDataSetChanged();
                        videoRecoveryFragment.updateEmptyState();
                    }
                }
                // Both updates run on every change, even when isAllSelected is false. Unlike the
                // audio and document handlers, no recovery-mode check on the hint follows.
                videoRecoveryFragment.updateRecoverButtonSize();
                videoRecoveryFragment.updateWatchAdGroupVisibility();
                return;
        }
    }
}
