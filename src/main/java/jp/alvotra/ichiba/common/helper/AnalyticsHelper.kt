/*
 * Wraps Firebase Analytics in one singleton: each public helper checks its nullable ids, builds a
 * string-to-string parameter map and passes it to the private sendEventLog, which is the one place
 * events reach Firebase. User identity and user properties go through setUserId and setProperty
 * instead, and Firebase attaches them to events logged after they are set. The nested objects and
 * enums hold event names, parameter keys and values. The enum-based senders turn each enum key
 * into its string before logging.
 */
package jp.alvotra.ichiba.common.helper

import android.content.Context
import android.os.Build
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import timber.log.Timber

/**
 * Holds no state of its own; each call reaches the Firebase instance through Firebase.analytics.
 */
object AnalyticsHelper {

    /**
     * isGalaxyNote20 matches these three strings against Build.MODEL, ignoring case. Only their
     * values matter, not the constant names.
     */
    private const val GALAXY_NOTE20_MODEL_NAME = "SCG06"
    private const val GALAXY_NOTE20_MODEL_NUMBER = "Galaxy Note20 Ultra 5G"
    private const val GALAXY_NOTE20_MODEL_OTHERS_NAME = "SM-N986"

    /**
     * On login, sets the Firebase user id to the id read from UserInfoPreferencesHelper. On
     * logout, clears it so that later events stop carrying an id. The stored id is read and logged
     * before the branch, whatever isLogin is.
     */
    fun setUserId(context: Context, isLogin: Boolean) {
        Timber.d("START# isLogin:${isLogin}")
        val analytics = Firebase.analytics
        val userId = UserInfoPreferencesHelper.getUserId()
        Timber.d("userId:${userId}")
        if (isLogin) {
            analytics.setUserId(userId)
        }
        else {
            // Null removes the user id that Firebase would otherwise attach to every event that
            // follows.
            analytics.setUserId(null)
        }
    }

    /**
     * Keys and values for the two property setters below. The setters take any string, so these
     * constants only name the values defined here.
     */
    object UserProperty {
        const val KEY_ONBOARDING_TYPE =  "onboarding_type"
        const val KEY_USER_TYPE =  "user_type"

        const val VALUE_ORGANIC =  "organic"
        const val VALUE_OWNER_LP_FOLLOW =  "ownerlp_follow"

        const val VALUE_USER_GUEST =  "guest"
        const val VALUE_USER_ACTUAL =  "actual"
    }

    /**
     * Firebase keeps one value per property name and attaches it to events logged afterwards, so
     * calling again with the same name overwrites the earlier value.
     */
    private fun setProperty(propertyName: String, propertyValue: String) {
        Firebase.analytics.setUserProperty(propertyName, propertyValue)
    }

    fun setOnboardingTypeProperty(propertyValue: String) {
        setProperty(UserProperty.KEY_ONBOARDING_TYPE, propertyValue)
    }

    fun setUserTypeProperty(propertyValue: String){
        setProperty(UserProperty.KEY_USER_TYPE, propertyValue)
    }

    /**
     * The logEvent builder adds each map entry as a string parameter to the event bundle. When
     * params is null, the ?. skips the loop and the event is logged with no parameters; an empty
     * map gives the same result. Iteration order does not matter because keys are unique.
     */
    private fun sendEventLog(eventName: String, params: HashMap<String, String>? = null) {
        Firebase.analytics.logEvent(eventName) {
            params?.forEach {
                param(it.key, it.value)
            }
        }
    }

    /**
     * These event and parameter names follow Firebase's recommended events: tutorial_begin,
     * tutorial_complete, sign_up and login with method, and join_group with group_id.
     */
    object Onboarding {
        const val TUTORIAL_BEGIN =  "tutorial_begin"
        const val TUTORIAL_COMPLETE =  "tutorial_complete"

        const val EVENT_SIGN_UP =  "sign_up"
        const val EVENT_LOGIN =  "login"
        const val EVENT_FOLLOW =  "join_group"

