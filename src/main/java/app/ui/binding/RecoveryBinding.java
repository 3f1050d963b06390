/*
 * Holds the fourteen views of a screen with a back button, a progress indicator, count and size
 * texts, an action button, a RecyclerView list and a select-all check box. The constructor only
 * stores them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class RecoveryBinding {
    public final ConstraintLayout root;
    public final ImageButton backButton;
    public final Button actionButton;
    public final RecyclerView recyclerView;
    /**
     * A ConstraintLayout Group: setting its visibility changes the views it references rather than
     * a subtree of its own.
     */
    public final Group contentGroup;
    public final TextView countText;
    public final TextView emptyText;
    public final TextView footerText;
    public final AppCompatCheckBox selectAllCheckBox;
    public final TextView sizeText;
    public final View divider;
    public final CircularProgressIndicator progressIndicator;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Six parameters are TextView, so passing them in the wrong order still compiles and silently
     * swaps texts. Callers must follow this parameter order, which differs from the field order.
     */
    public RecoveryBinding(final ConstraintLayout root, final TextView titleText,
                           final ImageButton backButton, final TextView subtitleText,
                           final CircularProgressIndicator progressIndicator, final TextView countText,
                           final TextView sizeText, final Button actionButton, final RecyclerView recyclerView,
                           final AppCompatCheckBox selectAllCheckBox, final TextView emptyText,
                           final TextView footerText, final View divider,
                           final Group contentGroup) {
        this.root = root;
        this.titleText = titleText;
        this.backButton = backButton;
        this.subtitleText = subtitleText;
        this.progressIndicator = progressIndicator;
        this.countText = countText;
        this.sizeText = sizeText;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.selectAllCheckBox = selectAllCheckBox;
        this.emptyText = emptyText;
        this.footerText = footerText;
        this.divider = divider;
        this.contentGroup = contentGroup;
    }
}
