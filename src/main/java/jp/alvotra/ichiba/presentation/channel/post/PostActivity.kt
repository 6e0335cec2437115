/*
 * Screen for writing a post to one channel: it reads the channel id from its intent, binds the
 * layout to PostViewModel and turns the view model's LiveData events into a loading indicator,
 * dialogs, keyboard closing or finishing. Attaching an image runs from the image button through a
 * storage permission check and onRequestPermissionsResult to the picker, then onActivityResult
 * checks the file size and hands the file path to the view model. Back presses first close the
 * draft list overlay; otherwise the view model is asked to emit an editing-dialog event that
 * decides whether to save, discard or just finish. A successful post finishes the screen with
 * RESULT_OK and the posted data in the result intent.
 */
package jp.alvotra.ichiba.presentation.channel.post

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import jp.alvotra.ichiba.FileUtils
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.extension.checkReadImagePermission
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.isSelectedImageSizeOverLimit
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.extension.showPostImageSizeOverLimitErrorDialog
import jp.alvotra.ichiba.common.extension.startSelectImageActivityForResult
import jp.alvotra.ichiba.common.view.ProgressBarActivity
import jp.alvotra.ichiba.databinding.ActivityPostBinding
import jp.alvotra.ichiba.presentation.channel.post.draft.PostDraftListFragment
import jp.alvotra.ichiba.presentation.ownerprofile.RequestResult
import timber.log.Timber
import java.io.Serializable

/**
 * Loading display comes from ProgressBarActivity's showLoading and dismissLoading, driven by the
 * onProgress observer in onCreate.
 */
class PostActivity: ProgressBarActivity() {

    /**
     * Scoped to this activity by viewModels(), so the same instance serves every observer
     * registered in onCreate.
     */
    internal val viewModel: PostViewModel by viewModels()
    /**
     * Assigned only in onCreate, so setImageAbsolutePath, onDraftButtonClick and onBackPressed
     * throw UninitializedPropertyAccessException if they run before it.
     */
    private lateinit var binding: ActivityPostBinding

    /**
     * Stays null when the launching intent has no channel id extra; the draft button, the draft
     * checks and the save branch then do nothing.
     */
    internal var channelId: String? = null

    companion object {
        private const val KEY_CHANNEL_ID = "channel_id"
        /**
         * Key under which a successful post's data is put into this activity's own intent before
         * it is returned through setResult.
         */
        const val KEY_SHARE_POST_DATA = "share_post_data"

        /** 投稿画面へ遷移のリクエストコード */
        const val TO_POST_REQUEST_CODE = 0

        /** ストレージを読み込む権限リクエストコード */
        const val READ_IMAGE_PERMISSION_REQUEST_CODE = 200

        /** ファイルを選択するリクエストコード */
        const val INPUT_FILE_REQUEST_CODE = 1001

        /**
         * The intent carries only the channel id; on a successful post the same intent comes back
         * to the caller with the share data added.
         */
        fun createIntent(context: Context, channelId: String): Intent {
            val intent = Intent(context, PostActivity::class.java)
            intent.putExtra(KEY_CHANNEL_ID, channelId)
            return intent
        }
    }

    /**
     * Unlike onActivityResult, this also shows the image in the upload view, not only in the view
     * model.
     */
    fun setImageAbsolutePath(path: String) {
        Timber.d("START#path:$path")
        viewModel.subscribeImageAbsolutePath(path)
        binding.uploadImage.setLocalImageAbsolutePath(path)
    }

    /**
     * Replaces whatever is in layout_draft with a new draft list fragment for this channel and
     * adds it to the back stack. INVISIBLE keeps the writing area's layout space while the overlay
     * is on top; onBackPressed undoes both visibility changes.
     */
    fun onDraftButtonClick(view: View) {
        channelId?.let {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.layout_draft, PostDraftListFragment(it), "PostDraftListFragment")
            transaction.addToBackStack(null)
            transaction.commit()

            binding.layoutDraft.visibility = View.VISIBLE
            binding.write.visibility = View.INVISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_post)
        // A lifecycle owner is needed so LiveData expressions in the layout update the views.
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel

        channelId = intent
            .getStringExtra(KEY_CHANNEL_ID)
        channelId?.let {
            viewModel.setChannelIdFromIntent(it)
            viewModel.checkHasSavedDraftData(it)
        }

        // Reverses the picker path in onActivityResult, which hides the tools container once an
        // image is chosen.
        binding.imageClose.setOnClickListener {
            viewModel.resetImageAbsolutePath()
            binding.toolsContainer.show()
        }

        // 画像追加ボタンタップ時
        binding.postImageButtonView.setOnClickListener {
            // ストレージの権限をチェック
            checkReadImagePermission(READ_IMAGE_PERMISSION_REQUEST_CODE, INPUT_FILE_REQUEST_CODE)
        }

        viewModel.onProgress.observe(this, Observer { isProgress ->
            if (isProgress) {
                showLoading()
            } else {
                dismissLoading()
            }
        })

        // Goes through onBackPressed rather than finish, so a close event still closes the draft
        // overlay first or raises the editing dialog.
        viewModel.close.observe(this, Observer {
            onBackPressed()
        })
        // taskSaved true gives a three-button dialog: Cancel keeps the screen open, Delete
        // finishes without saving, Save checks the draft count limit; false finishes at once.
        viewModel.showEditingDialog.observe(this, Observer { taskSaved ->
            Timber.d("START")
            closeKeyboard()
            if (taskSaved) {
                val dialog = AlertDialog.Builder(this)
                    .setMessage(IchibaApplication.appContext.getString(R.string.draft_save_question))
                    .setNeutralButton(IchibaApplication.appContext.getString(R.string.btn_cancel)) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setNegativeButton(IchibaApplication.appContext.getString(R.string.draft_delete)) { dialog, _ ->
                        dialog.dismiss()
                        finish()
                    }
                    .setPositiveButton(IchibaApplication.appContext.getString(R.string.btn_save)) { dialog, _ ->
                        channelId?.let {
                            // When the channel already holds too many drafts, a notice is shown
                            // and nothing is saved, so the screen stays open.
                            if (viewModel.isDraftOverLimitCount(it)) {
                                AlertDialog.Builder(this)
                                    .setMessage(IchibaApplication.appContext.getString(R.string.draft_is_draft_over_limit_count))
                                    .setPositiveButton("OK") { overDraftCountDialog, _ ->
                                        overDraftCountDialog.dismiss()
                                    }
                                    .create()
                                    .show()
                            } else {
                                // The draft is saved before finish so the edit is not lost when
                                // the activity closes.
                                viewModel.saveDraft()
                                dialog.dismiss()
                                finish()
                            }
                        }
                    }.create()
                dialog.show()
            } else {
                finish()
            }
        })
        viewModel.showPostDialog.observe(this, Observer { state ->
            if (state is RequestResult.Success) {
                // state.data must be Serializable; otherwise the cast throws ClassCastException.
                intent.putExtra(KEY_SHARE_POST_DATA, state.data as Serializable)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else if (state is RequestResult.Failure) {
                showPostErrorDialog()
            }
        })
        viewModel.showOverLengthDialog.observe(this, Observer {
            // it is the current character count, shown in the message; the dialog cannot be
            // cancelled, so only OK closes it.
            val dialog = AlertDialog.Builder(this)
                .setMessage("文字数は14,000文字以内で入力してください(現在${it}文字)。")
                .setCancelable(false)
                .setPositiveButton(IchibaApplication.appContext.getString(R.string.btn_ok)) { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
            dialog.show()
        })
        viewModel.keyboardClose.observe(this, Observer { isClosing ->
            if (isClosing) {
                closeKeyboard()
            }
        })
        viewModel.showToolsContainer.observe(this, Observer { isShown ->
            if (isShown) {
                binding.toolsContainer.show()
            } else {
                binding.toolsContainer.gone()
            }
        })
    }

    /**
     * キーボードを閉じる
     */
    internal fun closeKeyboard() {
        // The safe cast makes a missing service a no-op, and with no focused view the token is
        // null.
        val inputMethodManager = (IchibaApplication.appContext.getSystemService(Context.INPUT_METHOD_SERVICE)) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }

    @SuppressLint("InlinedApi")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the storage permission request is handled; other request codes fall through without
        // any action.
        when (requestCode) {
            READ_IMAGE_PERMISSION_REQUEST_CODE -> {
                // An empty result array, as when the request is interrupted, counts as denied;
                // only the first permission's result is checked.
                if ((grantResults.isNotEmpty() && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED)) {
                    // カメラロール起動
                    startSelectImageActivityForResult(INPUT_FILE_REQUEST_CODE)
                    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
                } else { // パーミッションが許諾されていない時
                    showPermissionErrorDialog()
                }
            }
        }
    }