        const val KEY_METHOD =  "method"
        const val VALUE_METHOD_GUEST =  "guest"
        const val VALUE_METHOD_LINE =  "line"
        const val VALUE_METHOD_EMAIL =  "email"

        const val KEY_GROUP_ID =  "group_id"
    }

    /**
     * The send methods below use the literal strings "channel" and "comment", which equal
     * VALUE_CHANNEL and VALUE_COMMENT, so editing these two constants does not change what is
     * sent.
     */
    object Community {
        const val EVENT_VIEW_CHANNEL = "view_item"
        const val EVENT_POST_CHAT = "post_item"
        const val EVENT_LIKE = "like_item"
        const val EVENT_SHARE = "share"
        const val VALUE_CHANNEL = "channel"
        const val VALUE_COMMENT = "comment"
    }

    /**
     * Shares the view_item event name with Community and CollectionCard. In reports, the three are
     * told apart only by item_name, which is profile here.
     */
    object Owner {
        const val EVENT_NAME_VIEW_ITEM = "view_item"
        const val EVENT_PARAM_KEY_ITEM_NAME = "item_name"
        const val EVENT_PARAM_KEY_ITEM_ID = "item_id"
        const val EVENT_PARAM_VALUE_PROFILE = "profile"
    }

    /**
     * Every collection-card sender logs view_item with one of these VALUE_ strings as item_name.
     * Only the three senders that take a set id add card_set_id.
     */
    object CollectionCard {
        const val EVENT_VIEW_ITEM = "view_item"
        const val KEY_CARD_SET_ID = "card_set_id"
        const val VALUE_COMMUNITY_COLLECTION_CARD = "community_collection_cards"
        const val VALUE_PURCHASABLE_COLLECTION_CARD = "purchasable_collection_cards"
        const val VALUE_BUY_CONFIRM_COLLECTION_CARD = "buy_confirm_collection_card"
        const val VALUE_SELL_COLLECTION_CARD = "sell_collection_card"
        const val VALUE_CANCEL_SELLING_COLLECTION_CARD = "cancel_selling_collection_card"
    }

    fun sendTutorialBeginEventLog() {
        sendEventLog(Onboarding.TUTORIAL_BEGIN)
    }

    fun sendTutorialCompleteEventLog() {
        sendEventLog(Onboarding.TUTORIAL_COMPLETE)
    }

    /**
     * method is non-null, so this always logs. For example, "line" gives sign_up{method=line}.
     */
    fun sendSignupEventLog(method: String) {
        val params = hashMapOf(Onboarding.KEY_METHOD to method)
        sendEventLog(Onboarding.EVENT_SIGN_UP, params)
    }

    fun sendLoginEventLog(method: String) {
        val params = hashMapOf(Onboarding.KEY_METHOD to method)
        sendEventLog(Onboarding.EVENT_LOGIN, params)
    }

    /**
     * A null id sends nothing. A non-null id is sent as group_id with join_group.
     */
    fun sendFollowEventLog(id: String?) {
        id?.also {
            val params = hashMapOf(
                Onboarding.KEY_GROUP_ID to it
            )
            sendEventLog(Onboarding.EVENT_FOLLOW, params)
        }
    }

    /**
     * Both arguments must be non-null or no event is sent. from is sent as item_category next to
     * the fixed item_name "channel".
     */
    fun sendWatchChannelEventLog(id: String?, from: String?) {
        if (id != null && from != null) {
            val community_params = hashMapOf(
                    "item_id" to id,
                    "item_name" to "channel",
                    "item_category" to from
            )

            sendEventLog(Community.EVENT_VIEW_CHANNEL, community_params)
        }
    }

    /**
     * Logs post_item with item_name comment. A null id drops the event.
     */
    fun sendPostChatEventLog(id: String?) {
        id?.also {
            val params = hashMapOf(
                    "item_id" to it,
                    "item_name" to "comment"
            )
            sendEventLog(Community.EVENT_POST_CHAT, params)
        }
    }

