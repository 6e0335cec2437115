/*
 * Shows the gifts that can still be received, with a "receive all" button that is visible only
 * while at least one listed gift has an AVAILABLE status. On each resume, a missing host activity
 * or a logged-out user gets a login prompt instead of the list. A logged-in user gets a loading
 * indicator and a reload. After a reload or a single received gift, the button's visibility is
 * worked out again from the current list.
 */
package jp.alvotra.ichiba.presentation.giftbox.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.view.ProgressBarActivity
import jp.alvotra.ichiba.presentation.giftbox.GiftboxBaseListFragment
import jp.alvotra.ichiba.presentation.giftbox.GiftboxContracts
import jp.alvotra.ichiba.presentation.giftbox.ReceiveStatus
import jp.alvotra.ichiba.presentation.giftbox.datamodel.GiftboxData

class GiftboxAcceptableListFragment : GiftboxBaseListFragment(), GiftboxContracts.View {

    override val layoutResId = R.layout.fragment_gift_acceptable_list

    override val filter = "current"

    override val emptyTitle: String by lazy {
        IchibaApplication.appContext.getString(R.string.no_acceptable_gift_title)
    }

    override var isBackToolbar = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The click does nothing while presenter is null, and the listener is bound once per view
        // creation.
        mainView?.findViewById<RelativeLayout>(R.id.receive_button)?.setOnClickListener {
            presenter?.receiveAllGiftBox()
        }
        return mainView
    }

    override fun onResume() {
        super.onResume()
        val activity = baseActivity
        // A missing host activity is handled the same way as a logged-out user, so the prompt
        // shows and the logged-in message is hidden.
        if (activity == null || !activity.isLogin) {
            mainView?.findViewById<LinearLayout>(R.id.unloggedin_gift_message)?.apply {
                show()
                setOnClickListener { showLogin() }
            }
            mainView?.findViewById<LinearLayout>(R.id.loggedin_gift_message)?.gone()
        } else {
            // The host activity is cast to ProgressBarActivity before loading is shown, so this
            // fragment expects to be hosted by one.
            baseActivity?.let { (it as ProgressBarActivity).showLoading() }
            initView()
        }
    }

    override fun afterReload() {
        setReceiveButton()
    }

    override fun receivedGift(data: GiftboxData) {
        // The removal, adapter refresh and button check run together inside one posted task, in
        // that order, so the button reflects the list after the gift is gone.
        handler.post {
            list.remove(data)
            adapter?.notifyDataSetChanged()
            setReceiveButton()
        }
    }

    /**
     * The button is hidden first and shown again only if any item is AVAILABLE. For example,
     * [RECEIVED, AVAILABLE] ends shown, while an empty list or all-RECEIVED ends hidden.
     */
    private fun setReceiveButton() {
        mainView?.findViewById<RelativeLayout>(R.id.receive_button)?.gone()
        if (list.isNotEmpty()) {
            list.forEach {
                if (it.receiveStatus == ReceiveStatus.AVAILABLE.value) {
                    mainView?.findViewById<RelativeLayout>(R.id.receive_button)?.show()
                }
            }
        }
    }

    companion object {
        fun newInstance() = GiftboxAcceptableListFragment()

    }
}
