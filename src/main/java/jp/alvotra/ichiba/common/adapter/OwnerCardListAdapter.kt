/*
 * Binds a list of OwnerCardData items to rows inflated from view_owner_card. Each row's child
 * views are kept in an OwnerCardViewHolder stored as the row's tag, so a recycled row skips
 * findViewById. Each bind fills the text fields, hides empty ones, loads the image and wires the
 * follow button. A click shows a shared blocking loading dialog and calls ApiHelper.follow or
 * unfollow, chosen by the item's isFollow flag. The reply then updates the icon and that flag on
 * the main thread, logs a follow event when the result is followed, and dismisses the dialog.
 */
package jp.alvotra.ichiba.common.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.AnalyticsHelper
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.GlideHelper
import jp.alvotra.ichiba.common.listener.HapticTouchListener

/**
 * The item objects passed in are mutated by the follow callbacks, so rebinding a row later shows
 * the latest isFollow. Resource 0 is passed because getView inflates its own layout.
 */
class OwnerCardListAdapter(context: Context, list: List<OwnerCardData>) :
    ArrayAdapter<OwnerCardData>(context, 0, list) {

    // --------------------------------------------------------------------------------
    // フィールド
    // --------------------------------------------------------------------------------

    /** ローディングダイアログ */
    private var loadingDialog: AlertDialog? = null

    // --------------------------------------------------------------------------------
    // オーバーライドメソッド
    // --------------------------------------------------------------------------------

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        var holder: OwnerCardViewHolder

        // With no recycled view, a new row is inflated and its holder is attached as the tag for
        // later reuse.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.view_owner_card, parent, false)
            holder = view.run {
                OwnerCardViewHolder(
                    findViewById(R.id.image),
                    findViewById(R.id.name),
                    findViewById(R.id.job),
                    findViewById(R.id.sale_description),
                    findViewById(R.id.text),
                    findViewById(R.id.follow_button)
                ).also {
                    tag = it
                }
            }
        } else {
            // A recycled view whose tag is not an OwnerCardViewHolder is returned as it is,
            // without binding.
            holder = view.tag as? OwnerCardViewHolder ?: return view
        }

        // The !! throws if getItem yields null for this position.
        getItem(position)!!.let { data ->
            holder.nameView.text =  data.name
            holder.jobView.text = data.job

            // 職業
            if (data.job.isNotEmpty()) {
                holder.jobView.show()
                holder.jobView.text = data.job
            } else {
                holder.jobView.gone()
            }

            // 詳細紹介文
            holder.textView.text = data.catchphrase

            // 売り文句
            data.saleDescription?.let { saleDescription ->
                if (saleDescription.isNotEmpty()) {
                    holder.saleDescription.show()
                    holder.saleDescription.text = saleDescription
                } else {
                    holder.saleDescription.gone()
                }
            } ?: run {
                holder.saleDescription.gone()
            }

            // IciBaホルダー画像
            GlideHelper.setImageCenterCrop(holder.imageView, data.imageFullPath, R.mipmap.ic_default_user, 10)

            // フォローstatus
            holder.followButtonView.setImageResource(getFollowStatusIconResource(data.isFollow))

            // リスナーセット
            holder.followButtonView.apply {
                // Both listeners are replaced on every bind, so a click uses this item and holder
                // rather than whatever the recycled row showed before.
                setOnTouchListener(HapticTouchListener())
                setOnClickListener {
                    showLoading()
                    // The item's current flag picks the call: followed items are unfollowed and
                    // the rest are followed. The callback's isFollow is the state reported back.
                    if (data.isFollow) {
                        ApiHelper.unfollow(this@OwnerCardListAdapter.context, data.communityId) { isFollow ->
                            Handler(Looper.getMainLooper()).post {
                                holder.followButtonView.setImageResource(getFollowStatusIconResource(isFollow))
                                if (isFollow) {
                                    // リスト内のステータスを更新
                                    data.isFollow = true

                                    // フォローイベントログ送信
                                    AnalyticsHelper.sendFollowEventLog(data.communityId)
                                } else {
                                    // リスト内のステータスを更新
                                    data.isFollow = false
                                }
                                dismissLoading()
                            }
                        }
                    } else {
                        ApiHelper.follow(this@OwnerCardListAdapter.context, data.communityId) { isFollow ->
                            Handler(Looper.getMainLooper()).post {
                                holder.followButtonView.setImageResource(getFollowStatusIconResource(isFollow))
                                if (isFollow) {
                                    // リスト内のステータスを更新
                                    data.isFollow = true

                                    // フォローイベントログ送信
                                    AnalyticsHelper.sendFollowEventLog(data.communityId)
                                } else {
                                    // リスト内のステータスを更新
                                    data.isFollow = false
                                }
                                dismissLoading()
                            }
                        }
                    }
                }
            }
        }
        return view
    }

    // --------------------------------------------------------------------------------
    // ローディング
    // --------------------------------------------------------------------------------

    private fun showLoading() {
        // An existing dialog is reused. For example, a second click before the first reply shows
        // the same dialog, and the first reply's dismissLoading closes it.
        if (loadingDialog == null) {
            loadingDialog = AlertDialog.Builder(context, R.style.CustomDialog)
                .setView(LayoutInflater.from(context).inflate(R.layout.view_loading, null))
                .setCancelable(false)
                .create()
        }
        loadingDialog?.show()
    }
    private fun dismissLoading() {
        loadingDialog?.dismiss()
        // Clearing the reference makes the next showLoading build a new dialog.
        loadingDialog = null
    }

    // --------------------------------------------------------------------------------
    // ヘルパーメソッド
    // --------------------------------------------------------------------------------

    private fun getFollowStatusIconResource(isFollow: Boolean): Int {
        // Maps the follow flag to the on or off icon, used at bind time and after each API reply.
        return if (isFollow) {
            R.drawable.ic_search_list_follow_on
        } else {
            R.drawable.ic_search_list_follow_off
        }
    }
}
