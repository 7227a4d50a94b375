/*
 * Turns an inflated layout view into its binding object for this module. A resource layout id is
 * first narrowed to a small local number from 1 to 88 through INTERNAL_LAYOUT_ID_LOOKUP. A switch
 * on that number then checks the root view's string tag and builds the matching binding
 * implementation. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns BR ids back into property names through
 * InnerBrLookup. Layouts this class does not know give null or 0 rather than an error, while a
 * known layout with a missing or unexpected tag throws. All tables are static and filled once, so
 * the constants, the SparseIntArray entries, the switch cases and the tag map must be kept in step
 * by hand.
 */
package com.zalmevik.syxs.hiedu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.databinding.ActivityAboutBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ActivityBindClassBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ActivityBindSchoolBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ActivityChangeAvatarBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ActivityChangePwdBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ActivityCourseBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ActivityCourseMoveBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ActivityCoursePlayBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ActivityCoursePlayBindingLandImpl;
import com.zalmevik.syxs.hiedu.databinding.ActivityCoursePreviewBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ActivityCoursePreviewBindingLandImpl;
import com.zalmevik.syxs.hiedu.databinding.ActivityCourseResourceBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ActivityCourseResourceSearchBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ActivityCourseSearchBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ActivityForceResetPwdBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ActivityForgetPwdBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ActivityGuidBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ActivityHelpFeedbackBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ActivityLogOffBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ActivityLoginBindWxBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ActivityLoginConfirmBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ActivityLoginMainBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ActivityLoginNewBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ActivityLoginPhoneBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ActivityLoginPwdBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ActivityMagnifierBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ActivityMainBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ActivityModifyNicknameBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ActivityMyClassBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ActivityMySchoolBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ActivityRemoteRemarkBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ActivityScannerResultBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ActivityScreenBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ActivitySettingBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ActivitySocketTestBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ActivitySubjectstageBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ActivityTestNewBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ActivityUpdateBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ActivityUsercenterBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ActivityVideoBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ActivityWebBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ActivityWelcomeBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.DialogConfirmBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.DialogInputBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.DialogProcessBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.DialogTipBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.DialogUpdateBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.FragmentBookMenuBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.FragmentFilterBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.FragmentMainBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.FragmentMineBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.FragmentTodoBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.GroupTitleBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ItemAddPictureBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ItemAvatarBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ItemBookMenuFirstBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ItemBookMenuSecondBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ItemCheckCourseBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ItemClassBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ItemCommonMenuBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ItemCourseBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ItemCourseNavigationBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ItemCoursePageBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ItemCoursePlayBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ItemCourseResourceBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ItemDateBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ItemEmptyBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ItemFilterGroupBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ItemFilterNodeBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ItemFunctionBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ItemHistoryBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ItemListClassBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ItemLoadBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ItemMainPictureCBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ItemMenuBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ItemOptionBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ItemPictureBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ItemSchoolBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ItemSearchCourseBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ItemSelectClassBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ItemSelectGradeBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ItemShareBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ItemStageTabBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ItemTabBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.ItemTodoBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.PagerCourseBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.PagerGuidBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.PopupBookMenuBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.PopupShareBindingImpl;
import com.zalmevik.syxs.hiedu.databinding.PopupTipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper. An instance has no fields of its own: every
 * override reads only the static tables below, or builds new objects from its arguments.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 88 with no gaps and no repeats. 0 is kept free because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats anything not above 0
   * as a layout it does not own. A new layout would take 89 and also need a put in the static
   * block, a switch case and InnerLayoutIdLookup entries.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYBINDCLASS = 2;

  private static final int LAYOUT_ACTIVITYBINDSCHOOL = 3;

  private static final int LAYOUT_ACTIVITYCHANGEAVATAR = 4;

  private static final int LAYOUT_ACTIVITYCHANGEPWD = 5;

  private static final int LAYOUT_ACTIVITYCOURSE = 6;

  private static final int LAYOUT_ACTIVITYCOURSEMOVE = 7;

  /**
   * activity_course_play (8) and activity_course_preview (9) are the only numbers whose switch
   * case accepts a second tag starting with layout-land. So one local number covers both
   * orientation variants of the same resource id.
   */
  private static final int LAYOUT_ACTIVITYCOURSEPLAY = 8;

  private static final int LAYOUT_ACTIVITYCOURSEPREVIEW = 9;

  private static final int LAYOUT_ACTIVITYCOURSERESOURCE = 10;

  private static final int LAYOUT_ACTIVITYCOURSERESOURCESEARCH = 11;

  private static final int LAYOUT_ACTIVITYCOURSESEARCH = 12;

  private static final int LAYOUT_ACTIVITYFORCERESETPWD = 13;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 14;

  private static final int LAYOUT_ACTIVITYGUID = 15;

  private static final int LAYOUT_ACTIVITYHELPFEEDBACK = 16;

  private static final int LAYOUT_ACTIVITYLOGOFF = 17;

  private static final int LAYOUT_ACTIVITYLOGINBINDWX = 18;

  private static final int LAYOUT_ACTIVITYLOGINCONFIRM = 19;

  private static final int LAYOUT_ACTIVITYLOGINMAIN = 20;

  private static final int LAYOUT_ACTIVITYLOGINNEW = 21;

  private static final int LAYOUT_ACTIVITYLOGINPHONE = 22;

  private static final int LAYOUT_ACTIVITYLOGINPWD = 23;

  private static final int LAYOUT_ACTIVITYMAGNIFIER = 24;

  private static final int LAYOUT_ACTIVITYMAIN = 25;

  private static final int LAYOUT_ACTIVITYMODIFYNICKNAME = 26;

  private static final int LAYOUT_ACTIVITYMYCLASS = 27;

  private static final int LAYOUT_ACTIVITYMYSCHOOL = 28;

  private static final int LAYOUT_ACTIVITYREMOTEREMARK = 29;

  private static final int LAYOUT_ACTIVITYSCANNERRESULT = 30;

  private static final int LAYOUT_ACTIVITYSCREEN = 31;

  private static final int LAYOUT_ACTIVITYSETTING = 32;

  private static final int LAYOUT_ACTIVITYSOCKETTEST = 33;

  private static final int LAYOUT_ACTIVITYSUBJECTSTAGE = 34;

  private static final int LAYOUT_ACTIVITYTESTNEW = 35;

  private static final int LAYOUT_ACTIVITYUPDATE = 36;

  private static final int LAYOUT_ACTIVITYUSERCENTER = 37;

  private static final int LAYOUT_ACTIVITYVIDEO = 38;

  private static final int LAYOUT_ACTIVITYWEB = 39;

  private static final int LAYOUT_ACTIVITYWELCOME = 40;

  /**
   * Numbers 41 to 45 are the dialog_ layouts. The grouping follows the alphabetical order of
   * layout names and has no effect on lookup, since the switch only tests each number for
   * equality.
   */
  private static final int LAYOUT_DIALOGCONFIRM = 41;

  private static final int LAYOUT_DIALOGINPUT = 42;

  private static final int LAYOUT_DIALOGPROCESS = 43;

  private static final int LAYOUT_DIALOGTIP = 44;

  private static final int LAYOUT_DIALOGUPDATE = 45;

  /**
   * Fragment layouts take 46 to 50, again in name order.
   */
  private static final int LAYOUT_FRAGMENTBOOKMENU = 46;

  private static final int LAYOUT_FRAGMENTFILTER = 47;

  private static final int LAYOUT_FRAGMENTMAIN = 48;

  private static final int LAYOUT_FRAGMENTMINE = 49;

  private static final int LAYOUT_FRAGMENTTODO = 50;

  /**
   * group_title sits at 51, between the fragment_ and item_ layouts, only because of where its
   * name falls alphabetically.
   */
  private static final int LAYOUT_GROUPTITLE = 51;

  /**
   * The item_ layouts take 52 to 83, one number each, in name order.
   */
  private static final int LAYOUT_ITEMADDPICTURE = 52;

  private static final int LAYOUT_ITEMAVATAR = 53;

  private static final int LAYOUT_ITEMBOOKMENUFIRST = 54;

  private static final int LAYOUT_ITEMBOOKMENUSECOND = 55;

  private static final int LAYOUT_ITEMCHECKCOURSE = 56;

  private static final int LAYOUT_ITEMCLASS = 57;

  private static final int LAYOUT_ITEMCOMMONMENU = 58;

  private static final int LAYOUT_ITEMCOURSE = 59;

  private static final int LAYOUT_ITEMCOURSENAVIGATION = 60;

  private static final int LAYOUT_ITEMCOURSEPAGE = 61;

  private static final int LAYOUT_ITEMCOURSEPLAY = 62;

  private static final int LAYOUT_ITEMCOURSERESOURCE = 63;

  private static final int LAYOUT_ITEMDATE = 64;

  private static final int LAYOUT_ITEMEMPTY = 65;

  private static final int LAYOUT_ITEMFILTERGROUP = 66;

  private static final int LAYOUT_ITEMFILTERNODE = 67;

  private static final int LAYOUT_ITEMFUNCTION = 68;

  private static final int LAYOUT_ITEMHISTORY = 69;

  private static final int LAYOUT_ITEMLISTCLASS = 70;

  private static final int LAYOUT_ITEMLOAD = 71;

  private static final int LAYOUT_ITEMMAINPICTUREC = 72;

  private static final int LAYOUT_ITEMMENU = 73;

  private static final int LAYOUT_ITEMOPTION = 74;

  private static final int LAYOUT_ITEMPICTURE = 75;

  private static final int LAYOUT_ITEMSCHOOL = 76;

  private static final int LAYOUT_ITEMSEARCHCOURSE = 77;

  private static final int LAYOUT_ITEMSELECTCLASS = 78;

  private static final int LAYOUT_ITEMSELECTGRADE = 79;

  private static final int LAYOUT_ITEMSHARE = 80;

  private static final int LAYOUT_ITEMSTAGETAB = 81;

  private static final int LAYOUT_ITEMTAB = 82;

  private static final int LAYOUT_ITEMTODO = 83;

  /**
   * The two pager_ layouts take 84 and 85.
   */
  private static final int LAYOUT_PAGERCOURSE = 84;

  private static final int LAYOUT_PAGERGUID = 85;

  /**
   * The popup_ layouts close the range at 86 to 88. 88 is both the highest local number and the
   * capacity given to INTERNAL_LAYOUT_ID_LOOKUP below.
   */
  private static final int LAYOUT_POPUPBOOKMENU = 86;

  private static final int LAYOUT_POPUPSHARE = 87;

  private static final int LAYOUT_POPUPTIP = 88;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above. The initial capacity of
   * 88 matches the 88 put calls, so the backing arrays are not regrown while the static block
   * runs. SparseIntArray keeps keys sorted and finds them by binary search, so each getDataBinder
   * call costs about log2(88), roughly 7 comparisons, before reaching the switch.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(88);

  static {
    // Runs once during class initialisation, before any getDataBinder call can read the table.
    // Each R.layout id appears in one put; if two calls shared a key, the later value would
    // replace the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_class, LAYOUT_ACTIVITYBINDCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_school, LAYOUT_ACTIVITYBINDSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_avatar, LAYOUT_ACTIVITYCHANGEAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pwd, LAYOUT_ACTIVITYCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course, LAYOUT_ACTIVITYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_move, LAYOUT_ACTIVITYCOURSEMOVE);
    // activity_course_play has a default and a layout-land variant under one resource id, so it
    // needs a single entry here. The two variants are told apart later by the view tag, not by
    // this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_play, LAYOUT_ACTIVITYCOURSEPLAY);
    // Same single entry for activity_course_preview, whose two orientation variants also share one
    // resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_preview, LAYOUT_ACTIVITYCOURSEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_resource, LAYOUT_ACTIVITYCOURSERESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_resource_search, LAYOUT_ACTIVITYCOURSERESOURCESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_search, LAYOUT_ACTIVITYCOURSESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_force_reset_pwd, LAYOUT_ACTIVITYFORCERESETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guid, LAYOUT_ACTIVITYGUID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_feedback, LAYOUT_ACTIVITYHELPFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_off, LAYOUT_ACTIVITYLOGOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_bind_wx, LAYOUT_ACTIVITYLOGINBINDWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_confirm, LAYOUT_ACTIVITYLOGINCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_main, LAYOUT_ACTIVITYLOGINMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_new, LAYOUT_ACTIVITYLOGINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_phone, LAYOUT_ACTIVITYLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_pwd, LAYOUT_ACTIVITYLOGINPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_magnifier, LAYOUT_ACTIVITYMAGNIFIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_nickname, LAYOUT_ACTIVITYMODIFYNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_class, LAYOUT_ACTIVITYMYCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_school, LAYOUT_ACTIVITYMYSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remote_remark, LAYOUT_ACTIVITYREMOTEREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanner_result, LAYOUT_ACTIVITYSCANNERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen, LAYOUT_ACTIVITYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_socket_test, LAYOUT_ACTIVITYSOCKETTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subjectstage, LAYOUT_ACTIVITYSUBJECTSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_new, LAYOUT_ACTIVITYTESTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update, LAYOUT_ACTIVITYUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_usercenter, LAYOUT_ACTIVITYUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    // The dialog_ entries begin here and map to 41 to 45.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input, LAYOUT_DIALOGINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_process, LAYOUT_DIALOGPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip, LAYOUT_DIALOGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    // The fragment_ entries map to 46 to 50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_menu, LAYOUT_FRAGMENTBOOKMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter, LAYOUT_FRAGMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_todo, LAYOUT_FRAGMENTTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_title, LAYOUT_GROUPTITLE);
    // The item_ entries from here to item_todo map to 52 to 83.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_picture, LAYOUT_ITEMADDPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_avatar, LAYOUT_ITEMAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_menu_first, LAYOUT_ITEMBOOKMENUFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_menu_second, LAYOUT_ITEMBOOKMENUSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_course, LAYOUT_ITEMCHECKCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class, LAYOUT_ITEMCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_menu, LAYOUT_ITEMCOMMONMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course, LAYOUT_ITEMCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_navigation, LAYOUT_ITEMCOURSENAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_page, LAYOUT_ITEMCOURSEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_play, LAYOUT_ITEMCOURSEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_resource, LAYOUT_ITEMCOURSERESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_date, LAYOUT_ITEMDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty, LAYOUT_ITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_group, LAYOUT_ITEMFILTERGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_node, LAYOUT_ITEMFILTERNODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_function, LAYOUT_ITEMFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_class, LAYOUT_ITEMLISTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_load, LAYOUT_ITEMLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_picture_c, LAYOUT_ITEMMAINPICTUREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option, LAYOUT_ITEMOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture, LAYOUT_ITEMPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_school, LAYOUT_ITEMSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_course, LAYOUT_ITEMSEARCHCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_class, LAYOUT_ITEMSELECTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_grade, LAYOUT_ITEMSELECTGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share, LAYOUT_ITEMSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stage_tab, LAYOUT_ITEMSTAGETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab, LAYOUT_ITEMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_todo, LAYOUT_ITEMTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_course, LAYOUT_PAGERCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_guid, LAYOUT_PAGERGUID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_book_menu, LAYOUT_POPUPBOOKMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_share, LAYOUT_POPUPSHARE);
    // Last entry. After it the table holds 88 pairs, one for each constant declared above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_tip, LAYOUT_POPUPTIP);
  }

  /**
   * Builds the binding for a single-root layout. Example: for layoutId R.layout.item_tab the table
   * gives 82, the root view must carry the tag layout/item_tab_0, and an ItemTabBindingImpl is
   * constructed over that view with the given component. A layoutId this class does not own maps
   * to 0 and the method returns null without reading the view, so a foreign view without a tag
   * raises no exception here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Yields 0 for any id missing from the table; that is why every local number starts at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids registered in the static block pass, since stored values are all between 1 and 88
    // and a miss gives 0.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this class; views for other
      // layouts are never inspected.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to any variant. It throws
      // RuntimeException rather than returning null, which keeps a missing tag distinct from a
      // layout this class does not own.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with String.equals against one or two literals of the form
      // layout/<name>_0. Because the literal is the receiver, a tag that is not a String simply
      // fails the comparison and lands in the IllegalArgumentException branch rather than causing
      // a cast error.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            // Reached only on an exact tag match. The component argument is passed through
            // unchanged; this method neither checks nor keeps it.
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag through string
          // concatenation, which calls the tag's toString.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDCLASS: {
          if ("layout/activity_bind_class_0".equals(tag)) {
            return new ActivityBindClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDSCHOOL: {
          if ("layout/activity_bind_school_0".equals(tag)) {
            return new ActivityBindSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_school is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEAVATAR: {
          if ("layout/activity_change_avatar_0".equals(tag)) {
            return new ActivityChangeAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPWD: {
          if ("layout/activity_change_pwd_0".equals(tag)) {
            return new ActivityChangePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSE: {
          if ("layout/activity_course_0".equals(tag)) {
            return new ActivityCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEMOVE: {
          if ("layout/activity_course_move_0".equals(tag)) {
            return new ActivityCourseMoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_move is invalid. Received: " + tag);
        }
        // Two tags are accepted because this layout has a default and a layout-land variant. Each
        // variant gets its own binding class while sharing local number 8 and one resource id.
        case  LAYOUT_ACTIVITYCOURSEPLAY: {
          if ("layout/activity_course_play_0".equals(tag)) {
            return new ActivityCoursePlayBindingImpl(component, view);
          }
          // Tested only after the default tag fails. A tag can equal at most one literal, so
          // swapping these two checks would not change which binding is returned.
          if ("layout-land/activity_course_play_0".equals(tag)) {
            return new ActivityCoursePlayBindingLandImpl(component, view);
          }
          // Reached for any tag that is neither variant, including the tag of a different layout
          // passed with this layoutId.
          throw new IllegalArgumentException("The tag for activity_course_play is invalid. Received: " + tag);
        }
        // Same two-variant pattern as number 8, with the land tag tested first. Tag
        // layout-land/activity_course_preview_0 gives ActivityCoursePreviewBindingLandImpl, tag
        // layout/activity_course_preview_0 gives ActivityCoursePreviewBindingImpl, and any other
        // tag throws.
        case  LAYOUT_ACTIVITYCOURSEPREVIEW: {
          if ("layout-land/activity_course_preview_0".equals(tag)) {
            return new ActivityCoursePreviewBindingLandImpl(component, view);
          }
          if ("layout/activity_course_preview_0".equals(tag)) {
            return new ActivityCoursePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_preview is invalid. Received: " + tag);
        }
        // From here on, every case accepts exactly one tag; only numbers 8 and 9 have a second
        // orientation variant.
        case  LAYOUT_ACTIVITYCOURSERESOURCE: {
          if ("layout/activity_course_resource_0".equals(tag)) {
            return new ActivityCourseResourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_resource is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSERESOURCESEARCH: {
          if ("layout/activity_course_resource_search_0".equals(tag)) {
            return new ActivityCourseResourceSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_resource_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSESEARCH: {
          if ("layout/activity_course_search_0".equals(tag)) {
            return new ActivityCourseSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORCERESETPWD: {
          if ("layout/activity_force_reset_pwd_0".equals(tag)) {
            return new ActivityForceResetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_force_reset_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPWD: {
          if ("layout/activity_forget_pwd_0".equals(tag)) {
            return new ActivityForgetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUID: {
          if ("layout/activity_guid_0".equals(tag)) {
            return new ActivityGuidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guid is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPFEEDBACK: {
          if ("layout/activity_help_feedback_0".equals(tag)) {
            return new ActivityHelpFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOFF: {
          if ("layout/activity_log_off_0".equals(tag)) {
            return new ActivityLogOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_off is invalid. Received: " + tag);
        }
        // Example trace: R.layout.activity_login_bind_wx gives local 18, and a root tagged
        // layout/activity_login_bind_wx_0 becomes an ActivityLoginBindWxBindingImpl. Any other tag
        // with that layoutId throws.
        case  LAYOUT_ACTIVITYLOGINBINDWX: {
          if ("layout/activity_login_bind_wx_0".equals(tag)) {
            return new ActivityLoginBindWxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_bind_wx is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINCONFIRM: {
          if ("layout/activity_login_confirm_0".equals(tag)) {
            return new ActivityLoginConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINMAIN: {
          if ("layout/activity_login_main_0".equals(tag)) {
            return new ActivityLoginMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINNEW: {
          if ("layout/activity_login_new_0".equals(tag)) {
            return new ActivityLoginNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINPHONE: {
          if ("layout/activity_login_phone_0".equals(tag)) {
            return new ActivityLoginPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINPWD: {
          if ("layout/activity_login_pwd_0".equals(tag)) {
            return new ActivityLoginPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAGNIFIER: {
          if ("layout/activity_magnifier_0".equals(tag)) {
            return new ActivityMagnifierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_magnifier is invalid. Received: " + tag);
        }
        // The tag is matched only against this layout's own name and is never used to choose a
        // different case. A view passed with R.layout.activity_main but tagged
        // layout/fragment_main_0 therefore throws here instead of producing a
        // FragmentMainBindingImpl.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYNICKNAME: {
          if ("layout/activity_modify_nickname_0".equals(tag)) {
            return new ActivityModifyNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCLASS: {
          if ("layout/activity_my_class_0".equals(tag)) {
            return new ActivityMyClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSCHOOL: {
          if ("layout/activity_my_school_0".equals(tag)) {
            return new ActivityMySchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_school is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMOTEREMARK: {
          if ("layout/activity_remote_remark_0".equals(tag)) {
            return new ActivityRemoteRemarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remote_remark is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANNERRESULT: {
          if ("layout/activity_scanner_result_0".equals(tag)) {
            return new ActivityScannerResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scanner_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREEN: {
          if ("layout/activity_screen_0".equals(tag)) {
            return new ActivityScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOCKETTEST: {
          if ("layout/activity_socket_test_0".equals(tag)) {
            return new ActivitySocketTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_socket_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBJECTSTAGE: {
          if ("layout/activity_subjectstage_0".equals(tag)) {
            return new ActivitySubjectstageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subjectstage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTNEW: {
          if ("layout/activity_test_new_0".equals(tag)) {
            return new ActivityTestNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATE: {
          if ("layout/activity_update_0".equals(tag)) {
            return new ActivityUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCENTER: {
          if ("layout/activity_usercenter_0".equals(tag)) {
            return new ActivityUsercenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_usercenter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        // Dialog layouts follow the single-tag rule. None has a layout-land entry, so a
        // layout-land tag for them is rejected with the message below.
        case  LAYOUT_DIALOGCONFIRM: {
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new DialogConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUT: {
          if ("layout/dialog_input_0".equals(tag)) {
            return new DialogInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROCESS: {
          if ("layout/dialog_process_0".equals(tag)) {
            return new DialogProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_process is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIP: {
          if ("layout/dialog_tip_0".equals(tag)) {
            return new DialogTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATE: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        // The fragment cases, 46 to 50, behave the same: one accepted tag, otherwise
        // IllegalArgumentException.
        case  LAYOUT_FRAGMENTBOOKMENU: {
          if ("layout/fragment_book_menu_0".equals(tag)) {
            return new FragmentBookMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTER: {
          if ("layout/fragment_filter_0".equals(tag)) {
            return new FragmentFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTODO: {
          if ("layout/fragment_todo_0".equals(tag)) {
            return new FragmentTodoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_todo is invalid. Received: " + tag);
        }
        // group_title has no prefix such as item_ or dialog_, but its tag still follows the
        // layout/<name>_0 form: layout/group_title_0.
        case  LAYOUT_GROUPTITLE: {
          if ("layout/group_title_0".equals(tag)) {
            return new GroupTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_title is invalid. Received: " + tag);
        }
        // The item_ cases from here to item_todo cover local numbers 52 to 83 in declaration
        // order.
        case  LAYOUT_ITEMADDPICTURE: {
          if ("layout/item_add_picture_0".equals(tag)) {
            return new ItemAddPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAVATAR: {
          if ("layout/item_avatar_0".equals(tag)) {
            return new ItemAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKMENUFIRST: {
          if ("layout/item_book_menu_first_0".equals(tag)) {
            return new ItemBookMenuFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_menu_first is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKMENUSECOND: {
          if ("layout/item_book_menu_second_0".equals(tag)) {
            return new ItemBookMenuSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_menu_second is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKCOURSE: {
          if ("layout/item_check_course_0".equals(tag)) {
            return new ItemCheckCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_check_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASS: {
          if ("layout/item_class_0".equals(tag)) {
            return new ItemClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONMENU: {
          if ("layout/item_common_menu_0".equals(tag)) {
            return new ItemCommonMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSE: {
          if ("layout/item_course_0".equals(tag)) {
            return new ItemCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSENAVIGATION: {
          if ("layout/item_course_navigation_0".equals(tag)) {
            return new ItemCourseNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSEPAGE: {
          if ("layout/item_course_page_0".equals(tag)) {
            return new ItemCoursePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_page is invalid. Received: " + tag);
        }
        // item_course_play is a separate layout from activity_course_play, with its own local
        // number 62 and only a default-folder tag. A layout-land tag here is rejected even though
        // the activity of a similar name accepts one.
        case  LAYOUT_ITEMCOURSEPLAY: {
          if ("layout/item_course_play_0".equals(tag)) {
            return new ItemCoursePlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSERESOURCE: {
          if ("layout/item_course_resource_0".equals(tag)) {
            return new ItemCourseResourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_resource is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATE: {
          if ("layout/item_date_0".equals(tag)) {
            return new ItemDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTY: {
          if ("layout/item_empty_0".equals(tag)) {
            return new ItemEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERGROUP: {
          if ("layout/item_filter_group_0".equals(tag)) {
            return new ItemFilterGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERNODE: {
          if ("layout/item_filter_node_0".equals(tag)) {
            return new ItemFilterNodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_node is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFUNCTION: {
          if ("layout/item_function_0".equals(tag)) {
            return new ItemFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_function is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORY: {
          if ("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTCLASS: {
          if ("layout/item_list_class_0".equals(tag)) {
            return new ItemListClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOAD: {
          if ("layout/item_load_0".equals(tag)) {
            return new ItemLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_load is invalid. Received: " + tag);
        }
        // The trailing c is part of the layout name, and the tag adds _0 after it, giving
        // layout/item_main_picture_c_0.
        case  LAYOUT_ITEMMAINPICTUREC: {
          if ("layout/item_main_picture_c_0".equals(tag)) {
            return new ItemMainPictureCBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_picture_c is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENU: {
          if ("layout/item_menu_0".equals(tag)) {
            return new ItemMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPTION: {
          if ("layout/item_option_0".equals(tag)) {
            return new ItemOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICTURE: {
          if ("layout/item_picture_0".equals(tag)) {
            return new ItemPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHOOL: {
          if ("layout/item_school_0".equals(tag)) {
            return new ItemSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_school is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHCOURSE: {
          if ("layout/item_search_course_0".equals(tag)) {
            return new ItemSearchCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTCLASS: {
          if ("layout/item_select_class_0".equals(tag)) {
            return new ItemSelectClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTGRADE: {
          if ("layout/item_select_grade_0".equals(tag)) {
            return new ItemSelectGradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_grade is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHARE: {
          if ("layout/item_share_0".equals(tag)) {
            return new ItemShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTAGETAB: {
          if ("layout/item_stage_tab_0".equals(tag)) {
            return new ItemStageTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stage_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAB: {
          if ("layout/item_tab_0".equals(tag)) {
            return new ItemTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTODO: {
          if ("layout/item_todo_0".equals(tag)) {
            return new ItemTodoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_todo is invalid. Received: " + tag);
        }
        // The pager_ layouts take 84 and 85, with the same single-tag check.
        case  LAYOUT_PAGERCOURSE: {
          if ("layout/pager_course_0".equals(tag)) {
            return new PagerCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_course is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERGUID: {
          if ("layout/pager_guid_0".equals(tag)) {
            return new PagerGuidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_guid is invalid. Received: " + tag);
        }
        // The popup_ cases close the switch at 86 to 88.
        case  LAYOUT_POPUPBOOKMENU: {
          if ("layout/popup_book_menu_0".equals(tag)) {
            return new PopupBookMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_book_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSHARE: {
          if ("layout/popup_share_0".equals(tag)) {
            return new PopupShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_share is invalid. Received: " + tag);
        }
        // Last case. Every number from 1 to 88 has a case, and each case either returns or throws,
        // so a number taken from the table never falls out of the switch.
        case  LAYOUT_POPUPTIP: {
          if ("layout/popup_tip_0".equals(tag)) {
            return new PopupTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_tip is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for layouts whose root is a set of sibling views rather than a single view. A null or
   * empty array returns null before any lookup. The switch below has no cases, so a known layout
   * whose first view has a tag still returns null, while a known layout whose first view has no
   * tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot index an empty array or dereference a null one.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the rest of the array is not touched.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Null both for layouts outside the table and, given the empty switch, for layouts inside it.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. Example: both
   * layout/activity_course_play_0 and layout-land/activity_course_play_0 return
   * R.layout.activity_course_play, so orientation is not kept in this direction. A null tag, or
   * any string that is not one of the 90 keys, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so such a call does not trigger
    // that holder's initialisation.
    if (tag == null) {
      return 0;
    }
    // The first access here runs InnerLayoutIdLookup's static initialiser, which fills all 90
    // entries once.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key becomes 0 before
    // the value is unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR id to its property name: 9 gives viewModel, and 0 gives _all. SparseArray.get
   * returns null for ids outside 0 to 9, and that null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys here initialises that holder, so the name table is built on the
    // first call rather than when this class loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding new instances of six other mappers. These are the
   * library base adapters mapper, the core module under this package family, and mappers from the
   * me.goldze and me.tatarka packages. Callers can consult them for layouts and BR ids that this
   * class answers with null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six add calls, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The list order is the order of these add calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalmevik.syxs.android.core.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class. Java initialises a nested class only on its first use, so sKeys is built on the
   * first convertBrIdToString call, not when DataBinderMapperImpl loads. The ten ids, 0 to 9, are
   * dense and sorted and fill the capacity of 10 exactly.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 is _all, the data binding id for a change to every property. The remaining names
      // follow alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "clickCommand");
      sKeys.put(2, "deleteCommand");
      sKeys.put(3, "item");
      sKeys.put(4, "itemBinding");
      sKeys.put(5, "itemCheckCommand");
      sKeys.put(6, "itemClickCommand");
      sKeys.put(7, "items");
      sKeys.put(8, "updateManager");
      // Last id is 9. A BR id without a line here makes convertBrIdToString return null for it.
      sKeys.put(9, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource map read only by getLayoutId, and like InnerBrLookup built on
   * first use. It holds 90 keys: one per layout plus the two extra layout-land tags. HashMap
   * rounds the capacity of 90 up to 128 buckets with a 0.75 load factor, a resize threshold of 96,
   * so all 90 puts fit without rehashing.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(90);

    static {
      // Keys are the same literal strings the getDataBinder switch compares against. A tag changed
      // in one place must be changed in the other, or getLayoutId and getDataBinder will disagree.
      sKeys.put("layout/activity_about_0", com.zalmevik.syxs.hiedu.R.layout.activity_about);
      sKeys.put("layout/activity_bind_class_0", com.zalmevik.syxs.hiedu.R.layout.activity_bind_class);
      sKeys.put("layout/activity_bind_school_0", com.zalmevik.syxs.hiedu.R.layout.activity_bind_school);
      sKeys.put("layout/activity_change_avatar_0", com.zalmevik.syxs.hiedu.R.layout.activity_change_avatar);
      sKeys.put("layout/activity_change_pwd_0", com.zalmevik.syxs.hiedu.R.layout.activity_change_pwd);
      sKeys.put("layout/activity_course_0", com.zalmevik.syxs.hiedu.R.layout.activity_course);
      sKeys.put("layout/activity_course_move_0", com.zalmevik.syxs.hiedu.R.layout.activity_course_move);
      // Portrait and landscape tags of activity_course_play both map to the same R.layout value.
      sKeys.put("layout/activity_course_play_0", com.zalmevik.syxs.hiedu.R.layout.activity_course_play);
      sKeys.put("layout-land/activity_course_play_0", com.zalmevik.syxs.hiedu.R.layout.activity_course_play);
      // For activity_course_preview the land tag is put first, matching the case order in
      // getDataBinder. Put order does not affect lookups because the two keys differ.
      sKeys.put("layout-land/activity_course_preview_0", com.zalmevik.syxs.hiedu.R.layout.activity_course_preview);
      sKeys.put("layout/activity_course_preview_0", com.zalmevik.syxs.hiedu.R.layout.activity_course_preview);
      sKeys.put("layout/activity_course_resource_0", com.zalmevik.syxs.hiedu.R.layout.activity_course_resource);
      sKeys.put("layout/activity_course_resource_search_0", com.zalmevik.syxs.hiedu.R.layout.activity_course_resource_search);
      sKeys.put("layout/activity_course_search_0", com.zalmevik.syxs.hiedu.R.layout.activity_course_search);
      sKeys.put("layout/activity_force_reset_pwd_0", com.zalmevik.syxs.hiedu.R.layout.activity_force_reset_pwd);
      sKeys.put("layout/activity_forget_pwd_0", com.zalmevik.syxs.hiedu.R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_guid_0", com.zalmevik.syxs.hiedu.R.layout.activity_guid);
      sKeys.put("layout/activity_help_feedback_0", com.zalmevik.syxs.hiedu.R.layout.activity_help_feedback);
      sKeys.put("layout/activity_log_off_0", com.zalmevik.syxs.hiedu.R.layout.activity_log_off);
      sKeys.put("layout/activity_login_bind_wx_0", com.zalmevik.syxs.hiedu.R.layout.activity_login_bind_wx);
      sKeys.put("layout/activity_login_confirm_0", com.zalmevik.syxs.hiedu.R.layout.activity_login_confirm);
      sKeys.put("layout/activity_login_main_0", com.zalmevik.syxs.hiedu.R.layout.activity_login_main);
      sKeys.put("layout/activity_login_new_0", com.zalmevik.syxs.hiedu.R.layout.activity_login_new);
      sKeys.put("layout/activity_login_phone_0", com.zalmevik.syxs.hiedu.R.layout.activity_login_phone);
      sKeys.put("layout/activity_login_pwd_0", com.zalmevik.syxs.hiedu.R.layout.activity_login_pwd);
      sKeys.put("layout/activity_magnifier_0", com.zalmevik.syxs.hiedu.R.layout.activity_magnifier);
      sKeys.put("layout/activity_main_0", com.zalmevik.syxs.hiedu.R.layout.activity_main);
      sKeys.put("layout/activity_modify_nickname_0", com.zalmevik.syxs.hiedu.R.layout.activity_modify_nickname);
      sKeys.put("layout/activity_my_class_0", com.zalmevik.syxs.hiedu.R.layout.activity_my_class);
      sKeys.put("layout/activity_my_school_0", com.zalmevik.syxs.hiedu.R.layout.activity_my_school);
      sKeys.put("layout/activity_remote_remark_0", com.zalmevik.syxs.hiedu.R.layout.activity_remote_remark);
      sKeys.put("layout/activity_scanner_result_0", com.zalmevik.syxs.hiedu.R.layout.activity_scanner_result);
      sKeys.put("layout/activity_screen_0", com.zalmevik.syxs.hiedu.R.layout.activity_screen);
      sKeys.put("layout/activity_setting_0", com.zalmevik.syxs.hiedu.R.layout.activity_setting);
      sKeys.put("layout/activity_socket_test_0", com.zalmevik.syxs.hiedu.R.layout.activity_socket_test);
      sKeys.put("layout/activity_subjectstage_0", com.zalmevik.syxs.hiedu.R.layout.activity_subjectstage);
      sKeys.put("layout/activity_test_new_0", com.zalmevik.syxs.hiedu.R.layout.activity_test_new);
      sKeys.put("layout/activity_update_0", com.zalmevik.syxs.hiedu.R.layout.activity_update);
      sKeys.put("layout/activity_usercenter_0", com.zalmevik.syxs.hiedu.R.layout.activity_usercenter);
      sKeys.put("layout/activity_video_0", com.zalmevik.syxs.hiedu.R.layout.activity_video);
      sKeys.put("layout/activity_web_0", com.zalmevik.syxs.hiedu.R.layout.activity_web);
      sKeys.put("layout/activity_welcome_0", com.zalmevik.syxs.hiedu.R.layout.activity_welcome);
      // Dialog tags map back to the same R.layout ids that INTERNAL_LAYOUT_ID_LOOKUP maps to 41 to
      // 45.
      sKeys.put("layout/dialog_confirm_0", com.zalmevik.syxs.hiedu.R.layout.dialog_confirm);
      sKeys.put("layout/dialog_input_0", com.zalmevik.syxs.hiedu.R.layout.dialog_input);
      sKeys.put("layout/dialog_process_0", com.zalmevik.syxs.hiedu.R.layout.dialog_process);
      sKeys.put("layout/dialog_tip_0", com.zalmevik.syxs.hiedu.R.layout.dialog_tip);
      sKeys.put("layout/dialog_update_0", com.zalmevik.syxs.hiedu.R.layout.dialog_update);
      sKeys.put("layout/fragment_book_menu_0", com.zalmevik.syxs.hiedu.R.layout.fragment_book_menu);
      sKeys.put("layout/fragment_filter_0", com.zalmevik.syxs.hiedu.R.layout.fragment_filter);
      sKeys.put("layout/fragment_main_0", com.zalmevik.syxs.hiedu.R.layout.fragment_main);
      sKeys.put("layout/fragment_mine_0", com.zalmevik.syxs.hiedu.R.layout.fragment_mine);
      sKeys.put("layout/fragment_todo_0", com.zalmevik.syxs.hiedu.R.layout.fragment_todo);
      sKeys.put("layout/group_title_0", com.zalmevik.syxs.hiedu.R.layout.group_title);
      // The item_ tags run from here to item_todo, 32 keys in name order, one per item_ layout.
      sKeys.put("layout/item_add_picture_0", com.zalmevik.syxs.hiedu.R.layout.item_add_picture);
      sKeys.put("layout/item_avatar_0", com.zalmevik.syxs.hiedu.R.layout.item_avatar);
      sKeys.put("layout/item_book_menu_first_0", com.zalmevik.syxs.hiedu.R.layout.item_book_menu_first);
      sKeys.put("layout/item_book_menu_second_0", com.zalmevik.syxs.hiedu.R.layout.item_book_menu_second);
      sKeys.put("layout/item_check_course_0", com.zalmevik.syxs.hiedu.R.layout.item_check_course);
      sKeys.put("layout/item_class_0", com.zalmevik.syxs.hiedu.R.layout.item_class);
      sKeys.put("layout/item_common_menu_0", com.zalmevik.syxs.hiedu.R.layout.item_common_menu);
      sKeys.put("layout/item_course_0", com.zalmevik.syxs.hiedu.R.layout.item_course);
      sKeys.put("layout/item_course_navigation_0", com.zalmevik.syxs.hiedu.R.layout.item_course_navigation);
      sKeys.put("layout/item_course_page_0", com.zalmevik.syxs.hiedu.R.layout.item_course_page);
      sKeys.put("layout/item_course_play_0", com.zalmevik.syxs.hiedu.R.layout.item_course_play);
      sKeys.put("layout/item_course_resource_0", com.zalmevik.syxs.hiedu.R.layout.item_course_resource);
      sKeys.put("layout/item_date_0", com.zalmevik.syxs.hiedu.R.layout.item_date);
      sKeys.put("layout/item_empty_0", com.zalmevik.syxs.hiedu.R.layout.item_empty);
      sKeys.put("layout/item_filter_group_0", com.zalmevik.syxs.hiedu.R.layout.item_filter_group);
      sKeys.put("layout/item_filter_node_0", com.zalmevik.syxs.hiedu.R.layout.item_filter_node);
      sKeys.put("layout/item_function_0", com.zalmevik.syxs.hiedu.R.layout.item_function);
      sKeys.put("layout/item_history_0", com.zalmevik.syxs.hiedu.R.layout.item_history);
      sKeys.put("layout/item_list_class_0", com.zalmevik.syxs.hiedu.R.layout.item_list_class);
      sKeys.put("layout/item_load_0", com.zalmevik.syxs.hiedu.R.layout.item_load);
      sKeys.put("layout/item_main_picture_c_0", com.zalmevik.syxs.hiedu.R.layout.item_main_picture_c);
      sKeys.put("layout/item_menu_0", com.zalmevik.syxs.hiedu.R.layout.item_menu);
      sKeys.put("layout/item_option_0", com.zalmevik.syxs.hiedu.R.layout.item_option);
      sKeys.put("layout/item_picture_0", com.zalmevik.syxs.hiedu.R.layout.item_picture);
      sKeys.put("layout/item_school_0", com.zalmevik.syxs.hiedu.R.layout.item_school);
      sKeys.put("layout/item_search_course_0", com.zalmevik.syxs.hiedu.R.layout.item_search_course);
      sKeys.put("layout/item_select_class_0", com.zalmevik.syxs.hiedu.R.layout.item_select_class);
      sKeys.put("layout/item_select_grade_0", com.zalmevik.syxs.hiedu.R.layout.item_select_grade);
      sKeys.put("layout/item_share_0", com.zalmevik.syxs.hiedu.R.layout.item_share);
      sKeys.put("layout/item_stage_tab_0", com.zalmevik.syxs.hiedu.R.layout.item_stage_tab);
      sKeys.put("layout/item_tab_0", com.zalmevik.syxs.hiedu.R.layout.item_tab);
      sKeys.put("layout/item_todo_0", com.zalmevik.syxs.hiedu.R.layout.item_todo);
      sKeys.put("layout/pager_course_0", com.zalmevik.syxs.hiedu.R.layout.pager_course);
      sKeys.put("layout/pager_guid_0", com.zalmevik.syxs.hiedu.R.layout.pager_guid);
      sKeys.put("layout/popup_book_menu_0", com.zalmevik.syxs.hiedu.R.layout.popup_book_menu);
      sKeys.put("layout/popup_share_0", com.zalmevik.syxs.hiedu.R.layout.popup_share);
      // Last of the 90 entries. A new layout needs its tag here together with its constant, its
      // SparseIntArray put and its switch case.
      sKeys.put("layout/popup_tip_0", com.zalmevik.syxs.hiedu.R.layout.popup_tip);
    }
  }
}
