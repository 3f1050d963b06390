/*
 * Shows recovered files as a staggered grid of thumbnails with a deep-scan button as the final
 * cell. The current list drives everything: getItemViewType makes every in-range position an image
 * cell except the last, which becomes the footer, and onCreateViewHolder inflates the matching
 * binding. Binding gives usable images a random height and a small Glide thumbnail, and others a
 * broken-image icon.
 */
package app.gallery

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.diff.ItemDiffCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.databinding.GridRecoveryBtnItemBinding
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.databinding.ItemTryDeepScanBinding
import com.dradera.recoverdata.core.FileInfo

/**
 * The last entry of the submitted list is rendered as the footer, not as an image.
 */
class FileGridAdapter(
    @JvmField
    val clickListener: ItemListener,
    @JvmField
    val imageLoader: (Any?) -> Unit
) :
    ListAdapter<FileInfo, RecyclerView.ViewHolder>(
        ItemDiffCallback(6)
    ) {

    /**
     * The grid as the recently-deleted screen makes it: a tap on an image hands its file to
     * [onImageClick]; the deep-scan footer runs [deepScan].
     */
    constructor(
        context: Context,
        deepScan: () -> Unit = {},
        onImageClick: (FileInfo) -> Unit,
    ) : this(
        object : ItemListener {
            // The image tap goes through the imageLoader lambda below, which ignores any value
            // that isn't a FileInfo.
            override fun onDeepScan() = deepScan()
        },
        { item -> if (item is FileInfo) onImageClick(item) },
    )

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            in currentList.indices -> {
                // With 5 entries, positions 0 to 3 are images and position 4 is the footer.
                if (position == currentList.size - 1) TYPE_FOOTER else TYPE_ITEM
            }

            else -> throw IllegalArgumentException("Invalid position")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_ITEM -> {
                val binding = GridRecoveryBtnItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ImageViewHolder(this, binding)
            }

            TYPE_FOOTER -> {
                val binding = ItemTryDeepScanBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                FooterViewHolder(binding.root).apply {
                    binding.root.setOnClickListener {
                        clickListener.onDeepScan()
                    }
                }
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ImageViewHolder -> {
                val data = currentList[position] ?: return
                val binding = holder.binding
                if (data.isImageHasAllowedResolution) {
                    // Random item height for the staggered layout
                    val height = (250..500).random()
                    val layoutParams = binding.root.layoutParams
                    layoutParams.height = height
                    binding.root.layoutParams = layoutParams
                    // RESOURCE caches the resized 70 by 70 result on disk rather than the source,
                    // and CenterCrop fills that square.
                    Glide.with(binding.root.context).load(data.path).diskCacheStrategy(
                        DiskCacheStrategy.RESOURCE
                    ).override(70, 70).transform(CenterCrop()).into(binding.itemImage)
                } else {
                    // Clearing cancels a load still pending for the recycled view, which would
                    // otherwise overwrite the icon set next.
                    Glide.with(binding.root.context).clear(binding.itemImage)
                    binding.itemImage.setImageResource(R.drawable.ic_broken_image)
                }


            }

            is FooterViewHolder -> {
                // The footer spans all columns of a staggered grid
                try {
                    // With params of another layout manager the cast throws, and the catch leaves
                    // the footer at a single-column span.
                    val param =
                        holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                    param.isFullSpan = true
                } catch (e: Exception) {

                }
            }
        }
    }

    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_FOOTER = 1
    }
}