    /**
     * Same parameters as sendPostChatEventLog; only the event name like_item differs.
     */
    fun sendLikeEventLog(id: String?) {
        id?.also {
            val params = hashMapOf(
                    "item_id" to it,
                    "item_name" to "comment"
            )
            sendEventLog(Community.EVENT_LIKE, params)
        }
    }

    /**
     * share carries only item_id, without the item_name the other community events add.
     */
    fun sendShareEventLog(id: String?) {
        id?.also {
            val params = hashMapOf(
                    "item_id" to it
            )
            sendEventLog(Community.EVENT_SHARE, params)
        }
    }

    /**
     * Logs Firebase's screen_view event with screen_name set and no screen class. For example,
     * "PaymentCharge" gives screen_view{screen_name=PaymentCharge}.
     */
    fun sendCurrentScreen(screenName: String) {
        sendEventLog(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            hashMapOf(FirebaseAnalytics.Param.SCREEN_NAME to screenName)
        )
    }

    /**
     * Maps a payment page address to a screen name by how it ends. A null url sends nothing. So
     * does any url whose ending matches none of the nine suffixes, such as one with a trailing
     * slash or a query string.
     */
    fun sendCurrentScreenInPaymentWebView(url: String?) {
        url?.also {
            // The first true branch wins, but no suffix is the ending of another. For example,
            // ".../wallet/credit_confirm" does not end in payment/wallet, so only its own branch
            // matches, and the branches can be reordered without changing results.
            when {
                it.endsWith("payment/wallet") -> {
                    sendCurrentScreen("PaymentWallet")
                }
                it.endsWith("wallet/credit_confirm") -> {
                    sendCurrentScreen("PaymentWalletCreditConfirm")
                }
                it.endsWith("wallet/credit_account") -> {
                    sendCurrentScreen("PaymentWalletCreditAccount")
                }
                it.endsWith("charge/credit_menu") -> {
                    sendCurrentScreen("PaymentChargeCreditMenu")
                }
                it.endsWith("charge/credit_confirm") -> {
                    sendCurrentScreen("PaymentChargeCreditConfirm")
                }
                it.endsWith("payment/charge") -> {
                    sendCurrentScreen("PaymentCharge")
                }
                it.endsWith("charge/cvs_menu") -> {
                    sendCurrentScreen("PaymentChargeCvsMenu")
                }
                it.endsWith("charge/cvs_detail_form") -> {
                    sendCurrentScreen("PaymentChargeCvsDetailForm")
                }
                it.endsWith("charge/cvs_result") -> {
                    sendCurrentScreen("PaymentChargeCvsResult")
                }
            }
        }
    }

    private const val PAYMENT_WALLET_SUFFIX = "payment/wallet"
    private const val PAYMENT_WALLET_CREDIT_CONFIRM_SUFFIX = "wallet/credit_confirm"
    private const val PAYMENT_WALLET_CREDIT_ACCOUNT_SUFFIX = "wallet/credit_account"
    private const val PAYMENT_CHARGE_SUFFIX = "payment/charge"
    private const val PAYMENT_CHARGE_CREDIT_MENU_SUFFIX = "charge/credit_menu"
    private const val PAYMENT_CHARGE_CREDIT_CONFIRM_SUFFIX = "charge/credit_confirm"
    private const val PAYMENT_CHARGE_CVS_MENU_SUFFIX = "charge/cvs_menu"
    private const val PAYMENT_CHARGE_CVS_DETAIL_FORM_SUFFIX = "charge/cvs_detail_form"
    private const val PAYMENT_CHARGE_CVS_RESULT_SUFFIX = "charge/cvs_result"

    /**
     * item_id carries the community id here, not a card id. A null community id sends nothing.
     */
    fun sendCommunityCollectionCardEventLog(communityId: String?) {
        communityId?.also {
            val params = hashMapOf(
                "item_id" to it,
                "item_name" to CollectionCard.VALUE_COMMUNITY_COLLECTION_CARD
            )
            sendEventLog(CollectionCard.EVENT_VIEW_ITEM, params)
        }
    }

