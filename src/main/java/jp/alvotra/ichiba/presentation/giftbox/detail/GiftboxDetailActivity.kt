/*
 * Shows the details of one gift-box entry and lets the user receive it. createIntent stores a
 * GiftboxData under KEY_GIFTBOX, and giftboxData reads it back. onResume then binds the artwork,
 * remaining time, texts and optional link, and sets up a receive button whose colours, label, icon
 * and action depend on the receive status. receiveState is the only mutable field. The receive
 * click sets it, and the API callback updates it, so every later onResume draws from it instead of
 * from the extra. onCreate must set the layout before onResume looks up the views.
 */
package jp.alvotra.ichiba.presentation.giftbox.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.GlideHelper
import jp.alvotra.ichiba.common.helper.TransitionHelper
import jp.alvotra.ichiba.common.view.BaseWithHeaderActivity
import jp.alvotra.ichiba.presentation.giftbox.GiftType
import jp.alvotra.ichiba.presentation.giftbox.ReceiveStatus
import jp.alvotra.ichiba.presentation.giftbox.datamodel.GiftboxData

class GiftboxDetailActivity : BaseWithHeaderActivity() {

    /**
     * Read lazily, on first access only. The safe cast gives null when the extra is absent or of
     * another type, and every use goes through a null-safe call. With no data the screen falls
     * back to the default icon, empty texts, a hidden link and the status resolved from a null
     * value.
     */
    private val giftboxData: GiftboxData? by lazy {
        intent.getSerializableExtra(KEY_GIFTBOX) as? GiftboxData
    }

    /**
     * Receive state reached on this screen. When set, it takes precedence over the extra's status.
     */
    private var receiveState: ReceiveStatus? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout has to be in place here, because onResume finds all its views by id right
        // after this.
        setContentView(R.layout.activity_giftbox_detail)

