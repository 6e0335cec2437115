/*
 * Runs the screen for editing an activity-report comment. It reads the comment data and an
 * optional repository from its launch intent, builds an EditViewModel around them, and then reacts
 * to that ViewModel's LiveData. Save results, discard prompts, length warnings, progress and
 * keyboard hiding all arrive as observed events. A successful save finishes with RESULT_OK.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.activityreport.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.io.Serializable
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.UpdateCommunityChannelCommentMutation
import jp.alvotra.ichiba.common.view.ProgressBarActivity
import jp.alvotra.ichiba.databinding.ActivityEditBinding
import jp.alvotra.ichiba.presentation.ownerprofile.RequestResult
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.entity.CommentActionMenuData

class CommentEditActivity : ProgressBarActivity() {

    companion object {
        private const val KEY_EDIT_DATA = "edit_data"
        private const val KEY_REPOSITORY = "repository"
        /**
         * Both extras are stored as Serializable. Passing no repository leaves that extra null, so
         * onCreate falls back to the network-backed EditRepository.
         */
        fun createIntent(
            context: Context,
            data: CommentActionMenuData,
            repository: Serializable? = null
        ) : Intent {
            return Intent(context, CommentEditActivity::class.java).apply {
                putExtra(KEY_EDIT_DATA, data)
                putExtra(KEY_REPOSITORY, repository)
            }
        }
        const val TO_EDIT_REQUEST_CODE = 1
        const val KEY_EDIT_ITEM_POSITION = "editItemPosition"
    }

    private lateinit var viewModel: EditViewModel
    private lateinit var binding: ActivityEditBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit)

        // If the extra is missing or is not an EditRepositoryInterface, the as? cast yields null
        // and EditRepository is used instead.
        val repository = intent.getSerializableExtra(KEY_REPOSITORY) as? EditRepositoryInterface<UpdateCommunityChannelCommentMutation.Data>
            ?: EditRepository()

        val factory = EditViewModelFactory(application, repository)
        // The wrapper factory runs only when the ViewModelProvider holds no EditViewModel for this
        // activity. The flag therefore separates a freshly created ViewModel from one kept across
        // recreation, such as a rotation.
        var isNewViewModel = false
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                isNewViewModel = true
                return factory.create(modelClass)
            }
        }).get(EditViewModel::class.java)
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel

        // If the edit-data extra is missing or has another type, this whole block is skipped and
        // none of the observers below are registered.
        val editData = intent.getSerializableExtra(KEY_EDIT_DATA) as? CommentActionMenuData
        editData?.run {
            // Seeding only a new ViewModel keeps a retained ViewModel's state instead of resetting
            // it to the intent data when the activity is recreated.
            if (isNewViewModel) {
                viewModel.setEditDataFromIntent(this)
            }

            viewModel.onProgress.observe(this@CommentEditActivity) { showLoading ->
                if (showLoading) {
                    showLoading()
                } else {
                    dismissLoading()
                }
            }

            // 閉じる [ImageButton]が押されたとき
            viewModel.close.observe(this@CommentEditActivity) {
                // Sends the close button down the same path as the device back key, which is the
                // ViewModel's editing check.
                onBackPressed()
            }

            // 保存ボタンが押されたとき
            viewModel.showSaveDialog.observe(this@CommentEditActivity) { result ->
                when (result) {
                    is RequestResult.Success -> {
                        // result.data goes under KEY_EDIT_ITEM_POSITION in the intent returned to
                        // the caller, so the caller can tell which item was changed.
                        intent.putExtra(KEY_EDIT_ITEM_POSITION, result.data)
                        this@CommentEditActivity.setResult(RESULT_OK, intent)
                        finish()
                    }
                    is RequestResult.Failure -> {
                        showErrorDialog(result.message)
                    }
                }
            }

            // ダイアログ表示
            viewModel.showEditingDialog.observe(this@CommentEditActivity) { show ->
                closeKeyboard()
                // true means the comment has been edited. Cancel keeps the user on the screen, and
                // the revocation button discards the edits and finishes without saving.
                if (show) {
                    AlertDialog.Builder(this@CommentEditActivity)
                        .setMessage(IchibaApplication.appContext.getString(R.string.edit_discard_description))
                        .setNegativeButton(IchibaApplication.appContext.getString(R.string.btn_cancel)) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .setPositiveButton(IchibaApplication.appContext.getString(R.string.revocation)) { dialog, _ ->
                            dialog.dismiss()
                            finish()
                        }
                        .create()
                        .show()
                } else {
                    // 詳細が編集されていないときは画面を閉じる
                    finish()
                }
            }

            // The dialog cannot be cancelled from outside, and OK only dismisses it, so the text
            // stays in place for shortening. length is the current character count shown in the
            // message.
            viewModel.showOverLengthDialog.observe(this@CommentEditActivity) { length ->
                AlertDialog.Builder(this@CommentEditActivity)
                    .setMessage("文字数は14,000文字以内で入力してください(現在${length}文字)。")
                    .setCancelable(false)
                    .setPositiveButton(IchibaApplication.appContext.getString(R.string.btn_ok)) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .create()
                    .show()
            }

            // キーボードを閉じる
            viewModel.keyboardClose.observe(this@CommentEditActivity) { close ->
                if (close) {
                    closeKeyboard()
                }
            }
        }
    }

    // キーボードを閉じる
    fun closeKeyboard() {
        val inputManager =
            IchibaApplication.appContext.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputManager?.hideSoftInputFromWindow(this@CommentEditActivity.currentFocus?.windowToken, 0)
    }

    private fun showErrorDialog(message: String?) {
        // Falls back to the edit_comment_failure string when the failure carries no message.
        AlertDialog.Builder(this)
            .setMessage(message ?: IchibaApplication.appContext.getString(R.string.edit_comment_failure))
            .setCancelable(false)
            .setPositiveButton("OK") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    // 端末の戻るボタンが押された時
    override fun onBackPressed() {
        // The default back handling is never called. The screen finishes only when the ViewModel
        // emits showEditingDialog, either at once or after the user confirms discarding.
        viewModel.subscribeEditingDialog()
    }
}
