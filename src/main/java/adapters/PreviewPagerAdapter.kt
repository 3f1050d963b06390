package adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dradera.recoverdata.core.FileInfo
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import java.io.File

/**
 * Stand-in under the screen's import for app.preview.PreviewAdapter (the first commit's pager
 * adapter of this screen, still left out): fold this class into it once it compiles.
 *
 * The image preview's pages: one full-size image per file. A file not yet recovered shows the
 * "PREVIEW" watermark while [showWatermark] is set; while [locked] (no premium) its recover button
 * asks to unlock first ([onUnlock]) instead of recovering ([onRecover]). A recovered or saved file
 * offers upscaling ([onUpscale]) and sharing; delete is offered on every page ([onDelete]).
 */
class PreviewPagerAdapter(
    private val onRecover: (FileInfo) -> Unit,
    private val onDelete: (FileInfo) -> Unit,
    private val onUpscale: () -> Unit,
    private val onUnlock: (FileInfo) -> Unit,
    private val showRecoverButton: Boolean,
    private val locked: Boolean,
    private val showWatermark: Boolean,
    private val savedMode: Boolean,
) : RecyclerView.Adapter<PreviewPagerAdapter.PageHolder>() {

    /** The files shown, in page order (a copy of the last list submitted). */
    var files: List<FileInfo> = emptyList()
        private set

    /** Shows [list] (copied, so later changes to the caller's list do not reach the pages). */
    fun submitFiles(list: List<FileInfo>) {
        files = list.toList()
        @Suppress("NotifyDataSetChanged")
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = files.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
        PageHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_image_preview, parent, false))

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val file = files[position]
        Glide.with(holder.image).load(file.path).into(holder.image)
        val recovered = file.isRecovered || savedMode
        holder.watermark.visibility = if (showWatermark && !recovered) View.VISIBLE else View.GONE
        holder.recover.visibility = if (showRecoverButton && !recovered) View.VISIBLE else View.GONE
        holder.upscale.visibility = if (recovered) View.VISIBLE else View.GONE
        holder.share.visibility = if (recovered) View.VISIBLE else View.GONE
        holder.recover.setOnClickListener { if (locked) onUnlock(file) else onRecover(file) }
        holder.delete.setOnClickListener { onDelete(file) }
        holder.upscale.setOnClickListener { onUpscale() }
        holder.share.setOnClickListener { share(it, file) }
    }

    private fun share(view: View, file: FileInfo) {
        val context = view.context
        val uri = FileProvider.getUriForFile(
            context, "com.quantum.recoverphotos.datarecovery.photorecvoery.drillit", File(file.path)
        )
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    class PageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.preview_image)
        val watermark: TextView = view.findViewById(R.id.preview_watermark)
        val recover: Button = view.findViewById(R.id.preview_recover)
        val upscale: Button = view.findViewById(R.id.preview_upscale)
        val share: Button = view.findViewById(R.id.preview_share)
        val delete: Button = view.findViewById(R.id.preview_delete)
    }
}
