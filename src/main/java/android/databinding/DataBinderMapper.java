/*
 * Maps Android layout resources to their data-binding classes in two steps. getLayoutId turns a
 * view tag string such as "layout/activity_login_0" into an R.layout id, and returns 0 when the
 * tag is null or is not one of the strings it lists. getDataBinder then takes that id, with a root
 * View and a DataBindingComponent, and passes both to the static bind method of the matching
 * binding class; it returns null for any id it does not list. convertBrIdToString resolves a small
 * integer index against a one-entry table of property names. The class has no instance fields, so
 * the outcome of each call depends only on its arguments and the static tables.
 */
package android.databinding;

import android.view.View;

import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityAccountSettingBinding;
import org.obvaren.wmsc.databinding.ActivityActivityAboutAppBinding;
import org.obvaren.wmsc.databinding.ActivityActivityAsToBuyDetailBinding;
import org.obvaren.wmsc.databinding.ActivityActivitySeekBinding;
import org.obvaren.wmsc.databinding.ActivityAddAskToBuyAreleaseBinding;
import org.obvaren.wmsc.databinding.ActivityAddAskToBuyBinding;
import org.obvaren.wmsc.databinding.ActivityAddProductMessageBinding;
import org.obvaren.wmsc.databinding.ActivityAddressBinding;
import org.obvaren.wmsc.databinding.ActivityAddressEditBinding;
import org.obvaren.wmsc.databinding.ActivityAdvertisementBinding;
import org.obvaren.wmsc.databinding.ActivityAppLetterBinding;
import org.obvaren.wmsc.databinding.ActivityApplyCompanyBinding;
import org.obvaren.wmsc.databinding.ActivityApplySubmitBinding;
import org.obvaren.wmsc.databinding.ActivityAskToBuyBinding;
import org.obvaren.wmsc.databinding.ActivityAskToBuyClassifyBinding;
import org.obvaren.wmsc.databinding.ActivityAskToBuyManageBinding;
import org.obvaren.wmsc.databinding.ActivityAsktobuySelectionsortBinding;
import org.obvaren.wmsc.databinding.ActivityCategoryBinding;
import org.obvaren.wmsc.databinding.ActivityCircleMessage1Binding;
import org.obvaren.wmsc.databinding.ActivityClassifyProductBinding;
import org.obvaren.wmsc.databinding.ActivityCommentBinding;
import org.obvaren.wmsc.databinding.ActivityCompanyBinding;
import org.obvaren.wmsc.databinding.ActivityCompanyContactMyBinding;
import org.obvaren.wmsc.databinding.ActivityCompanyIntroduceBinding;
import org.obvaren.wmsc.databinding.ActivityCompanyIntroduceEditBinding;
import org.obvaren.wmsc.databinding.ActivityCompanyPhotoBinding;
import org.obvaren.wmsc.databinding.ActivityCompanyPhotoPerviewBinding;
import org.obvaren.wmsc.databinding.ActivityConfirmMljHOrderBinding;
import org.obvaren.wmsc.databinding.ActivityConfirmOrderBinding;
import org.obvaren.wmsc.databinding.ActivityFeedbackBinding;
import org.obvaren.wmsc.databinding.ActivityForgetpasswordBinding;
import org.obvaren.wmsc.databinding.ActivityFriendCicleDetailBinding;
import org.obvaren.wmsc.databinding.ActivityFriendCicleHistoryBinding;
import org.obvaren.wmsc.databinding.ActivityFriendCiclePublishBinding;
import org.obvaren.wmsc.databinding.ActivityGetCouponBinding;
import org.obvaren.wmsc.databinding.ActivityHistoryCouponBinding;
import org.obvaren.wmsc.databinding.ActivityImageSingleShowBinding;
import org.obvaren.wmsc.databinding.ActivityImageViewTextBinding;
import org.obvaren.wmsc.databinding.ActivityImageWebpreviewBinding;
import org.obvaren.wmsc.databinding.ActivityIndustryCircleMessageBinding;
import org.obvaren.wmsc.databinding.ActivityInformationDetailsBinding;
import org.obvaren.wmsc.databinding.ActivityInformationReplyBinding;
import org.obvaren.wmsc.databinding.ActivityInviteCodeBinding;
import org.obvaren.wmsc.databinding.ActivityJpushWeBinding;
import org.obvaren.wmsc.databinding.ActivityLoginBinding;
import org.obvaren.wmsc.databinding.ActivityLogisticsBinding;
import org.obvaren.wmsc.databinding.ActivityMainHomeBinding;
import org.obvaren.wmsc.databinding.ActivityMemberClubBinding;
import org.obvaren.wmsc.databinding.ActivityMiLaMoneyBinding;
import org.obvaren.wmsc.databinding.ActivityMiLaWalletBinding;
import org.obvaren.wmsc.databinding.ActivityMiLaWalletInfoBinding;
import org.obvaren.wmsc.databinding.ActivityMyAssetsBinding;
import org.obvaren.wmsc.databinding.ActivityMyBillBinding;
import org.obvaren.wmsc.databinding.ActivityMyCollectBinding;
import org.obvaren.wmsc.databinding.ActivityMyCouponBinding;
import org.obvaren.wmsc.databinding.ActivityMyMessageBinding;
import org.obvaren.wmsc.databinding.ActivityMyTopUpBinding;
import org.obvaren.wmsc.databinding.ActivityMywalletBinding;
import org.obvaren.wmsc.databinding.ActivityNewsMessageBinding;
import org.obvaren.wmsc.databinding.ActivityOrderBinding;
import org.obvaren.wmsc.databinding.ActivityOrderDetailsBinding;
import org.obvaren.wmsc.databinding.ActivityOverlayBinding;
import org.obvaren.wmsc.databinding.ActivityOverlayMapBackgroundBinding;
import org.obvaren.wmsc.databinding.ActivityOverlayMapBinding;
import org.obvaren.wmsc.databinding.ActivityPayRedPaperBinding;
import org.obvaren.wmsc.databinding.ActivityPersonDataBinding;
import org.obvaren.wmsc.databinding.ActivityProductCollectBinding;
import org.obvaren.wmsc.databinding.ActivityProductCommentBinding;
import org.obvaren.wmsc.databinding.ActivityProductDetailBinding;
import org.obvaren.wmsc.databinding.ActivityProductDetailsDialogBinding;
import org.obvaren.wmsc.databinding.ActivityProductExchangeBinding;
import org.obvaren.wmsc.databinding.ActivityProductManageBinding;
import org.obvaren.wmsc.databinding.ActivityProductMessageBinding;
import org.obvaren.wmsc.databinding.ActivityRegisterBinding;
import org.obvaren.wmsc.databinding.ActivityReleaseBinding;
import org.obvaren.wmsc.databinding.ActivitySearchBinding;
import org.obvaren.wmsc.databinding.ActivitySearchEnterBinding;
import org.obvaren.wmsc.databinding.ActivitySearchMapBinding;
import org.obvaren.wmsc.databinding.ActivitySecondaryClassifyBinding;
import org.obvaren.wmsc.databinding.ActivitySelectionSortBinding;
import org.obvaren.wmsc.databinding.ActivitySetAddressMapBinding;
import org.obvaren.wmsc.databinding.ActivityShopClassifyBinding;
import org.obvaren.wmsc.databinding.ActivitySiteMessageDetailBinding;
import org.obvaren.wmsc.databinding.ActivityStringBinding;
import org.obvaren.wmsc.databinding.ActivityTestBinding;
import org.obvaren.wmsc.databinding.ActivityTimelimitBinding;
import org.obvaren.wmsc.databinding.ActivityTransactionsRecordBinding;
import org.obvaren.wmsc.databinding.ActivityUpdatePasswordBinding;
import org.obvaren.wmsc.databinding.ActivityUpdatencBinding;
import org.obvaren.wmsc.databinding.ActivityUserAgreementBinding;
import org.obvaren.wmsc.databinding.ActivityWebBinding;
import org.obvaren.wmsc.databinding.Fragment1Binding;
import org.obvaren.wmsc.databinding.Fragment2Binding;
import org.obvaren.wmsc.databinding.Fragment3Binding;
import org.obvaren.wmsc.databinding.Fragment4Binding;
import org.obvaren.wmsc.databinding.FragmentAsktoBuyBinding;
import org.obvaren.wmsc.databinding.FragmentBrandBinding;
import org.obvaren.wmsc.databinding.FragmentBrandCollectBinding;
import org.obvaren.wmsc.databinding.FragmentClassificationBinding;
import org.obvaren.wmsc.databinding.FragmentFragmentAppointCouponBinding;
import org.obvaren.wmsc.databinding.FragmentFragmentHomeDetailBinding;
import org.obvaren.wmsc.databinding.FragmentFragmentHomeMljBinding;
import org.obvaren.wmsc.databinding.FragmentFragmentInformationBinding;
import org.obvaren.wmsc.databinding.FragmentFragmentMyBinding;
import org.obvaren.wmsc.databinding.FragmentFragmentMyCollectBinding;
import org.obvaren.wmsc.databinding.FragmentFragmentOrderBinding;
import org.obvaren.wmsc.databinding.FragmentFragmentShopCouponBinding;
import org.obvaren.wmsc.databinding.FragmentFriendCicleBinding;
import org.obvaren.wmsc.databinding.FragmentHome1Binding;
import org.obvaren.wmsc.databinding.FragmentHome2Binding;
import org.obvaren.wmsc.databinding.FragmentInternationalBinding;
import org.obvaren.wmsc.databinding.FragmentItemShopclassifyBinding;
import org.obvaren.wmsc.databinding.FragmentProductCollectBinding;
import org.obvaren.wmsc.databinding.FragmentShopclassifyBinding;
import org.obvaren.wmsc.databinding.FragmentShoppingCartBinding;
import org.obvaren.wmsc.databinding.FragmentTimelimitBinding;
import org.obvaren.wmsc.databinding.FragmentTransationRecordBinding;
import org.obvaren.wmsc.databinding.HeadConfirmOrderAdressItemBinding;
import org.obvaren.wmsc.databinding.HomeListviewFooterBinding;
import org.obvaren.wmsc.databinding.HomeListviewHeadBinding;
import org.obvaren.wmsc.databinding.HomedetailHeadBinding;
import org.obvaren.wmsc.databinding.InternationalHeadBinding;
import org.obvaren.wmsc.databinding.PopuviewProductBinding;
import org.obvaren.wmsc.databinding.RecyclerviewTiemLimitHeadBinding;

