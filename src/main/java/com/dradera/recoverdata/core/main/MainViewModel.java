package com.dradera.recoverdata.core.main;

import M8.l;
import M8.p_2;
import M8.r_2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.W_2;
import androidx.lifecycle.u_2;

import com.dradera.msgrecovery.data.chat.repo.LocalChatsRepository;

import mainnav.SharingPolicy;

import kotlinx.coroutines.flow.d_2;
import kotlinx.coroutines.flow.i_2;
import kotlinx.coroutines.flow.k;

public final class MainViewModel extends W_2 {
    public final k _tabIndex;
    public final k isLoading;
    public final LocalChatsRepository repo;
    public final l uiState;
    /** Whether the app may read the shared storage (set by the home screen's checks). */
    public final MutableLiveData<Boolean> permissionGranted = new MutableLiveData<>(false);
    /** The home handlers' name for updating {@link #permissionGranted}. */
    public final PermissionState permissionState = new PermissionState();

    /** Sets whether storage access is granted; call on the main thread. */
    public final class PermissionState {
        public void update(Boolean granted) {
            permissionGranted.setValue(granted);
        }
    }

    public MainViewModel(LocalChatsRepository localChatsRepository) {
        this.repo = localChatsRepository;
        k tabIndexFlow = p_2.c(0);
        this._tabIndex = tabIndexFlow;
        k loadingFlow = p_2.c(false);
        this.isLoading = loadingFlow;
        // uiState is built only from the tab-index and loading flows. A new UI input has no effect
        // on it unless it is added to this combination.
        this.uiState = d_2.l(new i_2(tabIndexFlow, loadingFlow, new MainViewModel$uiState$1(3, null)), u_2.h(this), r_2.a(3, 0), new SharingPolicy(0));
    }
}
