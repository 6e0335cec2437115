/*
 * Shows one feed or talk channel's details and lets the user edit it, delete it, toggle its push
 * notifications, or open its referral and owner profile screens. The channel arrives as a
 * serialized extra, is held in roomData, and is bound to the layout together with a
 * ChannelInfoViewModel built from the same data. The activity observes the view model's LiveData
 * streams and reacts with navigation, edit dialogs or confirmation alerts. Each successful change
 * replaces roomData and sets an activity result carrying either the updated channel or a deletion
 * message, so the caller can refresh when this screen closes.
 */
package jp.alvotra.ichiba.presentation.channel.info

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.IchibaApplication.Companion.appContext
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.AlvotraUrl
import jp.alvotra.ichiba.common.helper.TransitionHelper
import jp.alvotra.ichiba.databinding.ActivityChannelInfoBinding
import jp.alvotra.ichiba.presentation.channel.EditFeedChannelDialog
import jp.alvotra.ichiba.presentation.channel.EditTalkChannelDialog
import jp.alvotra.ichiba.presentation.ownerprofile.RequestResult
import jp.alvotra.ichiba.presentation.referral.ReferralActivity

class ChannelInfoActivity : AppCompatActivity() {

    /**
     * executePendingBindings applies the new data to the views at once rather than on the next
     * frame, so the screen matches roomData before any later dialog or result step runs.
     */
    private fun update(newData: FeedTalkRoomData) {
        roomData = newData
        binding.data = roomData
        binding.executePendingBindings()
    }

    /**
     * setResult replaces any earlier result, so only the latest update or deletion reaches the
     * caller. Each result intent carries just one of the two keys.
     */
    private fun addUpdatedResult(newData: FeedTalkRoomData) {
        Intent().let {
            it.putExtra(KEY_CHANNEL_UPDATED, newData)
            setResult(Activity.RESULT_OK, it)
        }
    }

    /**
     * The deletion result carries a display string rather than channel data. Callers can tell the
     * two outcomes apart by which key is present.
     */
    private fun addDeletedResult() {
        Intent().let {
            it.putExtra(KEY_CHANNEL_DELETED,
                IchibaApplication.appContext.getString(R.string.delete_already_comp))
            setResult(Activity.RESULT_OK, it)
        }
    }

    /**
     * This is null when the intent had no room extra or held another type. Every handler below
     * then does nothing, except the title logic, which falls back to the feed suffix.
     */
    internal var roomData: FeedTalkRoomData? = null
    private lateinit var binding: ActivityChannelInfoBinding
    /**
     * This is assigned in onCreate before observeProperties runs. The observers depend on that
     * order.
     */
    internal lateinit var viewModel: ChannelInfoViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The safe cast turns a missing or mismatched extra into null instead of throwing.
        roomData = intent.getSerializableExtra(KEY_ROOM_INFO) as? FeedTalkRoomData

        binding = DataBindingUtil.setContentView(this, R.layout.activity_channel_info)

        val application = this.application
        // The factory gets the same roomData instance, so the view model starts from the same
        // channel the layout shows.
        val viewModelFactory = ChannelInfoViewModelFactory(application, roomData)
        viewModel = ViewModelProvider(this, viewModelFactory)[ChannelInfoViewModel::class.java]

