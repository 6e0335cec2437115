/*
 * Shows a paged, pull-to-refresh list of either notifications or announcements, chosen by the
 * subclass's isNotification flag, and talks to a NotificationPresenter that it creates in
 * onCreate. Every request goes through reloadView, which calls the presenter's notification or
 * announcement method. A null cursor first empties the list and starts from the first page. A
 * non-null endCursor lets the scroll listener fetch the next page once. Each full reload shows the
 * activity's loading indicator, and reload hides it again when the presenter answers.
 */
package jp.alvotra.ichiba.presentation.notification.base

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.Button
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.view.BaseFragment
import jp.alvotra.ichiba.presentation.notification.NotificationContracts
import jp.alvotra.ichiba.presentation.notification.NotificationPresenter
import jp.alvotra.ichiba.presentation.notification.adapter.NotificationListAdapter
import jp.alvotra.ichiba.presentation.notification.list.NotificationData

abstract class NotificationListBaseFragment : BaseFragment(), NotificationContracts.View {

    /**
     * Picks the presenter calls used by reloadView and by the read-all button: notification
     * methods when true, announcement methods when false.
     */
    abstract var isNotification: Boolean

    /**
     * Layout inflated in onCreateView; it is cast to RelativeLayout, so the root of this layout
     * must be one.
     */
    abstract var layoutResId: Int

    var handler = Handler()
    /** Presenter */
    var presenter: NotificationContracts.Presenter? = null

    override var isBackToolbar = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // クラス変数の初期化
        clear()
        // Presenterを生成
        presenter = NotificationPresenter(requireContext(), this)
    }

    var mainView: RelativeLayout? = null
    var listView: ListView? = null
    /**
     * Rows shown in the list; clear() empties it and the scroll check compares positions against
     * its size.
     */
    var list: MutableList<NotificationData> = mutableListOf() // 表示用データ
    var adapter: NotificationListAdapter? = null
    /**
     * Cursor for the next page; while it is null the scroll listener requests nothing, so it only
     * pages after a cursor has been stored here.
     */
    var endCursor: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // 画面生成
        mainView = inflater.inflate(layoutResId, container, false) as RelativeLayout
        listView = mainView?.findViewById<ListView>(R.id.notification_list_view)

        // 配列の初期化
        clear()

        // 表示処理
        mainView?.findViewById<SwipeRefreshLayout>(R.id.refresh)?.apply {
            setOnRefreshListener {
                // Hides the swipe spinner at once; the activity's loading indicator is shown
                // instead until reload runs.
                isRefreshing = false
                baseActivity?.showLoading()
                clear()
                reloadView(null)
            }
        }

        listView?.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                // Loads the next page when the last visible row is within ten rows of the
                // end. For example, with 30 rows, first visible 15 plus 5 visible gives 20.
                // Clearing endCursor stops repeated scroll callbacks from requesting the same page
                // again.
                if (endCursor != null && firstVisibleItem + visibleItemCount >= list.size - 10) {
                    reloadView(endCursor)
                    endCursor = null
                }
            }

            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                // nop
            }
        })

        baseActivity?.showLoading()
        reloadView(null)

        // 全既読ボタン
        mainView?.findViewById<TextView>(R.id.read_all_button)?.setOnClickListener {
            baseActivity?.showLoading()
            if (isNotification) {
                presenter?.readAllNotification()
            } else {
                presenter?.readAllAnnouncements()
            }
        }

        // ログインボタン
        mainView?.findViewById<Button>(R.id.login_button)?.setOnClickListener {
            showLogin()
        }

        // 再読込ボタン
        mainView?.findViewById<Button>(R.id.reload_button)?.apply {
            show()
            setOnClickListener {
                baseActivity?.showLoading()
                clear()
                reloadView(null)
            }
        }

        return mainView
    }

    override fun reloadView(cursor: String?) {
        // A null cursor means a fresh first page, so earlier rows and the old cursor are dropped;
        // a non-null cursor appends without clearing.
        if (cursor == null) {
            clear()
        }
        if (isNotification) {
            presenter?.reloadNotificationList(cursor)
        } else {
            presenter?.reloadAnnouncementList(cursor)
        }
    }

    override fun reload(data: Any?, error: AlvotraError?) {
        // Here only the loading indicator started by refresh, reload or read-all is hidden.
        baseActivity?.dismissLoading()
    }

    fun clear() {
        list.clear()
        // Notifies the current adapter of the emptied list before it is released, so the view does
        // not keep showing stale rows.
        adapter?.notifyDataSetChanged()
        endCursor = null
        adapter = null
    }
}
