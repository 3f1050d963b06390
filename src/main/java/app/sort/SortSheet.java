/*
 * Builds and shows the bottom sheet where a user picks a SortType for a screen. buildSortDialog
 * inflates the layout and binds its views into a ProgressBinding. It creates the dialog,
 * pre-checks the radio button for the current sort, and attaches the apply, cancel-button and
 * dialog-cancel listeners; showDialog then displays it. The binding and dialog fields are shared
 * with SortActionListener, which reads them on click, so buildSortDialog has to run before
 * showDialog or any button press. The chosen sort reaches callers only through the presenter
 * callback.
 */
package app.sort;

import app.sortbinding.ProgressBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradera.recoverdata.saved.sort.SortType;

import app.bottomsheet.BottomSheetDialog;

import kotlin.NoWhenBranchMatchedException;

import app.viewbinding.ViewFinder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class SortSheet {
    /**
     * Null until buildSortDialog succeeds, and each call replaces it with a fresh binding. It is
     * public so the click listeners can read the radio buttons.
     */
    public ProgressBinding binding;
    public final Context context;
    /**
     * Null until buildSortDialog succeeds; while it is unset, showDialog and both buttons throw
     * UninitializedPropertyAccessException naming bottomSheet.
     */
    public BottomSheetDialog dialog;
    /**
     * Called with the picked SortType and the screen tag when the apply button is pressed.
     */
    public final Function2 presenter;

    /**
     * Builds nothing; the view and dialog are created only by buildSortDialog.
     */
    public SortSheet(Context context, Function2 presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    /**
     * screenTag is passed to every listener, for analytics and for the presenter, and sortType
     * decides which radio button starts checked. Calling this again builds a new dialog and
     * binding without dismissing the previous dialog.
     */
    public final void buildSortDialog(String screenTag, SortType sortType) {
        // Inflated with no parent, so the root gets no layout params from a container; it is
        // attached later through setContentView.
        View inflate = LayoutInflater.from(this.context).inflate(com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R.layout.sort_by, null, false);
        // i holds the id being looked up, so if a view is missing, the exception at the end names
        // exactly that id. For example, if sort_list is absent, i is sort_list's id when the
        // nested ifs fall through.
        int i = com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R.id.cancel;
        Button button = (Button) ViewFinder.findChildViewById(inflate, com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R.id.cancel);
        if (button != null) {
            i = com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R.id.default_sort;
            RadioButton radioButton = (RadioButton) ViewFinder.findChildViewById(inflate, com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R.id.default_sort);
            if (radioButton != null) {
                i = com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R.id.sort_date_newest;
                RadioButton radioButton2 = (RadioButton) ViewFinder.findChildViewById(inflate, com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R.id.sort_date_newest);
                if (radioButton2 != null) {
                    i = com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R.id.sort_date_oldest;
                    RadioButton radioButton3 = (RadioButton) ViewFinder.findChildViewById(inflate, com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R.id.sort_date_oldest);
                    if (radioButton3 != null) {
                        i = com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R.id.sort_list;
                        // This button becomes sortList, which receives the apply listener below.
                        Button button2 = (Button) ViewFinder.findChildViewById(inflate, com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R.id.sort_list);
                        if (button2 != null) {
                            i = com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R.id.sort_name_az;
                            RadioButton radioButton4 = (RadioButton) ViewFinder.findChildViewById(inflate, com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R.id.sort_name_az);
                            if (radioButton4 != null) {
                                i = com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R.id.sort_name_za;
                                RadioButton radioButton5 = (RadioButton) ViewFinder.findChildViewById(inflate, com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R.id.sort_name_za);
                                if (radioButton5 != null) {
                                    i = com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R.id.sort_options_group;
                                    RadioGroup radioGroup = (RadioGroup) ViewFinder.findChildViewById(inflate, com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R.id.sort_options_group);
                                    if (radioGroup != null) {
                                        i = com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R.id.sort_size_largest;
                                        RadioButton radioButton6 = (RadioButton) ViewFinder.findChildViewById(inflate, com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R.id.sort_size_largest);
                                        if (radioButton6 != null) {
                                            i = com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R.id.sort_size_smallest;
                                            RadioButton radioButton7 = (RadioButton) ViewFinder.findChildViewById(inflate, com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R.id.sort_size_smallest);
                                            if (radioButton7 != null) {
                                                i = com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R.id.textView30;
                                                // textView30 is only checked for presence and is not
                                                // stored in the binding.
                                                if (((TextView) ViewFinder.findChildViewById(inflate, com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R.id.textView30)) != null) {
                                                    i = com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R.id.view10;
                                                    View m = ViewFinder.findChildViewById(inflate, com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R.id.view10);
                                                    if (m != null) {
                                                        // The twelve views go in by position, so their order
                                                        // here must match ProgressBinding's constructor.
                                                        this.binding = new ProgressBinding((ConstraintLayout) inflate, button, radioButton, radioButton2, radioButton3, button2, radioButton4, radioButton5, radioGroup, radioButton6, radioButton7, m);
                                                        // Assigns the field and a local in one step;
                                                        // BottomSheetStyle is the dialog's theme.
                                                        BottomSheetDialog bottomSheetDialog = this.dialog = new BottomSheetDialog(this.context, com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R.style.BottomSheetStyle);
                                                        ProgressBinding mcommonsDefaultLoaderViewBinder = this.binding;
                                                        // Cannot be null here since it was assigned just
                                                        // above; the same guard repeats before each later
                                                        // read.
                                                        if (mcommonsDefaultLoaderViewBinder == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        // The binding's root is the inflated
                                                        // ConstraintLayout, which becomes the sheet's
                                                        // content.
                                                        bottomSheetDialog.setContentView((ConstraintLayout) mcommonsDefaultLoaderViewBinder.root);
                                                        ProgressBinding mcommonsDefaultLoaderViewBinder2 = this.binding;
                                                        if (mcommonsDefaultLoaderViewBinder2 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        // Ordinals follow SortType's declaration order: 0
                                                        // default, 1 name A-Z, 2 name Z-A, 3 date oldest, 4
                                                        // date newest, 5 size largest, 6 size smallest. For
                                                        // example, a sortType with ordinal 4 checks
                                                        // sortDateNewest. Any other ordinal throws
                                                        // NoWhenBranchMatchedException, so a constant added
                                                        // to SortType fails here until a case is added. A
                                                        // null sortType fails with NullPointerException
                                                        // after the dialog is already built.
                                                        switch (sortType.ordinal()) {
                                                            case 0:
                                                                ((RadioButton) mcommonsDefaultLoaderViewBinder2.defaultSort).setChecked(true);
                                                                break;
                                                            case 1:
                                                                ((RadioButton) mcommonsDefaultLoaderViewBinder2.sortNameAz).setChecked(true);
                                                                break;
                                                            case 2:
                                                                ((RadioButton) mcommonsDefaultLoaderViewBinder2.sortNameZa).setChecked(true);
                                                                break;
                                                            case 3:
                                                                ((RadioButton) mcommonsDefaultLoaderViewBinder2.sortDateOldest).setChecked(true);
                                                                break;
                                                            case 4:
                                                                ((RadioButton) mcommonsDefaultLoaderViewBinder2.sortDateNewest).setChecked(true);
                                                                break;
                                                            case 5:
                                                                ((RadioButton) mcommonsDefaultLoaderViewBinder2.sortSizeLargest).setChecked(true);
                                                                break;
                                                            case 6:
                                                                ((RadioButton) mcommonsDefaultLoaderViewBinder2.sortSizeSmallest).setChecked(true);
                                                                break;
                                                            default:
                                                                throw new NoWhenBranchMatchedException();
                                                        }
                                                        ProgressBinding mcommonsDefaultLoaderViewBinder3 = this.binding;
                                                        if (mcommonsDefaultLoaderViewBinder3 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ((Button) mcommonsDefaultLoaderViewBinder3.sortList).setOnClickListener(new SortActionListener(this, screenTag));
                                                        ProgressBinding mcommonsDefaultLoaderViewBinder4 = this.binding;
                                                        if (mcommonsDefaultLoaderViewBinder4 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ((Button) mcommonsDefaultLoaderViewBinder4.cancel).setOnClickListener(new SortActionListener(screenTag, this));
                                                        BottomSheetDialog bottomSheetDialog2 = this.dialog;
                                                        if (bottomSheetDialog2 != null) {
                                                            // Runs when the dialog is cancelled rather than
                                                            // through the Cancel button, logging the same
                                                            // _sort_cancel event; kind 0 tells CancelListener
                                                            // that its target is screenTag.
                                                            bottomSheetDialog2.setOnCancelListener(new CancelListener(screenTag, 0));
                                                            return;
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("bottomSheet");
                                                            throw null;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup above returned null, and the message ends with the resource
        // name of id i. No binding or dialog is assigned in that case, so the fields keep their
        // earlier values.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Only shows the dialog built by the last buildSortDialog call without rebuilding it, so the
     * radio selection reflects the sortType passed then.
     */
    public final void showDialog() {
        BottomSheetDialog bottomSheetDialog = this.dialog;
        if (bottomSheetDialog != null) {
            bottomSheetDialog.show();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheet");
            throw null;
        }
    }
}
