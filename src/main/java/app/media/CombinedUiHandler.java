/*
 * Applies each value emitted by a Kotlin flow to one target object, using a branch chosen by
 * caseId when the instance is built. Cases 0, 1, 3 and 4 render a RecoveredItemsState into a
 * file-list screen: the title count, list adapter, selection controls and recover or reward views.
 * Case 2 turns that state into a path list for a preview pager. Case 5 forwards values into a
 * ProducerScope, case 6 works on a data store, and case 7 reacts to string events from the video
 * player. Cases 8, 9 and the default branch write a Country's name and dial code into a screen.
 * Every branch returns Unit, except that cases 5 and 6 pass COROUTINE_SUSPENDED back when their
 * inner call suspends.
 */
package app.media;

import app.navigation.ActionDispatcher;
import app.navigation.DispatchRunnable;

import adapters.ItemChangeAdapter;
import adapters.ListAdapterBase;

import ads.AdHelper;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import checks.NullChecks;

import kotlinx.coroutines.flow.FlowCollector;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.msgrecovery.audio.WaAudioAdapter;
import com.dradera.msgrecovery.audio.WaAudioFragment;
import com.dradera.msgrecovery.docs.QuabeVioFragment;
import com.dradera.msgrecovery.photo.WaImagePreviewFragment;
import com.dradera.msgrecovery.photo.WaPhotosFragment;
import com.dradera.msgrecovery.video.WaVideoFragment;
import com.dradera.recoverdata.core.playvideo.VideoPlayerContainerFragment;
import com.dradera.recoverdata.exit.ExitFragment;
import com.dradera.recoverdata.home.ui.HomeFragment;
import com.dradera.recoverdata.nosave.view.HistoryListFragment;
import com.dradera.recoverdata.saved.video.SavedVideoViewModel;
import com.dradera.recoverdata.whatsdirecet.Country;
import com.dradera.recoverdata.whatsdirecet.CountryDetector;

import databinding.HomeBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.k;

import layouts.FragmentHistoryListBinding;
import databinding.FragmentVideoPlayContainerBinding;

import listutil.CountChecks;
import listutil.ListCopies;
import listutil.SizeHints;

import playback.VideoScreenState;

import databinding.PreviewBinding;

import kotlinx.coroutines.channels.ProducerScope;

import app.recovery.media.MediaItem;
import app.recovery.media.RecoveredItemsState;

import kotlin.Unit;

import storestate.FinalState;

import kotlin.coroutines.Continuation;

import cardbinding.ExitBinding;

/**
 * Collects flow values and applies them to the object chosen by {@link #caseId}.
 */
