/*
 * Routes one-argument callbacks from observers and UI events to one of twenty-two behaviours
 * picked by kind. Each branch casts target and the argument to the types that branch expects.
 * Kinds 0 to 4 refresh the saved-file and video-pager screens from emitted lists or loading flags.
 * Kinds 5 to 20 handle language rows, report results, boolean relays, country picks, video
 * deletion outcomes, pending intent results, exit and premium text, navigation and sending a
 * message, and any other kind logs an ad placement. A kind paired with the wrong target type fails
 * with a ClassCastException at the cast.
 */
package app.navigation;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.billing.PriceDetail;
import photos.PhotosStatusCallback;
import chatdetail.DateAdapter;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.databinding.FragmentLanguageBinding;
import app.compat.RecoveringFilesBinding;
import app.databinding.RecoveryVideoPlayContainerBinding;
import app.datastore.ContactItem;
import app.datastore.SavedFilesBinding;
import bindings.LoadingDialogBinding;
import cardbinding.ExitBinding;
import app.filelist.FileAdapter;
import app.gallery.GalleryArgs;
import databinding.FragmentHistoryListBinding;
import databinding.FragmentVideoPlayContainerBinding;
import app.media.AudioFragmentCallback;
import app.recovery.media.MediaItem;
import app.quabevio.DocsStatusCallback;
import video.ui.WaVideoFragmentAction;

import com.brarofen.global.common.analytics.AnalyticsLogger;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.msgrecovery.video.VideoPlayContainerFragment;
import com.dradera.recoverdata.core.FileInfo;
import com.dradera.recoverdata.core.MainActivity;
import com.dradera.recoverdata.core.dialog.premium.PremiumDialog;
import com.dradera.recoverdata.core.playvideo.VideoPlayerContainerFragment;
import com.dradera.recoverdata.exit.ExitFragment;
import com.dradera.recoverdata.nosave.view.chatdetail.DetailFragment;
import com.dradera.recoverdata.recentdelete.RecentDeletedFullListFragment;
import com.dradera.recoverdata.recovery.video.playback.RecoveryVideoPlayContainerFragment;
import com.dradera.recoverdata.saved.audio.SavedAudioFragment;
import com.dradera.recoverdata.saved.docs.SavedDocsFragment;
import com.dradera.recoverdata.saved.photo.SavedPhotoFragment;
import com.dradera.recoverdata.saved.video.SavedVideoFragment;
import com.dradera.recoverdata.settings.lang.LanguageFragment;
import com.dradera.recoverdata.whatsdirecet.Country;
import com.dradera.recoverdata.whatsdirecet.view.bottomsheet.CountryCodePickerBottomSheet;
import com.dradera.recoverdata.whatsdirecet.view.bottomsheet.CountryCodePickerViewModel;
import com.dradera.evlalor.ui.uploadresult.EvlaLorResultViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.k;

import l8.o_2;

// One-argument callback whose behaviour is selected by kind.
public final class ActionDispatcher implements y8.l, ObserverCallback {
    /**
     * Selects the branch of invoke: values 0 to 20 each have a case, and every other value falls
     * to the ad-impression logging default.
     */
    public final int kind;
    /**
     * Receiver of the chosen branch, cast on every call: a fragment, view model, binding,
     * callback, file or placement string, depending on kind.
     */
    public final Object target;

