/*
 * Base for fragments that keeps a reference to a BaseActivity host, offers login and logout hooks,
 * and on every resume picks the toolbar a BaseWithHeaderActivity host shows. The host is captured
 * in onCreate, so showLogin and the keyboard hiding in onPause do nothing for other hosts.
 * logoutFunc resets stored drafts, chart data and the GraphQL cache; an override that skips super
 * skips that reset. The toolbar choice checks the fragment type first, then the host activity
 * type.
 */
package jp.alvotra.ichiba.common.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import jp.alvotra.ichiba.common.helper.PostDraftPreferencesHelper
import jp.alvotra.ichiba.infrastructure.graphql.ApolloClientCreator
import jp.alvotra.ichiba.presentation.channel.repository.ChartRepository
import jp.alvotra.ichiba.presentation.giftbox.GiftboxBaseListFragment
import jp.alvotra.ichiba.presentation.giftbox.list.GiftboxListActivity
import jp.alvotra.ichiba.presentation.main.account.supporter.SupporterActivity
import jp.alvotra.ichiba.presentation.notification.base.NotificationListBaseFragment
import jp.alvotra.ichiba.presentation.notification.detail.NotificationDetailFragment
import jp.alvotra.ichiba.presentation.sub.SubActivity
import timber.log.Timber

abstract class BaseFragment : Fragment() {

    var baseActivity: BaseActivity? = null

    /**
     * このFragmentが戻るボタン付きのToolbarを使うか否か
     */
    abstract val isBackToolbar: Boolean

    fun showLogin() {
        baseActivity?.showLogin()
    }

    open fun loginFunc() {
        Timber.d("START")
    }

    open fun logoutFunc() {
        // 下書き情報とチャート情報をリセット
        PostDraftPreferencesHelper.deleteDraftSharedPreferencesFile()
        ChartRepository.getInstance().deleteChartSharedPreferencesFile()
        ApolloClientCreator.clearCache()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseActivity = activity as? BaseActivity
    }

    override fun onResume() {
        Timber.d("START:【CHILD_CLASS_NAME】:" + this.javaClass.simpleName)
        super.onResume()
        // Toolbarをパターン分けする
        // 複雑なので同じものは何もせず、Toolbarのパターンが違うものだけをセットする
        // BaseWithHeaderActivityを持つActivityと遷移してくるFragmentにのみ適用される
        if (activity is BaseWithHeaderActivity) {
            // Fragment.activity is a getter, so the is check above cannot smart-cast it and an
            // explicit cast is needed.
            val withHeaderActivity = activity as BaseWithHeaderActivity
            if (this is NotificationListBaseFragment) {
                withHeaderActivity.setBackToolbar()
            } else if (this is GiftboxBaseListFragment) {
                // GiftboxBaseListFragmentではToolbarを変更しない
            } else {
                // Toolbar下のLabelを一度無くす
                withHeaderActivity.setToolbarLabelArea(false)
                // Checked before the host type, so a detail fragment follows its own rule even in
                // SubActivity, and in any other host gets the plain toolbar whatever its
                // isBackToolbar says.
                if (this is NotificationDetailFragment) {
                    // SupporterActivity、SubActivity、GiftboxListActivityでは戻るボタン付きのToolbarを設定する
                    if (withHeaderActivity is SupporterActivity || withHeaderActivity is SubActivity || withHeaderActivity is GiftboxListActivity) {
                        withHeaderActivity.setBackToolbar()
                    } else {
                        withHeaderActivity.setToolbar()
                    }
                } else if (withHeaderActivity is SubActivity) {
                    withHeaderActivity.setBackToolbar()
                } else if (withHeaderActivity is SupporterActivity) {
                    withHeaderActivity.setToolbar(false)
                    withHeaderActivity.setBackToolbar()
                } else {
                    // Only changes the toolbar when the modes differ: e.g. a host showing the back
                    // toolbar (true) with a fragment wanting false calls setToolbar(); equal
                    // values leave the toolbar untouched.
                    if (withHeaderActivity.isBackToolbar != isBackToolbar) {
                        if (isBackToolbar) {
                            withHeaderActivity.setBackToolbar()
                        } else {
                            withHeaderActivity.setToolbar()
                        }
                    }
                }
            }
        }
    }

    override fun onPause() {
        Timber.d("START:【CHILD_CLASS_NAME】:" + this.javaClass.simpleName)
        super.onPause()
        // キーボードを閉じる
        baseActivity?.hideSoftKeyboard()
    }

}