    /**
     * ストレージの読み取り権限エラー
     */
    private fun showPermissionErrorDialog() {
        showErrorDialog(R.string.read_permission_error)
    }

    /**
     * 投稿失敗エラー
     */
    private fun showPostErrorDialog() {
        showErrorDialog(R.string.post_comment_failure)
    }

    /**
     * Shared by the permission and post error dialogs; pressing OK also sets
     * postButtonEnabledState to true, so the post button is enabled again after either error.
     */
    private fun showErrorDialog(@StringRes messageResId: Int) {
        AlertDialog.Builder(this)
            .setMessage(messageResId)
            .setCancelable(false)
            .setPositiveButton("OK") { dialog, _ ->
                dialog.dismiss()
                viewModel.postButtonEnabledState.value = true
            }
            .show()
    }

    /**
     * カメラロールから選択された項目をハンドリング
     * @param requestCode ActivityResultと比較するためのコード
     * @param resultCode 正常に動作している場合はActivity.RESULT_OKが、他のActivityStartに失敗した場合などはActivity.RESULT_CANCELEDが格納される
     * @param intent 選択したファイルの情報
     */
    @SuppressLint("InlinedApi")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        // Only the file picker result is handled here; other request codes go to the superclass.
        when {
            requestCode == INPUT_FILE_REQUEST_CODE -> {
                // requestCodeがInputFileRequestCodeの時
                // okではない(キャンセルとか)、もしくはintentがnullの場合は何もしない
                if (resultCode != Activity.RESULT_OK || intent == null)
                    // A cancelled pick or a missing intent leaves the current image and tools
                    // unchanged.
                    return
                // 選択された画像のUriを取得する
                intent.data?.let { uri ->
                    // 選択された画像のファイルサイズが上限を超えていた場合
                    if (isSelectedImageSizeOverLimit(uri)) {
                        // An image over the size limit only shows the error dialog; no path
                        // reaches the view model and the tools stay visible.
                        showPostImageSizeOverLimitErrorDialog()
                        return
                    }
                    // 選択された画像のパスを取得する
                    val path = FileUtils.getUriRealPathAboveKitkat(
                            this,
                            uri,
                            IchibaApplication.appContext.contentResolver
                    )
                    // 選択された画像のパスをViewModelに通知する
                    path?.let { viewModel.subscribeImageAbsolutePath(it) }
                    // ツールのViewを非表示にする
                    binding.toolsContainer.gone()
                }
            }
            // requestCodeがInputFileRequestCode以外の場合は処理しない
            else -> super.onActivityResult(requestCode, resultCode, intent)
        }
    }

    override fun onBackPressed() {
        // While the draft list is open, back only closes that overlay and shows the writing area
        // again.
        if (binding.layoutDraft.visibility == View.VISIBLE) {
            binding.layoutDraft.visibility = View.GONE
            binding.write.visibility = View.VISIBLE
        } else {
            // The view model decides through the showEditingDialog event whether to ask about
            // saving or to finish straight away.
            viewModel.subscribeEditingDialog()
        }
    }

    /**
     * Lets other code on this screen re-run the saved-draft check through the view model.
     */
    fun checkHasSavedDraftData(channelId: String) {
        viewModel.checkHasSavedDraftData(channelId)
    }
}