        setSupportActionBar(binding.toolbar)
        binding.data = roomData
        binding.viewmodel = viewModel
        // Setting the lifecycle owner lets the layout observe LiveData from the view model
        // directly.
        binding.lifecycleOwner = this

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            // The let runs even when roomData is null, because it is not a safe call. Only
            // channelType 0 gets the talk-room suffix; 1, 2, any other value, or a null roomData
            // all get the feed suffix.
            roomData?.channelType.let {
                val title = when (it) {
                    0 -> {
                        String.format(
                            appContext.getString(R.string.feed_talk_room_info),
                            appContext.getString(R.string.feed_talk_room_suffix_talk_room)
                        )
                    }
                    else -> {
                        String.format(
                            appContext.getString(R.string.feed_talk_room_info),
                            appContext.getString(R.string.feed_talk_room_suffix_feed)
                        )
                    }
                }
                setTitle(title)
            }
        }

        observeProperties()
    }

    private fun observeProperties() {
        viewModel.apply {
            toChannelEditDeleteDialog.observe(this@ChannelInfoActivity, {
                roomData?.let {
                    // Types 1 and 2 use the feed dialog, which hands the update and the delete
                    // back to the view model. Their outcomes then come through
                    // updatedFeedChannelResult and deletedFeedChannelResult below. All other types
                    // use the talk dialog, which reports success itself through callbacks.
                    when (it.channelType) {
                        2 -> {
                            val dialog = EditFeedChannelDialog()
                            dialog.apply {
                                onUpdateButtonClick = { channelName, token, selectedToken ->
                                    viewModel.updateChannel(channelName, token, selectedToken)
                                }
                                onDeleteButtonClick = {
                                    viewModel.deleteChannel()
                                }
                                create(this@ChannelInfoActivity,
                                    it.channelName,
                                    it.channelType,
                                    it.requiredToken,
                                    it.isTokenOwnerCommunity).show()
                            }
                        }
                        1 -> {
                            val dialog = EditFeedChannelDialog()
                            dialog.apply {
                                onUpdateButtonClick = { channelName, token, selectedToken ->
                                    viewModel.updateChannel(channelName, token, selectedToken)
                                }
                                onDeleteButtonClick = {
                                    viewModel.deleteChannel()
                                }
                                create(this@ChannelInfoActivity,
                                    it.channelName,
                                    it.channelType,
                                    it.requiredToken,
                                    it.isTokenOwnerCommunity).show()
                            }
                        }
                        else -> {
                            val dialog = EditTalkChannelDialog()
                            dialog.setOnChannelDeleteSuccess {
                                addDeletedResult()
                                // Finishing right after setting the deletion result returns the
                                // user to the caller, which receives KEY_CHANNEL_DELETED.
                                finish()
                            }
                            dialog.setOnChannelUpdateSuccess { newData ->
                                update(newData)
                                addUpdatedResult(newData)
                            }
                            dialog.create(this@ChannelInfoActivity, it).show()
                        }
                    }
                }
            })

            toReferral.observe(this@ChannelInfoActivity,
                {
                    // pair.first builds the referral URL, and pair.second is passed with !!. A
                    // pair whose second value is null throws here.
                    it.let { pair ->
                        startActivity(ReferralActivity.createIntent(this@ChannelInfoActivity,
                            pair.second!!,
                            AlvotraUrl.REFERRAL(pair.first)))
                    }
                })

            updatedFeedChannelResult.observe(this@ChannelInfoActivity,
                { result ->
                    if (result is RequestResult.Success) {
                        AlertDialog.Builder(this@ChannelInfoActivity)
                            .setMessage(appContext.getString(R.string.update_comp))
                            .setCancelable(false)
                            .setPositiveButton(R.string.btn_ok) { di, _ ->
                                di.dismiss()

                                result.data.let {
                                    update(it)
                                    addUpdatedResult(it)
                                }
                            }
                            .show()
                    } else if (result is RequestResult.Failure) {
                        AlertDialog.Builder(this@ChannelInfoActivity)
                            .setMessage(result.message)
                            .setCancelable(false)
                            .setPositiveButton(R.string.btn_ok) { di, _ ->
                                di.dismiss()
                            }
                            .show()
                    }
                })

            deletedFeedChannelResult.observe(this@ChannelInfoActivity,
                { result ->
                    if (result is RequestResult.Success) {
                        AlertDialog.Builder(this@ChannelInfoActivity)
                            .setMessage(appContext.getString(R.string.delete_comp))
                            .setCancelable(false)
                            .setPositiveButton(R.string.btn_ok) { di, _ ->
                                di.dismiss()

                                addDeletedResult()
                                finish()
                            }
                            .show()
                    } else if (result is RequestResult.Failure) {
                        AlertDialog.Builder(this@ChannelInfoActivity)
                            .setMessage(result.message)
                            .setCancelable(false)
                            .setPositiveButton(R.string.btn_ok) { di, _ ->
                                di.dismiss()
                            }
                            .show()
                    }
                })

            followNotification.observe(this@ChannelInfoActivity,
                {
                    // The when covers both subscription values. Each branch copies the current
                    // data with just isPushEnabled changed; for example, ON turns isPushEnabled
                    // false into true and leaves the other fields as they were.
                    val newData = when (it) {
                        ChannelInfoViewModel.NotificationSubscriptionType.ON -> roomData?.copy(
                            isPushEnabled = true)
                        ChannelInfoViewModel.NotificationSubscriptionType.OFF -> roomData?.copy(
                            isPushEnabled = false)
                    }

                    // When roomData is null both copies are null, so a notification change then
                    // neither updates the view nor sets a result.
                    newData?.let {
                        update(newData)
                        addUpdatedResult(newData)
                    }
                })

            followNotificationErrorDialog.observe(this@ChannelInfoActivity,
                {
                    AlertDialog.Builder(this@ChannelInfoActivity)
                        .setMessage(it)
                        .setPositiveButton("OK") { di, _ ->
                            di.dismiss()
                        }
                        .show()
                })

            // The owner fields of the emitted value are passed straight to the owner profile
            // screen.
            toProfile.observe(this@ChannelInfoActivity,
                {
                    TransitionHelper.goOwnerProfileActivityHome(
                        this@ChannelInfoActivity,
                        it.communityId,
                        it.ownerId,
                        it.ownerName,
                        it.ownerSlug,
                    )
                })
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up navigation just finishes. Any result set earlier by an update is kept and
            // delivered to the caller.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        const val TO_CHANNEL_INFO_REQUEST_CODE = 300
        private const val KEY_ROOM_INFO = "room_info"

        /**
         * If roomData is omitted, a null extra is stored, which onCreate reads back as null.
         */
        fun createIntent(context: Context, roomData: FeedTalkRoomData? = null): Intent {
            val i = Intent(context, ChannelInfoActivity::class.java)
            i.putExtra(KEY_ROOM_INFO, roomData)
            return i
        }

        /**
         * These keys are public so the caller can read the result intent. KEY_CHANNEL_UPDATED maps
         * to a FeedTalkRoomData and KEY_CHANNEL_DELETED maps to a String.
         */
        const val KEY_CHANNEL_UPDATED = "key_updated"
        const val KEY_CHANNEL_DELETED = "key_deleted"
    }
}
