/*
 * Gives each layout a fixed int constant that code passes wherever Android expects a layout
 * resource id, such as when inflating a view or setting an activity's content view. The platform
 * resolves these ids against the app's packaged resource table, so each value must match that
 * table's entry for the layout it names. Each field is a static final int with a constant
 * initializer, so it is a compile-time constant. javac copies its value into every caller, which
 * lets callers use it as a switch case label. Changing a value here without recompiling dependent
 * classes leaves the old number in them.
 */
package com.huantansheng.easyphotos;

/**
 * The class is final and has only a private constructor, so it can be neither subclassed nor
 * instantiated; all access goes through the static fields.
 */
public final class R$layout {
  /**
   * Values rise in the same order as the fields, and every one is positive and below
   * Integer.MAX_VALUE (2147483647), so none overflows into a negative int.
   */
  public static final int abc_action_bar_title_item = 2131558417;

  public static final int abc_action_bar_up_container = 2131558418;

  public static final int abc_action_menu_item_layout = 2131558419;

  public static final int abc_action_menu_layout = 2131558420;

  public static final int abc_action_mode_bar = 2131558421;

  public static final int abc_action_mode_close_item_material = 2131558422;

  public static final int abc_activity_chooser_view = 2131558423;

  public static final int abc_activity_chooser_view_list_item = 2131558424;

  public static final int abc_alert_dialog_button_bar_material = 2131558425;

  public static final int abc_alert_dialog_material = 2131558426;

  public static final int abc_alert_dialog_title_material = 2131558427;

  public static final int abc_cascading_menu_item_layout = 2131558428;

  public static final int abc_dialog_title_material = 2131558429;

  public static final int abc_expanded_menu_layout = 2131558430;

  public static final int abc_list_menu_item_checkbox = 2131558431;

  public static final int abc_list_menu_item_icon = 2131558432;

  public static final int abc_list_menu_item_layout = 2131558433;

  public static final int abc_list_menu_item_radio = 2131558434;

  public static final int abc_popup_menu_header_item_layout = 2131558435;

  public static final int abc_popup_menu_item_layout = 2131558436;

  public static final int abc_screen_content_include = 2131558437;

  public static final int abc_screen_simple = 2131558438;

  public static final int abc_screen_simple_overlay_action_mode = 2131558439;

  public static final int abc_screen_toolbar = 2131558440;

  public static final int abc_search_dropdown_item_icons_2line = 2131558441;

  public static final int abc_search_view = 2131558442;

  public static final int abc_select_dialog_material = 2131558443;

  /**
   * This is the last constant in the first run of consecutive ids. Each step from 2131558417 up to
   * here adds exactly one.
   */
  public static final int abc_tooltip = 2131558444;

  /**
   * 以下照片选择和预览的布局文件
   */
  public static final int activity_easy_photos = 2131558450;

  /**
   * Gaps continue inside this group: 2131558450 to 2131558458 skips seven ids before resuming with
   * steps of one.
   */
  public static final int activity_preview_easy_photos = 2131558458;

  public static final int activity_puzzle_easy_photos = 2131558459;

  public static final int activity_puzzle_selector_easy_photos = 2131558460;

  /**
   * 弹窗
   */
  public static final int custom_dialog = 2131558465;

  /**
   * The ids jump 48 here, from 2131558465 to 2131558513. Ids from this field through 2131558527
   * then run in steps of one.
   */
  public static final int design_bottom_navigation_item = 2131558513;

  public static final int design_bottom_sheet_dialog = 2131558514;

  public static final int design_layout_snackbar = 2131558515;

  public static final int design_layout_snackbar_include = 2131558516;

  public static final int design_layout_tab_icon = 2131558517;

  public static final int design_layout_tab_text = 2131558518;

  public static final int design_menu_item_action_area = 2131558519;

  public static final int design_navigation_item = 2131558520;

  public static final int design_navigation_item_header = 2131558521;

  public static final int design_navigation_item_separator = 2131558522;

  public static final int design_navigation_item_subheader = 2131558523;

  public static final int design_navigation_menu = 2131558524;

  public static final int design_navigation_menu_item = 2131558525;

  public static final int design_text_input_end_icon = 2131558526;

  public static final int design_text_input_start_icon = 2131558527;

  /**
   * The step from 2131558527 to 2131558531 skips three ids.
   */
  public static final int dialog_loading_easy_photos = 2131558531;

  public static final int fragment_preview_easy_photos = 2131558551;

  public static final int fragment_text_sticker_easy_photos = 2131558552;

  /**
   * 广告
   */
  public static final int item_ad_easy_photos = 2131558553;

  /**
   * 拍照
   */
  public static final int item_camera_easy_photos = 2131558556;

  public static final int item_dialog_album_items_easy_photos = 2131558559;

  /**
   * 照片预览popup
   */
  public static final int item_preview_photo_easy_photos = 2131558564;

  /**
   * 已选择照片段
   */
  public static final int item_preview_selected_photos_easy_photos = 2131558565;