    /**
     * Same shape as the community collection-card event, with item_name
     * purchasable_collection_cards.
     */
    fun sendPurchasableCollectionCardEventLog(communityId: String?) {
        communityId?.also {
            val params = hashMapOf(
                "item_id" to it,
                "item_name" to CollectionCard.VALUE_PURCHASABLE_COLLECTION_CARD
            )
            sendEventLog(CollectionCard.EVENT_VIEW_ITEM, params)
        }
    }

    /**
     * Needs both ids. For example, ("c1", "s9") gives view_item{item_id=c1,
     * item_name=buy_confirm_collection_card, card_set_id=s9}.
     */
    fun sendBuyConfirmCollectionCardEventLog(communityId: String?, setId: String?) {
        if (communityId != null && setId != null) {
            val params = hashMapOf(
                "item_id" to communityId,
                "item_name" to CollectionCard.VALUE_BUY_CONFIRM_COLLECTION_CARD,
                CollectionCard.KEY_CARD_SET_ID to setId
            )
            sendEventLog(CollectionCard.EVENT_VIEW_ITEM, params)
        }
    }

    /**
     * Same shape as sendBuyConfirmCollectionCardEventLog; only item_name differs.
     */
    fun sendSellCollectionCardEventLog(communityId: String?, setId: String?) {
        if (communityId != null && setId != null) {
            val params = hashMapOf(
                "item_id" to communityId,
                "item_name" to CollectionCard.VALUE_SELL_COLLECTION_CARD,
                CollectionCard.KEY_CARD_SET_ID to setId
            )
            sendEventLog(CollectionCard.EVENT_VIEW_ITEM, params)
        }
    }

    /**
     * Same shape as sendBuyConfirmCollectionCardEventLog, with item_name
     * cancel_selling_collection_card.
     */
    fun sendCancelSellingCollectionCardEventLog(communityId: String?, setId: String?) {
        if (communityId != null && setId != null) {
            val params = hashMapOf(
                "item_id" to communityId,
                "item_name" to CollectionCard.VALUE_CANCEL_SELLING_COLLECTION_CARD,
                CollectionCard.KEY_CARD_SET_ID to setId
            )
            sendEventLog(CollectionCard.EVENT_VIEW_ITEM, params)
        }
    }

    /**
     * Sends the owner id as item_id and profile as item_name under view_item. A null ownerId sends
     * nothing.
     */
    fun sendOwnerHomeTapEventLog(ownerId: String?) {
        ownerId?.also {
            val params = hashMapOf(
                Owner.EVENT_PARAM_KEY_ITEM_ID to it,
                Owner.EVENT_PARAM_KEY_ITEM_NAME to Owner.EVENT_PARAM_VALUE_PROFILE
            )
            sendEventLog(Owner.EVENT_NAME_VIEW_ITEM, params)
        }
    }

    /**
     * Copies each enum key's paramKey string and its value into a plain map, so {TRANSIT_TO to
     * "market"} becomes {transit_to=market}. Each ParamKey has a distinct string, so no entry
     * overwrites another. An empty paramMap logs the event with no parameters.
     */
    fun sendRankingEventLog(event: Ranking.Event, paramMap: HashMap<Ranking.ParamKey, String>) {
        val map = hashMapOf<String, String>().apply {
            paramMap.forEach {
                this[it.key.paramKey] = it.value
            }
        }
        sendEventLog(event.eventName, map)
    }

    /**
     * Same key conversion as sendRankingEventLog, using HeaderFooter keys.
     */
    fun sendHeaderFooterEventLog(event: HeaderFooter.Event, paramMap: HashMap<HeaderFooter.ParamKey, String>) {
        val map = hashMapOf<String, String>().apply {
            paramMap.forEach {
                this[it.key.paramKey] = it.value
            }
        }
        sendEventLog(event.eventName, map)
    }

