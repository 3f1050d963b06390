/*
 * Serves as both a Kotlin Function1 and a LiveData Observer, with onChanged forwarding to invoke
 * so one mode switch handles both. The mode fixes the value's type: 0 an Integer count, 1 a
 * PriceDetail, 2 to 4 a String, 5 a Boolean, and the default a List of found items. Each mode
 * updates VideoRecoveryFragment's views, lists or dialogs, and every call returns Unit.
 */
package video.recovery.callbacks;

import progress.ProgressBinding;

import android.content.Context;
import android.widget.TextView;

import app.filelist.FileAdapter;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.recoverdata.recovery.video.VideoRecoveryFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import loading.LoadingDialogBinding;
import kotlin.Unit;
import databinding.FragmentVideoRecoveryBinding;
import app.billing.PriceDetail;
import kotlin.jvm.functions.Function1;
import z8.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class VideoRecoveryUpdateCallback implements Function1, androidx.lifecycle.Observer<Object> {

    public final int mode;
    public final VideoRecoveryFragment fragment;

    public VideoRecoveryUpdateCallback(VideoRecoveryFragment fragmentObj, int modeIndex) {
        this.mode = modeIndex;
        this.fragment = fragmentObj;
    }

    @Override // y8.Function1
    public void onChanged(Object value) {
        invoke(value);
    }

    @Override
    public final Object invoke(Object obj) {
        int currentMode = this.mode;
        switch (currentMode) {
            case 0: {
                TextView textView;
                Integer num = (Integer) obj;
                VideoRecoveryFragment videoRecoveryFragment = this.fragment;
                // The count is written only while the fragment is visible and attached and the
                // value is above 0; a 0 leaves the previous text in place.
                if (videoRecoveryFragment.isVisible() && !videoRecoveryFragment.isDetached() && num.intValue() > 0) {
                    ProgressBinding progressBinding = videoRecoveryFragment.progressBinding;
                    if (progressBinding != null && (textView = (TextView) progressBinding.countText) != null) {
                        textView.setText(String.valueOf(num));
                    }
                }
                break;
            }
            case 1: {
                PriceDetail priceDetail = (PriceDetail) obj;
                // Each nested binding may be null, and in that case formattedPrice is not written.
                ProgressBinding progressBinding = this.fragment.progressBinding;
                if (progressBinding != null) {
                    LoadingDialogBinding loadingDialogBinding = (LoadingDialogBinding) progressBinding.loadingBinding;
                    if (loadingDialogBinding != null) {
                        TextView messageView = (TextView) loadingDialogBinding.messageText;
                        if (messageView != null) {
                            messageView.setText(priceDetail.formattedPrice);
                        }
                    }
                }
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter((String) obj, "it");
                VideoRecoveryFragment videoRecoveryFragment = this.fragment;
                // Modes 2 and 3 run identical steps: they clear the view model's results and then,
                // if b_2.j returns non-null, pass it with R.id.videoRecoveryFragment to b_2.G.
                videoRecoveryFragment.getViewModel().clearResults();
                androidx.navigation.d_2 navController = android.support.v4.media.session.b_2.j(videoRecoveryFragment);
                if (navController != null) {
                    android.support.v4.media.session.b_2.G(navController, R.id.videoRecoveryFragment);
                }
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter((String) obj, "it");
                VideoRecoveryFragment videoRecoveryFragment = this.fragment;
                videoRecoveryFragment.getViewModel().clearResults();
                androidx.navigation.d_2 navController = android.support.v4.media.session.b_2.j(videoRecoveryFragment);
                if (navController != null) {
                    android.support.v4.media.session.b_2.G(navController, R.id.videoRecoveryFragment);
                }
                break;
            }
            case 4: {
                String str = (String) obj;
                VideoRecoveryFragment videoRecoveryFragment = this.fragment;
                // Only the exact string "purchased" counts, and only while the fragment is added,
                // attached, not being removed and visible; onAdPurchased runs before the recovery
                // dialog is dismissed.
                if (videoRecoveryFragment.isAdded() && !videoRecoveryFragment.isDetached() && !videoRecoveryFragment.isRemoving() && videoRecoveryFragment.isVisible() && Intrinsics.areEqual(str, "purchased")) {
                    videoRecoveryFragment.onAdPurchased();
                    BottomSheetDialog bottomSheet = videoRecoveryFragment.recoveryDialog;
                    if (bottomSheet != null) {
                        bottomSheet.dismiss();
                    }
                }
                break;
            }
            case 5: {
                Boolean bool = (Boolean) obj;
                VideoRecoveryFragment videoRecoveryFragment = this.fragment;
                // The assignment inside the condition happens only after the visibility and detach
                // checks pass, so otherwise isFirstLoad keeps its old value. When the new value is
                // false, foundItems is rebuilt from itemsLiveData (an empty list if it holds none)
                // and refreshList runs.
                if (videoRecoveryFragment.isVisible() && !videoRecoveryFragment.isDetached() && !(videoRecoveryFragment.isFirstLoad = bool.booleanValue())) {
                    ArrayList arrayList = videoRecoveryFragment.foundItems;
                    arrayList.clear();
                    List list = (List) videoRecoveryFragment.getViewModel().itemsLiveData.d();
                    if (list == null) {
                        list = EmptyList.INSTANCE;
                    }
                    arrayList.addAll(list);
                    videoRecoveryFragment.refreshList();
                }
                break;
            }
            default: {
                List foundList = (List) obj;
                VideoRecoveryFragment videoRecoveryFragment = this.fragment;
                if (videoRecoveryFragment.isVisible() && !videoRecoveryFragment.isDetached()) {
                    ArrayList foundItems = videoRecoveryFragment.foundItems;
                    // Exceptions here, including the uninitialised-adapter one, are caught and
                    // ignored, and any steps already done stay done. Example: a 12-item list
                    // replaces foundItems and the adapter's items, and the count text gets
                    // files_found formatted with "12".
                    try {
                        foundItems.clear();
                        foundItems.addAll(foundList);
                        FileAdapter fileAdapter = videoRecoveryFragment.itemsListAdapter;
                        if (fileAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        Intrinsics.checkNotNull(foundList);
                        fileAdapter.replaceItems(foundList);
                        FragmentVideoRecoveryBinding binding = videoRecoveryFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        TextView foundText = binding.foundText;
                        Context context = videoRecoveryFragment.getContext();
                        foundText.setText(context != null ? context.getString(R.string.files_found, String.valueOf(foundList.size())) : null);
                    } catch (Exception ignored) {
                    }
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
