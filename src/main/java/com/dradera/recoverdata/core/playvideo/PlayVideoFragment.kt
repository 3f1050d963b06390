/*
 * One pager page that owns an ExoPlayer for its video file. The player is built on the first
 * onResume, kept across pause and resume, and released with the view. onPause pauses it, so only
 * the resumed page plays. The prev, next and delete buttons work through the activity-scoped
 * VideoScreenState, and delete first opens a bottom sheet whose button starts
 * DeleteDialogClickListener.
 */
package com.dradera.recoverdata.core.playvideo

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import base.BaseRecoveryFragment
import com.dradera.recoverdata.core.FileInfo
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import dialogs.LoadingDialogBinding
import playback.VideoScreenState
import java.io.File

/**
 * One page of the saved-video pager: plays its video (argument "video file info") while the page
 * is on screen; previous / next / delete go to the pager through VideoScreenState. Delete asks
 * first (the delete sheet), then removes the file.
 */
class PlayVideoFragment : BaseRecoveryFragment() {

    private var player: ExoPlayer? = null
    private var playerView: PlayerView? = null

    /** The pager's events. */
    val screenState: VideoScreenState by activityViewModels()

    /**
     * Read on every access, not cached. API 33 and up use the typed getParcelable, older versions
     * the untyped one. The result is null when there are no arguments or no entry under ARG_VIDEO.
     */
    val videoFile: FileInfo?
        get() = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= 33) args.getParcelable(ARG_VIDEO, FileInfo::class.java)
            else @Suppress("DEPRECATION") args.getParcelable(ARG_VIDEO)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_play_video, container, false)
        playerView = view.findViewById(R.id.play_video_player)
        view.findViewById<ImageView>(R.id.play_video_prev).setOnClickListener {
            screenState.send(VideoScreenState.EVENT_PREV_VIDEO)
        }
        view.findViewById<ImageView>(R.id.play_video_next).setOnClickListener {
            screenState.send(VideoScreenState.EVENT_NEXT_VIDEO)
        }
        view.findViewById<ImageView>(R.id.play_video_delete).setOnClickListener { showDeleteDialog() }
        return view
    }

    override fun onResume() {
        super.onResume()
        // Without a file argument no player is made and nothing plays.
        val file = videoFile ?: return
        // Builds a player only when none exists. After a pause the same player continues from
        // where it stopped, and REPEAT_MODE_ONE restarts the video when it ends.
        val exoPlayer = player ?: ExoPlayer.Builder(requireContext()).build().also {
            it.setMediaItem(MediaItem.fromUri(Uri.fromFile(File(file.path))))
            it.repeatMode = Player.REPEAT_MODE_ONE
            it.prepare()
            player = it
        }
        playerView?.player = exoPlayer
        exoPlayer.play()
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is detached before the player is released, so it never holds a released player.
        // Nulling both fields lets the next view build a fresh player on resume.
        playerView?.player = null
        player?.release()
        player = null
        playerView = null
    }

    /** The delete sheet: its delete button removes the video (DeleteDialogClickListener). */
    fun showDeleteDialog() {
        // Without a file argument the sheet is not shown.
        val file = videoFile ?: return
        val dialog = BottomSheetDialog(requireContext())
        val binding = LoadingDialogBinding.inflate(layoutInflater)
        binding.title.text = getString(R.string.delete_video_savedtabs)
        dialog.setContentView(binding.root)
        binding.cancelButton.setOnClickListener { dialog.dismiss() }
        // The listener receives the binding and the sheet, so its work can switch the sheet to
        // progress and dismiss it.
        binding.deleteButton.setOnClickListener(DeleteDialogClickListener(this, binding, file, dialog))
        dialog.show()
    }

    companion object {
        const val ARG_VIDEO = "video file info"
    }
}
