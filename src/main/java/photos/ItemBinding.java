/*
 * inflate creates item_pager_image without attaching it and passes the view to bind. bind requires
 * a pager_image child and a FrameLayout root, then exposes both through the binding to whatever
 * fills the page.
 */
package photos;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarofen.global.common.ZoomableImageView;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

/** View binding of layout item_pager_image (one page of an image pager: a zoomable image). */
public final class ItemBinding implements ViewBinding {
    public final FrameLayout root;
    public final ZoomableImageView image;

    public ItemBinding(FrameLayout root, ZoomableImageView image) {
        this.root = root;
        this.image = image;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Never attached to parent; parent only supplies layout parameters during inflation.
        return bind(inflater.inflate(R.layout.item_pager_image, parent, false));
    }

    public static ItemBinding bind(View view) {
        ZoomableImageView image = ViewBindings.findChildViewById(view, R.id.pager_image);
        // A layout without pager_image fails immediately with its resource name, rather than later
        // at first use.
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.pager_image));
        }
        return new ItemBinding((FrameLayout) view, image);
    }
}
