/*
 * Binds one image cell of the recently-deleted grid and sends a tap to the adapter's imageLoader
 * with the file at the cell's current position.
 */
package app.gallery

import androidx.recyclerview.widget.RecyclerView
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.databinding.GridRecoveryBtnItemBinding

/**
 * One image cell of the recently-deleted grid; a tap hands the cell's file to the adapter's
 * image action.
 */
class ImageViewHolder(
    val adapter: FileGridAdapter,
    @JvmField val binding: GridRecoveryBtnItemBinding,
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener {
            val position = bindingAdapterPosition
            // NO_POSITION appears while the item is being removed or is not yet laid out; the size
            // check covers a list that shrank since binding.
            if (position != RecyclerView.NO_POSITION && position < adapter.currentList.size) {
                adapter.imageLoader(adapter.currentList[position])
            }
        }
    }
}
