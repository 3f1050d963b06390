/*
 * List adapter that shows recovered audio files, one row each with the file's name, its size read
 * from disk and a check mark while selected. Rows are diffed by ItemDiffCallback. Click and long
 * click pass the row's File to the two callbacks the screen supplies, so the adapter itself never
 * acts on a file.
 */
package com.dradera.msgrecovery.audio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.diff.ItemDiffCallback
import app.recovery.media.MediaItem
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import java.io.File
import java.text.DecimalFormat

/**
 * The WhatsApp audio list: one row per recovered audio file with its name, its size on disk and a
 * check mark while selected. Click and long-click hand the row's file to the screen, which
 * decides what they do (WaAudioFragment hands them to ImageSelectHandler 0 and 1).
 */
class WaAudioAdapter(
    private val onFileClick: (File) -> Unit,
    private val onFileLongClick: (File) -> Unit,
) : ListAdapter<MediaItem, WaAudioAdapter.AudioViewHolder>(ItemDiffCallback<MediaItem>(2)) {

    /**
     * Looks up its three views once, when the row is created, so binding does no view searches.
     */
    class AudioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.wa_audio_name)
        val size: TextView = itemView.findViewById(R.id.wa_audio_size)
        val checked: ImageView = itemView.findViewById(R.id.wa_audio_checked)
    }

    /**
     * Inflated without attaching to the parent, since RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioViewHolder =
        AudioViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_wa_audio, parent, false))

    override fun onBindViewHolder(holder: AudioViewHolder, position: Int) {
        val item = getItem(position)
        // The size comes from the file on disk at bind time, not from the item, so a rebind shows
        // the current size.
        val file = File(item.path)
        holder.name.text = item.name
        holder.size.text = formatSize(file.length())
        holder.checked.visibility = if (item.selected) View.VISIBLE else View.GONE
        // Listeners are set on every bind, so a recycled row always reports its current file.
        holder.itemView.setOnClickListener { onFileClick(file) }
        holder.itemView.setOnLongClickListener {
            onFileLongClick(file)
            // Returning true consumes the long click, so the plain click does not also fire.
            true
        }
    }

    private fun formatSize(length: Long): String {
        // Same reading as the other recovered-file lists: a missing file shows as 0 MB.
        if (length <= 0L) return "0 MB"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        // The unit is the highest power of 1024 not above the length, capped at TB; for example,
        // 1,572,864 bytes gives a log ratio of about 2.06, so index 2, which is MB.
        val unitIndex = (Math.log10(length.toDouble()) / Math.log10(1024.0)).toInt().coerceAtMost(units.size - 1)
        // Shows at most one decimal with grouping: 1,572,864 / 1024² = 1.5 shows as 1.5 MB, and
        // 2,048 bytes shows as 2 KB.
        return DecimalFormat("#,##0.#").format(length / Math.pow(1024.0, unitIndex.toDouble())) + " " + units[unitIndex]
    }
}