    /**
     * Pairs any target with any kind without a check; a mismatch shows only when invoke casts. For
     * example, kind 1 with a SavedDocsFragment throws on the first call.
     */
    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 14 with the activity as target, so invoke reads its argument as an H4.a_2 result
     * and may start that result's pending intent from the activity; the source argument is not
     * kept.
     */
    public ActionDispatcher(H4.e_2 source, MainActivity activity) {
        this.kind = 14;
        this.target = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        // Stays null unless case 14 finds a non-null pending intent in the result, and only that
        // case reads it.
        PendingIntent pendingIntent = null;
        // The value every case returns except kind 8, which returns a comparison result instead.
        Object unit = o_2.a;
        Object obj = this.target;
        switch (this.kind) {

            case 0:
                // Expects a list of FileInfo; each entry is reduced to its path, so the pager
                // holds plain path strings in the list's order.
                List fileList = (List) p1;
                z8.f_2.b(fileList);
                ArrayList paths = new ArrayList<>(m8.j_2.a0(fileList, 10));
                for (FileInfo info : (Iterable<FileInfo>) fileList) {
                    paths.add(info.getPath());
                }
                RecoveryVideoPlayContainerFragment recoveryFragment = (RecoveryVideoPlayContainerFragment) obj;
                VideoPagerAdapter pagerAdapter = recoveryFragment.videosAdapter;
                // With no adapter yet, the new paths are dropped, but the scroll task below is
                // still posted.
                if (pagerAdapter != null) {
                    ArrayList pagerItems = (ArrayList) pagerAdapter.items;
                    // Clearing before addAll replaces the pager contents rather than appending, so
                    // a repeated emission of the same list adds no duplicate pages.
                    pagerItems.clear();
                    pagerItems.addAll(paths);
                    pagerAdapter.d();
                }
                RecoveryVideoPlayContainerBinding pagerBinding = recoveryFragment.binding;
                z8.f_2.b(pagerBinding);
                // Posting to the pager runs the task on a later main-thread turn, after this call
                // has replaced the items.
                DispatchRunnable scrollTask = new DispatchRunnable(recoveryFragment, 0);
                ((ViewPager2) pagerBinding.viewPager).post(scrollTask);
                return unit;


            case 1:
                List audioList = (List) p1;
                SavedAudioFragment audioFragment = (SavedAudioFragment) obj;
                // Emissions that arrive while the fragment is hidden or detached are ignored, so
                // neither the adapter nor the count changes until an emission arrives in a visible
                // state.
                if (audioFragment.isVisible() && !audioFragment.isDetached()) {
                    FileAdapter audioAdapter = audioFragment.itemsListAdapter;
                    // A missing adapter while the fragment is visible ends the call with an
                    // exception, through z8.f_2.h and then throw null, instead of skipping the
                    // update.
                    if (audioAdapter == null) {
                        z8.f_2.h("itemsListAdapter");
                        throw null;
                    }
                    z8.f_2.b(audioList);
                    audioAdapter.setItems(audioList);
                    // The count comes from the same list just given to the adapter, so a
                    // three-item emission sets the count to 3.
                    audioFragment.getViewModel().updateCount(audioList.size());
                }
                return unit;


            case 2:
                List docsList = (List) p1;
                SavedDocsFragment docsFragment = (SavedDocsFragment) obj;
                if (docsFragment.isVisible() && !docsFragment.isDetached()) {
                    FileAdapter docsAdapter = docsFragment.itemsListAdapter;
                    if (docsAdapter == null) {
                        z8.f_2.h("itemsListAdapter");
                        throw null;
                    }
                    z8.f_2.b(docsList);
                    docsAdapter.setItems(docsList);
                    docsFragment.getViewModel().updateCount(docsList.size());
                    // Unlike the audio case, the docs screen also refreshes its views after the
                    // adapter and count change.
                    docsFragment.refreshViews();
                }
                return unit;


            case 3:
                SavedPhotoFragment photoFragment = (SavedPhotoFragment) obj;
                Boolean photosLoading = (Boolean) p1;
                // While loading, the content group goes to c_2.t. The progress bar goes to c_2.X
                // only when the stored items list is still empty, so a reload over existing photos
                // does not touch the progress bar.
                if (photosLoading.booleanValue()) {
                    SavedFilesBinding recoveringFilesBinding = photoFragment.binding;
                    z8.f_2.b(recoveringFilesBinding);
                    com.bumptech.glide.c_2.t((Group) recoveringFilesBinding.contentGroup);
                    if (((List) ((k) photoFragment.getPhotoViewModel().store.itemsFlow).l()).isEmpty()) {
                        SavedFilesBinding recoveringFilesBinding2 = photoFragment.binding;
                        z8.f_2.b(recoveringFilesBinding2);
                        com.bumptech.glide.c_2.X((ProgressBar) recoveringFilesBinding2.progressBar);
                    }
                } else {
                    // When loading ends, the empty state follows the current items value read with
                    // l(), and only then does the progress bar go to c_2.t.
                    photoFragment.updateEmptyState(((List) ((k) photoFragment.getPhotoViewModel().store.itemsFlow).l()).isEmpty());
                    SavedFilesBinding recoveringFilesBinding3 = photoFragment.binding;
                    z8.f_2.b(recoveringFilesBinding3);
                    com.bumptech.glide.c_2.t((ProgressBar) recoveringFilesBinding3.progressBar);
                }
                return unit;


            case 4:
                SavedVideoFragment videoFragment = (SavedVideoFragment) obj;
                Boolean videosLoading = (Boolean) p1;
                if (videoFragment.isVisible() && !videoFragment.isDetached()) {
                    videosLoading.getClass();
                }
                // Follows the same loading flow as the photo case, but reads the file view model's
                // items and calls showEmptyState; this part runs whether or not the fragment is
                // visible.
                if (videosLoading.booleanValue()) {
                    SavedFilesBinding videoFilesBinding = videoFragment.binding;
                    z8.f_2.b(videoFilesBinding);
                    com.bumptech.glide.c_2.t((Group) videoFilesBinding.contentGroup);
                    if (((List) ((k) videoFragment.getFileViewModel().store.itemsFlow).l()).isEmpty()) {
                        SavedFilesBinding videoFilesBinding2 = videoFragment.binding;
                        z8.f_2.b(videoFilesBinding2);
                        com.bumptech.glide.c_2.X((ProgressBar) videoFilesBinding2.progressBar);
                    }
                } else {
                    videoFragment.showEmptyState(((List) ((k) videoFragment.getFileViewModel().store.itemsFlow).l()).isEmpty());
                    SavedFilesBinding videoFilesBinding3 = videoFragment.binding;
                    z8.f_2.b(videoFilesBinding3);
                    com.bumptech.glide.c_2.t((ProgressBar) videoFilesBinding3.progressBar);
                }
                return unit;


            case 5:
                Object selectedLanguage = (Object) p1;
                LanguageFragment languageFragment = (LanguageFragment) obj;
                // The emitted value is passed only to z8.f_2.e. Whatever it holds, the radio image
                // and the container are reset to their unselected drawables.
                z8.f_2.e(selectedLanguage, "it");
                FragmentLanguageBinding languageBinding = languageFragment.binding;
                if (languageBinding == null) {
                    z8.f_2.h("binding");
                    throw null;
                }
                ((ImageView) languageBinding.radioImage).setImageResource(R.drawable.ic_radio_unselected);
                FragmentLanguageBinding containerBinding = languageFragment.binding;
                if (containerBinding == null) {
                    z8.f_2.h("binding");
                    throw null;
                }
                RelativeLayout selectContainer = (RelativeLayout) containerBinding.selectContainer;
                selectContainer.setBackgroundResource(R.drawable.lang_un_selected);
                return unit;


            case 6:
                String reportData = (String) p1;
                EvlaLorResultViewModel viewModel = (EvlaLorResultViewModel) obj;
                // each state value is replaced through a compare-and-set retry loop
                if (reportData != null) {
                    // A non-null report stores the text, clears loading and marks reported. The
                    // result is written before loading is cleared, so the new text is already in
                    // place when loading reads false.
                    k flow = viewModel.reportResult;
                    Object oldValue;
                    do {
                        oldValue = flow.l();
                        String str = (String) oldValue;
                    } while (!flow.k(oldValue, reportData));
                    k loadingFlow = viewModel.isLoading;
                    Object oldValue2;
                    do {
                        oldValue2 = loadingFlow.l();
                        Boolean loadingValue = (Boolean) oldValue2;
                    } while (!loadingFlow.k(oldValue2, Boolean.FALSE));
                    k reportedFlow = viewModel.isReported;
                    Object oldValue3;
                    do {
                        oldValue3 = reportedFlow.l();
                        Boolean reportedValue = (Boolean) oldValue3;
                    } while (!reportedFlow.k(oldValue3, Boolean.TRUE));
                } else {
                    // A null report is the failure path. It publishes the download_failed string
                    // id, clears loading, sets reported back to false and empties the stored
                    // result, so text left over from an earlier success is removed.
                    k errorFlow = viewModel.errorMessage;
                    Object oldValue4;
                    do {
                        oldValue4 = errorFlow.l();
                        Integer errorValue = (Integer) oldValue4;
                    } while (!errorFlow.k(oldValue4, R.string.download_failed));
                    k loadingFlow2 = viewModel.isLoading;
                    Object oldValue5;
                    do {
                        oldValue5 = loadingFlow2.l();
                        Boolean loading = (Boolean) oldValue5;
                    } while (!loadingFlow2.k(oldValue5, Boolean.FALSE));
                    k reportedFlow2 = viewModel.isReported;
                    Object oldValue6;
                    do {
                        oldValue6 = reportedFlow2.l();
                        Boolean reported = (Boolean) oldValue6;
                    } while (!reportedFlow2.k(oldValue6, Boolean.FALSE));
                    k resultFlow = viewModel.reportResult;
                    Object oldValue7;
                    do {
                        oldValue7 = resultFlow.l();
                        String text = (String) oldValue7;
                    } while (!resultFlow.k(oldValue7, null));
                }
                return unit;


            case 7:
                Boolean isPlaying = (Boolean) p1;
                AudioFragmentCallback audioStatusHandler = (AudioFragmentCallback) obj;
                // Unboxing means a null argument throws a NullPointerException before the callback
                // runs; cases 10, 11 and 13 relay their flag the same way.
                audioStatusHandler.invoke(isPlaying.booleanValue());
                return unit;


            case 8:
                MediaItem mediaItem = (MediaItem) p1;
                File videoFile = (File) obj;
                z8.f_2.e(mediaItem, "it");
                String videofilePath = videoFile.getAbsolutePath();
                // Returns what z8.f_2.a gives for the item's path and the file's absolute path;
                // this is the only case whose result is not unit.
                return z8.f_2.a(mediaItem.path, videofilePath);


            case 9:
                Country countryItem = (Country) p1;
                CountryCodePickerBottomSheet bottomSheet = (CountryCodePickerBottomSheet) obj;
                z8.f_2.e(countryItem, "country");
                // The view model comes from the hosting activity, not the sheet, so another screen
                // of the same activity that reads getSelectedCountry sees the pick after the sheet
                // closes.
                Object value = new androidx.lifecycle.ViewModelProvider(bottomSheet.requireActivity()).get(CountryCodePickerViewModel.class);
                CountryCodePickerViewModel countryPickerViewModel = (CountryCodePickerViewModel) value;
                kotlinx.coroutines.flow.MutableStateFlow kFlow = countryPickerViewModel.getSelectedCountry();
                Object oldValue8;
                do {
                    oldValue8 = kFlow.getValue();
                    Country selectedCountry = (Country) oldValue8;
                } while (!kFlow.compareAndSet(oldValue8, countryItem));
                // The sheet is dismissed only after the new country has been stored.
                bottomSheet.dismiss();
                return unit;


            case 10:
                Boolean isChecked = (Boolean) p1;
                DocsStatusCallback docsStatusCallback = (DocsStatusCallback) obj;
                docsStatusCallback.invoke(isChecked.booleanValue());
                return unit;


            case 11:
                Boolean isEnabled = (Boolean) p1;
                PhotosStatusCallback resultCallback = (PhotosStatusCallback) obj;
                resultCallback.invoke(isEnabled.booleanValue());
                return unit;


            case 12:
                boolean success = ((Boolean) p1).booleanValue();
                VideoPlayContainerFragment videoPlayer = (VideoPlayContainerFragment) obj;
                // On success, the screen is flagged with videosDeleted and the adapter is told
                // that one item at the pager's current page was removed. For example, on page 2
                // this is notifyItemRangeRemoved(2, 1).
                if (success) {
                    videoPlayer.videosDeleted = true;
                    Adapter itemChangeAdapter = videoPlayer.videosAdapter;
                    // Each null check of videosAdapter in this branch ends the call with an
                    // exception, through z8.f_2.h and throw null, rather than skipping the update.
                    if (itemChangeAdapter != null) {
                        FragmentVideoPlayContainerBinding videoBinding = videoPlayer.binding;
                        z8.f_2.b(videoBinding);
                        ViewPager2 viewPager = videoBinding.viewPager;
                        int currentPosition = viewPager.getCurrentItem();
                        itemChangeAdapter.notifyItemRangeRemoved(currentPosition, 1);
                        StringBuilder messageBuilder = new StringBuilder("videosAdapter.itemCount: ");
                        VideoPagerAdapter adapter = videoPlayer.videosAdapter;
                        if (adapter != null) {
                            // The same items size fills the log message and also decides, just
                            // below, whether any video is left.
                            messageBuilder.append(((ArrayList) adapter.items).size());
                            String messageText = messageBuilder.toString();
                            com.bumptech.glide.d_2.s(videoPlayer, messageText);
                            VideoPagerAdapter countAdapter = videoPlayer.videosAdapter;
                            if (countAdapter == null) {
                                z8.f_2.h("videosAdapter");
                                throw null;
                            } else if (((ArrayList) countAdapter.items).size() == 0) {
                                videoPlayer.navigateBack();
                            }
                        } else {
                            z8.f_2.h("videosAdapter");
                            throw null;
                        }
                    } else {
                        z8.f_2.h("videosAdapter");
                        throw null;
                    }
                } else {
                    // On failure, a null context, as when the fragment is no longer attached,
                    // skips the failed_to_delete_video message; both paths return unit.
                    Context context3 = videoPlayer.getContext();
                    if (context3 != null) {
                        String deleteError = videoPlayer.getString(R.string.failed_to_delete_video);
                        z8.f_2.d(deleteError, "getString(...)");
                        com.bumptech.glide.c_2.Q(context3, deleteError);
                        return unit;
                    }
                }
                return unit;


            case 13:
                Boolean isVisible = (Boolean) p1;
                WaVideoFragmentAction waVideoFragmentAction = (WaVideoFragmentAction) obj;
                waVideoFragmentAction.invoke(isVisible.booleanValue());
                return unit;


            case 14:
                H4.a_2 result = (H4.a_2) p1;
                int flag = MainActivity.DEFAULT_FLAG;
                MainActivity activity = (MainActivity) obj;
                z8.f_2.e(result, "result");
                // starts the pending update flow only once per result
                if (result.a == 2) {
                    // Only a result whose a field equals 2 reaches this point; any other value
                    // returns unit without touching the intent.
                    H4.j_2.a();
                    PendingIntent pendingIntent2 = result.b;
                    if (pendingIntent2 != null) {
                        pendingIntent = pendingIntent2;
                    }
                    if (pendingIntent != null) {
                        try {
                            H4.j_2.a();
                            Activity activity2 = (MainActivity) activity;
                            if (activity2 != null && pendingIntent2 != null) {
                                // Because c is set before the launch, a second delivery of the
                                // same result object returns early. A thrown SendIntentException
                                // leaves c true and is only logged.
                                if (result.c) {
                                    return unit;
                                }
                                result.c = true;
                                // The launch reports back under request code 1000. A null activity
                                // or null intent skips the launch.
                                activity2.startIntentSenderForResult(pendingIntent2.getIntentSender(), 1000, null, 0, 0, 0, null);
                            }
                        } catch (IntentSender.SendIntentException error) {
                            Log.i("TLogs", "configure: " + error.getMessage());
                        }
                    }
                }
                return unit;


            case 15:
                String diskSize = (String) p1;
                ExitBinding exitViewBinding = (ExitBinding) obj;
                // The size string becomes the exit screen's detail text exactly as given, with no
                // formatting.
                z8.f_2.e(diskSize, "size");
                ((TextView) exitViewBinding.detailText).setText(diskSize);
                return unit;


            case 16:
                PriceDetail priceDetail = (PriceDetail) p1;
                PremiumDialog premiumDialog = (PremiumDialog) obj;
                // A missing binding ends the call with an exception; otherwise the formatted price
                // is shown unchanged.
                p.ExitBinding exitBinding = premiumDialog.binding;
                if (exitBinding == null) {
                    z8.f_2.h("binding");
                    throw null;
                } else {
                    TextView priceView = (TextView) exitBinding.price;
                    priceView.setText(priceDetail.formattedPrice);
                    return unit;
                }
            case 17:
                String failureMessage = (String) p1;
                VideoPlayerContainerFragment playerFragment = (VideoPlayerContainerFragment) obj;
                z8.f_2.e(failureMessage, "it");
                // The failure message is not displayed; the call only hands the nav controller and
                // the videoPlayerContainerFragment destination id to b_2.G.
                android.support.v4.media.session.b_2.G(androidx.navigation.fragment.FragmentKt.findNavController(playerFragment), R.id.videoPlayerContainerFragment);
                return unit;


            case 18:
                View clickedView = (View) p1;
                ExitFragment exitFragment = (ExitFragment) obj;
                z8.f_2.e(clickedView, "it");
                // The analytics event is logged before the inputs are read, so it fires even when
                // both fields are empty.
                AnalyticsLogger.logEvent("home_send_msg_clk_ime");
                FragmentHistoryListBinding exitBinding2 = exitFragment.binding;
                z8.f_2.b(exitBinding2);
                ExitBinding viewBinding = (ExitBinding) exitBinding2.messageLayout;
                EditText contactInput = (EditText) viewBinding.numberInput;
                // The number and the message are read as plain text at click time and passed to
                // the fragment's send method as read.
                String numberText = contactInput.getText().toString();
                FragmentHistoryListBinding bindingRef = exitFragment.binding;
                z8.f_2.b(bindingRef);
                TextView messageInput = (TextView) ((ExitBinding) bindingRef.messageLayout).detailText;
                exitFragment.sendWhatsAppMessage(numberText, messageInput.getText().toString());
                return unit;


            case 19:
                ContactItem chatRecord = (ContactItem) p1;
                DetailFragment detailFragment = (DetailFragment) obj;
                LoadingDialogBinding loadingBinding = detailFragment.binding;
                if (loadingBinding == null) {
                    z8.f_2.h("binding");
                    throw null;
                } else {
                    RecyclerView recyclerView = (RecyclerView) loadingBinding.recyclerView;
                    // lazyOf wraps the adapter the fragment has already returned, so both getValue
                    // calls give that same adapter instance.
                    kotlin.Lazy lazyAdapter = kotlin.LazyKt.lazyOf(detailFragment.getContactAdapter());
                    DateAdapter recyclerAdapter = (DateAdapter) lazyAdapter.getValue();
                    recyclerView.setAdapter(recyclerAdapter);
                    DateAdapter savedAdapter = (DateAdapter) lazyAdapter.getValue();
                    // A null record, or a record without a log list, gives an empty list, so the
                    // adapter's dates are cleared rather than kept from a previous contact.
                    List chatLogs = chatRecord != null ? chatRecord.logList : null;
                    if (chatLogs == null) {
                        chatLogs = EmptyList.INSTANCE;
                    }
                    savedAdapter.getClass();
                    z8.f_2.e(chatLogs, "list");
                    ArrayList chatItems = savedAdapter.dates;
                    chatItems.clear();
                    chatItems.addAll(chatLogs);
                    LoadingDialogBinding noteBinding = detailFragment.binding;
                    if (noteBinding != null) {
                        // The note follows the same rule: a null record sets the note field's text
                        // to null.
                        String noteText = chatRecord != null ? chatRecord.note : null;
                        EditText editNote = (EditText) noteBinding.noteInput;
                        editNote.setText(noteText);
                        return unit;
                    }
                    z8.f_2.h("binding");
                    throw null;
                }
            case 20:
                RecentDeletedFullListFragment recentFragment = (RecentDeletedFullListFragment) obj;
                FileInfo selectedFile = (FileInfo) p1;
                z8.f_2.e(selectedFile, "fileInfo");
                androidx.navigation.d_2 navController = android.support.v4.media.session.b_2.j(recentFragment);
                // Without a nav controller, the click is ignored. Otherwise the navigation carries
                // GalleryArgs with three true flags, one false flag, "homeFragment" and the chosen
                // file.
                if (navController != null) {
                    int destinationId = R.id.recentDeletedFullListFragment;
                    GalleryArgs args = new GalleryArgs(true, true, true, false, "homeFragment", selectedFile);
                    android.support.v4.media.session.b_2.F(navController, destinationId, args);
                }
                return unit;


            default:
                String eventName = (String) p1;
                // Handles every kind outside 0 to 20. Here target is a placement name, logged as
                // an analytics event only when the event name is "ad_impression"; any other name
                // is ignored.
                String placement = (String) obj;
                z8.f_2.e(eventName, "it");
                if (eventName.equals("ad_impression")) {
                    AnalyticsLogger.logEvent(placement);
                }
                return unit;
        }
    }
}
