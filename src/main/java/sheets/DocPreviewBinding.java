/*
 * Binds the document preview sheet layout. The close image and action button are looked up with
 * findViewById, and the fields take whatever it returns. inflate uses no parent, so layout params
 * on the layout's root are not built from one.
 */
package sheets;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

/** View binding of layout doc_preview_sheet: the documents list's sheet for a not-recovered file. */
public final class DocPreviewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView closeView;
    public final MaterialButton actionButton;

    private DocPreviewBinding(ConstraintLayout root, ImageView closeView, MaterialButton actionButton) {
        this.root = root;
        this.closeView = closeView;
        this.actionButton = actionButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static DocPreviewBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.doc_preview_sheet, null, false));
    }

    public static DocPreviewBinding bind(View view) {
        // The root must be a ConstraintLayout, and the found views must be an ImageView and a
        // MaterialButton, or a cast throws.
        return new DocPreviewBinding((ConstraintLayout) view,
                view.findViewById(R.id.doc_preview_close),
                view.findViewById(R.id.doc_preview_action));
    }
}
