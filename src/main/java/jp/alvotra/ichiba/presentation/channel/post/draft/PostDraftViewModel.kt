/*
 * Holds one draft row: stored draft fields plus UI state for selection (deleteFlag) and checkbox
 * visibility (visible).
 */
package jp.alvotra.ichiba.presentation.channel.post.draft

import java.io.File

data class PostDraftViewModel(
        val timeStamp: Long,                    // 投稿時間
        var deleteFlag: Boolean = false,        // true: 削除対象, false: 削除しない
        var visible: Boolean = false,           // TRUEのときのみCheckBoxが表示される
        val channelId: String,
        val description: String,
        val imageAbsolutePath: String
) {
        /**
         * Checked against the file system on every read.
         */
        val isImageFileExist: Boolean
                get() = File(imageAbsolutePath).exists()
}