        title = IchibaApplication.appContext.getString(R.string.gift_title)
        setToolbar(false)
        setBackToolbar()
    }

    /**
     * All views are rebound from the intent extra on every resume, not only on creation. Returning
     * from a link, or from a receive request, redraws the screen from that same snapshot, except
     * that a receive started or completed here keeps its state.
     */
    override fun onResume() {
        super.onResume()
        dismissLoading()
        val imageView: ImageView = findViewById(R.id.image)
        val availableView: TextView = findViewById(R.id.available)
        val titleView: TextView = findViewById(R.id.title)
        val subTitleView: TextView = findViewById(R.id.subtitle)
        val messageView: TextView = findViewById(R.id.message)
        val linkView: TextView = findViewById(R.id.link)
        val receiveButtonView: RelativeLayout = findViewById(R.id.receive_button)
        val receiveIconView: ImageView = findViewById(R.id.receive_icon)
        val receiveLabelView: TextView = findViewById(R.id.receive_label)

        // Chooses the local drawable handed to GlideHelper along with the image string. Five
        // token-like gift types share one icon. A null or unrecognised type lands on the default
        // icon.
        val resourceId = when (GiftType.getGiftType(giftboxData?.giftType)) {
            GiftType.MISSION -> R.mipmap.ic_gift_mission
            GiftType.TOKEN_GIFT, GiftType.COMMUNITY_BONUS, GiftType.REFERRED_USER,GiftType.BENEFIT ->  R.drawable.ic_gift_token
            GiftType.REFERRING_USER -> R.mipmap.ic_gift_point
            GiftType.REWARD -> R.mipmap.ic_gift_reward
            GiftType.PREMIUM -> R.mipmap.ic_gift_premium
            GiftType.COLLECTION_CARD -> R.mipmap.ic_gift_collection_card
            GiftType.RETURN -> R.drawable.ic_gift_return
            else -> R.mipmap.ic_gift_default
        }

        // A missing image becomes an empty string, so GlideHelper always gets a non-null value
        // alongside resourceId.
        val image = giftboxData?.image ?: ""
        GlideHelper.setImage(imageView, image, resourceId, false, false)

        // A null or empty availableAt clears the label. Any other value is parsed into a date and
        // turned into text by CommonHelper.leftDate. The RECEIVED and EXPIRED branches below clear
        // this label again.
        giftboxData?.availableAt.let {
            if (it.isNullOrEmpty()) {
                availableView.text = null
            } else {
                val date = CommonHelper.strToDate(it)
                availableView.text = CommonHelper.leftDate(date)
            }
        }
        titleView.text = giftboxData?.title
        subTitleView.text= giftboxData?.condition
        messageView.text = giftboxData?.description
        val targetLink = giftboxData?.targetLink
        // The link row appears only when both the link and its text are non-empty. Otherwise the
        // row is removed from the layout.
        if (!targetLink.isNullOrEmpty() && !giftboxData?.targetLinkText.isNullOrEmpty()) {
            linkView.show()
            linkView.text = giftboxData?.targetLinkText
            linkView.setOnClickListener {
                // The click reads targetLink from the data again and acts only when it is
                // non-null.
                giftboxData?.let {
                    val link = it.targetLink
                    if (link != null) {
                        TransitionHelper.goNextFromUrl(this, link)
                    }
                }
            }
        } else {
            linkView.gone()
        }

        // A locally reached state wins over the extra's status. For example, after a successful
        // receive, receiveState is RECEIVED, so a later resume draws the received look even though
        // the extra still says AVAILABLE.
        when (receiveState ?: ReceiveStatus.getReceiveStatus(giftboxData?.receiveStatus)) {
            ReceiveStatus.AVAILABLE -> {
                receiveButtonView.setBackgroundColor(IchibaApplication.appContext.getColor(R.color.gift))
                receiveButtonView.isClickable = true
                // The listener is set again on every resume and replaces the previous one. This
                // branch draws the available look further below, after the listener is attached.
                receiveButtonView.setOnClickListener {
                    giftboxData?.let { data ->
                        if (data.id.isNullOrEmpty()) {
                            return@setOnClickListener
                        }
                        // The button is disabled and relabelled before the request starts, so a
                        // second tap cannot send a second request. Setting PROCESSING means a
                        // resume during the request draws the processing branch.
                        receiveButtonView.setBackgroundColor(IchibaApplication.appContext.getColor(R.color.gift_off))
                        receiveButtonView.isClickable = false
                        receiveLabelView.setTextColor(IchibaApplication.appContext.getColor(R.color.gift_icon_off))
                        receiveLabelView.text = IchibaApplication.appContext.getString(R.string.processing)
                        receiveIconView.gone()
                        receiveState = ReceiveStatus.PROCESSING
                        showLoading()
                        ApiHelper.receiveGiftBox(this, giftboxData?.id ?: "") { error ->
                            handler.post {
                                dismissLoading()
                                // On failure, receiveState goes back to null, so later resumes
                                // follow the extra's status again. The button returns to the same
                                // colours, label and icon as the available look below.
                                if (error != null) {
                                    receiveState = null
                                    showMessage(error.message)
                                    receiveIconView.show()
                                    receiveLabelView.text = IchibaApplication.appContext.getString(R.string.receive)
                                    receiveLabelView.setTextColor(IchibaApplication.appContext.getColor(R.color.common_text_color_light))
                                    receiveButtonView.setBackgroundColor(IchibaApplication.appContext.getColor(R.color.gift))
                                    receiveButtonView.isClickable = true
                                } else {
                                    // On success the received look is drawn in place. Removing the
                                    // listener leaves nothing to trigger another request.
                                    receiveState = ReceiveStatus.RECEIVED
                                    receiveButtonView.setBackgroundColor(IchibaApplication.appContext.getColor(R.color.gift_off))
                                    receiveButtonView.isClickable = false
                                    receiveLabelView.setTextColor(IchibaApplication.appContext.getColor(R.color.gift_icon_off))
                                    receiveLabelView.text = IchibaApplication.appContext.getString(R.string.received)
                                    receiveIconView.show()
                                    receiveIconView.setImageResource(R.mipmap.ic_gift_recieved)
                                    receiveIconView.setColorFilter(IchibaApplication.appContext.getColor(R.color.gift_icon_off))
                                    receiveButtonView.setOnClickListener(null)
                                }
                            }
                        }
                    }
                }
                // These lines run at bind time, not on click. They set the label and white icon
                // for the available look.
                receiveLabelView.setTextColor(IchibaApplication.appContext.getColor(R.color.common_text_color_light))
                receiveLabelView.text = IchibaApplication.appContext.getString(R.string.receive)
                receiveIconView.show()
                receiveIconView.setImageResource(R.mipmap.ic_gift_white)
            }
            ReceiveStatus.INFORMATION_REQUIRED -> {
                // When a link exists, the button opens it in a sub-activity labelled as required.
                // Without a link the entry is shown locked and unclickable.
                val targetLinkOfGift = giftboxData?.targetLink
                if (!targetLinkOfGift.isNullOrEmpty()) {
                    receiveButtonView.setBackgroundColor(IchibaApplication.appContext.getColor(R.color.gift))
                    receiveButtonView.isClickable = true
                    receiveButtonView.setOnClickListener {
                        // relative paths are resolved against the service host
                        if (targetLinkOfGift.startsWith("/")) {
                            TransitionHelper.goSubActivity(this, "https://app.example${targetLinkOfGift}")
                        } else {
                            // Anything not starting with a slash is passed to the sub-activity
                            // unchanged.
                            TransitionHelper.goSubActivity(this, targetLinkOfGift)
                        }
                    }
                    receiveLabelView.setTextColor(IchibaApplication.appContext.getColor(R.color.common_text_color_light))
                    receiveLabelView.text = IchibaApplication.appContext.getString(R.string.required)
                    receiveIconView.gone()
                } else {
                    receiveButtonView.setBackgroundColor(IchibaApplication.appContext.getColor(R.color.gift_off))
                    receiveButtonView.isClickable = false
                    receiveLabelView.setTextColor(IchibaApplication.appContext.getColor(R.color.gift_icon_off))
                    receiveLabelView.text = IchibaApplication.appContext.getString(R.string.lock)
                    receiveIconView.show()
                    receiveIconView.setImageResource(R.mipmap.ic_gift_lock)
                    receiveIconView.setColorFilter(IchibaApplication.appContext.getColor(R.color.gift_icon_off))
                }
            }
            // No listener is attached here. The button is made unclickable and shows the
            // processing label without an icon.
            ReceiveStatus.PROCESSING -> {
                receiveButtonView.setBackgroundColor(IchibaApplication.appContext.getColor(R.color.gift_off))
                receiveButtonView.isClickable = false
                receiveLabelView.setTextColor(IchibaApplication.appContext.getColor(R.color.gift_icon_off))
                receiveLabelView.text = IchibaApplication.appContext.getString(R.string.processing)
                receiveIconView.gone()
            }
            // The remaining-time text set above is cleared, since it no longer applies once
            // received.
            ReceiveStatus.RECEIVED -> {
                availableView.text = null
                receiveButtonView.setBackgroundColor(IchibaApplication.appContext.getColor(R.color.gift_off))
                receiveButtonView.isClickable = false
                receiveLabelView.setTextColor(IchibaApplication.appContext.getColor(R.color.gift_icon_off))
                receiveLabelView.text = IchibaApplication.appContext.getString(R.string.received)
                receiveIconView.show()
                receiveIconView.setImageResource(R.mipmap.ic_gift_recieved)
                receiveIconView.setColorFilter(IchibaApplication.appContext.getColor(R.color.gift_icon_off))
            }
            // The remaining-time text is cleared here as well. The expired label is shown with no
            // icon.
            ReceiveStatus.EXPIRED -> {
                availableView.text = null
                receiveButtonView.setBackgroundColor(IchibaApplication.appContext.getColor(R.color.gift_off))
                receiveButtonView.isClickable = false
                receiveLabelView.setTextColor(IchibaApplication.appContext.getColor(R.color.gift_icon_off))
                receiveLabelView.text = IchibaApplication.appContext.getString(R.string.expired)
                receiveIconView.gone()
            }
            else -> {
                // Every other status lands here, including one that getReceiveStatus does not
                // recognise. It gets the same locked look as an information-required entry without
                // a link.
                receiveButtonView.setBackgroundColor(IchibaApplication.appContext.getColor(R.color.gift_off))
                receiveButtonView.isClickable = false
                receiveLabelView.setTextColor(IchibaApplication.appContext.getColor(R.color.gift_icon_off))
                receiveLabelView.text = IchibaApplication.appContext.getString(R.string.lock)
                receiveIconView.show()
                receiveIconView.setImageResource(R.mipmap.ic_gift_lock)
                receiveIconView.setColorFilter(IchibaApplication.appContext.getColor(R.color.gift_icon_off))
            }
        }
    }

    companion object {
        /**
         * The same key is used by createIntent to write the extra and by giftboxData to read it.
         */
        private const val KEY_GIFTBOX = "giftbox"

        /**
         * The data may be null. In that case giftboxData also resolves to null, and the screen
         * renders its fallbacks. A non-null value must be readable back through
         * getSerializableExtra as GiftboxData.
         */
        fun createIntent(context: Context, data: GiftboxData?): Intent {
            return Intent(context, GiftboxDetailActivity::class.java)
                .apply {
                    putExtra(KEY_GIFTBOX, data)
                }
        }
    }
}