  /**
   * 拼图模板
   */
  public static final int item_puzzle_easy_photos = 2131558566;

  /**
   * The three puzzle-related fields here and just above hold consecutive ids: 2131558566,
   * 2131558567 and 2131558568.
   */
  public static final int item_puzzle_selector_easy_photos = 2131558567;

  public static final int item_puzzle_selector_preview_easy_photos = 2131558568;

  /**
   * 主照片列表Item
   */
  public static final int item_rv_photos_easy_photos = 2131558569;

  /**
   * The step from 2131558569 to 2131558572 skips two ids.
   */
  public static final int item_text_sticker_easy_photos = 2131558572;

  /**
   * 官方自带的控件
   */
  public static final int mtrl_alert_dialog = 2131558739;

  public static final int mtrl_alert_dialog_actions = 2131558740;

  public static final int mtrl_alert_dialog_title = 2131558741;

  public static final int mtrl_alert_select_dialog_item = 2131558742;

  public static final int mtrl_alert_select_dialog_multichoice = 2131558743;

  public static final int mtrl_alert_select_dialog_singlechoice = 2131558744;

  public static final int mtrl_calendar_day = 2131558745;

  public static final int mtrl_calendar_day_of_week = 2131558746;

  public static final int mtrl_calendar_days_of_week = 2131558747;

  public static final int mtrl_calendar_horizontal = 2131558748;

  public static final int mtrl_calendar_month = 2131558749;

  public static final int mtrl_calendar_month_labeled = 2131558750;

  public static final int mtrl_calendar_month_navigation = 2131558751;

  public static final int mtrl_calendar_months = 2131558752;

  public static final int mtrl_calendar_vertical = 2131558753;

  public static final int mtrl_calendar_year = 2131558754;

  public static final int mtrl_layout_snackbar = 2131558755;

  public static final int mtrl_layout_snackbar_include = 2131558756;

  /**
   * One id is skipped here, between 2131558756 and 2131558758.
   */
  public static final int mtrl_picker_actions = 2131558758;

  public static final int mtrl_picker_dialog = 2131558759;

  public static final int mtrl_picker_fullscreen = 2131558760;

  public static final int mtrl_picker_header_dialog = 2131558761;

  public static final int mtrl_picker_header_fullscreen = 2131558762;

  public static final int mtrl_picker_header_selection_text = 2131558763;

  public static final int mtrl_picker_header_title_text = 2131558764;

  public static final int mtrl_picker_header_toggle = 2131558765;

  public static final int mtrl_picker_text_input_date = 2131558766;

  public static final int mtrl_picker_text_input_date_range = 2131558767;

  /**
   * The run of steps of one continues past the previous group, from 2131558767 to 2131558768.
   */
  public static final int notification_action = 2131558768;

  public static final int notification_action_tombstone = 2131558769;

  public static final int notification_media_action = 2131558770;

  public static final int notification_media_cancel_action = 2131558771;

  public static final int notification_template_big_media = 2131558772;

  public static final int notification_template_big_media_custom = 2131558773;

  public static final int notification_template_big_media_narrow = 2131558774;

  public static final int notification_template_big_media_narrow_custom = 2131558775;

  public static final int notification_template_custom_big = 2131558776;

  public static final int notification_template_icon_group = 2131558777;

  public static final int notification_template_lines_media = 2131558778;

  public static final int notification_template_media = 2131558779;

  public static final int notification_template_media_custom = 2131558780;

  public static final int notification_template_part_chronometer = 2131558781;

  public static final int notification_template_part_time = 2131558782;

  /**
   * Another gap: 2131558782 jumps to 2131558806, skipping 23 ids.
   */
  public static final int select_dialog_item_material = 2131558806;

  public static final int select_dialog_multichoice_material = 2131558807;

  public static final int select_dialog_singlechoice_material = 2131558808;

  public static final int support_simple_spinner_dropdown_item = 2131558810;

  /**
   * The ids 2131558812, 2131558814 and 2131558815 fall between these test fields but have no
   * constant.
   */
  public static final int test_action_chip = 2131558811;

  public static final int test_design_checkbox = 2131558813;

  public static final int test_reflow_chipgroup = 2131558816;

  public static final int test_toolbar = 2131558817;

  public static final int test_toolbar_custom_background = 2131558818;

  public static final int test_toolbar_elevation = 2131558819;

  public static final int test_toolbar_surface = 2131558820;

  /**
   * From here to the last field, the ids run consecutively from 2131558821 to 2131558825.
   */
  public static final int text_view_with_line_height_from_appearance = 2131558821;

  public static final int text_view_with_line_height_from_layout = 2131558822;

  public static final int text_view_with_line_height_from_style = 2131558823;

  public static final int text_view_with_theme_line_height = 2131558824;

  public static final int text_view_without_line_height = 2131558825;

  /**
   * The private constructor blocks instantiation, even by code in this package. Its body is empty
   * because the class holds no instance state.
   */
  private R$layout() {
  }
}
