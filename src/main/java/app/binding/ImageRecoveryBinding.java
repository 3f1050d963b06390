/*
 * Gathers the views of one of three inflated layouts into thirteen public final fields; each
 * constructor matches one layout and assigns every field. Only rootView, titleText and messageText
 * keep the same widget type in all three. The other fields are typed View or Object because one
 * field can hold a ConstraintLayout in one layout, a TextView in another and a Button or image
 * view in the third. Code that reads a field must cast it according to the constructor that built
 * the instance.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.compat.ItemBinding;

public final class ImageRecoveryBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View iconButton;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final View statusView;
    @NonNull
    public final View primaryAction;
    /**
     * Typed Object because it receives an ItemBinding from the first constructor but a Button from
     * the other two. A cast to ItemBinding therefore only succeeds on instances built by the first
     * constructor.
     */
    @NonNull
    public final Object contentBinding;
    @NonNull
    public final View secondaryAction;
    @NonNull
    public final View extraGroup;
    @NonNull
    public final View previewView;
    @NonNull
    public final View captionView;
    @NonNull
    public final View extraView;
    @NonNull
    public final View footerGroup;

    /**
     * This layout is made of nested ConstraintLayout sections: statusView, primaryAction,
     * secondaryAction and iconButton each receive a ConstraintLayout, and contentBinding receives
     * the nested ItemBinding. The remaining five views are taken as plain View.
     */
    public ImageRecoveryBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ConstraintLayout layout,
                                 @NonNull TextView titleText,
                                 @NonNull TextView messageText,
                                 @NonNull ConstraintLayout statusLayout,
                                 @NonNull ItemBinding contentBinding,
                                 @NonNull ConstraintLayout primaryLayout,
                                 @NonNull ConstraintLayout secondaryLayout,
                                 @NonNull ConstraintLayout iconLayout,
                                 @NonNull View extraView,
                                 @NonNull View footerView,
                                 @NonNull View extraGroupView,
                                 @NonNull View previewView,
                                 @NonNull View captionView
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.statusView = statusLayout;
        this.contentBinding = contentBinding;
        this.primaryAction = primaryLayout;
        this.secondaryAction = secondaryLayout;
        this.iconButton = iconLayout;
        this.extraView = extraView;
        this.footerGroup = footerView;
        this.extraGroup = extraGroupView;
        this.previewView = previewView;
        this.captionView = captionView;
    }

    /**
     * In this list-style layout, statusView and primaryAction hold TextViews, secondaryAction
     * holds the RecyclerView and extraGroup holds the AppCompatCheckBox rather than a Group.
     * footerGroup is the only Group here.
     */
    public ImageRecoveryBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView titleText,
            @NonNull ImageButton iconButton,
            @NonNull TextView messageText,
            @NonNull TextView statusText,
            @NonNull TextView actionText,
            @NonNull Button button,
            @NonNull RecyclerView recyclerView,
            @NonNull AppCompatCheckBox checkBox,
            @NonNull TextView previewText,
            @NonNull TextView captionText,
            @NonNull View extraView,
            @NonNull Group footerGroup
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconButton = iconButton;
        this.messageText = messageText;
        this.statusView = statusText;
        this.primaryAction = actionText;
        this.contentBinding = button;
        this.secondaryAction = recyclerView;
        this.extraGroup = checkBox;
        this.previewView = previewText;
        this.captionView = captionText;
        this.extraView = extraView;
        this.footerGroup = footerGroup;
    }

    /**
     * In this preview layout, statusView holds the progress indicator, previewView the
     * SubsamplingScaleImageView and captionView the TextSwitcher. primaryAction and
     * secondaryAction hold two Buttons, and both footerGroup and extraGroup hold Group instances.
     */
    public ImageRecoveryBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull CircularProgressIndicator progressIndicator,
            @NonNull Button button,
            @NonNull TextView titleText,
            @NonNull ImageButton iconButton,
            @NonNull TextView messageText,
            @NonNull Group footerGroup,
            @NonNull SubsamplingScaleImageView imageView,
            @NonNull TextSwitcher textSwitcher,
            @NonNull View extraView,
            @NonNull Button primaryButton,
            @NonNull Button secondaryButton,
            @NonNull Group extraGroup
    ) {
        this.rootView = rootView;
        this.statusView = progressIndicator;
        this.contentBinding = button;
        this.titleText = titleText;
        this.iconButton = iconButton;
        this.messageText = messageText;
        this.footerGroup = footerGroup;
        this.previewView = imageView;
        this.captionView = textSwitcher;
        this.extraView = extraView;
        this.primaryAction = primaryButton;
        this.secondaryAction = secondaryButton;
        this.extraGroup = extraGroup;
    }
}
