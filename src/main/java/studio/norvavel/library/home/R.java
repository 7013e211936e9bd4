package studio.norvavel.library.home;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int dialog_enter_scale = 0x7f01001a;

    public static int dialog_enter_translate_left = 0x7f01001b;

    public static int dialog_exit_scale = 0x7f01001c;

    public static int dialog_exit_translate_left = 0x7f01001d;

    public static int dialog_exit_translate_up = 0x7f01001e;

    public static int fragment_fast_out_extra_slow_in = 0x7f01001f;

    public static int no_animation = 0x7f010022;

    public static int scale_zoom_alpha_in = 0x7f010023;

    public static int scale_zoom_alpha_out = 0x7f010024;

    public static int slide_left_in = 0x7f010027;

    public static int slide_right_alpha_out = 0x7f010028;
  }

  public static final class animator {
    private animator() {}

    public static int fragment_close_enter = 0x7f020000;

    public static int fragment_close_exit = 0x7f020001;

    public static int fragment_fade_enter = 0x7f020002;

    public static int fragment_fade_exit = 0x7f020003;

    public static int fragment_open_enter = 0x7f020004;

    public static int fragment_open_exit = 0x7f020005;
  }

  public static final class attr {
    private attr() {}

    public static int alpha = 0x7f04002c;

    public static int angle = 0x7f04002e;

    public static int auto_start = 0x7f040037;

    public static int base_alpha = 0x7f04003e;

    public static int buttonSize = 0x7f040049;

    public static int circleCrop = 0x7f040050;

    public static int colorScheme = 0x7f04005f;

    public static int dropoff = 0x7f040080;

    public static int duration = 0x7f040081;

    public static int elevation = 0x7f040085;

    public static int fixed_height = 0x7f040088;

    public static int fixed_width = 0x7f040089;

    public static int font = 0x7f04008a;

    public static int fontProviderAuthority = 0x7f04008c;

    public static int fontProviderCerts = 0x7f04008d;

    public static int fontProviderFetchStrategy = 0x7f04008e;

    public static int fontProviderFetchTimeout = 0x7f04008f;

    public static int fontProviderPackage = 0x7f040090;

    public static int fontProviderQuery = 0x7f040091;

    public static int fontProviderSystemFontFamily = 0x7f040092;

    public static int fontStyle = 0x7f040093;

    public static int fontVariationSettings = 0x7f040094;

    public static int fontWeight = 0x7f040095;

    public static int imageAnimationDuration = 0x7f0400a0;

    public static int imageAnimationInterpolator = 0x7f0400a1;

    public static int imageAnimationStartValue = 0x7f0400a2;

    public static int imageAnimationToValue = 0x7f0400a3;

    public static int imageAnimationType = 0x7f0400a4;

    public static int imageAspectRatio = 0x7f0400a5;

    public static int imageAspectRatioAdjust = 0x7f0400a6;

    public static int intensity = 0x7f0400aa;

    public static int lStar = 0x7f0400ad;

    public static int layoutAnimationDuration = 0x7f0400b0;

    public static int layoutAnimationInterpolator = 0x7f0400b1;

    public static int layoutAnimationStartValue = 0x7f0400b2;

    public static int layoutAnimationToValue = 0x7f0400b3;

    public static int layoutAnimationType = 0x7f0400b4;

    public static int nestedScrollViewStyle = 0x7f0400ce;

    public static int queryPatterns = 0x7f0400e0;

    public static int relative_height = 0x7f0400e5;

    public static int relative_width = 0x7f0400e6;

    public static int repeat_count = 0x7f0400e7;

    public static int repeat_delay = 0x7f0400e8;

    public static int repeat_mode = 0x7f0400e9;

    public static int scopeUris = 0x7f0400ea;

    public static int shape = 0x7f0400f1;

    public static int shortcutMatchRequired = 0x7f0400f2;

    public static int tilt = 0x7f04011d;

    public static int ttcIndex = 0x7f040132;
  }

  public static final class color {
    private color() {}

    public static int androidx_core_ripple_material_light = 0x7f06001b;

    public static int androidx_core_secondary_text_default_material_light = 0x7f06001c;

    public static int common_google_signin_btn_text_dark = 0x7f060029;

    public static int common_google_signin_btn_text_dark_default = 0x7f06002a;

    public static int common_google_signin_btn_text_dark_disabled = 0x7f06002b;

    public static int common_google_signin_btn_text_dark_focused = 0x7f06002c;

    public static int common_google_signin_btn_text_dark_pressed = 0x7f06002d;

    public static int common_google_signin_btn_text_light = 0x7f06002e;

    public static int common_google_signin_btn_text_light_default = 0x7f06002f;

    public static int common_google_signin_btn_text_light_disabled = 0x7f060030;

    public static int common_google_signin_btn_text_light_focused = 0x7f060031;

    public static int common_google_signin_btn_text_light_pressed = 0x7f060032;

    public static int common_google_signin_btn_tint = 0x7f060033;

    public static int holoDialogTextColor = 0x7f06003e;

    public static int notification_action_color_filter = 0x7f06004b;

    public static int notification_icon_bg_color = 0x7f06004c;

    public static int primary_text_default_material_dark = 0x7f060051;

    public static int ripple_material_light = 0x7f060056;

    public static int secondary_text_default_material_dark = 0x7f060057;

    public static int secondary_text_default_material_light = 0x7f060058;
  }

  public static final class dimen {
    private dimen() {}

    public static int cardItemDistanceBottom = 0x7f070051;

    public static int cardItemDistanceLeft = 0x7f070052;

    public static int cardItemDistanceRight = 0x7f070053;

    public static int cardItemDistanceTop = 0x7f070054;

    public static int cardMarginBottom = 0x7f070055;

    public static int cardMarginLeft = 0x7f070056;

    public static int cardMarginRight = 0x7f070057;

    public static int cardMarginTop = 0x7f070058;

    public static int cardRoundRadius = 0x7f070059;

    public static int cardShadowMarginBottom = 0x7f07005a;

    public static int cardShadowMarginLeft = 0x7f07005b;

    public static int cardShadowMarginRight = 0x7f07005c;

    public static int cardShadowMarginTop = 0x7f07005d;

    public static int compat_button_inset_horizontal_material = 0x7f07005e;

    public static int compat_button_inset_vertical_material = 0x7f07005f;

    public static int compat_button_padding_horizontal_material = 0x7f070060;

    public static int compat_button_padding_vertical_material = 0x7f070061;

    public static int compat_control_corner_material = 0x7f070062;

    public static int compat_notification_large_icon_max_height = 0x7f070063;

    public static int compat_notification_large_icon_max_width = 0x7f070064;

    public static int notification_action_icon_size = 0x7f07006e;

    public static int notification_action_text_size = 0x7f07006f;

    public static int notification_big_circle_margin = 0x7f070070;

    public static int notification_content_margin_start = 0x7f070071;

    public static int notification_large_icon_height = 0x7f070072;

    public static int notification_large_icon_width = 0x7f070073;

    public static int notification_main_column_padding_top = 0x7f070074;

    public static int notification_media_narrow_margin = 0x7f070075;

    public static int notification_right_icon_size = 0x7f070076;

    public static int notification_right_side_padding_top = 0x7f070077;

    public static int notification_small_icon_background_padding = 0x7f070078;

    public static int notification_small_icon_size_as_large = 0x7f070079;

    public static int notification_subtext_size = 0x7f07007a;

    public static int notification_top_pad = 0x7f07007b;

    public static int notification_top_pad_large_text = 0x7f07007c;

    public static int setupNumTextSize = 0x7f07007d;

    public static int setupOptionTextSize = 0x7f07007e;

    public static int setupTitleTextSize = 0x7f07007f;
  }

  public static final class drawable {
    private drawable() {}

    public static int alpha_sample = 0x7f08004f;

    public static int arrow_next = 0x7f080055;

    public static int arrow_next_button = 0x7f080056;

    public static int arrow_next_press = 0x7f080057;

    public static int arrow_previous = 0x7f080058;

    public static int arrow_previous_button = 0x7f080059;

    public static int arrow_previous_press = 0x7f08005a;

    public static int card_background = 0x7f080067;

    public static int card_background_alpha = 0x7f080068;

    public static int check_box_black = 0x7f08006b;

    public static int check_box_black_no = 0x7f08006c;

    public static int common_full_open_on_phone = 0x7f08006f;

    public static int common_google_signin_btn_icon_dark = 0x7f080070;

    public static int common_google_signin_btn_icon_dark_focused = 0x7f080071;

    public static int common_google_signin_btn_icon_dark_normal = 0x7f080072;

    public static int common_google_signin_btn_icon_dark_normal_background = 0x7f080073;

    public static int common_google_signin_btn_icon_disabled = 0x7f080074;

    public static int common_google_signin_btn_icon_light = 0x7f080075;

    public static int common_google_signin_btn_icon_light_focused = 0x7f080076;

    public static int common_google_signin_btn_icon_light_normal = 0x7f080077;

    public static int common_google_signin_btn_icon_light_normal_background = 0x7f080078;

    public static int common_google_signin_btn_text_dark = 0x7f080079;

    public static int common_google_signin_btn_text_dark_focused = 0x7f08007a;

    public static int common_google_signin_btn_text_dark_normal = 0x7f08007b;

    public static int common_google_signin_btn_text_dark_normal_background = 0x7f08007c;

    public static int common_google_signin_btn_text_disabled = 0x7f08007d;

    public static int common_google_signin_btn_text_light = 0x7f08007e;

    public static int common_google_signin_btn_text_light_focused = 0x7f08007f;

    public static int common_google_signin_btn_text_light_normal = 0x7f080080;

    public static int common_google_signin_btn_text_light_normal_background = 0x7f080081;

    public static int drag_up_down_icon = 0x7f080084;

    public static int favorites_hot = 0x7f080086;

    public static int flower_1 = 0x7f080087;

    public static int flower_2 = 0x7f080088;

    public static int flower_3 = 0x7f080089;

    public static int flower_4 = 0x7f08008a;

    public static int googleg_disabled_color_18 = 0x7f080095;

    public static int googleg_standard_color_18 = 0x7f080096;

    public static int happy_new_year_1 = 0x7f08009e;

    public static int happy_new_year_chinese_1 = 0x7f08009f;

    public static int happy_new_year_chinese_2 = 0x7f0800a0;

    public static int help_button = 0x7f0800a1;

    public static int help_icon = 0x7f0800a2;

    public static int help_icon_press = 0x7f0800a3;

    public static int home = 0x7f0800a4;

    public static int home_button = 0x7f0800a5;

    public static int home_press = 0x7f0800a6;

    public static int ic_cloud_download_blue = 0x7f0800a7;

    public static int ic_cloud_upload_blue = 0x7f0800a8;

    public static int ic_insert_chart_red = 0x7f0800a9;

    public static int ic_save_blue = 0x7f0800aa;

    public static int iconapp = 0x7f0800ab;

    public static int lib_bg_001 = 0x7f0800ad;

    public static int lib_bg_001_thumb = 0x7f0800ae;

    public static int lib_bg_002 = 0x7f0800af;

    public static int lib_bg_002_thumb = 0x7f0800b0;

    public static int lib_bg_003 = 0x7f0800b1;

    public static int lib_bg_003_thumb = 0x7f0800b2;

    public static int lib_bg_004 = 0x7f0800b3;

    public static int lib_bg_004_thumb = 0x7f0800b4;

    public static int lib_bg_005 = 0x7f0800b5;

    public static int lib_bg_005_thumb = 0x7f0800b6;

    public static int lib_bg_006 = 0x7f0800b7;

    public static int lib_bg_006_thumb = 0x7f0800b8;

    public static int lib_bg_007 = 0x7f0800b9;

    public static int lib_bg_007_thumb = 0x7f0800ba;

    public static int lib_bg_009 = 0x7f0800bb;

    public static int lib_bg_009_thumb = 0x7f0800bc;

    public static int lib_bg_010 = 0x7f0800bd;

    public static int lib_bg_010_thumb = 0x7f0800be;

    public static int lib_bg_011 = 0x7f0800bf;

    public static int lib_bg_011_thumb = 0x7f0800c0;

    public static int lib_bg_mountain_blue = 0x7f0800c1;

    public static int lib_bg_mountain_red = 0x7f0800c2;

    public static int lib_bg_mountain_yellow = 0x7f0800c3;

    public static int lib_bg_seaside = 0x7f0800c4;

    public static int list_more = 0x7f0800c8;

    public static int list_more_black = 0x7f0800c9;

    public static int list_more_press = 0x7f0800ca;

    public static int list_style = 0x7f0800cb;

    public static int live_wallpaper_bg = 0x7f0800cc;

    public static int loading = 0x7f0800cd;

    public static int lock = 0x7f0800ce;

    public static int menu_button = 0x7f0800cf;

    public static int menu_en = 0x7f0800d6;

    public static int menu_icon = 0x7f0800d7;

    public static int menu_icon_press = 0x7f0800d8;

    public static int menu_music = 0x7f0800d9;

    public static int menu_show_background = 0x7f0800dd;

    public static int menu_up_en = 0x7f0800e1;

    public static int menu_up_zh = 0x7f0800e2;

    public static int menu_zh = 0x7f0800e3;

    public static int multi_touch = 0x7f0800e5;

    public static int music_off = 0x7f0800e6;

    public static int music_off_button = 0x7f0800e7;

    public static int music_off_press = 0x7f0800e8;

    public static int music_on = 0x7f0800e9;

    public static int music_on_button = 0x7f0800ea;

    public static int music_on_press = 0x7f0800eb;

    public static int notification_action_background = 0x7f0800ed;

    public static int notification_bg = 0x7f0800ee;

    public static int notification_bg_low = 0x7f0800ef;

    public static int notification_bg_low_normal = 0x7f0800f0;

    public static int notification_bg_low_pressed = 0x7f0800f1;

    public static int notification_bg_normal = 0x7f0800f2;

    public static int notification_bg_normal_pressed = 0x7f0800f3;

    public static int notification_icon_background = 0x7f0800f4;

    public static int notification_template_icon_bg = 0x7f0800f5;

    public static int notification_template_icon_low_bg = 0x7f0800f6;

    public static int notification_tile_bg = 0x7f0800f7;

    public static int notify_panel_notification_icon_bg = 0x7f0800f8;

    public static int one_family1 = 0x7f0800f9;

    public static int one_family2 = 0x7f0800fa;

    public static int petal_1 = 0x7f080101;

    public static int petal_2 = 0x7f080102;

    public static int radio_button = 0x7f080116;

    public static int slide_menu_bg = 0x7f080126;

    public static int snow = 0x7f080128;

    public static int snow2 = 0x7f080129;

    public static int snow3 = 0x7f08012a;

    public static int snow3_icon = 0x7f08012b;

    public static int snow5 = 0x7f08012c;

    public static int start_image = 0x7f08012d;

    public static int start_image_zh = 0x7f08012e;

    public static int toast_layout_border = 0x7f08013a;

    public static int wave = 0x7f080151;
  }

  public static final class id {
    private id() {}

    public static int accessibility_action_clickable_span = 0x7f090006;

    public static int accessibility_custom_action_0 = 0x7f090007;

    public static int accessibility_custom_action_1 = 0x7f090008;

    public static int accessibility_custom_action_10 = 0x7f090009;

    public static int accessibility_custom_action_11 = 0x7f09000a;

    public static int accessibility_custom_action_12 = 0x7f09000b;

    public static int accessibility_custom_action_13 = 0x7f09000c;

    public static int accessibility_custom_action_14 = 0x7f09000d;

    public static int accessibility_custom_action_15 = 0x7f09000e;

    public static int accessibility_custom_action_16 = 0x7f09000f;

    public static int accessibility_custom_action_17 = 0x7f090010;

    public static int accessibility_custom_action_18 = 0x7f090011;

    public static int accessibility_custom_action_19 = 0x7f090012;

    public static int accessibility_custom_action_2 = 0x7f090013;

    public static int accessibility_custom_action_20 = 0x7f090014;

    public static int accessibility_custom_action_21 = 0x7f090015;

    public static int accessibility_custom_action_22 = 0x7f090016;

    public static int accessibility_custom_action_23 = 0x7f090017;

    public static int accessibility_custom_action_24 = 0x7f090018;

    public static int accessibility_custom_action_25 = 0x7f090019;

    public static int accessibility_custom_action_26 = 0x7f09001a;

    public static int accessibility_custom_action_27 = 0x7f09001b;

    public static int accessibility_custom_action_28 = 0x7f09001c;

    public static int accessibility_custom_action_29 = 0x7f09001d;

    public static int accessibility_custom_action_3 = 0x7f09001e;

    public static int accessibility_custom_action_30 = 0x7f09001f;

    public static int accessibility_custom_action_31 = 0x7f090020;

    public static int accessibility_custom_action_4 = 0x7f090021;

    public static int accessibility_custom_action_5 = 0x7f090022;

    public static int accessibility_custom_action_6 = 0x7f090023;

    public static int accessibility_custom_action_7 = 0x7f090024;

    public static int accessibility_custom_action_8 = 0x7f090025;

    public static int accessibility_custom_action_9 = 0x7f090026;

    public static int action_container = 0x7f09002e;

    public static int action_divider = 0x7f090030;

    public static int action_image = 0x7f090031;

    public static int action_text = 0x7f090037;

    public static int actions = 0x7f090038;

    public static int adjust_height = 0x7f09003b;

    public static int adjust_width = 0x7f09003c;

    public static int alphaSeekBar = 0x7f09003e;

    public static int appTitle = 0x7f090040;

    public static int appTitle_shimmer = 0x7f090041;

    public static int async = 0x7f090042;

    public static int auto = 0x7f090043;

    public static int background_setup_next = 0x7f090044;

    public static int background_setup_num = 0x7f090045;

    public static int background_setup_previous = 0x7f090046;

    public static int background_setup_text = 0x7f090047;

    public static int blocking = 0x7f090049;

    public static int bottom = 0x7f09004a;

    public static int button_shimmer = 0x7f09004c;

    public static int center_vertical = 0x7f09004f;

    public static int chronometer = 0x7f090053;

    public static int colorText = 0x7f090055;

    public static int cover_setup_next = 0x7f09005a;

    public static int cover_setup_num = 0x7f09005b;

    public static int cover_setup_previous = 0x7f09005c;

    public static int cover_setup_text = 0x7f09005d;

    public static int cw_0 = 0x7f090060;

    public static int cw_180 = 0x7f090061;

    public static int cw_270 = 0x7f090062;

    public static int cw_90 = 0x7f090063;

    public static int dark = 0x7f090064;

    public static int descText = 0x7f090067;

    public static int detailProgress = 0x7f090069;

    public static int detailProgressText = 0x7f09006a;

    public static int dialog_button = 0x7f09006b;

    public static int dragImage = 0x7f09006d;

    public static int draglistItem = 0x7f09006e;

    public static int draglistText = 0x7f09006f;

    public static int end = 0x7f090071;

    public static int forever = 0x7f090074;

    public static int fragment_container_view_tag = 0x7f090075;

    public static int gameBackupRead = 0x7f090076;

    public static int gameBackupSave = 0x7f090077;

    public static int icon = 0x7f09007d;

    public static int iconGrid = 0x7f09007e;

    public static int iconList = 0x7f09007f;

    public static int iconListButtonWithDelete = 0x7f090080;

    public static int iconListTextWithDelete = 0x7f090081;

    public static int icon_group = 0x7f090082;

    public static int icon_only = 0x7f090083;

    public static int imageView = 0x7f090086;

    public static int imageView1 = 0x7f090087;

    public static int info = 0x7f09008e;

    public static int inputDialogEdit = 0x7f09008f;

    public static int inputDialogLayout = 0x7f090090;

    public static int inputDialogText = 0x7f090091;

    public static int italic = 0x7f090092;

    public static int layoutAlpha = 0x7f090094;

    public static int light = 0x7f090098;

    public static int line1 = 0x7f090099;

    public static int line3 = 0x7f09009a;

    public static int linear = 0x7f09009b;

    public static int mainContent = 0x7f0900a0;

    public static int more_setup_text = 0x7f0900a6;

    public static int music_setup_next = 0x7f0900a8;

    public static int music_setup_num = 0x7f0900a9;

    public static int music_setup_previous = 0x7f0900aa;

    public static int music_setup_text = 0x7f0900ab;

    public static int none = 0x7f0900ad;

    public static int normal = 0x7f0900ae;

    public static int notification_background = 0x7f0900af;

    public static int notification_main_column = 0x7f0900b0;

    public static int notification_main_column_container = 0x7f0900b1;

    public static int progressBar1 = 0x7f0900c9;

    public static int radial = 0x7f0900ce;

    public static int rankButton = 0x7f0900d0;

    public static int restart = 0x7f0900d5;

    public static int reverse = 0x7f0900d6;

    public static int rightImageView = 0x7f0900d7;

    public static int right_icon = 0x7f0900d8;

    public static int right_side = 0x7f0900d9;

    public static int setupButton = 0x7f0900ee;

    public static int sidebarlistIcon = 0x7f0900f3;

    public static int sidebarlistIconForRight = 0x7f0900f4;

    public static int sidebarlistText = 0x7f0900f5;

    public static int sidebarlistTextDesc = 0x7f0900f6;

    public static int snow_setup_next = 0x7f0900f9;

    public static int snow_setup_num = 0x7f0900fa;

    public static int snow_setup_previous = 0x7f0900fb;

    public static int snow_setup_text = 0x7f0900fc;

    public static int sound_setup_next = 0x7f0900fd;

    public static int sound_setup_num = 0x7f0900fe;

    public static int sound_setup_previous = 0x7f0900ff;

    public static int sound_setup_text = 0x7f090100;

    public static int special_effects_controller_view_tag = 0x7f090102;

    public static int standard = 0x7f090108;

    public static int startButton = 0x7f090109;

    public static int start_image = 0x7f09010a;

    public static int switch_setup_next = 0x7f090110;

    public static int switch_setup_num = 0x7f090111;

    public static int switch_setup_previous = 0x7f090112;

    public static int switch_setup_text = 0x7f090113;

    public static int tag_accessibility_actions = 0x7f090115;

    public static int tag_accessibility_clickable_spans = 0x7f090116;

    public static int tag_accessibility_heading = 0x7f090117;

    public static int tag_accessibility_pane_title = 0x7f090118;

    public static int tag_on_apply_window_listener = 0x7f090119;

    public static int tag_on_receive_content_listener = 0x7f09011a;

    public static int tag_on_receive_content_mime_types = 0x7f09011b;

    public static int tag_screen_reader_focusable = 0x7f09011c;

    public static int tag_state_description = 0x7f09011d;

    public static int tag_transition_group = 0x7f09011e;

    public static int tag_unhandled_key_event_manager = 0x7f09011f;

    public static int tag_unhandled_key_listeners = 0x7f090120;

    public static int tag_window_insets_animation_callback = 0x7f090121;

    public static int text = 0x7f090122;

    public static int text2 = 0x7f090123;

    public static int textView = 0x7f090126;

    public static int time = 0x7f09012c;

    public static int title = 0x7f09012d;

    public static int top = 0x7f090132;

    public static int totalProgress = 0x7f090134;

    public static int totalProgressText = 0x7f090135;

    public static int view_tree_lifecycle_owner = 0x7f090143;

    public static int view_tree_on_back_pressed_dispatcher_owner = 0x7f090144;

    public static int view_tree_saved_state_registry_owner = 0x7f090145;

    public static int view_tree_view_model_store_owner = 0x7f090146;

    public static int visible_removing_fragment_view_tag = 0x7f090147;

    public static int voice_setup_layout = 0x7f09014d;

    public static int voice_setup_next = 0x7f09014e;

    public static int voice_setup_num = 0x7f09014f;

    public static int voice_setup_previous = 0x7f090150;

    public static int voice_setup_text = 0x7f090151;

    public static int wallpaperText = 0x7f090153;

    public static int whiteCheck = 0x7f090154;

    public static int wide = 0x7f090156;
  }

  public static final class integer {
    private integer() {}

    public static int cancel_button_image_alpha = 0x7f0a0002;

    public static int google_play_services_version = 0x7f0a0004;

    public static int status_bar_notification_info_maxnum = 0x7f0a0005;
  }

  public static final class layout {
    private layout() {}

    public static int background_setup = 0x7f0c001d;

    public static int custom_dialog = 0x7f0c0023;

    public static int drag_list_item_default = 0x7f0c0024;

    public static int game_backup = 0x7f0c0025;

    public static int home = 0x7f0c0026;

    public static int home_setup = 0x7f0c0027;

    public static int icon_list_and_grid_item = 0x7f0c0028;

    public static int icon_list_item_with_delete = 0x7f0c0029;

    public static int input_data_dialog = 0x7f0c002a;

    public static int more_button = 0x7f0c002c;

    public static int notification_action = 0x7f0c002d;

    public static int notification_action_tombstone = 0x7f0c002e;

    public static int notification_template_custom_big = 0x7f0c002f;

    public static int notification_template_icon_group = 0x7f0c0030;

    public static int notification_template_part_chronometer = 0x7f0c0031;

    public static int notification_template_part_time = 0x7f0c0032;

    public static int prize_icon_list = 0x7f0c0034;

    public static int process_one_progress = 0x7f0c0035;

    public static int process_two_progress = 0x7f0c0036;

    public static int sidebar_list = 0x7f0c003a;

    public static int sidebar_list_no_desc = 0x7f0c003b;

    public static int sidebar_list_no_title = 0x7f0c003c;

    public static int start_canvas = 0x7f0c003d;

    public static int system_wallpaper_alpha = 0x7f0c003f;
  }

  public static final class raw {
    private raw() {}

    public static int button_click = 0x7f0f0000;

    public static int cataclysmic_molten_core = 0x7f0f0002;

    public static int chinese_new_year = 0x7f0f0003;

    public static int first_steps = 0x7f0f0005;

    public static int get_outside = 0x7f0f0006;

    public static int refresh_blackout_harp1 = 0x7f0f0008;

    public static int spring_in_my_step = 0x7f0f0009;

    public static int switch_activity = 0x7f0f000a;

    public static int switch_option = 0x7f0f000b;

    public static int wedding_invitation = 0x7f0f000c;

    public static int xmas = 0x7f0f000d;
  }

  public static final class string {
    private string() {}

    public static int button_accept = 0x7f100047;

    public static int button_app_exit = 0x7f100048;

    public static int button_cancel = 0x7f100049;

    public static int button_disable = 0x7f10004a;

    public static int button_enable = 0x7f10004b;

    public static int button_more_app = 0x7f10004c;

    public static int button_more_know_app = 0x7f10004d;

    public static int button_more_poker_app = 0x7f10004e;

    public static int button_ok = 0x7f10004f;

    public static int button_rank_app = 0x7f100050;

    public static int button_share_app = 0x7f100052;

    public static int button_understand = 0x7f100053;

    public static int common_google_play_services_enable_button = 0x7f100054;

    public static int common_google_play_services_enable_text = 0x7f100055;

    public static int common_google_play_services_enable_title = 0x7f100056;

    public static int common_google_play_services_install_button = 0x7f100057;

    public static int common_google_play_services_install_text = 0x7f100058;

    public static int common_google_play_services_install_title = 0x7f100059;

    public static int common_google_play_services_notification_channel_name = 0x7f10005a;

    public static int common_google_play_services_notification_ticker = 0x7f10005b;

    public static int common_google_play_services_unknown_issue = 0x7f10005c;

    public static int common_google_play_services_unsupported_text = 0x7f10005d;

    public static int common_google_play_services_update_button = 0x7f10005e;

    public static int common_google_play_services_update_text = 0x7f10005f;

    public static int common_google_play_services_update_title = 0x7f100060;

    public static int common_google_play_services_updating_text = 0x7f100061;

    public static int common_google_play_services_wear_update_text = 0x7f100062;

    public static int common_open_on_phone = 0x7f100063;

    public static int common_signin_button_text = 0x7f100064;

    public static int common_signin_button_text_long = 0x7f100065;

    public static int dialog_title_info = 0x7f100067;

    public static int func_continue = 0x7f100068;

    public static int func_game_refresh = 0x7f100069;

    public static int func_game_ruler = 0x7f10006a;

    public static int func_help = 0x7f10006b;

    public static int func_menu = 0x7f10006c;

    public static int func_music_backgroud = 0x7f10006d;

    public static int func_music_close = 0x7f10006e;

    public static int func_music_open = 0x7f10006f;

    public static int func_music_switch = 0x7f100070;

    public static int func_pause = 0x7f100071;

    public static int func_refresh = 0x7f100072;

    public static int func_side_menu = 0x7f100073;

    public static int label_backup_game = 0x7f100075;

    public static int label_backup_game_button = 0x7f100076;

    public static int label_backup_game_desc = 0x7f100077;

    public static int label_backup_game_desc2 = 0x7f100078;

    public static int label_backup_game_read = 0x7f100079;

    public static int label_backup_game_save = 0x7f10007a;

    public static int label_continue_game = 0x7f100086;

    public static int label_dialog_hide = 0x7f100087;

    public static int label_download_app_developer = 0x7f100088;

    public static int label_fly_effect_flower = 0x7f100089;

    public static int label_fly_effect_no = 0x7f10008a;

    public static int label_fly_effect_snow = 0x7f10008b;

    public static int label_fly_effect_snow_flower = 0x7f10008c;

    public static int label_goto_play = 0x7f10008e;

    public static int label_home_rank = 0x7f10008f;

    public static int label_home_score = 0x7f100090;

    public static int label_home_setup = 0x7f100091;

    public static int label_home_start = 0x7f100092;

    public static int label_input_dialog_edit_hint = 0x7f100093;

    public static int label_input_dialog_text = 0x7f100094;

    public static int label_least_min_score = 0x7f100097;

    public static int label_more_setup = 0x7f100098;

    public static int label_pic_custom_desc = 0x7f10009c;

    public static int label_play_music_default = 0x7f10009d;

    public static int label_play_music_default12 = 0x7f10009e;

    public static int label_play_music_default13 = 0x7f10009f;

    public static int label_play_music_default2 = 0x7f1000a0;

    public static int label_play_music_default3 = 0x7f1000a1;

    public static int label_play_music_default4 = 0x7f1000a2;

    public static int label_play_music_default5 = 0x7f1000a3;

    public static int label_play_music_happy_random = 0x7f1000a4;

    public static int label_play_music_none = 0x7f1000a5;

    public static int label_play_music_random = 0x7f1000a6;

    public static int label_player_info_init = 0x7f1000a7;

    public static int label_privacy_desc = 0x7f1000b4;

    public static int label_return_home = 0x7f1000bb;

    public static int label_return_to_level_selector = 0x7f1000bc;

    public static int label_return_to_level_selector_short = 0x7f1000bd;

    public static int label_setup_no = 0x7f1000c0;

    public static int label_setup_yes = 0x7f1000c1;

    public static int label_user_voice = 0x7f1000cb;

    public static int label_user_voice_enable = 0x7f1000cc;

    public static int label_voice = 0x7f1000cd;

    public static int label_waiting = 0x7f1000ce;

    public static int label_world_leaderboard = 0x7f1000cf;

    public static int menu_about = 0x7f1000d4;

    public static int menu_change_background = 0x7f10012b;

    public static int menu_change_background_option_system = 0x7f10012c;

    public static int menu_change_background_option_system_alpha = 0x7f10012d;

    public static int menu_change_background_option_system_black = 0x7f10012e;

    public static int menu_change_background_option_system_desc = 0x7f10012f;

    public static int menu_change_background_option_system_wallpaper = 0x7f100130;

    public static int menu_change_background_option_system_white = 0x7f100131;

    public static int menu_change_list_style = 0x7f100132;

    public static int menu_change_list_style_card = 0x7f100133;

    public static int menu_change_list_style_normal = 0x7f100134;

    public static int menu_fly_effect = 0x7f100135;

    public static int menu_show_background = 0x7f100137;

    public static int menu_show_background_001 = 0x7f100138;

    public static int menu_show_background_002 = 0x7f100139;

    public static int menu_show_background_003 = 0x7f10013a;

    public static int menu_show_background_004 = 0x7f10013b;

    public static int menu_show_background_005 = 0x7f10013c;

    public static int menu_show_background_006 = 0x7f10013d;

    public static int menu_show_background_007 = 0x7f10013e;

    public static int menu_show_background_009 = 0x7f10013f;

    public static int menu_show_background_010 = 0x7f100140;

    public static int menu_show_background_011 = 0x7f100141;

    public static int menu_show_background_012 = 0x7f100142;

    public static int menu_show_background_013 = 0x7f100143;

    public static int menu_show_background_014 = 0x7f100144;

    public static int menu_show_background_015 = 0x7f100145;

    public static int menu_show_background_alpha_black = 0x7f100146;

    public static int menu_show_background_alpha_white = 0x7f100147;

    public static int menu_show_background_black = 0x7f100148;

    public static int menu_show_background_none = 0x7f100149;

    public static int menu_show_background_rand = 0x7f10014a;

    public static int menu_show_background_white = 0x7f10014b;

    public static int menu_sound = 0x7f10014c;

    public static int menu_view_all_app = 0x7f10014e;

    public static int message_change_background_alpha_only_system = 0x7f100156;

    public static int message_firebase_auth_error = 0x7f100158;

    public static int message_game_finish = 0x7f10015a;

    public static int message_game_finish_again = 0x7f10015b;

    public static int message_game_finish_over = 0x7f10015c;

    public static int message_game_rule_can_not_open = 0x7f10015d;

    public static int message_install_photo = 0x7f10015e;

    public static int message_is_app_close = 0x7f10015f;

    public static int message_is_app_return_home = 0x7f100160;

    public static int message_need_network_open_app = 0x7f100161;

    public static int message_network_not_connect = 0x7f100162;

    public static int message_network_not_connect_for_backup = 0x7f100163;

    public static int message_play_services_connect_error = 0x7f100167;

    public static int message_play_services_connecting = 0x7f100168;

    public static int message_play_services_connecting_desc = 0x7f100169;

    public static int message_play_services_connecting_try_again = 0x7f10016a;

    public static int message_play_services_connecting_wait = 0x7f10016b;

    public static int message_play_services_no_account_error = 0x7f10016c;

    public static int message_play_services_no_mail_read = 0x7f10016d;

    public static int message_play_services_no_mail_save = 0x7f10016e;

    public static int message_play_services_read_error = 0x7f10016f;

    public static int message_play_services_read_error_no_save = 0x7f100170;

    public static int message_play_services_readed = 0x7f100171;

    public static int message_play_services_reading = 0x7f100172;

    public static int message_play_services_save_error = 0x7f100173;

    public static int message_play_services_saved = 0x7f100174;

    public static int message_play_services_saveing = 0x7f100175;

    public static int message_play_services_showing = 0x7f100176;

    public static int my_knowlege_app_desc = 0x7f10017d;

    public static int my_knowlege_app_name = 0x7f10017e;

    public static int setup_label_ads_cover = 0x7f100182;

    public static int setup_label_ads_cover_0 = 0x7f100183;

    public static int setup_label_ads_cover_1 = 0x7f100184;

    public static int setup_label_ads_cover_2 = 0x7f100185;

    public static int setup_label_ads_cover_3 = 0x7f100186;

    public static int setup_label_background = 0x7f100187;

    public static int setup_label_fly_effect = 0x7f100188;

    public static int setup_label_music = 0x7f100189;

    public static int setup_label_sound = 0x7f10018a;

    public static int setup_label_switch_animator = 0x7f10018b;

    public static int setup_label_switch_animator_move = 0x7f10018c;

    public static int setup_label_switch_animator_none = 0x7f10018d;

    public static int setup_label_switch_animator_zoom = 0x7f10018e;

    public static int status_bar_notification_info_overflow = 0x7f10018f;

    public static int title_change_music = 0x7f100190;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 0x7f110005;

    public static int DialogAnimations_Default = 0x7f1100a2;

    public static int DialogAnimations_Enter_Scale_Exit_Translate = 0x7f1100a3;

    public static int DialogAnimations_Scale = 0x7f1100a4;

    public static int DialogAnimations_Translate = 0x7f1100a5;

    public static int TextAppearance_Compat_Notification = 0x7f1100f1;

    public static int TextAppearance_Compat_Notification_Info = 0x7f1100f2;

    public static int TextAppearance_Compat_Notification_Line2 = 0x7f1100f3;

    public static int TextAppearance_Compat_Notification_Time = 0x7f1100f4;

    public static int TextAppearance_Compat_Notification_Title = 0x7f1100f5;

    public static int Theme_Games_Transparent = 0x7f11010f;

    public static int Widget_Compat_NotificationActionContainer = 0x7f110163;

    public static int Widget_Compat_NotificationActionText = 0x7f110164;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] Capability = { 0x7f0400e0, 0x7f0400f2 };

    public static int Capability_queryPatterns = 0;

    public static int Capability_shortcutMatchRequired = 1;

    public static int[] ColorStateListItem = { 0x10101a5, 0x101031f, 0x1010647, 0x7f04002c, 0x7f0400ad };

    public static int ColorStateListItem_android_alpha = 1;

    public static int ColorStateListItem_android_color = 0;

    public static int ColorStateListItem_android_lStar = 2;

    public static int ColorStateListItem_alpha = 3;

    public static int ColorStateListItem_lStar = 4;

    public static int[] DisplayAnimationImageView = { 0x7f0400a0, 0x7f0400a1, 0x7f0400a2, 0x7f0400a3, 0x7f0400a4 };

    public static int DisplayAnimationImageView_imageAnimationDuration = 0;

    public static int DisplayAnimationImageView_imageAnimationInterpolator = 1;

    public static int DisplayAnimationImageView_imageAnimationStartValue = 2;

    public static int DisplayAnimationImageView_imageAnimationToValue = 3;

    public static int DisplayAnimationImageView_imageAnimationType = 4;

    public static int[] DisplayAnimationLinearLayout = { 0x7f0400b0, 0x7f0400b1, 0x7f0400b2, 0x7f0400b3, 0x7f0400b4 };

    public static int DisplayAnimationLinearLayout_layoutAnimationDuration = 0;

    public static int DisplayAnimationLinearLayout_layoutAnimationInterpolator = 1;

    public static int DisplayAnimationLinearLayout_layoutAnimationStartValue = 2;

    public static int DisplayAnimationLinearLayout_layoutAnimationToValue = 3;

    public static int DisplayAnimationLinearLayout_layoutAnimationType = 4;

    public static int[] FontFamily = { 0x7f04008c, 0x7f04008d, 0x7f04008e, 0x7f04008f, 0x7f040090, 0x7f040091, 0x7f040092 };

    public static int FontFamilyFont_android_font = 0;

    public static int FontFamilyFont_android_fontStyle = 2;

    public static int FontFamilyFont_android_fontVariationSettings = 4;

    public static int FontFamilyFont_android_fontWeight = 1;

    public static int FontFamilyFont_android_ttcIndex = 3;

    public static int[] FontFamilyFont = { 0x1010532, 0x1010533, 0x101053f, 0x101056f, 0x1010570, 0x7f04008a, 0x7f040093, 0x7f040094, 0x7f040095, 0x7f040132 };

    public static int FontFamilyFont_font = 5;

    public static int FontFamilyFont_fontStyle = 6;

    public static int FontFamilyFont_fontVariationSettings = 7;

    public static int FontFamilyFont_fontWeight = 8;

    public static int FontFamilyFont_ttcIndex = 9;

    public static int FontFamily_fontProviderAuthority = 0;

    public static int FontFamily_fontProviderCerts = 1;

    public static int FontFamily_fontProviderFetchStrategy = 2;

    public static int FontFamily_fontProviderFetchTimeout = 3;

    public static int FontFamily_fontProviderPackage = 4;

    public static int FontFamily_fontProviderQuery = 5;

    public static int FontFamily_fontProviderSystemFontFamily = 6;

    public static int[] Fragment = { 0x1010003, 0x10100d0, 0x10100d1 };

    public static int[] FragmentContainerView = { 0x1010003, 0x10100d1 };

    public static int Fragment_android_id = 1;

    public static int Fragment_android_name = 0;

    public static int Fragment_android_tag = 2;

    public static int FragmentContainerView_android_name = 0;

    public static int FragmentContainerView_android_tag = 1;

    public static int[] GradientColor = { 0x101019d, 0x101019e, 0x10101a1, 0x10101a2, 0x10101a3, 0x10101a4, 0x1010201, 0x101020b, 0x1010510, 0x1010511, 0x1010512, 0x1010513 };

    public static int GradientColorItem_android_color = 0;

    public static int GradientColorItem_android_offset = 1;

    public static int[] GradientColorItem = { 0x10101a5, 0x1010514 };

    public static int GradientColor_android_centerColor = 7;

    public static int GradientColor_android_centerX = 3;

    public static int GradientColor_android_centerY = 4;

    public static int GradientColor_android_endColor = 1;

    public static int GradientColor_android_endX = 10;

    public static int GradientColor_android_endY = 11;

    public static int GradientColor_android_gradientRadius = 5;

    public static int GradientColor_android_startColor = 0;

    public static int GradientColor_android_startX = 8;

    public static int GradientColor_android_startY = 9;

    public static int GradientColor_android_tileMode = 6;

    public static int GradientColor_android_type = 2;

    public static int[] LoadingImageView = { 0x7f040050, 0x7f0400a5, 0x7f0400a6 };

    public static int LoadingImageView_circleCrop = 0;

    public static int LoadingImageView_imageAspectRatio = 1;

    public static int LoadingImageView_imageAspectRatioAdjust = 2;

    public static int[] ShimmerFrameLayout = { 0x7f04002e, 0x7f040037, 0x7f04003e, 0x7f040080, 0x7f040081, 0x7f040088, 0x7f040089, 0x7f0400aa, 0x7f0400e5, 0x7f0400e6, 0x7f0400e7, 0x7f0400e8, 0x7f0400e9, 0x7f0400f1, 0x7f04011d };

    public static int ShimmerFrameLayout_angle = 0;

    public static int ShimmerFrameLayout_auto_start = 1;

    public static int ShimmerFrameLayout_base_alpha = 2;

    public static int ShimmerFrameLayout_dropoff = 3;

    public static int ShimmerFrameLayout_duration = 4;

    public static int ShimmerFrameLayout_fixed_height = 5;

    public static int ShimmerFrameLayout_fixed_width = 6;

    public static int ShimmerFrameLayout_intensity = 7;

    public static int ShimmerFrameLayout_relative_height = 8;

    public static int ShimmerFrameLayout_relative_width = 9;

    public static int ShimmerFrameLayout_repeat_count = 10;

    public static int ShimmerFrameLayout_repeat_delay = 11;

    public static int ShimmerFrameLayout_repeat_mode = 12;

    public static int ShimmerFrameLayout_shape = 13;

    public static int ShimmerFrameLayout_tilt = 14;

    public static int[] SignInButton = { 0x7f040049, 0x7f04005f, 0x7f0400ea };

    public static int SignInButton_buttonSize = 0;

    public static int SignInButton_colorScheme = 1;

    public static int SignInButton_scopeUris = 2;
  }
}