/**
 * Package-private, so only code in android.databinding can create or call it. No method reads or
 * writes per-instance data, so any instance behaves like any other and calls can come in any
 * order.
 */
class DataBinderMapper {
  /**
   * Declared static final with a constant initializer, so 15 is a compile-time constant. Other
   * classes in the package that read it get the value inlined when they compile, and a change here
   * only reaches them after they are recompiled.
   */
  final static int TARGET_MIN_SDK = 15;
  /**
   * The constructor body is empty, so creating an instance does no work and allocates nothing
   * beyond the object itself.
   */
  public DataBinderMapper() {
  }
  /**
   * Chooses the binding class from layoutId alone and never inspects the view. It hands view and
   * bindingComponent through unchanged to that class's static bind method and returns the result
   * typed as ViewDataBinding, so callers that need the concrete binding must cast. For example,
   * passing R.layout.activity_login runs ActivityLoginBinding.bind(view, bindingComponent). Any id
   * without a case, including the 0 that getLayoutId returns for an unknown tag, falls through to
   * return null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // This switch compiles only because each R.layout field used as a label is a compile-time
    // constant and no two of them share a value; a duplicate value would stop compilation rather
    // than pick the wrong class. The cases are sorted by layout name for reading, and reordering
    // them changes nothing at run time.
    switch(layoutId) {
      // Each case follows the same pattern of one layout constant and one bind call with the
      // arguments in the order (view, bindingComponent). When adding a layout, keep the constant
      // and the class paired, because nothing here checks that the view was actually inflated from
      // that layout.
      case  R.layout.activity_account_setting:
        return ActivityAccountSettingBinding.bind(view, bindingComponent);
      case  R.layout.activity_activity_about_app:
        return ActivityActivityAboutAppBinding.bind(view, bindingComponent);
      case  R.layout.activity_activity_as_to_buy_detail:
        return ActivityActivityAsToBuyDetailBinding.bind(view, bindingComponent);
      case  R.layout.activity_activity_seek:
        return ActivityActivitySeekBinding.bind(view, bindingComponent);
      // activity_add_ask_to_buy and activity_add_ask_to_buy_arelease are separate layouts with
      // separate binding classes. Passing the wrong one of the two ids binds the view with the
      // other class, and this method cannot detect the mix-up.
      case  R.layout.activity_add_ask_to_buy:
        return ActivityAddAskToBuyBinding.bind(view, bindingComponent);
      case  R.layout.activity_add_ask_to_buy_arelease:
        return ActivityAddAskToBuyAreleaseBinding.bind(view, bindingComponent);
      case  R.layout.activity_add_product_message:
        return ActivityAddProductMessageBinding.bind(view, bindingComponent);
      case  R.layout.activity_address:
        return ActivityAddressBinding.bind(view, bindingComponent);
      case  R.layout.activity_address_edit:
        return ActivityAddressEditBinding.bind(view, bindingComponent);
      case  R.layout.activity_advertisement:
        return ActivityAdvertisementBinding.bind(view, bindingComponent);
      case  R.layout.activity_app_letter:
        return ActivityAppLetterBinding.bind(view, bindingComponent);
      case  R.layout.activity_apply_company:
        return ActivityApplyCompanyBinding.bind(view, bindingComponent);
      case  R.layout.activity_apply_submit:
        return ActivityApplySubmitBinding.bind(view, bindingComponent);
      case  R.layout.activity_ask_to_buy:
        return ActivityAskToBuyBinding.bind(view, bindingComponent);
      case  R.layout.activity_ask_to_buy_classify:
        return ActivityAskToBuyClassifyBinding.bind(view, bindingComponent);
      case  R.layout.activity_ask_to_buy_manage:
        return ActivityAskToBuyManageBinding.bind(view, bindingComponent);
      case  R.layout.activity_asktobuy_selectionsort:
        return ActivityAsktobuySelectionsortBinding.bind(view, bindingComponent);
      case  R.layout.activity_category:
        return ActivityCategoryBinding.bind(view, bindingComponent);
      case  R.layout.activity_circle_message1:
        return ActivityCircleMessage1Binding.bind(view, bindingComponent);
      case  R.layout.activity_classify_product:
        return ActivityClassifyProductBinding.bind(view, bindingComponent);
      case  R.layout.activity_comment:
        return ActivityCommentBinding.bind(view, bindingComponent);
      case  R.layout.activity_company:
        return ActivityCompanyBinding.bind(view, bindingComponent);
      case  R.layout.activity_company_contact_my:
        return ActivityCompanyContactMyBinding.bind(view, bindingComponent);
      case  R.layout.activity_company_introduce:
        return ActivityCompanyIntroduceBinding.bind(view, bindingComponent);
      case  R.layout.activity_company_introduce_edit:
        return ActivityCompanyIntroduceEditBinding.bind(view, bindingComponent);
      case  R.layout.activity_company_photo:
        return ActivityCompanyPhotoBinding.bind(view, bindingComponent);
      case  R.layout.activity_company_photo_perview:
        return ActivityCompanyPhotoPerviewBinding.bind(view, bindingComponent);
      case  R.layout.activity_confirm_mlj_h_order:
        return ActivityConfirmMljHOrderBinding.bind(view, bindingComponent);
      case  R.layout.activity_confirm_order:
        return ActivityConfirmOrderBinding.bind(view, bindingComponent);
      case  R.layout.activity_feedback:
        return ActivityFeedbackBinding.bind(view, bindingComponent);
      case  R.layout.activity_forgetpassword:
        return ActivityForgetpasswordBinding.bind(view, bindingComponent);
      case  R.layout.activity_friend_cicle_detail:
        return ActivityFriendCicleDetailBinding.bind(view, bindingComponent);
      case  R.layout.activity_friend_cicle_history:
        return ActivityFriendCicleHistoryBinding.bind(view, bindingComponent);
      case  R.layout.activity_friend_cicle_publish:
        return ActivityFriendCiclePublishBinding.bind(view, bindingComponent);
      case  R.layout.activity_get_coupon:
        return ActivityGetCouponBinding.bind(view, bindingComponent);
      case  R.layout.activity_history_coupon:
        return ActivityHistoryCouponBinding.bind(view, bindingComponent);
      case  R.layout.activity_image_single_show:
        return ActivityImageSingleShowBinding.bind(view, bindingComponent);
      case  R.layout.activity_image_view_text:
        return ActivityImageViewTextBinding.bind(view, bindingComponent);
      case  R.layout.activity_image_webpreview:
        return ActivityImageWebpreviewBinding.bind(view, bindingComponent);
      case  R.layout.activity_industry_circle_message:
        return ActivityIndustryCircleMessageBinding.bind(view, bindingComponent);
      case  R.layout.activity_information_details:
        return ActivityInformationDetailsBinding.bind(view, bindingComponent);
      case  R.layout.activity_information_reply:
        return ActivityInformationReplyBinding.bind(view, bindingComponent);
      case  R.layout.activity_invite_code:
        return ActivityInviteCodeBinding.bind(view, bindingComponent);
      case  R.layout.activity_jpush_we:
        return ActivityJpushWeBinding.bind(view, bindingComponent);
      // Example of a typical hit: a caller that holds R.layout.activity_login reaches this case
      // and gets an ActivityLoginBinding back, seen through the ViewDataBinding return type.
      case  R.layout.activity_login:
        return ActivityLoginBinding.bind(view, bindingComponent);
      case  R.layout.activity_logistics:
        return ActivityLogisticsBinding.bind(view, bindingComponent);
      case  R.layout.activity_main_home:
        return ActivityMainHomeBinding.bind(view, bindingComponent);
      case  R.layout.activity_member_club:
        return ActivityMemberClubBinding.bind(view, bindingComponent);
      case  R.layout.activity_mi_la_money:
        return ActivityMiLaMoneyBinding.bind(view, bindingComponent);
      case  R.layout.activity_mi_la_wallet:
        return ActivityMiLaWalletBinding.bind(view, bindingComponent);
      case  R.layout.activity_mi_la_wallet_info:
        return ActivityMiLaWalletInfoBinding.bind(view, bindingComponent);
      case  R.layout.activity_my_assets:
        return ActivityMyAssetsBinding.bind(view, bindingComponent);
      case  R.layout.activity_my_bill:
        return ActivityMyBillBinding.bind(view, bindingComponent);
      case  R.layout.activity_my_collect:
        return ActivityMyCollectBinding.bind(view, bindingComponent);
      case  R.layout.activity_my_coupon:
        return ActivityMyCouponBinding.bind(view, bindingComponent);
      case  R.layout.activity_my_message:
        return ActivityMyMessageBinding.bind(view, bindingComponent);
      case  R.layout.activity_my_top_up:
        return ActivityMyTopUpBinding.bind(view, bindingComponent);
      case  R.layout.activity_mywallet:
        return ActivityMywalletBinding.bind(view, bindingComponent);
      case  R.layout.activity_news_message:
        return ActivityNewsMessageBinding.bind(view, bindingComponent);
      case  R.layout.activity_order:
        return ActivityOrderBinding.bind(view, bindingComponent);
      case  R.layout.activity_order_details:
        return ActivityOrderDetailsBinding.bind(view, bindingComponent);
      case  R.layout.activity_overlay:
        return ActivityOverlayBinding.bind(view, bindingComponent);
      // activity_overlay, activity_overlay_map and activity_overlay_map_background each have their
      // own constant and class. Because selection uses the id only, the caller must pass the id of
      // the layout the view really came from.
      case  R.layout.activity_overlay_map:
        return ActivityOverlayMapBinding.bind(view, bindingComponent);
      case  R.layout.activity_overlay_map_background:
        return ActivityOverlayMapBackgroundBinding.bind(view, bindingComponent);
      case  R.layout.activity_pay_red_paper:
        return ActivityPayRedPaperBinding.bind(view, bindingComponent);
      case  R.layout.activity_person_data:
        return ActivityPersonDataBinding.bind(view, bindingComponent);
      case  R.layout.activity_product_collect:
        return ActivityProductCollectBinding.bind(view, bindingComponent);
      case  R.layout.activity_product_comment:
        return ActivityProductCommentBinding.bind(view, bindingComponent);
      case  R.layout.activity_product_detail:
        return ActivityProductDetailBinding.bind(view, bindingComponent);
      case  R.layout.activity_product_details_dialog:
        return ActivityProductDetailsDialogBinding.bind(view, bindingComponent);
      case  R.layout.activity_product_exchange:
        return ActivityProductExchangeBinding.bind(view, bindingComponent);
      case  R.layout.activity_product_manage:
        return ActivityProductManageBinding.bind(view, bindingComponent);
      case  R.layout.activity_product_message:
        return ActivityProductMessageBinding.bind(view, bindingComponent);
      case  R.layout.activity_register:
        return ActivityRegisterBinding.bind(view, bindingComponent);
      case  R.layout.activity_release:
        return ActivityReleaseBinding.bind(view, bindingComponent);
      case  R.layout.activity_search:
        return ActivitySearchBinding.bind(view, bindingComponent);
      case  R.layout.activity_search_enter:
        return ActivitySearchEnterBinding.bind(view, bindingComponent);
      case  R.layout.activity_search_map:
        return ActivitySearchMapBinding.bind(view, bindingComponent);
      case  R.layout.activity_secondary_classify:
        return ActivitySecondaryClassifyBinding.bind(view, bindingComponent);
      case  R.layout.activity_selection_sort:
        return ActivitySelectionSortBinding.bind(view, bindingComponent);
      case  R.layout.activity_set_address_map:
        return ActivitySetAddressMapBinding.bind(view, bindingComponent);
      case  R.layout.activity_shop_classify:
        return ActivityShopClassifyBinding.bind(view, bindingComponent);
      case  R.layout.activity_site_message_detail:
        return ActivitySiteMessageDetailBinding.bind(view, bindingComponent);
      case  R.layout.activity_string:
        return ActivityStringBinding.bind(view, bindingComponent);
      case  R.layout.activity_test:
        return ActivityTestBinding.bind(view, bindingComponent);
      case  R.layout.activity_timelimit:
        return ActivityTimelimitBinding.bind(view, bindingComponent);
      case  R.layout.activity_transactions_record:
        return ActivityTransactionsRecordBinding.bind(view, bindingComponent);
      case  R.layout.activity_update_password:
        return ActivityUpdatePasswordBinding.bind(view, bindingComponent);
      case  R.layout.activity_updatenc:
        return ActivityUpdatencBinding.bind(view, bindingComponent);
      case  R.layout.activity_user_agreement:
        return ActivityUserAgreementBinding.bind(view, bindingComponent);
      case  R.layout.activity_web:
        return ActivityWebBinding.bind(view, bindingComponent);
      // fragment1 through fragment4 each map to their own numbered binding class. Renaming one of
      // these layouts means changing both the case constant and the class named here.
      case  R.layout.fragment1:
        return Fragment1Binding.bind(view, bindingComponent);
      case  R.layout.fragment2:
        return Fragment2Binding.bind(view, bindingComponent);
      case  R.layout.fragment3:
        return Fragment3Binding.bind(view, bindingComponent);
      case  R.layout.fragment4:
        return Fragment4Binding.bind(view, bindingComponent);
      case  R.layout.fragment_askto_buy:
        return FragmentAsktoBuyBinding.bind(view, bindingComponent);
      case  R.layout.fragment_brand:
        return FragmentBrandBinding.bind(view, bindingComponent);
      case  R.layout.fragment_brand_collect:
        return FragmentBrandCollectBinding.bind(view, bindingComponent);
      case  R.layout.fragment_classification:
        return FragmentClassificationBinding.bind(view, bindingComponent);
      case  R.layout.fragment_fragment_appoint_coupon:
        return FragmentFragmentAppointCouponBinding.bind(view, bindingComponent);
      case  R.layout.fragment_fragment_home_detail:
        return FragmentFragmentHomeDetailBinding.bind(view, bindingComponent);
      case  R.layout.fragment_fragment_home_mlj:
        return FragmentFragmentHomeMljBinding.bind(view, bindingComponent);
      case  R.layout.fragment_fragment_information:
        return FragmentFragmentInformationBinding.bind(view, bindingComponent);
      case  R.layout.fragment_fragment_my:
        return FragmentFragmentMyBinding.bind(view, bindingComponent);
      case  R.layout.fragment_fragment_my_collect:
        return FragmentFragmentMyCollectBinding.bind(view, bindingComponent);
      case  R.layout.fragment_fragment_order:
        return FragmentFragmentOrderBinding.bind(view, bindingComponent);
      case  R.layout.fragment_fragment_shop_coupon:
        return FragmentFragmentShopCouponBinding.bind(view, bindingComponent);
      case  R.layout.fragment_friend_cicle:
        return FragmentFriendCicleBinding.bind(view, bindingComponent);
      // fragment_home1 and fragment_home2 are two distinct layouts, each dispatched to its own
      // binding class in the same way as the numbered fragments above.
      case  R.layout.fragment_home1:
        return FragmentHome1Binding.bind(view, bindingComponent);
      case  R.layout.fragment_home2:
        return FragmentHome2Binding.bind(view, bindingComponent);
      case  R.layout.fragment_international:
        return FragmentInternationalBinding.bind(view, bindingComponent);
      case  R.layout.fragment_item_shopclassify:
        return FragmentItemShopclassifyBinding.bind(view, bindingComponent);
      case  R.layout.fragment_product_collect:
        return FragmentProductCollectBinding.bind(view, bindingComponent);
      case  R.layout.fragment_shopclassify:
        return FragmentShopclassifyBinding.bind(view, bindingComponent);
      case  R.layout.fragment_shopping_cart:
        return FragmentShoppingCartBinding.bind(view, bindingComponent);
      case  R.layout.fragment_timelimit:
        return FragmentTimelimitBinding.bind(view, bindingComponent);
      case  R.layout.fragment_transation_record:
        return FragmentTransationRecordBinding.bind(view, bindingComponent);
      // The remaining entries dispatch exactly like those above. Grouping the cases by name prefix
      // has no meaning to the switch.
      case  R.layout.head_confirm_order_adress_item:
        return HeadConfirmOrderAdressItemBinding.bind(view, bindingComponent);
      case  R.layout.home_listview_footer:
        return HomeListviewFooterBinding.bind(view, bindingComponent);
      case  R.layout.home_listview_head:
        return HomeListviewHeadBinding.bind(view, bindingComponent);
      case  R.layout.homedetail_head:
        return HomedetailHeadBinding.bind(view, bindingComponent);
      case  R.layout.international_head:
        return InternationalHeadBinding.bind(view, bindingComponent);
      case  R.layout.popuview_product:
        return PopuviewProductBinding.bind(view, bindingComponent);
      // This is the last of 124 cases. getLayoutId below also holds 124 tag cases, so a new layout
      // needs a case here and a matching tag case there before a tag lookup followed by this
      // method can produce its binding.
      case  R.layout.recyclerview_tiem_limit_head:
        return RecyclerviewTiemLimitHeadBinding.bind(view, bindingComponent);
    }
    // Reached for every layoutId that matches no case, whether 0, a layout id without a binding
    // entry, or any other int. Callers must check for null before using the result.
    return null;
  }

  /**
   * Overload that takes several root views. It ignores all three arguments and returns null for
   * every input, so no binding object is obtained through this path whatever layoutId or array is
   * passed, including an empty or null array.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  /**
   * Looks up a tag in two stages: a switch on String.hashCode narrows the tag to at most one
   * candidate string, then equals confirms the full text. For example, "layout/activity_login_0"
   * selects the case whose label equals its hash, equals succeeds, and R.layout.activity_login is
   * returned. "layout/activity_login_1" hashes to a different value, so it reaches a different
   * case or none, and ends at return 0.
   */
  int getLayoutId(String tag) {
    // The null check must come before hashCode, because calling a method on a null reference
    // throws NullPointerException. As a result, null maps to 0 just like an unrecognised string.
    if (tag == null) {
      return 0;
    }
    // The hash is computed once, in one pass over the tag's characters, and drives a single switch
    // jump. That replaces comparing the tag against up to 124 strings in turn. String.hashCode is
    // fixed by the Java platform as s[0]*31^(n-1) + ... + s[n-1] in int arithmetic, so the labels
    // below stay valid on every run and every JVM.
    final int code = tag.hashCode();
    // The labels run in ascending numeric order from the most negative to the most positive. That
    // order helps reading only; a Java switch picks the matching label wherever it sits. Each
    // label has exactly one candidate string, since duplicate labels would not compile.
    switch(code) {
      // A tag whose hash equals a label is not yet known to be the right string, because different
      // strings can share a hashCode. That is why every case tests equals before returning a
      // layout id.
      case -2048236422: {
        // equals compares the full tag text. A different string that happens to land on this label
        // fails this test and does not return activity_address.
        if(tag.equals("layout/activity_address_0")) {
          return R.layout.activity_address;
        }
        // break leaves the switch instead of running into the next case's block. A failed equals
        // therefore always ends at the final return 0, never at a neighbouring layout.
        break;
      }
      case -2047851835: {
        if(tag.equals("layout/activity_apply_submit_0")) {
          return R.layout.activity_apply_submit;
        }
        break;
      }
      case -2016433093: {
        if(tag.equals("layout/activity_activity_about_app_0")) {
          return R.layout.activity_activity_about_app;
        }
        break;
      }
      case -1992455865: {
        if(tag.equals("layout/activity_site_message_detail_0")) {
          return R.layout.activity_site_message_detail;
        }
        break;
      }
      case -1854008993: {
        if(tag.equals("layout/activity_industry_circle_message_0")) {
          return R.layout.activity_industry_circle_message;
        }
        break;
      }
      case -1823739655: {
        if(tag.equals("layout/activity_asktobuy_selectionsort_0")) {
          return R.layout.activity_asktobuy_selectionsort;
        }
        break;
      }
      case -1803013420: {
        if(tag.equals("layout/activity_image_webpreview_0")) {
          return R.layout.activity_image_webpreview;
        }
        break;
      }
      case -1786686828: {
        if(tag.equals("layout/activity_order_0")) {
          return R.layout.activity_order;
        }
        break;
      }
      case -1786546791: {
        if(tag.equals("layout/activity_logistics_0")) {
          return R.layout.activity_logistics;
        }
        break;
      }
      case -1786287191: {
        if(tag.equals("layout/activity_invite_code_0")) {
          return R.layout.activity_invite_code;
        }
        break;
      }
      case -1776093805: {
        if(tag.equals("layout/activity_my_collect_0")) {
          return R.layout.activity_my_collect;
        }
        break;
      }
      case -1752713248: {
        if(tag.equals("layout/activity_product_collect_0")) {
          return R.layout.activity_product_collect;
        }
        break;
      }
      case -1679314463: {
        if(tag.equals("layout/fragment_fragment_home_mlj_0")) {
          return R.layout.fragment_fragment_home_mlj;
        }
        break;
      }
      case -1672898826: {
        if(tag.equals("layout/activity_image_single_show_0")) {
          return R.layout.activity_image_single_show;
        }
        break;
      }
      case -1639551398: {
        // Short tags follow the same two-step test as long ones. The tag length only affects how
        // long hashCode and equals take, not which path is used.
        if(tag.equals("layout/activity_web_0")) {
          return R.layout.activity_web;
        }
        break;
      }
      case -1368885558: {
        if(tag.equals("layout/fragment_transation_record_0")) {
          return R.layout.fragment_transation_record;
        }
        break;
      }
      case -1361120770: {
        if(tag.equals("layout/activity_my_top_up_0")) {
          return R.layout.activity_my_top_up;
        }
        break;
      }
      case -1238061601: {
        if(tag.equals("layout/activity_circle_message1_0")) {
          return R.layout.activity_circle_message1;
        }
        break;
      }
      case -1231912063: {
        if(tag.equals("layout/activity_member_club_0")) {
          return R.layout.activity_member_club;
        }
        break;
      }
      case -1209812767: {
        if(tag.equals("layout/fragment_product_collect_0")) {
          return R.layout.fragment_product_collect;
        }
        break;
      }
      case -1191048498: {
        if(tag.equals("layout/fragment_brand_0")) {
          return R.layout.fragment_brand;
        }
        break;
      }
      case -1147497956: {
        if(tag.equals("layout/activity_mi_la_wallet_0")) {
          return R.layout.activity_mi_la_wallet;
        }
        break;
      }
      case -1093603277: {
        if(tag.equals("layout/activity_shop_classify_0")) {
          return R.layout.activity_shop_classify;
        }
        break;
      }
      case -1088409936: {
        if(tag.equals("layout/activity_classify_product_0")) {
          return R.layout.activity_classify_product;
        }
        break;
      }
      case -1021010019: {
        if(tag.equals("layout/activity_information_reply_0")) {
          return R.layout.activity_information_reply;
        }
        break;
      }
      case -974280062: {
        if(tag.equals("layout/activity_ask_to_buy_manage_0")) {
          return R.layout.activity_ask_to_buy_manage;
        }
        break;
      }
      case -947130597: {
        if(tag.equals("layout/homedetail_head_0")) {
          return R.layout.homedetail_head;
        }
        break;
      }
      case -936062293: {
        if(tag.equals("layout/activity_main_home_0")) {
          return R.layout.activity_main_home;
        }
        break;
      }
      case -924547711: {
        if(tag.equals("layout/fragment_classification_0")) {
          return R.layout.fragment_classification;
        }
        break;
      }
      case -901217862: {
        if(tag.equals("layout/activity_set_address_map_0")) {
          return R.layout.activity_set_address_map;
        }
        break;
      }
      case -837755538: {
        if(tag.equals("layout/activity_activity_seek_0")) {
          return R.layout.activity_activity_seek;
        }
        break;
      }
      case -836252715: {
        if(tag.equals("layout/activity_product_comment_0")) {
          return R.layout.activity_product_comment;
        }
        break;
      }
      case -825314895: {
        if(tag.equals("layout/activity_product_manage_0")) {
          return R.layout.activity_product_manage;
        }
        break;
      }
      case -820371598: {
        if(tag.equals("layout/activity_apply_company_0")) {
          return R.layout.activity_apply_company;
        }
        break;
      }
      case -813562887: {
        if(tag.equals("layout/activity_company_photo_perview_0")) {
          return R.layout.activity_company_photo_perview;
        }
        break;
      }
      case -811142307: {
        if(tag.equals("layout/fragment_fragment_home_detail_0")) {
          return R.layout.fragment_fragment_home_detail;
        }
        break;
      }
      case -810248102: {
        if(tag.equals("layout/activity_person_data_0")) {
          return R.layout.activity_person_data;
        }
        break;
      }
      case -804630224: {
        if(tag.equals("layout/activity_my_message_0")) {
          return R.layout.activity_my_message;
        }
        break;
      }
      case -781249667: {
        if(tag.equals("layout/activity_product_message_0")) {
          return R.layout.activity_product_message;
        }
        break;
      }
      case -776300565: {
        if(tag.equals("layout/activity_secondary_classify_0")) {
          return R.layout.activity_secondary_classify;
        }
        break;
      }
      case -768329668: {
        if(tag.equals("layout/activity_my_assets_0")) {
          return R.layout.activity_my_assets;
        }
        break;
      }
      case -765460449: {
        if(tag.equals("layout/activity_my_coupon_0")) {
          return R.layout.activity_my_coupon;
        }
        break;
      }
      case -739825113: {
        if(tag.equals("layout/international_head_0")) {
          return R.layout.international_head;
        }
        break;
      }
      case -707035846: {
        if(tag.equals("layout/activity_updatenc_0")) {
          return R.layout.activity_updatenc;
        }
        break;
      }
      case -682297046: {
        if(tag.equals("layout/activity_confirm_mlj_h_order_0")) {
          return R.layout.activity_confirm_mlj_h_order;
        }
        break;
      }
      case -667911724: {
        if(tag.equals("layout/activity_timelimit_0")) {
          return R.layout.activity_timelimit;
        }
        break;
      }
      case -620713536: {
        if(tag.equals("layout/activity_my_bill_0")) {
          return R.layout.activity_my_bill;
        }
        break;
      }
      case -591102753: {
        if(tag.equals("layout/activity_add_product_message_0")) {
          return R.layout.activity_add_product_message;
        }
        break;
      }
      case -536006491: {
        if(tag.equals("layout/activity_jpush_we_0")) {
          return R.layout.activity_jpush_we;
        }
        break;
      }
      case -495437374: {
        if(tag.equals("layout/fragment_askto_buy_0")) {
          return R.layout.fragment_askto_buy;
        }
        break;
      }
      case -449829929: {
        if(tag.equals("layout/activity_order_details_0")) {
          return R.layout.activity_order_details;
        }
        break;
      }
      case -434063273: {
        if(tag.equals("layout/activity_activity_as_to_buy_detail_0")) {
          return R.layout.activity_activity_as_to_buy_detail;
        }
        break;
      }
      case -371355755: {
        if(tag.equals("layout/fragment_timelimit_0")) {
          return R.layout.fragment_timelimit;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return R.layout.activity_login;
        }
        break;
      }
      // The labels for fragment_home1_0 and fragment_home2_0 differ by exactly 961. The strings
      // differ only in the digit that has two characters after it, so the hash gap is 31^2 times
      // ('2' minus '1'). Checked: -236115078 minus -236116039 equals 961.
      case -236116039: {
        if(tag.equals("layout/fragment_home1_0")) {
          return R.layout.fragment_home1;
        }
        break;
      }
      case -236115078: {
        if(tag.equals("layout/fragment_home2_0")) {
          return R.layout.fragment_home2;
        }
        break;
      }
      case -216138047: {
        if(tag.equals("layout/activity_search_map_0")) {
          return R.layout.activity_search_map;
        }
        break;
      }
      case -139960273: {
        if(tag.equals("layout/activity_product_exchange_0")) {
          return R.layout.activity_product_exchange;
        }
        break;
      }
      case -122828763: {
        if(tag.equals("layout/activity_comment_0")) {
          return R.layout.activity_comment;
        }
        break;
      }
      case -58335251: {
        if(tag.equals("layout/fragment_fragment_my_collect_0")) {
          return R.layout.fragment_fragment_my_collect;
        }
        break;
      }
      case -40630589: {
        if(tag.equals("layout/activity_company_0")) {
          return R.layout.activity_company;
        }
        break;
      }
      case -21502325: {
        if(tag.equals("layout/activity_advertisement_0")) {
          return R.layout.activity_advertisement;
        }
        break;
      }
      // This is the first non-negative label. Negative labels above are ordinary results of int
      // overflow inside String.hashCode, not error values, so a negative hash needs no special
      // handling.
      case 66010648: {
        if(tag.equals("layout/fragment_fragment_information_0")) {
          return R.layout.fragment_fragment_information;
        }
        break;
      }
      case 88917399: {
        if(tag.equals("layout/activity_update_password_0")) {
          return R.layout.activity_update_password;
        }
        break;
      }
      case 96149917: {
        if(tag.equals("layout/activity_product_detail_0")) {
          return R.layout.activity_product_detail;
        }
        break;
      }
      case 101625572: {
        if(tag.equals("layout/activity_search_0")) {
          return R.layout.activity_search;
        }
        break;
      }
      case 188485537: {
        if(tag.equals("layout/activity_friend_cicle_publish_0")) {
          return R.layout.activity_friend_cicle_publish;
        }
        break;
      }
      case 198374371: {
        if(tag.equals("layout/activity_company_introduce_0")) {
          return R.layout.activity_company_introduce;
        }
        break;
      }
      case 238844609: {
        if(tag.equals("layout/activity_feedback_0")) {
          return R.layout.activity_feedback;
        }
        break;
      }
      case 272426082: {
        if(tag.equals("layout/activity_add_ask_to_buy_0")) {
          return R.layout.activity_add_ask_to_buy;
        }
        break;
      }
      case 308688865: {
        if(tag.equals("layout/activity_mywallet_0")) {
          return R.layout.activity_mywallet;
        }
        break;
      }
      case 315790397: {
        if(tag.equals("layout/activity_search_enter_0")) {
          return R.layout.activity_search_enter;
        }
        break;
      }
      case 316700963: {
        if(tag.equals("layout/head_confirm_order_adress_item_0")) {
          return R.layout.head_confirm_order_adress_item;
        }
        break;
      }
      case 344753000: {
        if(tag.equals("layout/activity_company_introduce_edit_0")) {
          return R.layout.activity_company_introduce_edit;
        }
        break;
      }
      // fragment1_0 to fragment4_0 have labels 391505901, 391506862, 391507823 and 391508784, each
      // 961 apart. The tags differ only in the digit before "_0", whose weight in the hash is 31^2
      // = 961, and consecutive digits differ by one.
      case 391505901: {
        // A tag such as "layout/fragment1_1" hashes exactly one higher than "layout/fragment1_0",
        // because the last character has weight 1 and '1' is one above '0'. That value is not
        // among these labels, so such a tag returns 0.
        if(tag.equals("layout/fragment1_0")) {
          return R.layout.fragment1;
        }
        break;
      }
      case 391506862: {
        if(tag.equals("layout/fragment2_0")) {
          return R.layout.fragment2;
        }
        break;
      }
      case 391507823: {
        if(tag.equals("layout/fragment3_0")) {
          return R.layout.fragment3;
        }
        break;
      }
      case 391508784: {
        if(tag.equals("layout/fragment4_0")) {
          return R.layout.fragment4;
        }
        break;
      }
      case 421458317: {
        if(tag.equals("layout/activity_pay_red_paper_0")) {
          return R.layout.activity_pay_red_paper;
        }
        break;
      }
      case 459227953: {
        if(tag.equals("layout/activity_product_details_dialog_0")) {
          return R.layout.activity_product_details_dialog;
        }
        break;
      }
      case 460838906: {
        if(tag.equals("layout/fragment_fragment_order_0")) {
          return R.layout.fragment_fragment_order;
        }
        break;
      }
      case 466586086: {
        if(tag.equals("layout/activity_friend_cicle_history_0")) {
          return R.layout.activity_friend_cicle_history;
        }
        break;
      }
      case 487728752: {
        if(tag.equals("layout/fragment_friend_cicle_0")) {
          return R.layout.fragment_friend_cicle;
        }
        break;
      }
      case 548409782: {
        if(tag.equals("layout/activity_company_photo_0")) {
          return R.layout.activity_company_photo;
        }
        break;
      }
      case 577126738: {
        if(tag.equals("layout/activity_user_agreement_0")) {
          return R.layout.activity_user_agreement;
        }
        break;
      }
      case 585186069: {
        if(tag.equals("layout/activity_confirm_order_0")) {
          return R.layout.activity_confirm_order;
        }
        break;
      }
      case 616457686: {
        if(tag.equals("layout/activity_overlay_0")) {
          return R.layout.activity_overlay;
        }
        break;
      }
      case 628154894: {
        if(tag.equals("layout/activity_test_0")) {
          return R.layout.activity_test;
        }
        break;
      }
      case 630972705: {
        if(tag.equals("layout/recyclerview_tiem_limit_head_0")) {
          return R.layout.recyclerview_tiem_limit_head;
        }
        break;
      }
      case 663150277: {
        if(tag.equals("layout/activity_add_ask_to_buy_arelease_0")) {
          return R.layout.activity_add_ask_to_buy_arelease;
        }
        break;
      }
      case 702891113: {
        if(tag.equals("layout/activity_image_view_text_0")) {
          return R.layout.activity_image_view_text;
        }
        break;
      }
      case 716762773: {
        if(tag.equals("layout/fragment_shopclassify_0")) {
          return R.layout.fragment_shopclassify;
        }
        break;
      }
      case 772150715: {
        if(tag.equals("layout/fragment_fragment_shop_coupon_0")) {
          return R.layout.fragment_fragment_shop_coupon;
        }
        break;
      }
      case 773083519: {
        if(tag.equals("layout/activity_mi_la_money_0")) {
          return R.layout.activity_mi_la_money;
        }
        break;
      }
      case 794755324: {
        if(tag.equals("layout/activity_overlay_map_background_0")) {
          return R.layout.activity_overlay_map_background;
        }
        break;
      }
      case 796573299: {
        if(tag.equals("layout/activity_mi_la_wallet_info_0")) {
          return R.layout.activity_mi_la_wallet_info;
        }
        break;
      }
      case 817246325: {
        if(tag.equals("layout/activity_information_details_0")) {
          return R.layout.activity_information_details;
        }
        break;
      }
      case 877980851: {
        if(tag.equals("layout/activity_overlay_map_0")) {
          return R.layout.activity_overlay_map;
        }
        break;
      }
      case 884658682: {
        if(tag.equals("layout/activity_category_0")) {
          return R.layout.activity_category;
        }
        break;
      }
      case 903370489: {
        if(tag.equals("layout/fragment_brand_collect_0")) {
          return R.layout.fragment_brand_collect;
        }
        break;
      }
      case 1007989517: {
        if(tag.equals("layout/activity_string_0")) {
          return R.layout.activity_string;
        }
        break;
      }
      case 1014034989: {
        if(tag.equals("layout/activity_history_coupon_0")) {
          return R.layout.activity_history_coupon;
        }
        break;
      }
      case 1022466042: {
        if(tag.equals("layout/fragment_fragment_appoint_coupon_0")) {
          return R.layout.fragment_fragment_appoint_coupon;
        }
        break;
      }
      case 1243583680: {
        if(tag.equals("layout/activity_app_letter_0")) {
          return R.layout.activity_app_letter;
        }
        break;
      }
      case 1274136514: {
        if(tag.equals("layout/fragment_fragment_my_0")) {
          return R.layout.fragment_fragment_my;
        }
        break;
      }
      case 1282527765: {
        if(tag.equals("layout/fragment_international_0")) {
          return R.layout.fragment_international;
        }
        break;
      }
      case 1328561963: {
        if(tag.equals("layout/activity_get_coupon_0")) {
          return R.layout.activity_get_coupon;
        }
        break;
      }
      case 1367495789: {
        if(tag.equals("layout/activity_selection_sort_0")) {
          return R.layout.activity_selection_sort;
        }
        break;
      }
      case 1435936685: {
        if(tag.equals("layout/fragment_item_shopclassify_0")) {
          return R.layout.fragment_item_shopclassify;
        }
        break;
      }
      case 1461794765: {
        if(tag.equals("layout/activity_release_0")) {
          return R.layout.activity_release;
        }
        break;
      }
      case 1462923991: {
        if(tag.equals("layout/activity_news_message_0")) {
          return R.layout.activity_news_message;
        }
        break;
      }
      case 1505883588: {
        if(tag.equals("layout/activity_forgetpassword_0")) {
          return R.layout.activity_forgetpassword;
        }
        break;
      }
      case 1536043230: {
        if(tag.equals("layout/fragment_shopping_cart_0")) {
          return R.layout.fragment_shopping_cart;
        }
        break;
      }
      case 1538728161: {
        if(tag.equals("layout/activity_ask_to_buy_classify_0")) {
          return R.layout.activity_ask_to_buy_classify;
        }
        break;
      }
      case 1593226921: {
        if(tag.equals("layout/activity_company_contact_my_0")) {
          return R.layout.activity_company_contact_my;
        }
        break;
      }
      case 1650189357: {
        if(tag.equals("layout/home_listview_footer_0")) {
          return R.layout.home_listview_footer;
        }
        break;
      }
      case 1668905796: {
        if(tag.equals("layout/activity_account_setting_0")) {
          return R.layout.activity_account_setting;
        }
        break;
      }
      case 1670238657: {
        if(tag.equals("layout/activity_transactions_record_0")) {
          return R.layout.activity_transactions_record;
        }
        break;
      }
      case 1835404545: {
        if(tag.equals("layout/activity_friend_cicle_detail_0")) {
          return R.layout.activity_friend_cicle_detail;
        }
        break;
      }
      case 1855595268: {
        if(tag.equals("layout/activity_ask_to_buy_0")) {
          return R.layout.activity_ask_to_buy;
        }
        break;
      }
      case 1900468529: {
        if(tag.equals("layout/activity_address_edit_0")) {
          return R.layout.activity_address_edit;
        }
        break;
      }
      case 1912992626: {
        if(tag.equals("layout/home_listview_head_0")) {
          return R.layout.home_listview_head;
        }
        break;
      }
      case 1919571983: {
        if(tag.equals("layout/popuview_product_0")) {
          return R.layout.popuview_product;
        }
        break;
      }
      // This is the highest label and the last case. A new tag case can go at any position, but
      // its label must be the exact hashCode of the string it tests, or that case can never be
      // reached.
      case 2013163103: {
        if(tag.equals("layout/activity_register_0")) {
          return R.layout.activity_register;
        }
        break;
      }
    }
    // Fallback for null, for a hash with no label, and for a failed equals check. Android resource
    // ids are never 0, so 0 safely means no layout, and passing it to getDataBinder yields null.
    return 0;
  }