public final class CombinedUiHandler implements FlowCollector {
    /**
     * Selects the branch of emit. Values 0 to 9 each have their own branch, and any other value,
     * negative ones included, falls to the default branch, which expects a HistoryListFragment
     * target and a Country value.
     */
    public final int caseId;
    /**
     * Object that the chosen branch casts and updates. Its runtime type must match caseId (for
     * example WaAudioFragment for 0, ProducerScope for 5), or the first emit throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * Stores both arguments without checking them, so a target that does not match caseId only
     * shows up when emit first casts it.
     */
    public CombinedUiHandler(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Casts value and target to the types the current caseId expects, updates the target, and
     * returns Unit. The only other possible result is the COROUTINE_SUSPENDED marker from case 5
     * or 6, which tells the calling coroutine machinery to suspend. The continuation is used only
     * by those two cases.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Shared result for every path that finishes without suspending.
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            // Audio list screen. Everything below is skipped while state.loading is true, so a
            // loading state leaves the screen and any pending message unchanged.
            case 0: {
                RecoveredItemsState state = (RecoveredItemsState) value;
                WaAudioFragment fragment = (WaAudioFragment) target;
                // getClass() dereferences the target, so a null target throws NullPointerException
                // here before any view is touched.
                fragment.getClass();
                if (!state.loading) {
                    java.lang.String message = state.message;
                    // A non-null message is passed to c_2.Q only when getContext() returns a
                    // context. clearMessage on the view model runs whether or not a context was
                    // found.
                    if (message != null) {
                        Context context = fragment.getContext();
                        if (context != null) {
                            com.bumptech.glide.c_2.Q(context, message);
                        }
                        fragment.getViewModel().clearMessage();
                    }
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the recycler view is
                    // visible only when the item list is non-empty.
                    FragmentHistoryListBinding binding = fragment.binding;
                    NullChecks.checkNotNull(binding);
                    ((RecyclerView) binding.recyclerView).setVisibility(state.items.isEmpty() ^ true ? 0 : 8);
                    boolean isEmpty = state.items.isEmpty();
                    // Default icon for the back button. It is replaced by ic_close only in the
                    // non-empty branch when selectionMode is set.
                    int backIcon = R.drawable.ic_back_arrow;
                    if (!isEmpty) {
                        // Picks the plural or singular title. With 3 items the title comes from
                        // files_num formatted with "3". With exactly 1 item, the only other
                        // non-empty size, it comes from file_num with "1".
                        if (state.items.size() > 1) {
                            binding = fragment.binding;
                            NullChecks.checkNotNull(binding);
                            ((TextView) binding.titleText).setText(fragment.getString(R.string.files_num, String.valueOf(state.items.size())));
                            // A null adapter goes to throwUninitialized with the field name. If
                            // that call ever returned, throw null would raise a
                            // NullPointerException, so submitList never runs with a null adapter.
                            WaAudioAdapter adapter = fragment.adapter;
                            if (adapter == null) {
                                NullChecks.throwUninitialized("adapter");
                                throw null;
                            }
                            adapter.submitList(state.items);
                        } else {
                            binding = fragment.binding;
                            NullChecks.checkNotNull(binding);
                            ((TextView) binding.titleText).setText(fragment.getString(R.string.file_num, String.valueOf(state.items.size())));
                            WaAudioAdapter adapter = fragment.adapter;
                            if (adapter == null) {
                                NullChecks.throwUninitialized("adapter");
                                throw null;
                            }
                            adapter.submitList(state.items);
                        }
                        // The selection group is shown (0) in selection mode and gone (8)
                        // otherwise. The back icon chosen just below follows the same flag.
                        binding = fragment.binding;
                        NullChecks.checkNotNull(binding);
                        ((Group) binding.selectionGroup).setVisibility(state.selectionMode ? 0 : 8);
                        binding = fragment.binding;
                        NullChecks.checkNotNull(binding);
                        if (state.selectionMode) {
                            backIcon = R.drawable.ic_close;
                        }
                        ((ImageButton) binding.backButton).setImageResource(backIcon);
                        // In selection mode the title switches from the file count to the count of
                        // selected items, overwriting the text set a few lines earlier.
                        if (state.selectionMode) {
                            binding = fragment.binding;
                            NullChecks.checkNotNull(binding);
                            Iterator iterator = state.items.iterator();
                            int selectedCount = 0;
                            while (iterator.hasNext()) {
                                // Counts items whose selected flag is true. For flags true, false,
                                // true the count is 2 and the title is files_selected with "2". If
                                // the counter overflows past Integer.MAX_VALUE it turns negative,
                                // and throwCountOverflow is called.
                                if (((MediaItem) iterator.next()).selected && (selectedCount = selectedCount + 1) < 0) {
                                    CountChecks.throwCountOverflow();
                                    throw null;
                                }
                            }
                            ((TextView) binding.titleText).setText(fragment.getString(R.string.files_selected, String.valueOf(selectedCount)));
                            // Recover controls depend on two things: the view model's
                            // isRecoverEnabled and the static flag b_2.d. Only when both are true
                            // does the primary text get the recover string. In that case
                            // secondaryView goes through c_2.t instead of c_2.X.
                            if (fragment.getViewModel().isRecoverEnabled()) {
                                if (android.support.v4.media.session.b_2.d) {
                                    binding = fragment.binding;
                                    NullChecks.checkNotNull(binding);
                                    com.bumptech.glide.c_2.t((TextView) binding.secondaryView);
                                    com.bumptech.glide.c_2.X((View) binding.actionView);
                                    TextView primaryText = (TextView) binding.primaryText;
                                    com.bumptech.glide.c_2.X(primaryText);
                                    primaryText.setText(fragment.getString(R.string.recover));
                                } else {
                                    binding = fragment.binding;
                                    NullChecks.checkNotNull(binding);
                                    com.bumptech.glide.c_2.X((TextView) binding.secondaryView);
                                    com.bumptech.glide.c_2.X((View) binding.actionView);
                                    com.bumptech.glide.c_2.X((TextView) binding.primaryText);
                                }
                            } else {
                                // When recovery is not enabled, the fragment's hideRewardViews
                                // runs in place of the c_2 calls above.
                                fragment.hideRewardViews();
                            }
                            // The select-all box mirrors state.allSelected. Its selected flag and
                            // label are set together, so the label reads deselect_all when
                            // everything is selected and select_all otherwise.
                            if (state.allSelected) {
                                binding = fragment.binding;
                                NullChecks.checkNotNull(binding);
                                ((AppCompatCheckBox) binding.selectAllBox).setSelected(true);
                                binding = fragment.binding;
                                NullChecks.checkNotNull(binding);
                                java.lang.String string = fragment.getString(R.string.deselect_all);
                                ((AppCompatCheckBox) binding.selectAllBox).setText(string);
                            } else {
                                binding = fragment.binding;
                                NullChecks.checkNotNull(binding);
                                ((AppCompatCheckBox) binding.selectAllBox).setSelected(false);
                                binding = fragment.binding;
                                NullChecks.checkNotNull(binding);
                                java.lang.String string = fragment.getString(R.string.select_all);
                                ((AppCompatCheckBox) binding.selectAllBox).setText(string);
                            }
                        } else {
                            // Outside selection mode the same hideRewardViews call runs, and the
                            // selection-count title and checkbox are left as they were.
                            fragment.hideRewardViews();
                        }
                    } else {
                        // Empty list: the title shows the zero-files string, and the back button
                        // gets ic_back_arrow even if selectionMode is set. The selection group is
                        // passed to c_2.t, not hidden through setVisibility.
                        binding = fragment.binding;
                        NullChecks.checkNotNull(binding);
                        ((TextView) binding.titleText).setText(fragment.getString(R.string._0_files_found));
                        binding = fragment.binding;
                        NullChecks.checkNotNull(binding);
                        com.bumptech.glide.c_2.t((Group) binding.selectionGroup);
                        binding = fragment.binding;
                        NullChecks.checkNotNull(binding);
                        ((ImageButton) binding.backButton).setImageResource(R.drawable.ic_back_arrow);
                    }
                }
                return unit;
            }
            // Document list screen. The steps match case 0, but the target is QuabeVioFragment,
            // messages are cleared through getCoreViewModel, and showUnlockViews runs where case 0
            // calls hideRewardViews.
            case 1: {
                RecoveredItemsState state = (RecoveredItemsState) value;
                QuabeVioFragment fragment = (QuabeVioFragment) target;
                fragment.getClass();
                // As in case 0, a loading state skips every update, including message handling.
                if (!state.loading) {
                    java.lang.String message = state.message;
                    if (message != null) {
                        Context context = fragment.getContext();
                        if (context != null) {
                            com.bumptech.glide.c_2.Q(context, message);
                        }
                        fragment.getCoreViewModel().clearMessage();
                    }
                    // The recycler view is visible (0) only for a non-empty list and gone (8)
                    // otherwise.
                    FragmentHistoryListBinding binding = fragment.binding;
                    NullChecks.checkNotNull(binding);
                    ((RecyclerView) binding.recyclerView).setVisibility(state.items.isEmpty() ^ true ? 0 : 8);
                    boolean isEmpty = state.items.isEmpty();
                    int backIcon = R.drawable.ic_back_arrow;
                    if (!isEmpty) {
                        // Title choice: more than one item uses files_num with the size, and a
                        // single item uses file_num with "1".
                        if (state.items.size() > 1) {
                            binding = fragment.binding;
                            NullChecks.checkNotNull(binding);
                            ((TextView) binding.titleText).setText(fragment.getString(R.string.files_num, String.valueOf(state.items.size())));
                            // This adapter is typed as ListAdapterBase. A null field reaches
                            // throwUninitialized before submitList can run.
                            ListAdapterBase adapter = fragment.adapter;
                            if (adapter == null) {
                                NullChecks.throwUninitialized("adapter");
                                throw null;
                            }
                            adapter.submitList(state.items);
                        } else {
                            binding = fragment.binding;
                            NullChecks.checkNotNull(binding);
                            ((TextView) binding.titleText).setText(fragment.getString(R.string.file_num, String.valueOf(state.items.size())));
                            ListAdapterBase adapter = fragment.adapter;
                            if (adapter == null) {
                                NullChecks.throwUninitialized("adapter");
                                throw null;
                            }
                            adapter.submitList(state.items);
                        }
                        binding = fragment.binding;
                        NullChecks.checkNotNull(binding);
                        ((Group) binding.selectionGroup).setVisibility(state.selectionMode ? 0 : 8);
                        binding = fragment.binding;
                        NullChecks.checkNotNull(binding);
                        if (state.selectionMode) {
                            backIcon = R.drawable.ic_close;
                        }
                        ((ImageButton) binding.backButton).setImageResource(backIcon);
                        // Selection mode replaces the file-count title with the selected-item
                        // count. For 5 items with 2 selected, the title is files_selected with
                        // "2".
                        if (state.selectionMode) {
                            binding = fragment.binding;
                            NullChecks.checkNotNull(binding);
                            Iterator iterator = state.items.iterator();
                            int selectedCount = 0;
                            while (iterator.hasNext()) {
                                if (((MediaItem) iterator.next()).selected && (selectedCount = selectedCount + 1) < 0) {
                                    CountChecks.throwCountOverflow();
                                    throw null;
                                }
                            }
                            ((TextView) binding.titleText).setText(fragment.getString(R.string.files_selected, String.valueOf(selectedCount)));
                            // The recover text is set only when the core view model reports
                            // recovery enabled and b_2.d is true.
                            if (fragment.getCoreViewModel().isRecoverEnabled()) {
                                if (android.support.v4.media.session.b_2.d) {
                                    binding = fragment.binding;
                                    NullChecks.checkNotNull(binding);
                                    com.bumptech.glide.c_2.t((TextView) binding.secondaryView);
                                    com.bumptech.glide.c_2.X((View) binding.actionView);
                                    TextView primaryText = (TextView) binding.primaryText;
                                    com.bumptech.glide.c_2.X(primaryText);
                                    primaryText.setText(fragment.getString(R.string.recover));
                                } else {
                                    binding = fragment.binding;
                                    NullChecks.checkNotNull(binding);
                                    com.bumptech.glide.c_2.X((TextView) binding.secondaryView);
                                    com.bumptech.glide.c_2.X((View) binding.actionView);
                                    com.bumptech.glide.c_2.X((TextView) binding.primaryText);
                                }
                            } else {
                                // When recovery is disabled in selection mode, showUnlockViews
                                // runs.
                                fragment.showUnlockViews();
                            }
                            // Keeps the select-all checkbox's selected flag and its deselect_all
                            // or select_all label in step with state.allSelected.
                            if (state.allSelected) {
                                binding = fragment.binding;
                                NullChecks.checkNotNull(binding);
                                ((AppCompatCheckBox) binding.selectAllBox).setSelected(true);
                                binding = fragment.binding;
                                NullChecks.checkNotNull(binding);
                                java.lang.String string = fragment.getString(R.string.deselect_all);
                                ((AppCompatCheckBox) binding.selectAllBox).setText(string);
                            } else {
                                binding = fragment.binding;
                                NullChecks.checkNotNull(binding);
                                ((AppCompatCheckBox) binding.selectAllBox).setSelected(false);
                                binding = fragment.binding;
                                NullChecks.checkNotNull(binding);
                                java.lang.String string = fragment.getString(R.string.select_all);
                                ((AppCompatCheckBox) binding.selectAllBox).setText(string);
                            }
                        } else {
                            // showUnlockViews also runs whenever the list is non-empty but
                            // selection mode is off.
                            fragment.showUnlockViews();
                        }
                    } else {
                        // Empty list: zero-files title, c_2.t on the selection group, and the
                        // plain back arrow.
                        binding = fragment.binding;
                        NullChecks.checkNotNull(binding);
                        ((TextView) binding.titleText).setText(fragment.getString(R.string._0_files_found));
                        binding = fragment.binding;
                        NullChecks.checkNotNull(binding);
                        com.bumptech.glide.c_2.t((Group) binding.selectionGroup);
                        binding = fragment.binding;
                        NullChecks.checkNotNull(binding);
                        ((ImageButton) binding.backButton).setImageResource(R.drawable.ic_back_arrow);
                    }
                }
                return unit;
            }
            // Image preview pager. Unlike the list cases there is no loading check and no message
            // handling. Only the item paths are used.
            case 2: {
                RecoveredItemsState state = (RecoveredItemsState) value;
                // An empty item list returns at once, so the adapter keeps whatever paths it had
                // before.
                if (!state.items.isEmpty()) {
                    List items = state.items;
                    // The initial capacity comes from SizeHints.sizeOrDefault with the items and
                    // 10.
                    ArrayList paths = new ArrayList(SizeHints.sizeOrDefault(items, 10));
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        // Keeps item order: items with paths p1 and p2 become the list [p1, p2],
                        // so pager position i matches item i.
                        paths.add(((MediaItem) iterator.next()).path);
                    }
                    // The target is cast only inside the non-empty branch, so an empty state never
                    // checks the target's type.
                    WaImagePreviewFragment fragment = (WaImagePreviewFragment) target;
                    ListAdapterBase adapter = fragment.adapter;
                    if (adapter == null) {
                        NullChecks.throwUninitialized("adapter");
                        throw null;
                    }
                    // The adapter receives the path strings, not the MediaItem objects the list
                    // screens submit.
                    adapter.submitList(paths);
                    // View.post queues DispatchRunnable(fragment, 20) on the UI thread's message
                    // queue. It runs after this emit returns and after the pager has taken the
                    // submitted list, not right away.
                    PreviewBinding previewBinding = fragment.binding;
                    NullChecks.checkNotNull(previewBinding);
                    ((ViewPager2) previewBinding.viewPager).post(new DispatchRunnable(fragment, 20));
                }
                return unit;
            }
            // Photo list screen. It follows case 0, but clears messages through
            // getRecoveryViewModel, calls hideRewardedAdViews, and also passes the recycler view
            // through c_2.X (non-empty) or c_2.t (empty).
            case 3: {
                RecoveredItemsState state = (RecoveredItemsState) value;
                WaPhotosFragment fragment = (WaPhotosFragment) target;
                fragment.getClass();
                // While state.loading is set, nothing below runs.
                if (!state.loading) {
                    java.lang.String message = state.message;
                    if (message != null) {
                        Context context = fragment.getContext();
                        if (context != null) {
                            com.bumptech.glide.c_2.Q(context, message);
                        }
                        fragment.getRecoveryViewModel().clearMessage();
                    }
                    // The recycler view's visibility is first set from emptiness: 0 for non-empty,
                    // 8 for empty.
                    FragmentHistoryListBinding binding = fragment.binding;
                    NullChecks.checkNotNull(binding);
                    ((RecyclerView) binding.recyclerView).setVisibility(state.items.isEmpty() ^ true ? 0 : 8);
                    boolean isEmpty = state.items.isEmpty();
                    int backIcon = R.drawable.ic_back_arrow;
                    if (!isEmpty) {
                        binding = fragment.binding;
                        NullChecks.checkNotNull(binding);
                        // This c_2.X call on the recycler view comes right after the visibility
                        // update and only when items exist. Cases 0, 1 and 4 make no such call.
                        com.bumptech.glide.c_2.X((RecyclerView) binding.recyclerView);
                        // Plural title for more than one item, singular file_num for exactly one.
                        if (state.items.size() > 1) {
                            binding = fragment.binding;
                            NullChecks.checkNotNull(binding);
                            ((TextView) binding.titleText).setText(fragment.getString(R.string.files_num, String.valueOf(state.items.size())));
                            // throwUninitialized handles a null adapter before the list is
                            // submitted.
                            ListAdapterBase adapter = fragment.adapter;
                            if (adapter == null) {
                                NullChecks.throwUninitialized("adapter");
                                throw null;
                            }
                            adapter.submitList(state.items);
                        } else {
                            binding = fragment.binding;
                            NullChecks.checkNotNull(binding);
                            ((TextView) binding.titleText).setText(fragment.getString(R.string.file_num, String.valueOf(state.items.size())));
                            ListAdapterBase adapter = fragment.adapter;
                            if (adapter == null) {
                                NullChecks.throwUninitialized("adapter");
                                throw null;
                            }
                            adapter.submitList(state.items);
                        }
                        // Selection group and back icon both follow state.selectionMode: ic_close
                        // while selecting, ic_back_arrow otherwise.
                        binding = fragment.binding;
                        NullChecks.checkNotNull(binding);
                        ((Group) binding.selectionGroup).setVisibility(state.selectionMode ? 0 : 8);
                        binding = fragment.binding;
                        NullChecks.checkNotNull(binding);
                        if (state.selectionMode) {
                            backIcon = R.drawable.ic_close;
                        }
                        ((ImageButton) binding.backButton).setImageResource(backIcon);
                        if (state.selectionMode) {
                            binding = fragment.binding;
                            NullChecks.checkNotNull(binding);
                            // Counts selected items for the title. The negative-count check
                            // catches the counter overflowing.
                            Iterator iterator = state.items.iterator();
                            int selectedCount = 0;
                            while (iterator.hasNext()) {
                                if (((MediaItem) iterator.next()).selected && (selectedCount = selectedCount + 1) < 0) {
                                    CountChecks.throwCountOverflow();
                                    throw null;
                                }
                            }
                            ((TextView) binding.titleText).setText(fragment.getString(R.string.files_selected, String.valueOf(selectedCount)));
                            // Recover text only when recovery is enabled and b_2.d is true.
                            // Otherwise the three views all go through c_2.X.
                            if (fragment.getRecoveryViewModel().isRecoverEnabled()) {
                                if (android.support.v4.media.session.b_2.d) {
                                    binding = fragment.binding;
                                    NullChecks.checkNotNull(binding);
                                    com.bumptech.glide.c_2.t((TextView) binding.secondaryView);
                                    com.bumptech.glide.c_2.X((View) binding.actionView);
                                    TextView primaryText = (TextView) binding.primaryText;
                                    com.bumptech.glide.c_2.X(primaryText);
                                    primaryText.setText(fragment.getString(R.string.recover));
                                } else {
                                    binding = fragment.binding;
                                    NullChecks.checkNotNull(binding);
                                    com.bumptech.glide.c_2.X((TextView) binding.secondaryView);
                                    com.bumptech.glide.c_2.X((View) binding.actionView);
                                    com.bumptech.glide.c_2.X((TextView) binding.primaryText);
                                }
                            } else {
                                // The fallback for disabled recovery in selection mode is
                                // hideRewardedAdViews.
                                fragment.hideRewardedAdViews();
                            }
                            // Checkbox state and label follow state.allSelected.
                            if (state.allSelected) {
                                binding = fragment.binding;
                                NullChecks.checkNotNull(binding);
                                ((AppCompatCheckBox) binding.selectAllBox).setSelected(true);
                                binding = fragment.binding;
                                NullChecks.checkNotNull(binding);
                                java.lang.String string = fragment.getString(R.string.deselect_all);
                                ((AppCompatCheckBox) binding.selectAllBox).setText(string);
                            } else {
                                binding = fragment.binding;
                                NullChecks.checkNotNull(binding);
                                ((AppCompatCheckBox) binding.selectAllBox).setSelected(false);
                                binding = fragment.binding;
                                NullChecks.checkNotNull(binding);
                                java.lang.String string = fragment.getString(R.string.select_all);
                                ((AppCompatCheckBox) binding.selectAllBox).setText(string);
                            }
                        } else {
                            // hideRewardedAdViews also runs for a non-empty list outside selection
                            // mode.
                            fragment.hideRewardedAdViews();
                        }
                    } else {
                        // Empty branch: zero-files title, selection group passed to c_2.t, and the
                        // plain back arrow.
                        binding = fragment.binding;
                        NullChecks.checkNotNull(binding);
                        ((TextView) binding.titleText).setText(fragment.getString(R.string._0_files_found));
                        binding = fragment.binding;
                        NullChecks.checkNotNull(binding);
                        com.bumptech.glide.c_2.t((Group) binding.selectionGroup);
                        binding = fragment.binding;
                        NullChecks.checkNotNull(binding);
                        ((ImageButton) binding.backButton).setImageResource(R.drawable.ic_back_arrow);
                        binding = fragment.binding;
                        NullChecks.checkNotNull(binding);
                        // Only this photo case also passes the recycler view to c_2.t when the
                        // list is empty.
                        com.bumptech.glide.c_2.t((RecyclerView) binding.recyclerView);
                    }
                }
                return unit;
            }
            // Video list screen. It matches case 0 except for three title updates wrapped in
            // try/catch, messages cleared through getCoreViewModel, and hideRewardedAdViews as the
            // fallback.
            case 4: {
                RecoveredItemsState state = (RecoveredItemsState) value;
                WaVideoFragment fragment = (WaVideoFragment) target;
                fragment.getClass();
                // A loading state leaves everything unchanged.
                if (!state.loading) {
                    java.lang.String message = state.message;
                    if (message != null) {
                        Context context = fragment.getContext();
                        if (context != null) {
                            com.bumptech.glide.c_2.Q(context, message);
                        }
                        fragment.getCoreViewModel().clearMessage();
                    }
                    // The recycler view is shown (0) for a non-empty list and gone (8) for an
                    // empty one.
                    FragmentHistoryListBinding binding = fragment.binding;
                    NullChecks.checkNotNull(binding);
                    ((RecyclerView) binding.recyclerView).setVisibility(state.items.isEmpty() ^ true ? 0 : 8);
                    boolean isEmpty = state.items.isEmpty();
                    int backIcon = R.drawable.ic_back_arrow;
                    if (!isEmpty) {
                        // For more than one item the title uses files_num, and this update is not
                        // wrapped in try/catch.
                        if (state.items.size() > 1) {
                            binding = fragment.binding;
                            NullChecks.checkNotNull(binding);
                            ((TextView) binding.titleText).setText(fragment.getString(R.string.files_num, String.valueOf(state.items.size())));
                            ListAdapterBase adapter = fragment.adapter;
                            if (adapter == null) {
                                NullChecks.throwUninitialized("adapter");
                                throw null;
                            }
                            adapter.submitList(state.items);
                        } else {
                            // Any Exception from the binding check or setText for the single-item
                            // title is printed and dropped, so the adapter below still receives
                            // the list.
                            try {
                                binding = fragment.binding;
                                NullChecks.checkNotNull(binding);
                                ((TextView) binding.titleText).setText(fragment.getString(R.string.file_num, String.valueOf(state.items.size())));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The adapter submit sits outside the try, so a null adapter still
                            // reaches throwUninitialized.
                            ListAdapterBase adapter = fragment.adapter;
                            if (adapter == null) {
                                NullChecks.throwUninitialized("adapter");
                                throw null;
                            }
                            adapter.submitList(state.items);
                        }
                        // Selection group visibility and back icon follow selectionMode.
                        binding = fragment.binding;
                        NullChecks.checkNotNull(binding);
                        ((Group) binding.selectionGroup).setVisibility(state.selectionMode ? 0 : 8);
                        binding = fragment.binding;
                        NullChecks.checkNotNull(binding);
                        if (state.selectionMode) {
                            backIcon = R.drawable.ic_close;
                        }
                        ((ImageButton) binding.backButton).setImageResource(backIcon);
                        if (state.selectionMode) {
                            // Any Exception raised while counting selected items or setting the
                            // selected-count title is printed and dropped, so the recover and
                            // select-all updates below still run.
                            try {
                                binding = fragment.binding;
                                NullChecks.checkNotNull(binding);
                                TextView titleText = (TextView) binding.titleText;
                                Iterator iterator = state.items.iterator();
                                int selectedCount = 0;
                                while (iterator.hasNext()) {
                                    if (((MediaItem) iterator.next()).selected && (selectedCount = selectedCount + 1) < 0) {
                                        CountChecks.throwCountOverflow();
                                        throw null;
                                    }
                                }
                                titleText.setText(fragment.getString(R.string.files_selected, String.valueOf(selectedCount)));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The recover text appears only when the core view model allows
                            // recovery and b_2.d is true.
                            if (fragment.getCoreViewModel().isRecoverEnabled()) {
                                if (android.support.v4.media.session.b_2.d) {
                                    binding = fragment.binding;
                                    NullChecks.checkNotNull(binding);
                                    com.bumptech.glide.c_2.t((TextView) binding.secondaryView);
                                    com.bumptech.glide.c_2.X((View) binding.actionView);
                                    TextView primaryText = (TextView) binding.primaryText;
                                    com.bumptech.glide.c_2.X(primaryText);
                                    primaryText.setText(fragment.getString(R.string.recover));
                                } else {
                                    binding = fragment.binding;
                                    NullChecks.checkNotNull(binding);
                                    com.bumptech.glide.c_2.X((TextView) binding.secondaryView);
                                    com.bumptech.glide.c_2.X((View) binding.actionView);
                                    com.bumptech.glide.c_2.X((TextView) binding.primaryText);
                                }
                            } else {
                                // hideRewardedAdViews is the fallback when recovery is disabled in
                                // selection mode.
                                fragment.hideRewardedAdViews();
                            }
                            // The select-all box's selected flag and label follow
                            // state.allSelected.
                            if (state.allSelected) {
                                binding = fragment.binding;
                                NullChecks.checkNotNull(binding);
                                ((AppCompatCheckBox) binding.selectAllBox).setSelected(true);
                                binding = fragment.binding;
                                NullChecks.checkNotNull(binding);
                                java.lang.String string = fragment.getString(R.string.deselect_all);
                                ((AppCompatCheckBox) binding.selectAllBox).setText(string);
                            } else {
                                binding = fragment.binding;
                                NullChecks.checkNotNull(binding);
                                ((AppCompatCheckBox) binding.selectAllBox).setSelected(false);
                                binding = fragment.binding;
                                NullChecks.checkNotNull(binding);
                                java.lang.String string = fragment.getString(R.string.select_all);
                                ((AppCompatCheckBox) binding.selectAllBox).setText(string);
                            }
                        } else {
                            // hideRewardedAdViews also runs outside selection mode.
                            fragment.hideRewardedAdViews();
                        }
                    } else {
                        // A failure while setting the zero-files title is printed and ignored, and
                        // the selection group and back icon are still updated.
                        try {
                            binding = fragment.binding;
                            NullChecks.checkNotNull(binding);
                            ((TextView) binding.titleText).setText(fragment.getString(R.string._0_files_found));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        binding = fragment.binding;
                        NullChecks.checkNotNull(binding);
                        com.bumptech.glide.c_2.t((Group) binding.selectionGroup);
                        binding = fragment.binding;
                        NullChecks.checkNotNull(binding);
                        ((ImageButton) binding.backButton).setImageResource(R.drawable.ic_back_arrow);
                    }
                }
                return unit;
            }
            // Forwards each value into the producer scope's channel. If send suspends, the
            // COROUTINE_SUSPENDED marker is returned so this emit suspends too. Otherwise Unit is
            // returned.
            case 5: {
                Object sendResult = ((ProducerScope) target).send(value, continuation);
                return sendResult == CoroutineSingletons.COROUTINE_SUSPENDED ? sendResult : unit;
            }
            // The target is cast to d_2, and the check below reads a value through dataStore.g.a.
            case 6: {
                androidx.datastore.core.d_2 dataStore = (androidx.datastore.core.d_2) target;
                // Reload the data unless the store has already reached its final state.
                if (!(((k) dataStore.g.a).l() instanceof FinalState)) {
                    // When the call returns COROUTINE_SUSPENDED, that marker is returned so emit
                    // suspends. Any other result is dropped in favour of Unit.
                    Object readResult = androidx.datastore.core.d_2.b(dataStore, true, continuation);
                    if (readResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return readResult;
                    }
                }
                return unit;
            }
            // Video player events arrive as strings. A null string does nothing.
            case 7: {
                java.lang.String event = (java.lang.String) value;
                if (event != null) {
                    VideoPlayerContainerFragment videoPlayerContainerFragment = (VideoPlayerContainerFragment) target;
                    // The switch matches the string's hashCode first, then confirms with equals,
                    // so a different string with a colliding hash does no work. Any unmatched
                    // string reaches default and does nothing.
                    switch (event.hashCode()) {
                        case -1866149324:
                            event.equals("EVENT_PREV_VIDEO");
                            break;
                        case -636877543:
                            if (event.equals("EVENT_GO_BACK")) {
                                videoPlayerContainerFragment.getClass();
                                // Shows an interstitial under the key video_play_back_inter_impr,
                                // passing ActionDispatcher(fragment, 17) as the action to run.
                                AdHelper.showInterstitial(videoPlayerContainerFragment, "video_play_back_inter_impr", new ActionDispatcher(videoPlayerContainerFragment, 17));
                                VideoScreenState videoScreenState = (VideoScreenState) videoPlayerContainerFragment.playbackViewModel.getValue();
                                k stateFlow;
                                Object previous;
                                // Reads stateFlow.l() and calls stateFlow.k with that value and
                                // null, repeating until k returns true.
                                do {
                                    stateFlow = videoScreenState.stateFlow;
                                    previous = stateFlow.l();
                                } while (!stateFlow.k(previous, null));
                                break;
                            }
                            break;
                        case 1142173332:
                            // Deletes the video at the pager's current position from the
                            // saved-video list and from the pager.
                            if (event.equals("event_image_delete")) {
                                SavedVideoViewModel savedVideoViewModel = (SavedVideoViewModel) videoPlayerContainerFragment.videoViewModel.getValue();
                                FragmentVideoPlayContainerBinding fragmentVideoPlayContainerBinding = videoPlayerContainerFragment.binding;
                                if (fragmentVideoPlayContainerBinding == null) {
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                }
                                // The position to delete is read from the pager before either list
                                // is changed.
                                int currentItem = fragmentVideoPlayContainerBinding.viewPager.getCurrentItem();
                                k filesFlow = savedVideoViewModel.files;
                                // Copies the files collection and removes the current index. For
                                // [a, b, c] at position 1 the copy becomes [a, c]. An index
                                // outside the copy throws IndexOutOfBoundsException.
                                ArrayList remainingFiles = ListCopies.copyToList((Collection) filesFlow.l());
                                remainingFiles.remove(currentItem);
                                Object previousFiles;
                                // Repeats filesFlow.k with the last value read and the shortened
                                // copy until it returns true.
                                do {
                                    previousFiles = filesFlow.l();
                                } while (!filesFlow.k(previousFiles, remainingFiles));
                                VideoScreenState videoScreenState = (VideoScreenState) videoPlayerContainerFragment.playbackViewModel.getValue();
                                k stateFlow;
                                Object previous;
                                // The playback state gets the same retry loop with null as the
                                // go-back event uses.
                                do {
                                    stateFlow = videoScreenState.stateFlow;
                                    previous = stateFlow.l();
                                } while (!stateFlow.k(previous, null));
                                // A null videosAdapter reaches throwUninitialized before the pager
                                // is touched.
                                ItemChangeAdapter itemChangeAdapter = videoPlayerContainerFragment.videosAdapter;
                                if (itemChangeAdapter == null) {
                                    NullChecks.throwUninitialized("videosAdapter");
                                    throw null;
                                }
                                FragmentVideoPlayContainerBinding fragmentVideoPlayContainerBinding2 = videoPlayerContainerFragment.binding;
                                if (fragmentVideoPlayContainerBinding2 == null) {
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                }
                                // The pager's pages drop the deleted video too, unless the screen's
                                // files collector already copied the new list into them.
                                List pages = ((app.navigation.VideoPagerAdapter) itemChangeAdapter).items;
                                // Example: with 3 pages, and filesFlow.l() returning the 2-item
                                // list, the page at the current index is removed. If the pages
                                // already number 2, nothing is removed.
                                if (pages.size() > ((List) filesFlow.l()).size()) {
                                    pages.remove(fragmentVideoPlayContainerBinding2.viewPager.getCurrentItem());
                                }
                                // Reports one item removed at the pager's current position, which
                                // is read again from the binding.
                                itemChangeAdapter.listUpdater.onRemoved(fragmentVideoPlayContainerBinding2.viewPager.getCurrentItem(), 1);
                                // Once the saved file list reported by filesState is empty, the
                                // same interstitial and dispatcher as the go-back event are used.
                                if (((List) ((k) ((SavedVideoViewModel) videoPlayerContainerFragment.videoViewModel.getValue()).filesState.a).l()).isEmpty()) {
                                    AdHelper.showInterstitial(videoPlayerContainerFragment, "video_play_back_inter_impr", new ActionDispatcher(videoPlayerContainerFragment, 17));
                                }
                            }
                            break;
                        case 1822567156:
                            event.equals("EVENT_NEXT_VIDEO");
                            break;
                        default:
                            break;
                    }
                }
                return unit;
            }
            // Exit screen. It writes the country name and dial code into the included ExitBinding.
            case 8: {
                Country country = (Country) value;
                ExitFragment exitFragment = (ExitFragment) target;
                databinding.FragmentHistoryListBinding binding = exitFragment.binding;
                // A null binding skips both text updates, so a country emitted while the view is
                // gone changes nothing.
                if (binding != null) {
                    ((TextView) ((ExitBinding) binding.secondaryView).countryName).setText(CountryDetector.formatCountry(String.valueOf(country != null ? country.name : null)));
                    // The binding is read and checked again before the dial code is set.
                    databinding.FragmentHistoryListBinding binding2 = exitFragment.binding;
                    NullChecks.checkNotNull(binding2);
                    ((TextView) ((ExitBinding) binding2.secondaryView).dialCodeText).setText(String.valueOf(country != null ? country.dialCode : null));
                }
                return unit;
            }
            // Home screen. It writes the country name and dial code into the country section.
            case 9: {
                Country country = (Country) value;
                HomeFragment homeFragment = (HomeFragment) target;
                HomeBinding homeBinding = homeFragment.binding;
                // With no binding neither text is set. The dial code step reads the binding again
                // and skips itself if that read is null.
                if (homeBinding != null) {
                    TextView textView = (TextView) homeBinding.countryBinding.countryName;
                    java.lang.String name = CountryDetector.formatCountry(String.valueOf(country != null ? country.name : null));
                    // This catch also covers OutOfMemoryError, which is not an Exception, so a
                    // failure in setText for the name does not stop the dial code update.
                    try {
                        textView.setText(name);
                    } catch (OutOfMemoryError | Exception e) {
                        // Showing the country name is best-effort.
                    }
                    // The dial code update is outside the try. With a null country,
                    // java.lang.String.valueOf gives the text "null".
                    HomeBinding homeBinding2 = homeFragment.binding;
                    if (homeBinding2 != null) {
                        ((TextView) homeBinding2.countryBinding.dialCodeText).setText(java.lang.String.valueOf(country != null ? country.dialCode : null));
                    }
                }
                return unit;
            }
            // Handles every caseId other than 0 to 9 as a history-list screen taking a Country.
            default: {
                Country country = (Country) value;
                HistoryListFragment historyListFragment = (HistoryListFragment) target;
                com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.databinding.FragmentHistoryListBinding binding = historyListFragment.binding;
                // Unlike cases 8 and 9, a null binding is not skipped. It goes to
                // throwUninitialized, and throw null raises NullPointerException if that call
                // returns.
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ((TextView) binding.primaryText).setText(CountryDetector.formatCountry(String.valueOf(country != null ? country.name : null)));
                // The binding is checked again before the dial code goes into secondaryView. A
                // null country gives the text "null".
                com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.databinding.FragmentHistoryListBinding binding2 = historyListFragment.binding;
                if (binding2 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ((TextView) binding2.secondaryView).setText(java.lang.String.valueOf(country != null ? country.dialCode : null));
                // Unit is returned after both texts are set. No branch of this case suspends.
                return unit;
            }
        }
    }
}
