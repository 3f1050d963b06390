/*
 * Handles clicks on the two buttons of the sort bottom sheet built by SortSheet. The apply path
 * reads which radio button is checked and turns it into a SortType. It passes that and the screen
 * tag to the sheet's presenter, then closes the sheet. The cancel path logs an analytics event and
 * closes the sheet. Both paths read the sheet's binding and dialog, so buildSortDialog must have
 * run before either button is pressed.
 */
package app.sort;

import app.sortbinding.ProgressBinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.brarofen.global.common.analytics.AnalyticsLogger;
import com.dradera.recoverdata.saved.sort.SortType;

import app.dialog.BottomSheet;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class SortActionListener implements View.OnClickListener {
    /**
     * 0 for the apply button and 1 for cancel; it is set only by which constructor is used.
     */
    public final int kind;
    public final String tag;
    public final SortSheet sheet;

    /**
     * Argument order picks the behaviour: SortSheet first makes an apply listener (kind 0), and
     * String first, below, makes a cancel listener (kind 1). Swapping the arguments at a call site
     * swaps the behaviour without any error.
     */
    public SortActionListener(SortSheet sortSheet, String str) {
        this.kind = 0;
        this.sheet = sortSheet;
        this.tag = str;
    }

    public SortActionListener(String str, SortSheet sortSheet) {
        this.kind = 1;
        this.tag = str;
        this.sheet = sortSheet;
    }

    @Override
    public final void onClick(View view) {
        SortType sortType;
        // kind is fixed at construction, so each listener instance takes the same branch on every
        // click.
        switch (this.kind) {
            case 0:
                Function2 function2 = this.sheet.presenter;
                SortSheet sortSheet = this.sheet;
                ProgressBinding McommonsDefaultLoaderViewBinder = sortSheet.binding;
                if (McommonsDefaultLoaderViewBinder == null) {
                    // Throws UninitializedPropertyAccessException when buildSortDialog has not
                    // assigned binding, and the throw null after it is never reached. The same
                    // guard repeats before each binding read below.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int checkedRadioButtonId = ((RadioGroup) McommonsDefaultLoaderViewBinder.sortOptionsGroup).getCheckedRadioButtonId();
                ProgressBinding McommonsDefaultLoaderViewBinder2 = sortSheet.binding;
                if (McommonsDefaultLoaderViewBinder2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Ids are compared in a fixed order: default, name A-Z, name Z-A, date newest,
                // date oldest, size smallest, size largest; the first match wins. For example, if
                // the checked id equals sortNameZa's id, the first two tests fail and NAME_ZA is
                // chosen.
                if (checkedRadioButtonId == ((RadioButton) McommonsDefaultLoaderViewBinder2.defaultSort).getId()) {
                    sortType = SortType.DEFAULT;
                } else {
                    ProgressBinding McommonsDefaultLoaderViewBinder3 = sortSheet.binding;
                    if (McommonsDefaultLoaderViewBinder3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (checkedRadioButtonId == ((RadioButton) McommonsDefaultLoaderViewBinder3.sortNameAz).getId()) {
                        sortType = SortType.NAME_AZ;
                    } else {
                        ProgressBinding McommonsDefaultLoaderViewBinder4 = sortSheet.binding;
                        if (McommonsDefaultLoaderViewBinder4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (checkedRadioButtonId == ((RadioButton) McommonsDefaultLoaderViewBinder4.sortNameZa).getId()) {
                            sortType = SortType.NAME_ZA;
                        } else {
                            ProgressBinding McommonsDefaultLoaderViewBinder5 = sortSheet.binding;
                            if (McommonsDefaultLoaderViewBinder5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            if (checkedRadioButtonId == ((RadioButton) McommonsDefaultLoaderViewBinder5.sortDateNewest).getId()) {
                                sortType = SortType.DATE_NEWEST;
                            } else {
                                ProgressBinding McommonsDefaultLoaderViewBinder6 = sortSheet.binding;
                                if (McommonsDefaultLoaderViewBinder6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                if (checkedRadioButtonId == ((RadioButton) McommonsDefaultLoaderViewBinder6.sortDateOldest).getId()) {
                                    sortType = SortType.DATE_OLDEST;
                                } else {
                                    ProgressBinding McommonsDefaultLoaderViewBinder7 = sortSheet.binding;
                                    if (McommonsDefaultLoaderViewBinder7 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    if (checkedRadioButtonId == ((RadioButton) McommonsDefaultLoaderViewBinder7.sortSizeSmallest).getId()) {
                                        sortType = SortType.SIZE_SMALLEST;
                                    } else {
                                        ProgressBinding McommonsDefaultLoaderViewBinder8 = sortSheet.binding;
                                        if (McommonsDefaultLoaderViewBinder8 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // When no id matches, for instance -1 because RadioGroup
                                        // reports no checked button, the result falls back to
                                        // DATE_OLDEST rather than throwing.
                                        sortType = checkedRadioButtonId == ((RadioButton) McommonsDefaultLoaderViewBinder8.sortSizeLargest).getId() ? SortType.SIZE_LARGEST : SortType.DATE_OLDEST;
                                    }
                                }
                            }
                        }
                    }
                }
                // The presenter is called before dismissing, so any exception it throws leaves the
                // sheet open.
                function2.invoke(sortType, this.tag);
                BottomSheet bottomSheetDialog = sortSheet.dialog;
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                    return;
                } else {
                    // Reached only when the sheet's dialog was never built; it throws with the
                    // name bottomSheet.
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheet");
                    throw null;
                }
            default:
                // Logs the tag with _sort_cancel appended, so tag gallery gives
                // gallery_sort_cancel, then closes the sheet.
                AnalyticsLogger.logEvent(this.tag.concat("_sort_cancel"));
                BottomSheet bottomSheetDialog2 = this.sheet.dialog;
                if (bottomSheetDialog2 != null) {
                    bottomSheetDialog2.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheet");
                    throw null;
                }
        }
    }
}
