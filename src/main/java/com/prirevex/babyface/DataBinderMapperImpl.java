/*
 * Maps Android layout resource ids to the binding classes that wrap inflated views of those
 * layouts, for the androidx data binding library. A static table turns each of the 81 listed
 * R.layout ids into a dense internal number from 1 to 81. getDataBinder uses that number to pick
 * one of two switch methods, checks the root view's tag against the exact tag string expected for
 * that layout, and constructs the matching binding. getLayoutId goes the other way, from tag
 * string to R.layout id, through a map that is built on first use. convertBrIdToString and
 * collectDependencies answer the library's remaining questions: the name for a variable id and
 * which further mapper this one depends on.
 */
package com.prirevex.babyface;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevex.babyface.databinding.ActivityAddBankCardBindingImpl;
import com.prirevex.babyface.databinding.ActivityAddReceivingAddressBindingImpl;
import com.prirevex.babyface.databinding.ActivityBindWechatBindingImpl;
import com.prirevex.babyface.databinding.ActivityChangePassBindingImpl;
import com.prirevex.babyface.databinding.ActivityChoseCouponBindingImpl;
import com.prirevex.babyface.databinding.ActivityCollectionBindingImpl;
import com.prirevex.babyface.databinding.ActivityCommodityDetailsBindingImpl;
import com.prirevex.babyface.databinding.ActivityConfirmOrderBindingImpl;
import com.prirevex.babyface.databinding.ActivityContactUsBindingImpl;
import com.prirevex.babyface.databinding.ActivityCouponBindingImpl;
import com.prirevex.babyface.databinding.ActivityDeleteAccountBindingImpl;
import com.prirevex.babyface.databinding.ActivityDeleteAccountSuccessBindingImpl;
import com.prirevex.babyface.databinding.ActivityGoodsDetailsBindingImpl;
import com.prirevex.babyface.databinding.ActivityGuideBindingImpl;
import com.prirevex.babyface.databinding.ActivityHandleBindingImpl;
import com.prirevex.babyface.databinding.ActivityHomeMouldBindingImpl;
import com.prirevex.babyface.databinding.ActivityHtmlMouldBindingImpl;
import com.prirevex.babyface.databinding.ActivityInformationBindingImpl;
import com.prirevex.babyface.databinding.ActivityInformationContentBindingImpl;
import com.prirevex.babyface.databinding.ActivityInvitationCodeBindingImpl;
import com.prirevex.babyface.databinding.ActivityInvitationListBindingImpl;
import com.prirevex.babyface.databinding.ActivityLanguageSetBindingImpl;
import com.prirevex.babyface.databinding.ActivityLoginBindingImpl;
import com.prirevex.babyface.databinding.ActivityLoginInformationBindingImpl;
import com.prirevex.babyface.databinding.ActivityLogisticsBindingImpl;
import com.prirevex.babyface.databinding.ActivityManageBandCardBindingImpl;
import com.prirevex.babyface.databinding.ActivityMyAccountBindingImpl;
import com.prirevex.babyface.databinding.ActivityMyReceivingAddressBindingImpl;
import com.prirevex.babyface.databinding.ActivityOrderBindingImpl;
import com.prirevex.babyface.databinding.ActivityOrderDetailsBindingImpl;
import com.prirevex.babyface.databinding.ActivityPayBindingImpl;
import com.prirevex.babyface.databinding.ActivityPaySuccessBindingImpl;
import com.prirevex.babyface.databinding.ActivityPointBindingImpl;
import com.prirevex.babyface.databinding.ActivityProductListBindingImpl;
import com.prirevex.babyface.databinding.ActivityQuestionConventionBindingImpl;
import com.prirevex.babyface.databinding.ActivityRegisterBindingImpl;
import com.prirevex.babyface.databinding.ActivityResetPassBindingImpl;
import com.prirevex.babyface.databinding.ActivitySearchBindingImpl;
import com.prirevex.babyface.databinding.ActivitySplashBindingImpl;
import com.prirevex.babyface.databinding.BasePopBindingImpl;
import com.prirevex.babyface.databinding.FragmentCartBindingImpl;
import com.prirevex.babyface.databinding.FragmentClassfiyBindingImpl;
import com.prirevex.babyface.databinding.FragmentHomeBindingImpl;
import com.prirevex.babyface.databinding.FragmentMyProfileBindingImpl;
import com.prirevex.babyface.databinding.FragmentProductBindingImpl;
import com.prirevex.babyface.databinding.ItemAddressBindingImpl;
import com.prirevex.babyface.databinding.ItemBrandGaryBindingImpl;
import com.prirevex.babyface.databinding.ItemBrandTvBindingImpl;
import com.prirevex.babyface.databinding.ItemBrandWallBindingImpl;
import com.prirevex.babyface.databinding.ItemBrandWallGridItemBindingImpl;
import com.prirevex.babyface.databinding.ItemBrandWallItemBindingImpl;
import com.prirevex.babyface.databinding.ItemBrandWhiteBindingImpl;
import com.prirevex.babyface.databinding.ItemCardBindingImpl;
import com.prirevex.babyface.databinding.ItemCartsBindingImpl;
import com.prirevex.babyface.databinding.ItemClassfiyLeftBindingImpl;
import com.prirevex.babyface.databinding.ItemClassfiyRightBindingImpl;
import com.prirevex.babyface.databinding.ItemClassfiyRightItemBindingImpl;
import com.prirevex.babyface.databinding.ItemCollectionBindingImpl;
import com.prirevex.babyface.databinding.ItemConfitmOrderBindingImpl;
import com.prirevex.babyface.databinding.ItemCouponBindingImpl;
import com.prirevex.babyface.databinding.ItemGoodsUnitBindingImpl;
import com.prirevex.babyface.databinding.ItemHomeMoudleBindingImpl;
import com.prirevex.babyface.databinding.ItemHomeMoudleItemBindingImpl;
import com.prirevex.babyface.databinding.ItemHomeNavigationBindingImpl;
import com.prirevex.babyface.databinding.ItemImgBindingImpl;
import com.prirevex.babyface.databinding.ItemInformationBindingImpl;
import com.prirevex.babyface.databinding.ItemInvitationBindingImpl;
import com.prirevex.babyface.databinding.ItemOrderBindingImpl;
import com.prirevex.babyface.databinding.ItemOrderImgBindingImpl;
import com.prirevex.babyface.databinding.ItemPointBindingImpl;
import com.prirevex.babyface.databinding.ItemProductBindingImpl;
import com.prirevex.babyface.databinding.NodataBindingImpl;
import com.prirevex.babyface.databinding.PopBottomAddcarBindingImpl;
import com.prirevex.babyface.databinding.PopBottomBrandBindingImpl;
import com.prirevex.babyface.databinding.PopBottomCarBindingImpl;
import com.prirevex.babyface.databinding.PopBottomChosenumBindingImpl;
import com.prirevex.babyface.databinding.PopBottomMailingBindingImpl;
import com.prirevex.babyface.databinding.PopBottomMalingPointBindingImpl;
import com.prirevex.babyface.databinding.PopBottomPointBindingImpl;
import com.prirevex.babyface.databinding.PopBottomShareBindingImpl;
import com.prirevex.babyface.databinding.PopBottomUnitBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every table is static and filled once during class initialization, so
 * any two instances answer every call identically and creating one costs nothing beyond the object
 * itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants are internal numbers, not resource ids, and they run contiguously from 1
   * to 81 in the same order as the imports and the put calls below. Zero is left unused because
   * SparseIntArray.get returns 0 for a key it does not hold, so getDataBinder reads 0 as an
   * unknown layout. Adding a layout means taking the next free number, 82, mapping it below and
   * adding a case to the switch method that (82 - 1) / 50 = 1 selects.
   */
  private static final int LAYOUT_ACTIVITYADDBANKCARD = 1;

  private static final int LAYOUT_ACTIVITYADDRECEIVINGADDRESS = 2;

  private static final int LAYOUT_ACTIVITYBINDWECHAT = 3;

  private static final int LAYOUT_ACTIVITYCHANGEPASS = 4;

  private static final int LAYOUT_ACTIVITYCHOSECOUPON = 5;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 6;

  private static final int LAYOUT_ACTIVITYCOMMODITYDETAILS = 7;

  private static final int LAYOUT_ACTIVITYCONFIRMORDER = 8;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 9;

  private static final int LAYOUT_ACTIVITYCOUPON = 10;

  private static final int LAYOUT_ACTIVITYDELETEACCOUNT = 11;

  private static final int LAYOUT_ACTIVITYDELETEACCOUNTSUCCESS = 12;

  private static final int LAYOUT_ACTIVITYGOODSDETAILS = 13;

  private static final int LAYOUT_ACTIVITYGUIDE = 14;

  private static final int LAYOUT_ACTIVITYHANDLE = 15;

  private static final int LAYOUT_ACTIVITYHOMEMOULD = 16;

  private static final int LAYOUT_ACTIVITYHTMLMOULD = 17;

  private static final int LAYOUT_ACTIVITYINFORMATION = 18;

  private static final int LAYOUT_ACTIVITYINFORMATIONCONTENT = 19;

  private static final int LAYOUT_ACTIVITYINVITATIONCODE = 20;

  private static final int LAYOUT_ACTIVITYINVITATIONLIST = 21;

  private static final int LAYOUT_ACTIVITYLANGUAGESET = 22;

  private static final int LAYOUT_ACTIVITYLOGIN = 23;

  private static final int LAYOUT_ACTIVITYLOGININFORMATION = 24;

  private static final int LAYOUT_ACTIVITYLOGISTICS = 25;

  private static final int LAYOUT_ACTIVITYMANAGEBANDCARD = 26;

  private static final int LAYOUT_ACTIVITYMYACCOUNT = 27;

  private static final int LAYOUT_ACTIVITYMYRECEIVINGADDRESS = 28;

  private static final int LAYOUT_ACTIVITYORDER = 29;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 30;

  private static final int LAYOUT_ACTIVITYPAY = 31;

  private static final int LAYOUT_ACTIVITYPAYSUCCESS = 32;

  private static final int LAYOUT_ACTIVITYPOINT = 33;

  private static final int LAYOUT_ACTIVITYPRODUCTLIST = 34;

  private static final int LAYOUT_ACTIVITYQUESTIONCONVENTION = 35;

  private static final int LAYOUT_ACTIVITYREGISTER = 36;

  private static final int LAYOUT_ACTIVITYRESETPASS = 37;

  private static final int LAYOUT_ACTIVITYSEARCH = 38;

  private static final int LAYOUT_ACTIVITYSPLASH = 39;

  /**
   * Number 40 gives (40 - 1) / 50 = 0 in getDataBinder, so base_pop is served by
   * internalGetViewDataBinding0 like every constant from 1 to 50.
   */
  private static final int LAYOUT_BASEPOP = 40;

  private static final int LAYOUT_FRAGMENTCART = 41;

  private static final int LAYOUT_FRAGMENTCLASSFIY = 42;

  private static final int LAYOUT_FRAGMENTHOME = 43;

  private static final int LAYOUT_FRAGMENTMYPROFILE = 44;

  private static final int LAYOUT_FRAGMENTPRODUCT = 45;

  private static final int LAYOUT_ITEMADDRESS = 46;

  private static final int LAYOUT_ITEMBRANDGARY = 47;

  private static final int LAYOUT_ITEMBRANDTV = 48;

  private static final int LAYOUT_ITEMBRANDWALL = 49;

  /**
   * 50 is the highest number that (n - 1) / 50 maps to 0, so this is the last layout that
   * internalGetViewDataBinding0 must handle; moving the block boundary would mean moving cases
   * between the two switch methods as well.
   */
  private static final int LAYOUT_ITEMBRANDWALLGRIDITEM = 50;

  /**
   * 51 gives (51 - 1) / 50 = 1, so this constant and every later one must have its case in
   * internalGetViewDataBinding1, not in the first method.
   */
  private static final int LAYOUT_ITEMBRANDWALLITEM = 51;

  private static final int LAYOUT_ITEMBRANDWHITE = 52;

  private static final int LAYOUT_ITEMCARD = 53;

  private static final int LAYOUT_ITEMCARTS = 54;

  private static final int LAYOUT_ITEMCLASSFIYLEFT = 55;

  private static final int LAYOUT_ITEMCLASSFIYRIGHT = 56;

  private static final int LAYOUT_ITEMCLASSFIYRIGHTITEM = 57;

  private static final int LAYOUT_ITEMCOLLECTION = 58;

  private static final int LAYOUT_ITEMCONFITMORDER = 59;

  private static final int LAYOUT_ITEMCOUPON = 60;

  private static final int LAYOUT_ITEMGOODSUNIT = 61;

  private static final int LAYOUT_ITEMHOMEMOUDLE = 62;

  private static final int LAYOUT_ITEMHOMEMOUDLEITEM = 63;

  private static final int LAYOUT_ITEMHOMENAVIGATION = 64;

  private static final int LAYOUT_ITEMIMG = 65;

  private static final int LAYOUT_ITEMINFORMATION = 66;

  private static final int LAYOUT_ITEMINVITATION = 67;

  private static final int LAYOUT_ITEMORDER = 68;

  private static final int LAYOUT_ITEMORDERIMG = 69;

  private static final int LAYOUT_ITEMPOINT = 70;

  private static final int LAYOUT_ITEMPRODUCT = 71;

  /**
   * Number 72 gives (72 - 1) / 50 = 71 / 50 = 1 under integer division, so nodata is routed to the
   * second switch method.
   */
  private static final int LAYOUT_NODATA = 72;

  private static final int LAYOUT_POPBOTTOMADDCAR = 73;

  private static final int LAYOUT_POPBOTTOMBRAND = 74;

  private static final int LAYOUT_POPBOTTOMCAR = 75;

  private static final int LAYOUT_POPBOTTOMCHOSENUM = 76;

  private static final int LAYOUT_POPBOTTOMMAILING = 77;

  private static final int LAYOUT_POPBOTTOMMALINGPOINT = 78;

  private static final int LAYOUT_POPBOTTOMPOINT = 79;

  private static final int LAYOUT_POPBOTTOMSHARE = 80;

  /**
   * 81 is the highest internal number and gives (81 - 1) / 50 = 1, so getDataBinder only ever
   * computes method index 0 or 1; the second block can take numbers up to 100, and 101 would give
   * index 2, which needs a third method and a case 2 in getDataBinder.
   */
  private static final int LAYOUT_POPBOTTOMUNIT = 81;

  /**
   * Keyed by R.layout resource id, valued by the internal number above. The initial capacity of 81
   * equals the number of put calls, so filling it needs no regrowth; SparseIntArray keeps its keys
   * sorted and finds them by binary search.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(81);

  static {
    // Runs once when the class is initialized, and the JVM finishes class initialization before
    // any thread can call a method that reads this table. Example: R.layout.activity_add_bank_card
    // maps to 1, so getDataBinder computes (1 - 1) / 50 = 0 and lands on the first case of
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_bank_card, LAYOUT_ACTIVITYADDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_receiving_address, LAYOUT_ACTIVITYADDRECEIVINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_wechat, LAYOUT_ACTIVITYBINDWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pass, LAYOUT_ACTIVITYCHANGEPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chose_coupon, LAYOUT_ACTIVITYCHOSECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commodity_details, LAYOUT_ACTIVITYCOMMODITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_order, LAYOUT_ACTIVITYCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon, LAYOUT_ACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_account, LAYOUT_ACTIVITYDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_account_success, LAYOUT_ACTIVITYDELETEACCOUNTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_details, LAYOUT_ACTIVITYGOODSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_handle, LAYOUT_ACTIVITYHANDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_mould, LAYOUT_ACTIVITYHOMEMOULD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_html_mould, LAYOUT_ACTIVITYHTMLMOULD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information, LAYOUT_ACTIVITYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information_content, LAYOUT_ACTIVITYINFORMATIONCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation_code, LAYOUT_ACTIVITYINVITATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation_list, LAYOUT_ACTIVITYINVITATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_set, LAYOUT_ACTIVITYLANGUAGESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_information, LAYOUT_ACTIVITYLOGININFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logistics, LAYOUT_ACTIVITYLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_band_card, LAYOUT_ACTIVITYMANAGEBANDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_account, LAYOUT_ACTIVITYMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_receiving_address, LAYOUT_ACTIVITYMYRECEIVINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_success, LAYOUT_ACTIVITYPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point, LAYOUT_ACTIVITYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_list, LAYOUT_ACTIVITYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_convention, LAYOUT_ACTIVITYQUESTIONCONVENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_pass, LAYOUT_ACTIVITYRESETPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_pop, LAYOUT_BASEPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    // fragment_classfiy maps to 42; the layout name is spelled as in the resource, and the
    // constant, the tag string and the binding class must all use the same spelling for the
    // lookups to agree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classfiy, LAYOUT_FRAGMENTCLASSFIY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile, LAYOUT_FRAGMENTMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product, LAYOUT_FRAGMENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_gary, LAYOUT_ITEMBRANDGARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_tv, LAYOUT_ITEMBRANDTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_wall, LAYOUT_ITEMBRANDWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_wall_grid_item, LAYOUT_ITEMBRANDWALLGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_wall_item, LAYOUT_ITEMBRANDWALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_white, LAYOUT_ITEMBRANDWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card, LAYOUT_ITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carts, LAYOUT_ITEMCARTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classfiy_left, LAYOUT_ITEMCLASSFIYLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classfiy_right, LAYOUT_ITEMCLASSFIYRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classfiy_right_item, LAYOUT_ITEMCLASSFIYRIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection, LAYOUT_ITEMCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confitm_order, LAYOUT_ITEMCONFITMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon, LAYOUT_ITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_unit, LAYOUT_ITEMGOODSUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_moudle, LAYOUT_ITEMHOMEMOUDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_moudle_item, LAYOUT_ITEMHOMEMOUDLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_navigation, LAYOUT_ITEMHOMENAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img, LAYOUT_ITEMIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_information, LAYOUT_ITEMINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invitation, LAYOUT_ITEMINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_img, LAYOUT_ITEMORDERIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point, LAYOUT_ITEMPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nodata, LAYOUT_NODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_bottom_addcar, LAYOUT_POPBOTTOMADDCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_bottom_brand, LAYOUT_POPBOTTOMBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_bottom_car, LAYOUT_POPBOTTOMCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_bottom_chosenum, LAYOUT_POPBOTTOMCHOSENUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_bottom_mailing, LAYOUT_POPBOTTOMMAILING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_bottom_maling_point, LAYOUT_POPBOTTOMMALINGPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_bottom_point, LAYOUT_POPBOTTOMPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_bottom_share, LAYOUT_POPBOTTOMSHARE);
    // Last of the 81 pairs; SparseIntArray sorts by key as entries arrive, so the order of these
    // calls does not affect any lookup, only which resource id pairs with which internal number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_bottom_unit, LAYOUT_POPBOTTOMUNIT);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case compares the tag with one exact
   * string via "literal".equals(tag), which yields false rather than throwing for a non-String
   * tag. A match constructs a new binding from the component and view passed in; a mismatch throws
   * IllegalArgumentException naming the layout and the tag received. No case falls through,
   * because each one either returns or throws.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // The switch runs on the internal number, not the resource id, so the case labels can be the
    // small compile-time constants declared above.
    switch(internalId) {
      // Example: internal number 1 with tag "layout/activity_add_bank_card_0" returns a new
      // ActivityAddBankCardBindingImpl; the same number with tag "layout/activity_coupon_0"
      // throws, because each case accepts only its own layout's tag.
      case  LAYOUT_ACTIVITYADDBANKCARD: {
        if ("layout/activity_add_bank_card_0".equals(tag)) {
          return new ActivityAddBankCardBindingImpl(component, view);
        }
        // Throwing instead of returning null means a view whose tag belongs to another layout
        // reaches the caller of getDataBinder as an exception that names both the expected layout
        // and the tag it actually got, rather than as a null binding.
        throw new IllegalArgumentException("The tag for activity_add_bank_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRECEIVINGADDRESS: {
        if ("layout/activity_add_receiving_address_0".equals(tag)) {
          return new ActivityAddReceivingAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_receiving_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDWECHAT: {
        if ("layout/activity_bind_wechat_0".equals(tag)) {
          return new ActivityBindWechatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_wechat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASS: {
        if ("layout/activity_change_pass_0".equals(tag)) {
          return new ActivityChangePassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_pass is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOSECOUPON: {
        if ("layout/activity_chose_coupon_0".equals(tag)) {
          return new ActivityChoseCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chose_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTION: {
        if ("layout/activity_collection_0".equals(tag)) {
          return new ActivityCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMODITYDETAILS: {
        if ("layout/activity_commodity_details_0".equals(tag)) {
          return new ActivityCommodityDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commodity_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMORDER: {
        if ("layout/activity_confirm_order_0".equals(tag)) {
          return new ActivityConfirmOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTUS: {
        if ("layout/activity_contact_us_0".equals(tag)) {
          return new ActivityContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPON: {
        if ("layout/activity_coupon_0".equals(tag)) {
          // Internal number 10; a tag with the same prefix but a different suffix, such as one
          // ending in _1, fails equals and reaches the throw below.
          return new ActivityCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELETEACCOUNT: {
        if ("layout/activity_delete_account_0".equals(tag)) {
          return new ActivityDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELETEACCOUNTSUCCESS: {
        if ("layout/activity_delete_account_success_0".equals(tag)) {
          return new ActivityDeleteAccountSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delete_account_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSDETAILS: {
        if ("layout/activity_goods_details_0".equals(tag)) {
          return new ActivityGoodsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHANDLE: {
        if ("layout/activity_handle_0".equals(tag)) {
          return new ActivityHandleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_handle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEMOULD: {
        if ("layout/activity_home_mould_0".equals(tag)) {
          return new ActivityHomeMouldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_mould is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHTMLMOULD: {
        if ("layout/activity_html_mould_0".equals(tag)) {
          return new ActivityHtmlMouldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_html_mould is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFORMATION: {
        if ("layout/activity_information_0".equals(tag)) {
          return new ActivityInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFORMATIONCONTENT: {
        if ("layout/activity_information_content_0".equals(tag)) {
          return new ActivityInformationContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_information_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITATIONCODE: {
        if ("layout/activity_invitation_code_0".equals(tag)) {
          return new ActivityInvitationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitation_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITATIONLIST: {
        if ("layout/activity_invitation_list_0".equals(tag)) {
          return new ActivityInvitationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitation_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANGUAGESET: {
        if ("layout/activity_language_set_0".equals(tag)) {
          return new ActivityLanguageSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGININFORMATION: {
        if ("layout/activity_login_information_0".equals(tag)) {
          return new ActivityLoginInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGISTICS: {
        if ("layout/activity_logistics_0".equals(tag)) {
          return new ActivityLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGEBANDCARD: {
        if ("layout/activity_manage_band_card_0".equals(tag)) {
          return new ActivityManageBandCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_band_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYACCOUNT: {
        if ("layout/activity_my_account_0".equals(tag)) {
          return new ActivityMyAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYRECEIVINGADDRESS: {
        if ("layout/activity_my_receiving_address_0".equals(tag)) {
          return new ActivityMyReceivingAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_receiving_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDER: {
        if ("layout/activity_order_0".equals(tag)) {
          return new ActivityOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAILS: {
        if ("layout/activity_order_details_0".equals(tag)) {
          return new ActivityOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAY: {
        if ("layout/activity_pay_0".equals(tag)) {
          return new ActivityPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYSUCCESS: {
        if ("layout/activity_pay_success_0".equals(tag)) {
          return new ActivityPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOINT: {
        if ("layout/activity_point_0".equals(tag)) {
          return new ActivityPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_point is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTLIST: {
        if ("layout/activity_product_list_0".equals(tag)) {
          return new ActivityProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONCONVENTION: {
        if ("layout/activity_question_convention_0".equals(tag)) {
          return new ActivityQuestionConventionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_question_convention is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPASS: {
        if ("layout/activity_reset_pass_0".equals(tag)) {
          return new ActivityResetPassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_pass is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // Internal number 40 lands here through method index 0; the tag must be exactly
      // "layout/base_pop_0".
      case  LAYOUT_BASEPOP: {
        if ("layout/base_pop_0".equals(tag)) {
          return new BasePopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCART: {
        if ("layout/fragment_cart_0".equals(tag)) {
          return new FragmentCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLASSFIY: {
        if ("layout/fragment_classfiy_0".equals(tag)) {
          return new FragmentClassfiyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classfiy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPROFILE: {
        if ("layout/fragment_my_profile_0".equals(tag)) {
          return new FragmentMyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCT: {
        if ("layout/fragment_product_0".equals(tag)) {
          return new FragmentProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
      }
      // Internal number 46, still below the block boundary of 50, so item_address is handled in
      // this first method.
      case  LAYOUT_ITEMADDRESS: {
        if ("layout/item_address_0".equals(tag)) {
          return new ItemAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBRANDGARY: {
        if ("layout/item_brand_gary_0".equals(tag)) {
          return new ItemBrandGaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brand_gary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBRANDTV: {
        if ("layout/item_brand_tv_0".equals(tag)) {
          return new ItemBrandTvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brand_tv is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBRANDWALL: {
        if ("layout/item_brand_wall_0".equals(tag)) {
          return new ItemBrandWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brand_wall is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBRANDWALLGRIDITEM: {
        if ("layout/item_brand_wall_grid_item_0".equals(tag)) {
          return new ItemBrandWallGridItemBindingImpl(component, view);
        }
        // Internal number 50, the last case this method must cover; a number of 51 or more
        // arriving here would match nothing and reach the return null below.
        throw new IllegalArgumentException("The tag for item_brand_wall_grid_item is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the cases 1 to 50; getDataBinder sends only
    // those numbers here, so from that path this line is not reached.
    return null;
  }

  /**
   * Same pattern as internalGetViewDataBinding0 for internal numbers 51 to 81: an exact tag match
   * builds a new binding from component and view, and any other tag throws
   * IllegalArgumentException naming the layout and the received tag.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Internal number 51, the first one that (n - 1) / 50 = 1 routes to this method.
      case  LAYOUT_ITEMBRANDWALLITEM: {
        if ("layout/item_brand_wall_item_0".equals(tag)) {
          return new ItemBrandWallItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brand_wall_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBRANDWHITE: {
        if ("layout/item_brand_white_0".equals(tag)) {
          return new ItemBrandWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brand_white is invalid. Received: " + tag);
      }
      // Internal number 53; example trace: getDataBinder with R.layout.item_card reads 53 from the
      // table, computes 52 / 50 = 1 and arrives here, returning ItemCardBindingImpl if the view's
      // tag is "layout/item_card_0".
      case  LAYOUT_ITEMCARD: {
        if ("layout/item_card_0".equals(tag)) {
          return new ItemCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTS: {
        if ("layout/item_carts_0".equals(tag)) {
          return new ItemCartsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_carts is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSFIYLEFT: {
        if ("layout/item_classfiy_left_0".equals(tag)) {
          return new ItemClassfiyLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classfiy_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSFIYRIGHT: {
        if ("layout/item_classfiy_right_0".equals(tag)) {
          return new ItemClassfiyRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classfiy_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSFIYRIGHTITEM: {
        if ("layout/item_classfiy_right_item_0".equals(tag)) {
          return new ItemClassfiyRightItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classfiy_right_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTION: {
        if ("layout/item_collection_0".equals(tag)) {
          return new ItemCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection is invalid. Received: " + tag);
      }
      // item_confitm_order uses the same spelling in its constant, tag string and binding class;
      // changing any one of them without the others would break the tag match.
      case  LAYOUT_ITEMCONFITMORDER: {
        if ("layout/item_confitm_order_0".equals(tag)) {
          return new ItemConfitmOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confitm_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPON: {
        if ("layout/item_coupon_0".equals(tag)) {
          return new ItemCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSUNIT: {
        if ("layout/item_goods_unit_0".equals(tag)) {
          return new ItemGoodsUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_unit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMOUDLE: {
        if ("layout/item_home_moudle_0".equals(tag)) {
          return new ItemHomeMoudleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_moudle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMOUDLEITEM: {
        if ("layout/item_home_moudle_item_0".equals(tag)) {
          return new ItemHomeMoudleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_moudle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMENAVIGATION: {
        if ("layout/item_home_navigation_0".equals(tag)) {
          return new ItemHomeNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMG: {
        if ("layout/item_img_0".equals(tag)) {
          return new ItemImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFORMATION: {
        if ("layout/item_information_0".equals(tag)) {
          return new ItemInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVITATION: {
        if ("layout/item_invitation_0".equals(tag)) {
          return new ItemInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invitation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDER: {
        if ("layout/item_order_0".equals(tag)) {
          return new ItemOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERIMG: {
        if ("layout/item_order_img_0".equals(tag)) {
          return new ItemOrderImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOINT: {
        if ("layout/item_point_0".equals(tag)) {
          return new ItemPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_point is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCT: {
        if ("layout/item_product_0".equals(tag)) {
          return new ItemProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
      }
      // Internal number 72, reached through 71 / 50 = 1.
      case  LAYOUT_NODATA: {
        if ("layout/nodata_0".equals(tag)) {
          return new NodataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nodata is invalid. Received: " + tag);
      }
      // Internal number 73; the tag must be exactly "layout/pop_bottom_addcar_0", so a tag from a
      // different popup layout throws here even though both are known to this mapper.
      case  LAYOUT_POPBOTTOMADDCAR: {
        if ("layout/pop_bottom_addcar_0".equals(tag)) {
          return new PopBottomAddcarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_bottom_addcar is invalid. Received: " + tag);
      }
      case  LAYOUT_POPBOTTOMBRAND: {
        if ("layout/pop_bottom_brand_0".equals(tag)) {
          return new PopBottomBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_bottom_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_POPBOTTOMCAR: {
        if ("layout/pop_bottom_car_0".equals(tag)) {
          return new PopBottomCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_bottom_car is invalid. Received: " + tag);
      }
      case  LAYOUT_POPBOTTOMCHOSENUM: {
        if ("layout/pop_bottom_chosenum_0".equals(tag)) {
          return new PopBottomChosenumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_bottom_chosenum is invalid. Received: " + tag);
      }
      case  LAYOUT_POPBOTTOMMAILING: {
        if ("layout/pop_bottom_mailing_0".equals(tag)) {
          return new PopBottomMailingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_bottom_mailing is invalid. Received: " + tag);
      }
      case  LAYOUT_POPBOTTOMMALINGPOINT: {
        if ("layout/pop_bottom_maling_point_0".equals(tag)) {
          return new PopBottomMalingPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_bottom_maling_point is invalid. Received: " + tag);
      }
      case  LAYOUT_POPBOTTOMPOINT: {
        if ("layout/pop_bottom_point_0".equals(tag)) {
          return new PopBottomPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_bottom_point is invalid. Received: " + tag);
      }
      case  LAYOUT_POPBOTTOMSHARE: {
        if ("layout/pop_bottom_share_0".equals(tag)) {
          return new PopBottomShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_bottom_share is invalid. Received: " + tag);
      }
      // Internal number 81, the highest in the table and the last case this method covers.
      case  LAYOUT_POPBOTTOMUNIT: {
        if ("layout/pop_bottom_unit_0".equals(tag)) {
          return new PopBottomUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_bottom_unit is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51 to 81; getDataBinder's method index sends only those
    // numbers to this method.
    return null;
  }

  /**
   * Finds a binding for a layout with a single root view. An unknown resource id returns null
   * without reading the tag; a known id whose root view has no tag throws RuntimeException; a
   * known id with the wrong tag throws IllegalArgumentException from the switch method; otherwise
   * a new binding object is returned on each call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, and internal numbers start at 1, so
    // 0 here means the resource id is not in the table. Example: R.layout.fragment_home yields 43.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag check below sits inside this branch, so an unknown layout returns null even when its
    // view has no tag.
    if(localizedLayoutId > 0) {
      // Only the root view passed in is examined; its tag is the value each switch case compares
      // with its expected string.
      final Object tag = view.getTag();
      // A null tag is rejected before any switch method is chosen, so the switch methods never
      // compare against null when called from here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // binding factories are split into blocks of 50 layouts
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Integer division picks the block: 43 gives 42 / 50 = 0, 50 gives 49 / 50 = 0, 51 gives 50
      // / 50 = 1 and 81 gives 80 / 50 = 1. There is no default branch, so an index other than 0 or
      // 1 would fall through to return null.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for layouts missing from the table (internal number 0), telling the caller this
    // mapper has no binding for that resource id.
    return null;
  }

  /**
   * Overload for a layout inflated as several root views. A null or empty array returns null
   * first, so views[0] below always exists; for a known layout a null tag on the first view throws
   * RuntimeException. The switch has no case labels, so once the tag check passes, every layout in
   * the table returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected by this
      // method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Without case labels, control passes straight to the final return null for any internal
      // number.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. A null tag returns 0 before the map is
   * touched, so a null argument does not even cause InnerLayoutIdLookup to be initialized.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys initializes InnerLayoutIdLookup and fills its map. Lookup is by
    // exact string: "layout/item_card_0" yields R.layout.item_card, while "layout/item_card_1" or
    // "item_card" yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because unboxing a null Integer would throw NullPointerException;
    // an unknown tag therefore returns the same 0 as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is stored, mapped to "_all"; any other id returns null, since SparseArray.get
   * returns null for a missing key, and a negative or very large id is handled the same way.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call holding one new mapper from
   * androidx.databinding.library.baseAdapters; the capacity of 1 matches the single add. This is
   * the only other mapper this class names.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built when it is first used, that is on the first
   * convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The one variable id this mapper can name; convertBrIdToString(0) returns "_all".
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map, built on the first getLayoutId call with a non-null tag. Its
   * keys must stay identical to the literals checked in the two switch methods and cover the same
   * 81 layouts as INTERNAL_LAYOUT_ID_LOOKUP; a layout added to one table but not the other makes
   * getLayoutId and getDataBinder disagree about it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A requested capacity of 81 gives a HashMap table of 128 slots with a resize threshold of 128
     * times 0.75 = 96, so the 81 entries below fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(81);

    static {
      // Each key ends in _0 and equals exactly the literal compared in the matching switch case;
      // this one pairs with internal number 1, and its value is the same R.layout id used as the
      // first key of INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_add_bank_card_0", com.prirevex.babyface.R.layout.activity_add_bank_card);
      sKeys.put("layout/activity_add_receiving_address_0", com.prirevex.babyface.R.layout.activity_add_receiving_address);
      sKeys.put("layout/activity_bind_wechat_0", com.prirevex.babyface.R.layout.activity_bind_wechat);
      sKeys.put("layout/activity_change_pass_0", com.prirevex.babyface.R.layout.activity_change_pass);
      sKeys.put("layout/activity_chose_coupon_0", com.prirevex.babyface.R.layout.activity_chose_coupon);
      sKeys.put("layout/activity_collection_0", com.prirevex.babyface.R.layout.activity_collection);
      sKeys.put("layout/activity_commodity_details_0", com.prirevex.babyface.R.layout.activity_commodity_details);
      sKeys.put("layout/activity_confirm_order_0", com.prirevex.babyface.R.layout.activity_confirm_order);
      sKeys.put("layout/activity_contact_us_0", com.prirevex.babyface.R.layout.activity_contact_us);
      sKeys.put("layout/activity_coupon_0", com.prirevex.babyface.R.layout.activity_coupon);
      sKeys.put("layout/activity_delete_account_0", com.prirevex.babyface.R.layout.activity_delete_account);
      sKeys.put("layout/activity_delete_account_success_0", com.prirevex.babyface.R.layout.activity_delete_account_success);
      sKeys.put("layout/activity_goods_details_0", com.prirevex.babyface.R.layout.activity_goods_details);
      sKeys.put("layout/activity_guide_0", com.prirevex.babyface.R.layout.activity_guide);
      sKeys.put("layout/activity_handle_0", com.prirevex.babyface.R.layout.activity_handle);
      sKeys.put("layout/activity_home_mould_0", com.prirevex.babyface.R.layout.activity_home_mould);
      sKeys.put("layout/activity_html_mould_0", com.prirevex.babyface.R.layout.activity_html_mould);
      sKeys.put("layout/activity_information_0", com.prirevex.babyface.R.layout.activity_information);
      sKeys.put("layout/activity_information_content_0", com.prirevex.babyface.R.layout.activity_information_content);
      sKeys.put("layout/activity_invitation_code_0", com.prirevex.babyface.R.layout.activity_invitation_code);
      sKeys.put("layout/activity_invitation_list_0", com.prirevex.babyface.R.layout.activity_invitation_list);
      sKeys.put("layout/activity_language_set_0", com.prirevex.babyface.R.layout.activity_language_set);
      sKeys.put("layout/activity_login_0", com.prirevex.babyface.R.layout.activity_login);
      sKeys.put("layout/activity_login_information_0", com.prirevex.babyface.R.layout.activity_login_information);
      sKeys.put("layout/activity_logistics_0", com.prirevex.babyface.R.layout.activity_logistics);
      sKeys.put("layout/activity_manage_band_card_0", com.prirevex.babyface.R.layout.activity_manage_band_card);
      sKeys.put("layout/activity_my_account_0", com.prirevex.babyface.R.layout.activity_my_account);
      sKeys.put("layout/activity_my_receiving_address_0", com.prirevex.babyface.R.layout.activity_my_receiving_address);
      sKeys.put("layout/activity_order_0", com.prirevex.babyface.R.layout.activity_order);
      sKeys.put("layout/activity_order_details_0", com.prirevex.babyface.R.layout.activity_order_details);
      sKeys.put("layout/activity_pay_0", com.prirevex.babyface.R.layout.activity_pay);
      sKeys.put("layout/activity_pay_success_0", com.prirevex.babyface.R.layout.activity_pay_success);
      sKeys.put("layout/activity_point_0", com.prirevex.babyface.R.layout.activity_point);
      sKeys.put("layout/activity_product_list_0", com.prirevex.babyface.R.layout.activity_product_list);
      sKeys.put("layout/activity_question_convention_0", com.prirevex.babyface.R.layout.activity_question_convention);
      sKeys.put("layout/activity_register_0", com.prirevex.babyface.R.layout.activity_register);
      sKeys.put("layout/activity_reset_pass_0", com.prirevex.babyface.R.layout.activity_reset_pass);
      sKeys.put("layout/activity_search_0", com.prirevex.babyface.R.layout.activity_search);
      sKeys.put("layout/activity_splash_0", com.prirevex.babyface.R.layout.activity_splash);
      // Key for base_pop, the same string its case at internal number 40 accepts, so getLayoutId
      // and getDataBinder agree on this layout.
      sKeys.put("layout/base_pop_0", com.prirevex.babyface.R.layout.base_pop);
      sKeys.put("layout/fragment_cart_0", com.prirevex.babyface.R.layout.fragment_cart);
      sKeys.put("layout/fragment_classfiy_0", com.prirevex.babyface.R.layout.fragment_classfiy);
      sKeys.put("layout/fragment_home_0", com.prirevex.babyface.R.layout.fragment_home);
      sKeys.put("layout/fragment_my_profile_0", com.prirevex.babyface.R.layout.fragment_my_profile);
      sKeys.put("layout/fragment_product_0", com.prirevex.babyface.R.layout.fragment_product);
      sKeys.put("layout/item_address_0", com.prirevex.babyface.R.layout.item_address);
      sKeys.put("layout/item_brand_gary_0", com.prirevex.babyface.R.layout.item_brand_gary);
      sKeys.put("layout/item_brand_tv_0", com.prirevex.babyface.R.layout.item_brand_tv);
      sKeys.put("layout/item_brand_wall_0", com.prirevex.babyface.R.layout.item_brand_wall);
      sKeys.put("layout/item_brand_wall_grid_item_0", com.prirevex.babyface.R.layout.item_brand_wall_grid_item);
      sKeys.put("layout/item_brand_wall_item_0", com.prirevex.babyface.R.layout.item_brand_wall_item);
      sKeys.put("layout/item_brand_white_0", com.prirevex.babyface.R.layout.item_brand_white);
      sKeys.put("layout/item_card_0", com.prirevex.babyface.R.layout.item_card);
      sKeys.put("layout/item_carts_0", com.prirevex.babyface.R.layout.item_carts);
      sKeys.put("layout/item_classfiy_left_0", com.prirevex.babyface.R.layout.item_classfiy_left);
      sKeys.put("layout/item_classfiy_right_0", com.prirevex.babyface.R.layout.item_classfiy_right);
      sKeys.put("layout/item_classfiy_right_item_0", com.prirevex.babyface.R.layout.item_classfiy_right_item);
      sKeys.put("layout/item_collection_0", com.prirevex.babyface.R.layout.item_collection);
      sKeys.put("layout/item_confitm_order_0", com.prirevex.babyface.R.layout.item_confitm_order);
      sKeys.put("layout/item_coupon_0", com.prirevex.babyface.R.layout.item_coupon);
      sKeys.put("layout/item_goods_unit_0", com.prirevex.babyface.R.layout.item_goods_unit);
      sKeys.put("layout/item_home_moudle_0", com.prirevex.babyface.R.layout.item_home_moudle);
      sKeys.put("layout/item_home_moudle_item_0", com.prirevex.babyface.R.layout.item_home_moudle_item);
      sKeys.put("layout/item_home_navigation_0", com.prirevex.babyface.R.layout.item_home_navigation);
      sKeys.put("layout/item_img_0", com.prirevex.babyface.R.layout.item_img);
      sKeys.put("layout/item_information_0", com.prirevex.babyface.R.layout.item_information);
      sKeys.put("layout/item_invitation_0", com.prirevex.babyface.R.layout.item_invitation);
      sKeys.put("layout/item_order_0", com.prirevex.babyface.R.layout.item_order);
      sKeys.put("layout/item_order_img_0", com.prirevex.babyface.R.layout.item_order_img);
      sKeys.put("layout/item_point_0", com.prirevex.babyface.R.layout.item_point);
      sKeys.put("layout/item_product_0", com.prirevex.babyface.R.layout.item_product);
      sKeys.put("layout/nodata_0", com.prirevex.babyface.R.layout.nodata);
      sKeys.put("layout/pop_bottom_addcar_0", com.prirevex.babyface.R.layout.pop_bottom_addcar);
      sKeys.put("layout/pop_bottom_brand_0", com.prirevex.babyface.R.layout.pop_bottom_brand);
      sKeys.put("layout/pop_bottom_car_0", com.prirevex.babyface.R.layout.pop_bottom_car);
      sKeys.put("layout/pop_bottom_chosenum_0", com.prirevex.babyface.R.layout.pop_bottom_chosenum);
      sKeys.put("layout/pop_bottom_mailing_0", com.prirevex.babyface.R.layout.pop_bottom_mailing);
      sKeys.put("layout/pop_bottom_maling_point_0", com.prirevex.babyface.R.layout.pop_bottom_maling_point);
      sKeys.put("layout/pop_bottom_point_0", com.prirevex.babyface.R.layout.pop_bottom_point);
      sKeys.put("layout/pop_bottom_share_0", com.prirevex.babyface.R.layout.pop_bottom_share);
      // Last entry, pairing with internal number 81; the map's 81 entries match the 81 pairs in
      // INTERNAL_LAYOUT_ID_LOOKUP one for one.
      sKeys.put("layout/pop_bottom_unit_0", com.prirevex.babyface.R.layout.pop_bottom_unit);
    }
  }
}