    /**
     * Same key conversion as sendRankingEventLog, using Search keys.
     */
    fun sendSearchEventLog(event: Search.Event, paramMap: HashMap<Search.ParamKey, String>) {
        val map = hashMapOf<String, String>().apply {
            paramMap.forEach {
                this[it.key.paramKey] = it.value
            }
        }
        sendEventLog(event.eventName, map)
    }

    /**
     * Same key conversion as sendRankingEventLog, using Home keys.
     */
    fun sendHomeEventLog(event: Home.Event, paramMap: HashMap<Home.ParamKey, String>) {
        val map = hashMapOf<String, String>().apply {
            paramMap.forEach {
                this[it.key.paramKey] = it.value
            }
        }
        sendEventLog(event.eventName, map)
    }

    /**
     * Same key conversion as sendRankingEventLog, using Market keys.
     */
    fun sendMarketEventLog(event: Market.Event, paramMap: HashMap<Market.ParamKey, String>) {
        val map = hashMapOf<String, String>().apply {
            paramMap.forEach {
                this[it.key.paramKey] = it.value
            }
        }
        sendEventLog(event.eventName, map)
    }

    /**
     * Uses contains rather than equality, so longer model strings also match. For example, a model
     * reported as "sm-n986x" matches through SM-N986 once case is ignored. Returns true if any of
     * the three checks succeeds.
     */
    fun isGalaxyNote20(): Boolean {
        return Build.MODEL.contains(GALAXY_NOTE20_MODEL_NAME, ignoreCase = true) || Build.MODEL.contains(
            GALAXY_NOTE20_MODEL_OTHERS_NAME, ignoreCase = true
        ) || Build.MODEL.contains(GALAXY_NOTE20_MODEL_NUMBER, ignoreCase = true)
    }

    private const val KEY_ITEM_ID = "item_id"
    private const val KEY_ITEM_NAME = "item_name"
    private const val KEY_ITEM_CATEGORY = "item_category"

    /**
     * Event and ParamKey are the types sendRankingEventLog accepts. No sender takes ParamValue as
     * a type, so callers pass its paramValue string as a map value, and the Japanese labels are
     * sent exactly as written.
     */
    object Ranking {
        /**
         * button_tap and community_select are also defined under Search with the same strings, so
         * both screens log into the same Firebase events.
         */
        enum class Event(val eventName: String) {
            BUTTON_TAP(   "button_tap"),
            SELECT_OPTION("select_option"),
            COMMUNITY_SELECT(     "community_select"),
        }
        enum class ParamKey(val paramKey: String) {
            ITEM_ID("item_id"),
            TRANSIT_TO("transit_to"),
            BUTTON_NAME("button_name"),
            SELECTED_OPTION_NAME("selected_option_name"),
            TAPPED_AT("tapped_at"),
            SELECTED_AT("selected_at"),
            SELECTED_SORT_OPTION_NAME("selected_sort_option_name"),
            TRANSIT_FROM("transit_from"),
            SELECTED_FILTER_OPTION_NAME("selected_filter_option_name")
        }

        enum class ParamValue(val paramValue: String) {
            SORT_RANKING("ランキングソート"),
            SORT_ACR("成長順"),
            SORT_OWNER_CREATED_AT("新着順"),
            SORT_OWNER_VOLUME("出来高順"),
            SORT_PRICE("単価順"),
            SORT_PRICE_CHANGE("単価変動順"),
            SORT_MARKET_CAPITALIZATION("時価総額順"),
            SORT_MEMBERS("メンバー数順"),
            FILTER_RANKING_FILTER("ランキングフィルター"),
            FILTER_ALL("すべて"),
            FILTER_FOLLOWING("フォロー中"),
            GOTO_PORTFOLIO("保有トークンへ"),
            GO_BACK_RANKING("ランキングへ戻る"),
            SORT_CHANGE("ソート順入れ替え"),
            SORT_ASC("ソート昇順"),
            SORT_DESC("ソート降順"),
            RANKING_PAGE("ranking_page"),
            RANKING_SORT("ranking_sort"),
            RANKING_FILTER("ranking_filter"),
            RANKING_PAGE_OWN("ranking_page_own"),
            RANKING_SORT_ORDER(      "ranking_sort_order"),
            MARKET("market")
        }
    }

