/*
 * Builds Android data binding objects for this module's layouts. Given an inflated root view (or
 * an array of root views) and an R.layout id, it picks and constructs the matching binding class.
 * It also converts layout tags and binding-variable ids to and from other forms.
 * INTERNAL_LAYOUT_ID_LOOKUP first turns the sparse resource ids into dense numbers 1 to 80.
 * getDataBinder then sends each number to one of two switch helpers, which check the root view's
 * string tag before constructing a binding. A tag names a resource folder, a slash, the layout
 * name and a suffix, so a layout with a layout-sw375dp copy gets one binding class per folder.
 * getLayoutId maps a tag back to its R.layout id through InnerLayoutIdLookup, and
 * convertBrIdToString names binding variables through InnerBrLookup. All tables are static, filled
 * once during class initialization, and only read by the methods shown here.
 */
package jp.alvotra.ichiba;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.alvotra.ichiba.databinding.ActivityChannelInfoBindingImpl;
import jp.alvotra.ichiba.databinding.ActivityCollectionCardBindingImpl;
import jp.alvotra.ichiba.databinding.ActivityCollectionCardSaleBindingImpl;
import jp.alvotra.ichiba.databinding.ActivityCollectionCardSaleCancellationBindingImpl;
import jp.alvotra.ichiba.databinding.ActivityCommunityCollectionCardBindingImpl;
import jp.alvotra.ichiba.databinding.ActivityCommunitySettingsBindingImpl;
import jp.alvotra.ichiba.databinding.ActivityDebugPreviewBindingImpl;
import jp.alvotra.ichiba.databinding.ActivityEditBindingImpl;
import jp.alvotra.ichiba.databinding.ActivityEmailSendBindingImpl;
import jp.alvotra.ichiba.databinding.ActivityEmailSettingsBindingImpl;
import jp.alvotra.ichiba.databinding.ActivityFeedListBindingImpl;
import jp.alvotra.ichiba.databinding.ActivityGiftingDetailsBindingImpl;
import jp.alvotra.ichiba.databinding.ActivityMovieBindingImpl;
import jp.alvotra.ichiba.databinding.ActivityOwnerNotificationBindingImpl;
import jp.alvotra.ichiba.databinding.ActivityOwnerProfileEditBindingImpl;
import jp.alvotra.ichiba.databinding.ActivityPostBindingImpl;
import jp.alvotra.ichiba.databinding.ActivityPushSettingsBindingImpl;
import jp.alvotra.ichiba.databinding.ActivitySellingCollectionCardDetailBindingImpl;
import jp.alvotra.ichiba.databinding.ActivitySellingCollectionCardListBindingImpl;
import jp.alvotra.ichiba.databinding.ActivitySupportGiftingBindingImpl;
import jp.alvotra.ichiba.databinding.ActivityTokenListBindingImpl;
import jp.alvotra.ichiba.databinding.EventDetailsListItemBindingImpl;
import jp.alvotra.ichiba.databinding.FragmentAccountBindingImpl;
import jp.alvotra.ichiba.databinding.FragmentAccountInfoBindingImpl;
import jp.alvotra.ichiba.databinding.FragmentActivityReportBindingImpl;
import jp.alvotra.ichiba.databinding.FragmentAnnouncementDetailBindingImpl;
import jp.alvotra.ichiba.databinding.FragmentAnnouncementDetailDialogBindingImpl;
import jp.alvotra.ichiba.databinding.FragmentCardContentBindingImpl;
import jp.alvotra.ichiba.databinding.FragmentCardDetailBindingImpl;
import jp.alvotra.ichiba.databinding.FragmentCollectionCardTradeHistoryBindingImpl;
import jp.alvotra.ichiba.databinding.FragmentCommunityBonusSettingsBindingImpl;
import jp.alvotra.ichiba.databinding.FragmentCommunitySettingsBindingImpl;
import jp.alvotra.ichiba.databinding.FragmentDeleteAccountBindingImpl;
import jp.alvotra.ichiba.databinding.FragmentEditProfileBindingImpl;
import jp.alvotra.ichiba.databinding.FragmentFollowingCommunityChannelsBindingImpl;
import jp.alvotra.ichiba.databinding.FragmentFollowingFeedChannelsBindingImpl;
import jp.alvotra.ichiba.databinding.FragmentGiftingLikesListBindingImpl;
import jp.alvotra.ichiba.databinding.FragmentGiftingPlanningBindingImpl;
import jp.alvotra.ichiba.databinding.FragmentGiftingSupporterBindingImpl;
import jp.alvotra.ichiba.databinding.FragmentNftBottomSheetsBindingImpl;
import jp.alvotra.ichiba.databinding.FragmentNftCandoListItemBindingImpl;
import jp.alvotra.ichiba.databinding.FragmentNotificationDetailBindingImpl;
import jp.alvotra.ichiba.databinding.FragmentPopupNotificationDialogBindingImpl;
import jp.alvotra.ichiba.databinding.FragmentPortfolioListBindingImpl;
import jp.alvotra.ichiba.databinding.FragmentPortfolioListHeaderBindingImpl;
import jp.alvotra.ichiba.databinding.FragmentPostDraftListBindingImpl;
import jp.alvotra.ichiba.databinding.FragmentPostDraftListItemBindingImpl;
import jp.alvotra.ichiba.databinding.FragmentRankingChartListBindingImpl;
import jp.alvotra.ichiba.databinding.FragmentReportDetailsBindingImpl;
import jp.alvotra.ichiba.databinding.FragmentRouteSelectionDialogBindingImpl;
import jp.alvotra.ichiba.databinding.FragmentSupportEventDetailsBindingImpl;
import jp.alvotra.ichiba.databinding.FragmentSupportEventListBindingImpl;
import jp.alvotra.ichiba.databinding.FragmentSupporterRankBenefitBindingImpl;
import jp.alvotra.ichiba.databinding.FragmentSupporterRankPromotionBindingImpl;
import jp.alvotra.ichiba.databinding.FragmentSupporterRankStatusBindingImpl;
import jp.alvotra.ichiba.databinding.FragmentTokenGiftDialogBindingImpl;
import jp.alvotra.ichiba.databinding.FragmentUserVoteBindingImpl;
import jp.alvotra.ichiba.databinding.GiftingLikeListItemBindingImpl;
import jp.alvotra.ichiba.databinding.GiftingPlanningDetailItemBindingImpl;
import jp.alvotra.ichiba.databinding.GiftingSupporterItemBindingImpl;
import jp.alvotra.ichiba.databinding.ItemFollowingFeedChannelsBindingImpl;
import jp.alvotra.ichiba.databinding.ItemRecentChannelBindingImpl;
import jp.alvotra.ichiba.databinding.ItemSupporterCommunityBindingImpl;
import jp.alvotra.ichiba.databinding.ItemTokenListBindingImpl;
import jp.alvotra.ichiba.databinding.ListHistoryCollectionCardBindingImpl;
import jp.alvotra.ichiba.databinding.ListHistoryCollectionCardBindingSw375dpImpl;
import jp.alvotra.ichiba.databinding.ListItemCollectionCardBindingImpl;
import jp.alvotra.ichiba.databinding.ListItemCommunityCollectionCardBindingImpl;
import jp.alvotra.ichiba.databinding.ListItemCommunityDescriptionBindingImpl;
import jp.alvotra.ichiba.databinding.ListItemCommunityPersonBindingImpl;
import jp.alvotra.ichiba.databinding.ListItemFeedBindingImpl;
import jp.alvotra.ichiba.databinding.ListItemPortfolioBindingImpl;
import jp.alvotra.ichiba.databinding.ListItemRankingChartBindingImpl;
import jp.alvotra.ichiba.databinding.ListItemReportBindingImpl;
import jp.alvotra.ichiba.databinding.ListItemSellingCollectionCardBindingImpl;
import jp.alvotra.ichiba.databinding.ListItemSupporterRankPromotionBindingImpl;
import jp.alvotra.ichiba.databinding.ListItemUserVoteBindingImpl;
import jp.alvotra.ichiba.databinding.ReportDetailsItemBindingImpl;
import jp.alvotra.ichiba.databinding.SupportEventListItemBindingImpl;
import jp.alvotra.ichiba.databinding.ViewAccountTopAnnounceBindingImpl;
import jp.alvotra.ichiba.databinding.ViewCollectionCardTradeInfoBindingImpl;
import jp.alvotra.ichiba.databinding.ViewCollectionCardTradeInfoBindingSw375dpImpl;

