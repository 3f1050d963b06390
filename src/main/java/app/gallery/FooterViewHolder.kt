package app.gallery

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The "try deep scan" footer row of the recently-deleted grid. */
class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view)
