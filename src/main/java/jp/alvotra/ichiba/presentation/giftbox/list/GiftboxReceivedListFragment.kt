/*
 * Shows the received-gifts tab by giving its base list fragment a layout, the "finished" filter
 * and an empty-list title. On each resume a logged-in user gets the loading indicator and
 * initView. Anyone else sees the login panel, which opens the login screen when tapped, while the
 * contents are hidden.
 */
package jp.alvotra.ichiba.presentation.giftbox.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.presentation.giftbox.GiftboxBaseListFragment
import jp.alvotra.ichiba.presentation.giftbox.GiftboxContracts
import jp.alvotra.ichiba.presentation.giftbox.datamodel.GiftboxData

class GiftboxReceivedListFragment : GiftboxBaseListFragment(), GiftboxContracts.View  {
    override var isBackToolbar = true

    override val layoutResId = R.layout.fragment_gift_recieved_list
    override val filter = "finished"
    override val emptyTitle: String by lazy { IchibaApplication.appContext.getString(R.string.no_received_gift_title) }

    override fun afterReload() {

    }

    /**
     * Drops the loaded items, the paging cursor and the adapter before reloadView, so the view is
     * rebuilt with nothing from the earlier load.
     */
    override fun receivedGift(data: GiftboxData) {
        list.clear()
        endCursor = null
        adapter = null
        reloadView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // mainView is returned instead of the value that super gives back.
        super.onCreateView(inflater, container, savedInstanceState)
        return mainView
    }

    override fun onResume() {
        super.onResume()
        if (baseActivity?.isLogin() == true) {
            baseActivity?.showLoading()
            initView()
        } else {
            mainView?.findViewById<LinearLayout>(R.id.loginLayout)?.run {
                show()
                setOnClickListener{showLogin()}
            }
            mainView?.findViewById<LinearLayout>(R.id.contents_layout)?.gone()
        }
    }

    companion object {
        fun newInstance(): GiftboxReceivedListFragment {
            return GiftboxReceivedListFragment()
        }
    }
}
