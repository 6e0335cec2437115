/*
 * Builds the full-screen, non-cancelable dialog for editing or deleting a talk channel. Callers
 * register success callbacks, then call create with the channel's current data; three spinners are
 * filled from one fixed list of scope labels and role values and preset from that data. The update
 * button validates the name before sending the new name and scopes, while delete asks for
 * confirmation before the repository call. Errors from either path reuse the name-error text view,
 * and only success dismisses the dialog and fires the matching callback.
 */
package jp.alvotra.ichiba.presentation.channel

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.ValidationHelper
import jp.alvotra.ichiba.databinding.ViewEditTalkChannelBinding
import jp.alvotra.ichiba.presentation.channel.info.ChannelInfoRepository
import jp.alvotra.ichiba.presentation.channel.info.FeedTalkRoomData

/**
 * Edit or delete a talk channel (channel info screen). The dialog runs the request itself and
 * reports only success; a failure shows its message and keeps the dialog open.
 */
class EditTalkChannelDialog {
    /**
     * Read only when a request succeeds, so a callback set after create still runs if it is set
     * before the reply arrives.
     */
    private var onChannelDeleteSuccess: (() -> Unit)? = null
    private var onChannelUpdateSuccess: ((FeedTalkRoomData) -> Unit)? = null

    fun setOnChannelDeleteSuccess(listener: () -> Unit) {
        onChannelDeleteSuccess = listener
    }

    fun setOnChannelUpdateSuccess(listener: (FeedTalkRoomData) -> Unit) {
        onChannelUpdateSuccess = listener
    }

    fun create(context: Context, data: FeedTalkRoomData): AlertDialog {
        val binding = ViewEditTalkChannelBinding.inflate(LayoutInflater.from(context))
        val repository = ChannelInfoRepository(context)
        val dialog = AlertDialog.Builder(context, R.style.CustomWideDialog)
            .setView(binding.root)
            .setCancelable(false)
            .create().apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            }
        // Same labels and scope values as CreateTalkChannelDialog.
        val scopes = listOf(
            R.string.scope_manager to 3,
            R.string.scope_leader to 4,
            R.string.scope_supporter to 5,
            R.string.scope_follower to 7,
            R.string.scope_all to 6
        )
        // Labels are resolved once and shared by all three spinners, in the same order as scopes,
        // so one position indexes both lists.
        val names = scopes.map { IchibaApplication.appContext.getString(it.first) }.toTypedArray()
        // A scope the list does not hold (none set) starts on the last choice, "all".
        fun Spinner.setup(selected: Int?) {
            adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, names)
            // For example, viewableRole 5 selects index 2; null or 2 finds no match, indexOfFirst
            // gives -1, and the spinner falls to index 4, whose value is 6.
            setSelection(scopes.indexOfFirst { it.second == selected }.takeIf { it >= 0 } ?: scopes.lastIndex)
        }
        // Maps the spinner's current position back to the role value sent to the server; since
        // adapter and scopes share one order, position 3 yields 7.
        fun Spinner.scope() = scopes[selectedItemPosition].second
        binding.permissionScope.setup(data.viewableRole)
        binding.postPermissionScope.setup(data.postRole)
        binding.replyPermissionScope.setup(data.replyRole)
        binding.channelName.setText(data.channelName)

        binding.updateButton.setOnClickListener {
            val channelName = binding.channelName.text.toString()
            when (val result = ValidationHelper.validateChannelName(channelName, context)) {
                is ValidationHelper.ValidateResult.Invalid -> {
                    binding.channelNameValidationError.show()
                    binding.channelNameValidationError.text = result.reason
                }
                is ValidationHelper.ValidateResult.Valid -> {
                    binding.channelNameValidationError.gone()
                    val viewable = binding.permissionScope.scope()
                    val post = binding.postPermissionScope.scope()
                    val reply = binding.replyPermissionScope.scope()
                    ApiHelper.updateTalkChannel(data.channelId, channelName, viewable, post, reply) { error ->
                        if (error != null) {
                            binding.channelNameValidationError.show()
                            binding.channelNameValidationError.text = error.message
                        } else {
                            dialog.dismiss()
                            // The caller receives a copy of the original data with only the edited
                            // name and the three scopes changed; every other field keeps its old
                            // value.
                            onChannelUpdateSuccess?.invoke(
                                data.copy(channelName = channelName, viewableRole = viewable, postRole = post, replyRole = reply)
                            )
                        }
                    }
                }
            }
        }
        binding.deleteButton.setOnClickListener {
            AlertDialog.Builder(context)
                .setMessage(R.string.delete_confirm)
                .setPositiveButton(R.string.delete) { _, _ ->
                    repository.deleteChannelAsync(data.channelId) { _, error ->
                        binding.root.post {
                            if (error != null) {
                                binding.channelNameValidationError.show()
                                binding.channelNameValidationError.text = error.message
                            } else {
                                dialog.dismiss()
                                onChannelDeleteSuccess?.invoke()
                            }
                        }
                    }
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }
        // Cancel and the close icon both only dismiss; neither fires a callback, so the caller
        // sees no change.
        binding.cancelButton.setOnClickListener { dialog.dismiss() }
        binding.close.setOnClickListener { dialog.dismiss() }
        return dialog
    }
}