/**
 * Extends the data binding library's DataBinderMapper and overrides its five lookup methods. All
 * state is static, so every instance behaves identically and creating one costs nothing beyond the
 * object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The dense numbers run from 1 to 80 in the order of these constants. Zero is deliberately
   * unused because SparseIntArray.get returns 0 for an absent key, and getDataBinder reads 0 as
   * "not one of this module's layouts". Numbers 1 to 50 are served by internalGetViewDataBinding0
   * and 51 to 80 by internalGetViewDataBinding1, so renumbering a constant can move its case from
   * one helper to the other.
   */
  private static final int LAYOUT_ACTIVITYCHANNELINFO = 1;

  private static final int LAYOUT_ACTIVITYCOLLECTIONCARD = 2;

  private static final int LAYOUT_ACTIVITYCOLLECTIONCARDSALE = 3;

  private static final int LAYOUT_ACTIVITYCOLLECTIONCARDSALECANCELLATION = 4;

  private static final int LAYOUT_ACTIVITYCOMMUNITYCOLLECTIONCARD = 5;

  private static final int LAYOUT_ACTIVITYCOMMUNITYSETTINGS = 6;

  private static final int LAYOUT_ACTIVITYDEBUGPREVIEW = 7;

  private static final int LAYOUT_ACTIVITYEDIT = 8;

  private static final int LAYOUT_ACTIVITYEMAILSEND = 9;

  private static final int LAYOUT_ACTIVITYEMAILSETTINGS = 10;

  private static final int LAYOUT_ACTIVITYFEEDLIST = 11;

  private static final int LAYOUT_ACTIVITYGIFTINGDETAILS = 12;

  private static final int LAYOUT_ACTIVITYMOVIE = 13;

  private static final int LAYOUT_ACTIVITYOWNERNOTIFICATION = 14;

  private static final int LAYOUT_ACTIVITYOWNERPROFILEEDIT = 15;

  private static final int LAYOUT_ACTIVITYPOST = 16;

  private static final int LAYOUT_ACTIVITYPUSHSETTINGS = 17;

  private static final int LAYOUT_ACTIVITYSELLINGCOLLECTIONCARDDETAIL = 18;

  private static final int LAYOUT_ACTIVITYSELLINGCOLLECTIONCARDLIST = 19;

  private static final int LAYOUT_ACTIVITYSUPPORTGIFTING = 20;

  private static final int LAYOUT_ACTIVITYTOKENLIST = 21;

  /**
   * The first number whose layout name does not start with activity. Neither the numbering nor the
   * helper split depends on that prefix; both follow only the order of these constants.
   */
  private static final int LAYOUT_EVENTDETAILSLISTITEM = 22;

  private static final int LAYOUT_FRAGMENTACCOUNT = 23;

  private static final int LAYOUT_FRAGMENTACCOUNTINFO = 24;

  private static final int LAYOUT_FRAGMENTACTIVITYREPORT = 25;

  private static final int LAYOUT_FRAGMENTANNOUNCEMENTDETAIL = 26;

  private static final int LAYOUT_FRAGMENTANNOUNCEMENTDETAILDIALOG = 27;

  private static final int LAYOUT_FRAGMENTCARDCONTENT = 28;

  private static final int LAYOUT_FRAGMENTCARDDETAIL = 29;

  private static final int LAYOUT_FRAGMENTCOLLECTIONCARDTRADEHISTORY = 30;

  private static final int LAYOUT_FRAGMENTCOMMUNITYBONUSSETTINGS = 31;

  private static final int LAYOUT_FRAGMENTCOMMUNITYSETTINGS = 32;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 33;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 34;

  private static final int LAYOUT_FRAGMENTFOLLOWINGCOMMUNITYCHANNELS = 35;

  private static final int LAYOUT_FRAGMENTFOLLOWINGFEEDCHANNELS = 36;

  private static final int LAYOUT_FRAGMENTGIFTINGLIKESLIST = 37;

  private static final int LAYOUT_FRAGMENTGIFTINGPLANNING = 38;

  private static final int LAYOUT_FRAGMENTGIFTINGSUPPORTER = 39;

  private static final int LAYOUT_FRAGMENTNFTBOTTOMSHEETS = 40;

  private static final int LAYOUT_FRAGMENTNFTCANDOLISTITEM = 41;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONDETAIL = 42;

  private static final int LAYOUT_FRAGMENTPOPUPNOTIFICATIONDIALOG = 43;

  private static final int LAYOUT_FRAGMENTPORTFOLIOLIST = 44;

  private static final int LAYOUT_FRAGMENTPORTFOLIOLISTHEADER = 45;

  private static final int LAYOUT_FRAGMENTPOSTDRAFTLIST = 46;

  private static final int LAYOUT_FRAGMENTPOSTDRAFTLISTITEM = 47;

  private static final int LAYOUT_FRAGMENTRANKINGCHARTLIST = 48;

  private static final int LAYOUT_FRAGMENTREPORTDETAILS = 49;

  /**
   * Number 50 is the last value of the first group: (50 - 1) / 50 = 0, so it is handled by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTROUTESELECTIONDIALOG = 50;

  /**
   * Number 51 opens the second group: (51 - 1) / 50 = 1, which sends it to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTSUPPORTEVENTDETAILS = 51;

  private static final int LAYOUT_FRAGMENTSUPPORTEVENTLIST = 52;

  private static final int LAYOUT_FRAGMENTSUPPORTERRANKBENEFIT = 53;

  private static final int LAYOUT_FRAGMENTSUPPORTERRANKPROMOTION = 54;

  private static final int LAYOUT_FRAGMENTSUPPORTERRANKSTATUS = 55;

  private static final int LAYOUT_FRAGMENTTOKENGIFTDIALOG = 56;

  private static final int LAYOUT_FRAGMENTUSERVOTE = 57;

  private static final int LAYOUT_GIFTINGLIKELISTITEM = 58;

  private static final int LAYOUT_GIFTINGPLANNINGDETAILITEM = 59;

  private static final int LAYOUT_GIFTINGSUPPORTERITEM = 60;

  private static final int LAYOUT_ITEMFOLLOWINGFEEDCHANNELS = 61;

  private static final int LAYOUT_ITEMRECENTCHANNEL = 62;

  private static final int LAYOUT_ITEMSUPPORTERCOMMUNITY = 63;

  private static final int LAYOUT_ITEMTOKENLIST = 64;

  /**
   * This number stands for two layout files, a default one and a layout-sw375dp one. Both share
   * it, and internalGetViewDataBinding1 tells them apart only by the tag string.
   */
  private static final int LAYOUT_LISTHISTORYCOLLECTIONCARD = 65;

  private static final int LAYOUT_LISTITEMCOLLECTIONCARD = 66;

  private static final int LAYOUT_LISTITEMCOMMUNITYCOLLECTIONCARD = 67;

  private static final int LAYOUT_LISTITEMCOMMUNITYDESCRIPTION = 68;

  private static final int LAYOUT_LISTITEMCOMMUNITYPERSON = 69;

  private static final int LAYOUT_LISTITEMFEED = 70;

  private static final int LAYOUT_LISTITEMPORTFOLIO = 71;

  private static final int LAYOUT_LISTITEMRANKINGCHART = 72;

  private static final int LAYOUT_LISTITEMREPORT = 73;

  private static final int LAYOUT_LISTITEMSELLINGCOLLECTIONCARD = 74;

  private static final int LAYOUT_LISTITEMSUPPORTERRANKPROMOTION = 75;

  private static final int LAYOUT_LISTITEMUSERVOTE = 76;

  private static final int LAYOUT_REPORTDETAILSITEM = 77;

  private static final int LAYOUT_SUPPORTEVENTLISTITEM = 78;

  private static final int LAYOUT_VIEWACCOUNTTOPANNOUNCE = 79;

  /**
   * Number 80 is the highest value, giving (80 - 1) / 50 = 1 and so the second helper. It is also
   * the only number the View[] overload of getDataBinder handles, because this layout's binding
   * classes take an array of root views.
   */
  private static final int LAYOUT_VIEWCOLLECTIONCARDTRADEINFO = 80;

  /**
   * Keys are R.layout resource ids and values are the dense numbers above. The initial capacity of
   * 80 equals the number of puts in the static block, so the backing arrays never grow while it
   * runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(80);

  static {
    // Each R.layout id is registered exactly once. Adding a layout takes four changes: a constant,
    // a put here, a case in the helper chosen by its number, and a tag entry in
    // InnerLayoutIdLookup. Without the put, lookups for that layout return 0 and getDataBinder
    // returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channel_info, LAYOUT_ACTIVITYCHANNELINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection_card, LAYOUT_ACTIVITYCOLLECTIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection_card_sale, LAYOUT_ACTIVITYCOLLECTIONCARDSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection_card_sale_cancellation, LAYOUT_ACTIVITYCOLLECTIONCARDSALECANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_collection_card, LAYOUT_ACTIVITYCOMMUNITYCOLLECTIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_settings, LAYOUT_ACTIVITYCOMMUNITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debug_preview, LAYOUT_ACTIVITYDEBUGPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit, LAYOUT_ACTIVITYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_send, LAYOUT_ACTIVITYEMAILSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_settings, LAYOUT_ACTIVITYEMAILSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_list, LAYOUT_ACTIVITYFEEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gifting_details, LAYOUT_ACTIVITYGIFTINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movie, LAYOUT_ACTIVITYMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_owner_notification, LAYOUT_ACTIVITYOWNERNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_owner_profile_edit, LAYOUT_ACTIVITYOWNERPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post, LAYOUT_ACTIVITYPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_settings, LAYOUT_ACTIVITYPUSHSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selling_collection_card_detail, LAYOUT_ACTIVITYSELLINGCOLLECTIONCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selling_collection_card_list, LAYOUT_ACTIVITYSELLINGCOLLECTIONCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_support_gifting, LAYOUT_ACTIVITYSUPPORTGIFTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_token_list, LAYOUT_ACTIVITYTOKENLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_details_list_item, LAYOUT_EVENTDETAILSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_info, LAYOUT_FRAGMENTACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity_report, LAYOUT_FRAGMENTACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_announcement_detail, LAYOUT_FRAGMENTANNOUNCEMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_announcement_detail_dialog, LAYOUT_FRAGMENTANNOUNCEMENTDETAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_content, LAYOUT_FRAGMENTCARDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_detail, LAYOUT_FRAGMENTCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_card_trade_history, LAYOUT_FRAGMENTCOLLECTIONCARDTRADEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_bonus_settings, LAYOUT_FRAGMENTCOMMUNITYBONUSSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_settings, LAYOUT_FRAGMENTCOMMUNITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_account, LAYOUT_FRAGMENTDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_following_community_channels, LAYOUT_FRAGMENTFOLLOWINGCOMMUNITYCHANNELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_following_feed_channels, LAYOUT_FRAGMENTFOLLOWINGFEEDCHANNELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gifting_likes_list, LAYOUT_FRAGMENTGIFTINGLIKESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gifting_planning, LAYOUT_FRAGMENTGIFTINGPLANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gifting_supporter, LAYOUT_FRAGMENTGIFTINGSUPPORTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nft_bottom_sheets, LAYOUT_FRAGMENTNFTBOTTOMSHEETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nft_cando_list_item, LAYOUT_FRAGMENTNFTCANDOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_detail, LAYOUT_FRAGMENTNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popup_notification_dialog, LAYOUT_FRAGMENTPOPUPNOTIFICATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_portfolio_list, LAYOUT_FRAGMENTPORTFOLIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_portfolio_list_header, LAYOUT_FRAGMENTPORTFOLIOLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_draft_list, LAYOUT_FRAGMENTPOSTDRAFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_draft_list_item, LAYOUT_FRAGMENTPOSTDRAFTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranking_chart_list, LAYOUT_FRAGMENTRANKINGCHARTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_details, LAYOUT_FRAGMENTREPORTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_route_selection_dialog, LAYOUT_FRAGMENTROUTESELECTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_event_details, LAYOUT_FRAGMENTSUPPORTEVENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_event_list, LAYOUT_FRAGMENTSUPPORTEVENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_supporter_rank_benefit, LAYOUT_FRAGMENTSUPPORTERRANKBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_supporter_rank_promotion, LAYOUT_FRAGMENTSUPPORTERRANKPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_supporter_rank_status, LAYOUT_FRAGMENTSUPPORTERRANKSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_token_gift_dialog, LAYOUT_FRAGMENTTOKENGIFTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_vote, LAYOUT_FRAGMENTUSERVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gifting_like_list_item, LAYOUT_GIFTINGLIKELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gifting_planning_detail_item, LAYOUT_GIFTINGPLANNINGDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gifting_supporter_item, LAYOUT_GIFTINGSUPPORTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_following_feed_channels, LAYOUT_ITEMFOLLOWINGFEEDCHANNELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_channel, LAYOUT_ITEMRECENTCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_supporter_community, LAYOUT_ITEMSUPPORTERCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_token_list, LAYOUT_ITEMTOKENLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_history_collection_card, LAYOUT_LISTHISTORYCOLLECTIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_collection_card, LAYOUT_LISTITEMCOLLECTIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_community_collection_card, LAYOUT_LISTITEMCOMMUNITYCOLLECTIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_community_description, LAYOUT_LISTITEMCOMMUNITYDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_community_person, LAYOUT_LISTITEMCOMMUNITYPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_feed, LAYOUT_LISTITEMFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_portfolio, LAYOUT_LISTITEMPORTFOLIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ranking_chart, LAYOUT_LISTITEMRANKINGCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_report, LAYOUT_LISTITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_selling_collection_card, LAYOUT_LISTITEMSELLINGCOLLECTIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_supporter_rank_promotion, LAYOUT_LISTITEMSUPPORTERRANKPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_user_vote, LAYOUT_LISTITEMUSERVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_details_item, LAYOUT_REPORTDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_event_list_item, LAYOUT_SUPPORTEVENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_account_top_announce, LAYOUT_VIEWACCOUNTTOPANNOUNCE);
    // Last put of the block. After it, each of the 80 constants appears exactly once as a value,
    // which keeps every number from 1 to 80 reachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_collection_card_trade_info, LAYOUT_VIEWCOLLECTIONCARDTRADEINFO);
  }

  /**
   * Builds the binding for one inflated root view. It returns null when layoutId is not a layout
   * of this module, throws RuntimeException when the layout is known but the root has no tag, and
   * otherwise returns whatever the selected helper produces. A helper either constructs the
   * binding or throws IllegalArgumentException for a tag it does not accept.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids are large and scattered, so they are first turned into a dense number. An id
    // missing from the table comes back as 0, for example a layout that has no binding here, and
    // then fails the > 0 test below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only values 1 to 80 pass this test, since those are the only values stored in the table.
    if(localizedLayoutId > 0) {
      // The tag is a string naming the resource folder and layout file the root came from, such as
      // "layout/activity_post_0". The helpers compare it with the expected strings to confirm the
      // view matches the id and to pick a variant.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag could never match any case, so the method stops here with a plain
        // RuntimeException, before any helper runs. A tag that is present but wrong gets the
        // helpers' IllegalArgumentException instead.
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids are split into groups of 50, one helper method per group.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: number 23 gives (23 - 1) / 50 = 0 and goes to the first helper, while 80
      // gives 79 / 50 = 1 and goes to the second. With at most 80 layouts no index above 1 can
      // occur, so two cases cover every input that passes the > 0 check.
      switch(methodIndex) {
        case 0: {
          // Receives the dense number rather than layoutId, because the helper's cases compare
          // against the LAYOUT_ constants.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Same call shape for numbers 51 to 80, again passing the tag already read, so the view
          // is not queried twice.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when layoutId is unknown to this module. The range 1 to 80 leaves no number that
    // falls outside both switch cases.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views. A null or empty array returns
   * null before any lookup, because there is no first view whose tag could be read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-number translation as the single-view overload; an unknown id gives 0
    // and leads to the null return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and it alone decides which variant binds the whole
      // array. The tags of views[1] onward are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same null-tag rule as the single-view overload: a known layout whose first root view
        // lacks a tag is an error, not a null result.
        throw new RuntimeException("view must have a tag");
      }
      // Only view_collection_card_trade_info has a case here. Every other known layout falls out
      // of the switch and returns null, even though the single-view overload would bind it from
      // one root view.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWCOLLECTIONCARDTRADEINFO: {
          // The layout-sw375dp tag is tested first, but the two strings differ in their folder
          // part, so swapping the tests would give the same results. A tag matching neither string
          // falls through to the throw.
          if ("layout-sw375dp/view_collection_card_trade_info_0".equals(tag)) {
            // Receives the caller's whole array, not only views[0], so the binding sees every root
            // view supplied.
            return new ViewCollectionCardTradeInfoBindingSw375dpImpl(component, views);
          }
          if ("layout/view_collection_card_trade_info_0".equals(tag)) {
            // The default folder's binding class, chosen when the tag names the plain layout
            // folder.
            return new ViewCollectionCardTradeInfoBindingImpl(component, views);
          }
          // Thrown for a tag belonging to another layout or another folder; the message names the
          // layout and the received tag.
          throw new IllegalArgumentException("The tag for view_collection_card_trade_info is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Handles dense numbers 1 to 50. Each case compares the tag with one expected string. On a match
   * it constructs that layout's binding; otherwise it throws IllegalArgumentException naming the
   * layout and the received tag. No layout in this group has a second folder variant, so each case
   * accepts exactly one tag.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The switch values are the dense numbers. A case must be added here for any new constant from
    // 1 to 50, or that layout reaches the null return at the end.
    switch (localizedLayoutId) {
      case  LAYOUT_ACTIVITYCHANNELINFO: {
        // Calling equals on the literal works for any tag object without a cast; a non-String tag
        // simply fails to match and leads to the throw.
        if ("layout/activity_channel_info_0".equals(tag)) {
          return new ActivityChannelInfoBindingImpl(component, view);
        }
        // Example: a root inflated from activity_post but passed with activity_channel_info's id
        // carries "layout/activity_post_0", fails this test and throws here.
        throw new IllegalArgumentException("The tag for activity_channel_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTIONCARD: {
        if ("layout/activity_collection_card_0".equals(tag)) {
          return new ActivityCollectionCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTIONCARDSALE: {
        if ("layout/activity_collection_card_sale_0".equals(tag)) {
          return new ActivityCollectionCardSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection_card_sale is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTIONCARDSALECANCELLATION: {
        if ("layout/activity_collection_card_sale_cancellation_0".equals(tag)) {
          return new ActivityCollectionCardSaleCancellationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection_card_sale_cancellation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYCOLLECTIONCARD: {
        if ("layout/activity_community_collection_card_0".equals(tag)) {
          return new ActivityCommunityCollectionCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_collection_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYSETTINGS: {
        if ("layout/activity_community_settings_0".equals(tag)) {
          return new ActivityCommunitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEBUGPREVIEW: {
        if ("layout/activity_debug_preview_0".equals(tag)) {
          return new ActivityDebugPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debug_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDIT: {
        if ("layout/activity_edit_0".equals(tag)) {
          return new ActivityEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMAILSEND: {
        if ("layout/activity_email_send_0".equals(tag)) {
          return new ActivityEmailSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_send is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMAILSETTINGS: {
        if ("layout/activity_email_settings_0".equals(tag)) {
          return new ActivityEmailSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDLIST: {
        if ("layout/activity_feed_list_0".equals(tag)) {
          return new ActivityFeedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTINGDETAILS: {
        if ("layout/activity_gifting_details_0".equals(tag)) {
          return new ActivityGiftingDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gifting_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOVIE: {
        if ("layout/activity_movie_0".equals(tag)) {
          return new ActivityMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_movie is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOWNERNOTIFICATION: {
        if ("layout/activity_owner_notification_0".equals(tag)) {
          return new ActivityOwnerNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_owner_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOWNERPROFILEEDIT: {
        if ("layout/activity_owner_profile_edit_0".equals(tag)) {
          return new ActivityOwnerProfileEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_owner_profile_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOST: {
        if ("layout/activity_post_0".equals(tag)) {
          return new ActivityPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUSHSETTINGS: {
        if ("layout/activity_push_settings_0".equals(tag)) {
          return new ActivityPushSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELLINGCOLLECTIONCARDDETAIL: {
        if ("layout/activity_selling_collection_card_detail_0".equals(tag)) {
          return new ActivitySellingCollectionCardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_selling_collection_card_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELLINGCOLLECTIONCARDLIST: {
        if ("layout/activity_selling_collection_card_list_0".equals(tag)) {
          return new ActivitySellingCollectionCardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_selling_collection_card_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPPORTGIFTING: {
        if ("layout/activity_support_gifting_0".equals(tag)) {
          return new ActivitySupportGiftingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_support_gifting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOKENLIST: {
        if ("layout/activity_token_list_0".equals(tag)) {
          return new ActivityTokenListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_token_list is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTDETAILSLISTITEM: {
        if ("layout/event_details_list_item_0".equals(tag)) {
          return new EventDetailsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_details_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNT: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new FragmentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTINFO: {
        if ("layout/fragment_account_info_0".equals(tag)) {
          return new FragmentAccountInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTIVITYREPORT: {
        if ("layout/fragment_activity_report_0".equals(tag)) {
          return new FragmentActivityReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activity_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANNOUNCEMENTDETAIL: {
        if ("layout/fragment_announcement_detail_0".equals(tag)) {
          return new FragmentAnnouncementDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_announcement_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANNOUNCEMENTDETAILDIALOG: {
        if ("layout/fragment_announcement_detail_dialog_0".equals(tag)) {
          return new FragmentAnnouncementDetailDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_announcement_detail_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDCONTENT: {
        if ("layout/fragment_card_content_0".equals(tag)) {
          return new FragmentCardContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDDETAIL: {
        if ("layout/fragment_card_detail_0".equals(tag)) {
          return new FragmentCardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTIONCARDTRADEHISTORY: {
        if ("layout/fragment_collection_card_trade_history_0".equals(tag)) {
          return new FragmentCollectionCardTradeHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection_card_trade_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYBONUSSETTINGS: {
        if ("layout/fragment_community_bonus_settings_0".equals(tag)) {
          return new FragmentCommunityBonusSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_bonus_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYSETTINGS: {
        if ("layout/fragment_community_settings_0".equals(tag)) {
          return new FragmentCommunitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELETEACCOUNT: {
        if ("layout/fragment_delete_account_0".equals(tag)) {
          return new FragmentDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPROFILE: {
        if ("layout/fragment_edit_profile_0".equals(tag)) {
          return new FragmentEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOWINGCOMMUNITYCHANNELS: {
        if ("layout/fragment_following_community_channels_0".equals(tag)) {
          return new FragmentFollowingCommunityChannelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_following_community_channels is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOWINGFEEDCHANNELS: {
        if ("layout/fragment_following_feed_channels_0".equals(tag)) {
          return new FragmentFollowingFeedChannelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_following_feed_channels is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTINGLIKESLIST: {
        if ("layout/fragment_gifting_likes_list_0".equals(tag)) {
          return new FragmentGiftingLikesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gifting_likes_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTINGPLANNING: {
        if ("layout/fragment_gifting_planning_0".equals(tag)) {
          return new FragmentGiftingPlanningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gifting_planning is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTINGSUPPORTER: {
        if ("layout/fragment_gifting_supporter_0".equals(tag)) {
          return new FragmentGiftingSupporterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gifting_supporter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNFTBOTTOMSHEETS: {
        if ("layout/fragment_nft_bottom_sheets_0".equals(tag)) {
          return new FragmentNftBottomSheetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nft_bottom_sheets is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNFTCANDOLISTITEM: {
        if ("layout/fragment_nft_cando_list_item_0".equals(tag)) {
          return new FragmentNftCandoListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nft_cando_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONDETAIL: {
        if ("layout/fragment_notification_detail_0".equals(tag)) {
          return new FragmentNotificationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOPUPNOTIFICATIONDIALOG: {
        if ("layout/fragment_popup_notification_dialog_0".equals(tag)) {
          return new FragmentPopupNotificationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_popup_notification_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPORTFOLIOLIST: {
        if ("layout/fragment_portfolio_list_0".equals(tag)) {
          return new FragmentPortfolioListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_portfolio_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPORTFOLIOLISTHEADER: {
        if ("layout/fragment_portfolio_list_header_0".equals(tag)) {
          return new FragmentPortfolioListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_portfolio_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOSTDRAFTLIST: {
        if ("layout/fragment_post_draft_list_0".equals(tag)) {
          return new FragmentPostDraftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_draft_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOSTDRAFTLISTITEM: {
        if ("layout/fragment_post_draft_list_item_0".equals(tag)) {
          return new FragmentPostDraftListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_draft_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRANKINGCHARTLIST: {
        if ("layout/fragment_ranking_chart_list_0".equals(tag)) {
          return new FragmentRankingChartListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ranking_chart_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTDETAILS: {
        if ("layout/fragment_report_details_0".equals(tag)) {
          return new FragmentReportDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_details is invalid. Received: " + tag);
      }
      // Number 50 and the last case of this helper. A number above 50 routed here would match no
      // case and return null instead of throwing.
      case  LAYOUT_FRAGMENTROUTESELECTIONDIALOG: {
        if ("layout/fragment_route_selection_dialog_0".equals(tag)) {
          return new FragmentRouteSelectionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_route_selection_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 1 to 50, which the group arithmetic in getDataBinder never
    // sends to this helper.
    return null;
  }

  /**
   * Handles dense numbers 51 to 80 with the same rule: construct on a matching tag, throw on a
   * mismatch. Two layouts in this group accept either a default or a layout-sw375dp tag, and each
   * tag selects its own binding class.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // Number 51 and the first case of this group; it must stay here as long as the helper split
      // is (number - 1) / 50.
      case  LAYOUT_FRAGMENTSUPPORTEVENTDETAILS: {
        if ("layout/fragment_support_event_details_0".equals(tag)) {
          return new FragmentSupportEventDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_event_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPPORTEVENTLIST: {
        if ("layout/fragment_support_event_list_0".equals(tag)) {
          return new FragmentSupportEventListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_event_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPPORTERRANKBENEFIT: {
        if ("layout/fragment_supporter_rank_benefit_0".equals(tag)) {
          return new FragmentSupporterRankBenefitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_supporter_rank_benefit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPPORTERRANKPROMOTION: {
        if ("layout/fragment_supporter_rank_promotion_0".equals(tag)) {
          return new FragmentSupporterRankPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_supporter_rank_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPPORTERRANKSTATUS: {
        if ("layout/fragment_supporter_rank_status_0".equals(tag)) {
          return new FragmentSupporterRankStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_supporter_rank_status is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOKENGIFTDIALOG: {
        if ("layout/fragment_token_gift_dialog_0".equals(tag)) {
          return new FragmentTokenGiftDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_token_gift_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERVOTE: {
        if ("layout/fragment_user_vote_0".equals(tag)) {
          return new FragmentUserVoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_vote is invalid. Received: " + tag);
      }
      case  LAYOUT_GIFTINGLIKELISTITEM: {
        if ("layout/gifting_like_list_item_0".equals(tag)) {
          return new GiftingLikeListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gifting_like_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GIFTINGPLANNINGDETAILITEM: {
        if ("layout/gifting_planning_detail_item_0".equals(tag)) {
          return new GiftingPlanningDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gifting_planning_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GIFTINGSUPPORTERITEM: {
        if ("layout/gifting_supporter_item_0".equals(tag)) {
          return new GiftingSupporterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gifting_supporter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOWINGFEEDCHANNELS: {
        if ("layout/item_following_feed_channels_0".equals(tag)) {
          return new ItemFollowingFeedChannelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_following_feed_channels is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECENTCHANNEL: {
        if ("layout/item_recent_channel_0".equals(tag)) {
          return new ItemRecentChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUPPORTERCOMMUNITY: {
        if ("layout/item_supporter_community_0".equals(tag)) {
          return new ItemSupporterCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_supporter_community is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOKENLIST: {
        if ("layout/item_token_list_0".equals(tag)) {
          return new ItemTokenListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_token_list is invalid. Received: " + tag);
      }
      // Two tags are accepted. The layout-sw375dp string selects the Sw375dp binding class, and
      // the plain layout string selects the default class. Both were registered under one R.layout
      // id, so the tag is the only thing that tells them apart.
      case  LAYOUT_LISTHISTORYCOLLECTIONCARD: {
        // The qualified folder is tested first, but since the strings differ, the order does not
        // change the result.
        if ("layout-sw375dp/list_history_collection_card_0".equals(tag)) {
          return new ListHistoryCollectionCardBindingSw375dpImpl(component, view);
        }
        if ("layout/list_history_collection_card_0".equals(tag)) {
          return new ListHistoryCollectionCardBindingImpl(component, view);
        }
        // Reached when the tag names neither folder variant of list_history_collection_card, for
        // example a root from some other layout.
        throw new IllegalArgumentException("The tag for list_history_collection_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCOLLECTIONCARD: {
        if ("layout/list_item_collection_card_0".equals(tag)) {
          return new ListItemCollectionCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_collection_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCOMMUNITYCOLLECTIONCARD: {
        if ("layout/list_item_community_collection_card_0".equals(tag)) {
          return new ListItemCommunityCollectionCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_community_collection_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCOMMUNITYDESCRIPTION: {
        if ("layout/list_item_community_description_0".equals(tag)) {
          return new ListItemCommunityDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_community_description is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCOMMUNITYPERSON: {
        if ("layout/list_item_community_person_0".equals(tag)) {
          return new ListItemCommunityPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_community_person is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFEED: {
        if ("layout/list_item_feed_0".equals(tag)) {
          return new ListItemFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPORTFOLIO: {
        if ("layout/list_item_portfolio_0".equals(tag)) {
          return new ListItemPortfolioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_portfolio is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMRANKINGCHART: {
        if ("layout/list_item_ranking_chart_0".equals(tag)) {
          return new ListItemRankingChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ranking_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMREPORT: {
        if ("layout/list_item_report_0".equals(tag)) {
          return new ListItemReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_report is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSELLINGCOLLECTIONCARD: {
        if ("layout/list_item_selling_collection_card_0".equals(tag)) {
          return new ListItemSellingCollectionCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_selling_collection_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSUPPORTERRANKPROMOTION: {
        if ("layout/list_item_supporter_rank_promotion_0".equals(tag)) {
          return new ListItemSupporterRankPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_supporter_rank_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMUSERVOTE: {
        if ("layout/list_item_user_vote_0".equals(tag)) {
          return new ListItemUserVoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_user_vote is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTDETAILSITEM: {
        if ("layout/report_details_item_0".equals(tag)) {
          return new ReportDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_details_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPPORTEVENTLISTITEM: {
        if ("layout/support_event_list_item_0".equals(tag)) {
          return new SupportEventListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_event_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWACCOUNTTOPANNOUNCE: {
        if ("layout/view_account_top_announce_0".equals(tag)) {
          return new ViewAccountTopAnnounceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_top_announce is invalid. Received: " + tag);
      }
      // Same two-variant choice as above, but these binding classes take a View array. The single
      // root is therefore wrapped in a one-element array, and the View[] overload of getDataBinder
      // builds the same classes from an array the caller supplies.
      case  LAYOUT_VIEWCOLLECTIONCARDTRADEINFO: {
        if ("layout-sw375dp/view_collection_card_trade_info_0".equals(tag)) {
          return new ViewCollectionCardTradeInfoBindingSw375dpImpl(component, new View[]{view});
        }
        if ("layout/view_collection_card_trade_info_0".equals(tag)) {
          return new ViewCollectionCardTradeInfoBindingImpl(component, new View[]{view});
        }
        // Thrown for any tag other than the two folder variants, matching what the View[] overload
        // does for the same layout.
        throw new IllegalArgumentException("The tag for view_collection_card_trade_info is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 51 to 80, which getDataBinder never sends here.
    return null;
  }

  /**
   * The reverse of the tag checks: maps a tag string to its R.layout id. A null tag and an unknown
   * tag both return 0. Both tags of a two-variant layout give the same id; for example, either
   * view_collection_card_trade_info tag yields R.layout.view_collection_card_trade_info.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this check get(null) would simply return null. The
    // early return skips the lookup and gives 0 directly.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test keeps the unboxing of Integer to int from throwing NullPointerException when
    // the tag is unknown.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup; for example, 9 gives "item" and
   * 0 gives "_all". SparseArray.get returns null for an id not in the table, and that null is
   * passed to the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers that the data binding framework also consults for layouts this class
   * does not know; here that is just the androidx base-adapters mapper. The ArrayList capacity of
   * 1 matches the single entry, and each call creates a fresh list and a fresh mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because the library class has the same simple name as this
    // class, and an import of it would clash with the declaring class's own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The id-to-name table for binding variables lives in a nested class. Java initializes a nested
   * class only when it is first used, so the table is built on the first call to
   * convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 27 equals the ids 0 to 26 put below, so no growth is needed while filling.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // Ids run from 0 to 26 with names in case-sensitive sorted order. That is why "_all" comes
      // first and why "viewModel" (25) precedes "viewmodel" (26); those two spellings are separate
      // keys with separate ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "benefit");
      sKeys.put(2, "card");
      sKeys.put(3, "clickListener");
      sKeys.put(4, "data");
      sKeys.put(5, "description");
      sKeys.put(6, "draftData");
      sKeys.put(7, "iconUrl");
      sKeys.put(8, "isExpanded");
      sKeys.put(9, "item");
      sKeys.put(10, "name");
      sKeys.put(11, "notification");
      sKeys.put(12, "ownername");
      sKeys.put(13, "portfolio");
      sKeys.put(14, "position");
      sKeys.put(15, "previewList");
      sKeys.put(16, "promotion");
      sKeys.put(17, "rankingChart");
      sKeys.put(18, "reportItem");
      sKeys.put(19, "status");
      sKeys.put(20, "tab");
      sKeys.put(21, "tabPosition");
      sKeys.put(22, "title");
      sKeys.put(23, "userVote");
      sKeys.put(24, "viewData");
      sKeys.put(25, "viewModel");
      sKeys.put(26, "viewmodel");
    }
  }

  /**
   * The tag-to-layout-id table behind getLayoutId, also in a nested class so it is filled on first
   * use rather than when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 82 entries: one per layout, plus a second tag for each of the two layouts with a
     * layout-sw375dp copy. HashMap rounds the capacity of 82 up to 128, with a resize threshold of
     * 0.75 × 128 = 96, so all 82 puts fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(82);

    static {
      // Each key has the same form the helpers test against, so a tag accepted by a helper is also
      // found here, and getLayoutId returns the id that leads getDataBinder back to that helper.
      sKeys.put("layout/activity_channel_info_0", R.layout.activity_channel_info);
      sKeys.put("layout/activity_collection_card_0", R.layout.activity_collection_card);
      sKeys.put("layout/activity_collection_card_sale_0", R.layout.activity_collection_card_sale);
      sKeys.put("layout/activity_collection_card_sale_cancellation_0", R.layout.activity_collection_card_sale_cancellation);
      sKeys.put("layout/activity_community_collection_card_0", R.layout.activity_community_collection_card);
      sKeys.put("layout/activity_community_settings_0", R.layout.activity_community_settings);
      sKeys.put("layout/activity_debug_preview_0", R.layout.activity_debug_preview);
      sKeys.put("layout/activity_edit_0", R.layout.activity_edit);
      sKeys.put("layout/activity_email_send_0", R.layout.activity_email_send);
      sKeys.put("layout/activity_email_settings_0", R.layout.activity_email_settings);
      sKeys.put("layout/activity_feed_list_0", R.layout.activity_feed_list);
      sKeys.put("layout/activity_gifting_details_0", R.layout.activity_gifting_details);
      sKeys.put("layout/activity_movie_0", R.layout.activity_movie);
      sKeys.put("layout/activity_owner_notification_0", R.layout.activity_owner_notification);
      sKeys.put("layout/activity_owner_profile_edit_0", R.layout.activity_owner_profile_edit);
      sKeys.put("layout/activity_post_0", R.layout.activity_post);
      sKeys.put("layout/activity_push_settings_0", R.layout.activity_push_settings);
      sKeys.put("layout/activity_selling_collection_card_detail_0", R.layout.activity_selling_collection_card_detail);
      sKeys.put("layout/activity_selling_collection_card_list_0", R.layout.activity_selling_collection_card_list);
      sKeys.put("layout/activity_support_gifting_0", R.layout.activity_support_gifting);
      sKeys.put("layout/activity_token_list_0", R.layout.activity_token_list);
      sKeys.put("layout/event_details_list_item_0", R.layout.event_details_list_item);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_account_info_0", R.layout.fragment_account_info);
      sKeys.put("layout/fragment_activity_report_0", R.layout.fragment_activity_report);
      sKeys.put("layout/fragment_announcement_detail_0", R.layout.fragment_announcement_detail);
      sKeys.put("layout/fragment_announcement_detail_dialog_0", R.layout.fragment_announcement_detail_dialog);
      sKeys.put("layout/fragment_card_content_0", R.layout.fragment_card_content);
      sKeys.put("layout/fragment_card_detail_0", R.layout.fragment_card_detail);
      sKeys.put("layout/fragment_collection_card_trade_history_0", R.layout.fragment_collection_card_trade_history);
      sKeys.put("layout/fragment_community_bonus_settings_0", R.layout.fragment_community_bonus_settings);
      sKeys.put("layout/fragment_community_settings_0", R.layout.fragment_community_settings);
      sKeys.put("layout/fragment_delete_account_0", R.layout.fragment_delete_account);
      sKeys.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_following_community_channels_0", R.layout.fragment_following_community_channels);
      sKeys.put("layout/fragment_following_feed_channels_0", R.layout.fragment_following_feed_channels);
      sKeys.put("layout/fragment_gifting_likes_list_0", R.layout.fragment_gifting_likes_list);
      sKeys.put("layout/fragment_gifting_planning_0", R.layout.fragment_gifting_planning);
      sKeys.put("layout/fragment_gifting_supporter_0", R.layout.fragment_gifting_supporter);
      sKeys.put("layout/fragment_nft_bottom_sheets_0", R.layout.fragment_nft_bottom_sheets);
      sKeys.put("layout/fragment_nft_cando_list_item_0", R.layout.fragment_nft_cando_list_item);
      sKeys.put("layout/fragment_notification_detail_0", R.layout.fragment_notification_detail);
      sKeys.put("layout/fragment_popup_notification_dialog_0", R.layout.fragment_popup_notification_dialog);
      sKeys.put("layout/fragment_portfolio_list_0", R.layout.fragment_portfolio_list);
      sKeys.put("layout/fragment_portfolio_list_header_0", R.layout.fragment_portfolio_list_header);
      sKeys.put("layout/fragment_post_draft_list_0", R.layout.fragment_post_draft_list);
      sKeys.put("layout/fragment_post_draft_list_item_0", R.layout.fragment_post_draft_list_item);
      sKeys.put("layout/fragment_ranking_chart_list_0", R.layout.fragment_ranking_chart_list);
      sKeys.put("layout/fragment_report_details_0", R.layout.fragment_report_details);
      sKeys.put("layout/fragment_route_selection_dialog_0", R.layout.fragment_route_selection_dialog);
      sKeys.put("layout/fragment_support_event_details_0", R.layout.fragment_support_event_details);
      sKeys.put("layout/fragment_support_event_list_0", R.layout.fragment_support_event_list);
      sKeys.put("layout/fragment_supporter_rank_benefit_0", R.layout.fragment_supporter_rank_benefit);
      sKeys.put("layout/fragment_supporter_rank_promotion_0", R.layout.fragment_supporter_rank_promotion);
      sKeys.put("layout/fragment_supporter_rank_status_0", R.layout.fragment_supporter_rank_status);
      sKeys.put("layout/fragment_token_gift_dialog_0", R.layout.fragment_token_gift_dialog);
      sKeys.put("layout/fragment_user_vote_0", R.layout.fragment_user_vote);
      sKeys.put("layout/gifting_like_list_item_0", R.layout.gifting_like_list_item);
      sKeys.put("layout/gifting_planning_detail_item_0", R.layout.gifting_planning_detail_item);
      sKeys.put("layout/gifting_supporter_item_0", R.layout.gifting_supporter_item);
      sKeys.put("layout/item_following_feed_channels_0", R.layout.item_following_feed_channels);
      sKeys.put("layout/item_recent_channel_0", R.layout.item_recent_channel);
      sKeys.put("layout/item_supporter_community_0", R.layout.item_supporter_community);
      sKeys.put("layout/item_token_list_0", R.layout.item_token_list);
      // Both list_history_collection_card tags map to one R.layout id. The folder distinction
      // survives only in the tag, which internalGetViewDataBinding1 uses to pick the binding
      // class.
      sKeys.put("layout-sw375dp/list_history_collection_card_0", R.layout.list_history_collection_card);
      sKeys.put("layout/list_history_collection_card_0", R.layout.list_history_collection_card);
      sKeys.put("layout/list_item_collection_card_0", R.layout.list_item_collection_card);
      sKeys.put("layout/list_item_community_collection_card_0", R.layout.list_item_community_collection_card);
      sKeys.put("layout/list_item_community_description_0", R.layout.list_item_community_description);
      sKeys.put("layout/list_item_community_person_0", R.layout.list_item_community_person);
      sKeys.put("layout/list_item_feed_0", R.layout.list_item_feed);
      sKeys.put("layout/list_item_portfolio_0", R.layout.list_item_portfolio);
      sKeys.put("layout/list_item_ranking_chart_0", R.layout.list_item_ranking_chart);
      sKeys.put("layout/list_item_report_0", R.layout.list_item_report);
      sKeys.put("layout/list_item_selling_collection_card_0", R.layout.list_item_selling_collection_card);
      sKeys.put("layout/list_item_supporter_rank_promotion_0", R.layout.list_item_supporter_rank_promotion);
      sKeys.put("layout/list_item_user_vote_0", R.layout.list_item_user_vote);
      sKeys.put("layout/report_details_item_0", R.layout.report_details_item);
      sKeys.put("layout/support_event_list_item_0", R.layout.support_event_list_item);
      sKeys.put("layout/view_account_top_announce_0", R.layout.view_account_top_announce);
      // Same pairing for view_collection_card_trade_info: two tags, one R.layout id, and dense
      // number 80 in either case.
      sKeys.put("layout-sw375dp/view_collection_card_trade_info_0", R.layout.view_collection_card_trade_info);
      // Last entry; counting the two paired layouts twice, this completes the 82 keys sized for
      // above.
      sKeys.put("layout/view_collection_card_trade_info_0", R.layout.view_collection_card_trade_info);
    }
  }
}