  /**
   * Treats localId as a direct index into InnerBrLookup.sKeys and returns the name stored there,
   * or null when the index is out of range. With the one-entry table below, 0 gives "_all", while
   * 1, -1 and any other value give null.
   */
  String convertBrIdToString(int localId) {
    // Both bounds are checked, so negative or oversized ids return null instead of throwing
    // ArrayIndexOutOfBoundsException. The upper bound reads the array length on each call, so it
    // follows the table if entries are appended.
    if(localId >= 0 && localId < InnerBrLookup.sKeys.length) {
        return InnerBrLookup.sKeys[localId];
    }
    // Null here means the id has no name in the table. Callers must handle it separately from a
    // real name.
    return null;
  }

  /**
   * A nested holder class: the JVM initialises it, and so builds sKeys, only the first time
   * InnerBrLookup.sKeys is touched, which is the first call to convertBrIdToString. Code that
   * never converts an id never allocates the array.
   */
  private static class InnerBrLookup {
    /**
     * Each name's position in the array is its id, so index 0 is "_all". Appending a name gives it
     * the next free index. Inserting one in the middle would shift every later id and change what
     * existing callers get back. The field is static but not final, so any code in this class
     * could replace the array reference.
     */
    static String[] sKeys = new String[] {
        "_all"};
  }
}
