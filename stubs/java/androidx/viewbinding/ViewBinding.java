// Stand-in for androidx.viewbinding.ViewBinding (artifact androidx.databinding:viewbinding, which the
// configured repository does not serve): the interface every generated view binding implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    /** The root view of the bound layout. */
    View getRoot();
}