    /**
     * Market, Home and Search use the same event string and the same four key strings. Their
     * events therefore land in one Firebase event and differ only in values, such as
     * PREVIOUS_ACTION set to purchase or market here.
     */
    object Market {
        enum class Event(val eventName: String) {
            SELECT_INSTRACTIONAL_MENU("select_instractional_menu")
        }

        enum class ParamKey(val paramKey: String) {
            ITEM_ID("item_id"),
            INSTRACTIONAL_MENU("instractional_menu"),
            PREVIOUS_ACTION("previous_action"),
            TAPPED_AT("tapped_at")
        }

        enum class ParamValue(val paramValue: String) {
            PURCHASE("purchase"),
            MARKET("market")
        }
    }

    /**
     * Same event and keys as Market; only the ParamValue entries, follow and owner_page, differ.
     */
    object Home {
        enum class Event(val eventName: String) {
            SELECT_INSTRACTIONAL_MENU("select_instractional_menu")
        }

        enum class ParamKey(val paramKey: String) {
            ITEM_ID("item_id"),
            INSTRACTIONAL_MENU("instractional_menu"),
            PREVIOUS_ACTION("previous_action"),
            TAPPED_AT("tapped_at")
        }

        enum class ParamValue(val paramValue: String) {
            FOLLOW("follow"),
            OWNER_PAGE("owner_page")
        }
    }

    /**
     * Combines Ranking's community_select and button_tap with the shared select_instractional_menu
     * event. Its keys are the union of the keys those events use elsewhere, so one map can mix
     * them, and it is sent whole under whichever event the caller picks.
     */
    object Search {
        enum class Event(val eventName: String) {
            COMMUNITY_SELECT("community_select"),
            BUTTON_TAP("button_tap"),
            SELECT_INSTRACTIONAL_MENU("select_instractional_menu")
        }

        enum class ParamKey(val paramKey: String) {
            BUTTON_NAME("button_name"),
            ITEM_ID("item_id"),
            TRANSIT_TO("transit_to"),
            SELECTED_FILTER_OPTION_NAME("selected_filter_option_name"),
            TRANSIT_FROM("transit_from"),
            INSTRACTIONAL_MENU("instractional_menu"),
            PREVIOUS_ACTION("previous_action"),
            TAPPED_AT("tapped_at")
        }

        enum class ParamValue(val paramValue: String) {
            RECOMMENDED("注目"),
            UPDATE_SORT("更新順"),
            CATEGORY("カテゴリ"),
            EVENT_ON("イベント中"),
            VOTING_RECEPTION("投票受付中"),
            ACCEPTING_SUPPORT_GIFTINGS("応援ギフト受付中"),
            FOLLOW("follow"),
            FIND_PAGE("find_page"),
            PROFILE("profile")
        }
    }

    /**
     * select_content with content_type follows Firebase's recommended event. Button names are sent
     * as the Japanese labels in ParamValue.
     */
    object HeaderFooter {
        enum class Event(val eventName: String) {
            BUTTON_TAP("button_tap"),
            SELECT_CONTENT("select_content"),
        }

        enum class ParamKey(val paramKey: String) {
            BUTTON_NAME("button_name"),
            CONTENT_TYPE("content_type")
        }

        enum class ParamValue(val paramValue: String) {
            GIFT_BOX("ギフトボックス"),
            NOTIFICATION_ICON("通知アイコン"),
            TALK("トーク"),
            FEED("フィード"),
            RANKING("ランキング"),
            SEARCH("さがす"),
            ACCOUNT("アカウント"),
        }
    }

}
