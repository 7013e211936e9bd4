package studio.norvavel.libraryDialog;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static int dialog_enter_scale = 2130771994;
        public static int dialog_enter_translate_left = 2130771995;
        public static int dialog_exit_scale = 2130771996;
        public static int dialog_exit_translate_left = 2130771997;
        public static int dialog_exit_translate_up = 2130771998;
        public static int no_animation = 2130772002;
        public static int scale_zoom_alpha_in = 2130772003;
        public static int scale_zoom_alpha_out = 2130772004;
        public static int slide_left_in = 2130772007;
        public static int slide_right_alpha_out = 2130772008;
    }

    public static final class attr {
        private attr() {}

        public static int angle = 2130968622;
        public static int auto_start = 2130968631;
        public static int base_alpha = 2130968638;
        public static int dropoff = 2130968704;
        public static int duration = 2130968705;
        public static int fixed_height = 2130968712;
        public static int fixed_width = 2130968713;
        public static int imageAnimationDuration = 2130968736;
        public static int imageAnimationInterpolator = 2130968737;
        public static int imageAnimationStartValue = 2130968738;
        public static int imageAnimationToValue = 2130968739;
        public static int imageAnimationType = 2130968740;
        public static int intensity = 2130968746;
        public static int layoutAnimationDuration = 2130968752;
        public static int layoutAnimationInterpolator = 2130968753;
        public static int layoutAnimationStartValue = 2130968754;
        public static int layoutAnimationToValue = 2130968755;
        public static int layoutAnimationType = 2130968756;
        public static int relative_height = 2130968805;
        public static int relative_width = 2130968806;
        public static int repeat_count = 2130968807;
        public static int repeat_delay = 2130968808;
        public static int repeat_mode = 2130968809;
        public static int shape = 2130968817;
        public static int tilt = 2130968861;
    }

    public static final class color {
        private color() {}

        public static int holoDialogTextColor = 2131099710;
    }

    public static final class dimen {
        private dimen() {}

        public static int cardItemDistanceBottom = 2131165265;
        public static int cardItemDistanceLeft = 2131165266;
        public static int cardItemDistanceRight = 2131165267;
        public static int cardItemDistanceTop = 2131165268;
        public static int cardMarginBottom = 2131165269;
        public static int cardMarginLeft = 2131165270;
        public static int cardMarginRight = 2131165271;
        public static int cardMarginTop = 2131165272;
        public static int cardRoundRadius = 2131165273;
        public static int cardShadowMarginBottom = 2131165274;
        public static int cardShadowMarginLeft = 2131165275;
        public static int cardShadowMarginRight = 2131165276;
        public static int cardShadowMarginTop = 2131165277;
        public static int setupNumTextSize = 2131165309;
        public static int setupOptionTextSize = 2131165310;
        public static int setupTitleTextSize = 2131165311;
    }

    public static final class drawable {
        private drawable() {}

        public static int alpha_sample = 2131230799;
        public static int arrow_next = 2131230805;
        public static int arrow_next_button = 2131230806;
        public static int arrow_next_press = 2131230807;
        public static int arrow_previous = 2131230808;
        public static int arrow_previous_button = 2131230809;
        public static int arrow_previous_press = 2131230810;
        public static int card_background = 2131230823;
        public static int card_background_alpha = 2131230824;
        public static int check_box_black = 2131230827;
        public static int check_box_black_no = 2131230828;
        public static int drag_up_down_icon = 2131230852;
        public static int favorites_hot = 2131230854;
        public static int flower_1 = 2131230855;
        public static int flower_2 = 2131230856;
        public static int flower_3 = 2131230857;
        public static int flower_4 = 2131230858;
        public static int happy_new_year_1 = 2131230878;
        public static int happy_new_year_chinese_1 = 2131230879;
        public static int happy_new_year_chinese_2 = 2131230880;
        public static int help_button = 2131230881;
        public static int help_icon = 2131230882;
        public static int help_icon_press = 2131230883;
        public static int home = 2131230884;
        public static int home_button = 2131230885;
        public static int home_press = 2131230886;
        public static int iconapp = 2131230891;
        public static int lib_bg_001 = 2131230893;
        public static int lib_bg_001_thumb = 2131230894;
        public static int lib_bg_002 = 2131230895;
        public static int lib_bg_002_thumb = 2131230896;
        public static int lib_bg_003 = 2131230897;
        public static int lib_bg_003_thumb = 2131230898;
        public static int lib_bg_004 = 2131230899;
        public static int lib_bg_004_thumb = 2131230900;
        public static int lib_bg_005 = 2131230901;
        public static int lib_bg_005_thumb = 2131230902;
        public static int lib_bg_006 = 2131230903;
        public static int lib_bg_006_thumb = 2131230904;
        public static int lib_bg_007 = 2131230905;
        public static int lib_bg_007_thumb = 2131230906;
        public static int lib_bg_009 = 2131230907;
        public static int lib_bg_009_thumb = 2131230908;
        public static int lib_bg_010 = 2131230909;
        public static int lib_bg_010_thumb = 2131230910;
        public static int lib_bg_011 = 2131230911;
        public static int lib_bg_011_thumb = 2131230912;
        public static int lib_bg_mountain_blue = 2131230913;
        public static int lib_bg_mountain_red = 2131230914;
        public static int lib_bg_mountain_yellow = 2131230915;
        public static int lib_bg_seaside = 2131230916;
        public static int list_more = 2131230920;
        public static int list_more_black = 2131230921;
        public static int list_more_press = 2131230922;
        public static int list_style = 2131230923;
        public static int live_wallpaper_bg = 2131230924;
        public static int loading = 2131230925;
        public static int lock = 2131230926;
        public static int menu_button = 2131230927;
        public static int menu_en = 2131230934;
        public static int menu_icon = 2131230935;
        public static int menu_icon_press = 2131230936;
        public static int menu_show_background = 2131230941;
        public static int menu_up_en = 2131230945;
        public static int menu_up_zh = 2131230946;
        public static int menu_zh = 2131230947;
        public static int multi_touch = 2131230949;
        public static int one_family1 = 2131230969;
        public static int one_family2 = 2131230970;
        public static int petal_1 = 2131230977;
        public static int petal_2 = 2131230978;
        public static int radio_button = 2131230998;
        public static int slide_menu_bg = 2131231014;
        public static int snow = 2131231016;
        public static int snow2 = 2131231017;
        public static int snow3 = 2131231018;
        public static int snow3_icon = 2131231019;
        public static int snow5 = 2131231020;
        public static int start_image = 2131231021;
        public static int start_image_zh = 2131231022;
        public static int toast_layout_border = 2131231034;
        public static int wave = 2131231057;
    }

    public static final class id {
        private id() {}

        public static int alphaSeekBar = 2131296318;
        public static int background_setup_next = 2131296324;
        public static int background_setup_num = 2131296325;
        public static int background_setup_previous = 2131296326;
        public static int background_setup_text = 2131296327;
        public static int colorText = 2131296341;
        public static int cw_0 = 2131296352;
        public static int cw_180 = 2131296353;
        public static int cw_270 = 2131296354;
        public static int cw_90 = 2131296355;
        public static int descText = 2131296359;
        public static int detailProgress = 2131296361;
        public static int detailProgressText = 2131296362;
        public static int dragImage = 2131296365;
        public static int draglistItem = 2131296366;
        public static int draglistText = 2131296367;
        public static int iconGrid = 2131296382;
        public static int iconList = 2131296383;
        public static int iconListButtonWithDelete = 2131296384;
        public static int iconListTextWithDelete = 2131296385;
        public static int imageView = 2131296390;
        public static int imageView1 = 2131296391;
        public static int inputDialogEdit = 2131296399;
        public static int inputDialogLayout = 2131296400;
        public static int inputDialogText = 2131296401;
        public static int layoutAlpha = 2131296404;
        public static int linear = 2131296411;
        public static int progressBar1 = 2131296457;
        public static int radial = 2131296462;
        public static int restart = 2131296469;
        public static int reverse = 2131296470;
        public static int rightImageView = 2131296471;
        public static int sidebarlistIcon = 2131296499;
        public static int sidebarlistIconForRight = 2131296500;
        public static int sidebarlistText = 2131296501;
        public static int sidebarlistTextDesc = 2131296502;
        public static int start_image = 2131296522;
        public static int textView = 2131296550;
        public static int totalProgress = 2131296564;
        public static int totalProgressText = 2131296565;
        public static int wallpaperText = 2131296595;
        public static int whiteCheck = 2131296596;
    }

    public static final class layout {
        private layout() {}

        public static int background_setup = 2131492893;
        public static int drag_list_item_default = 2131492900;
        public static int icon_list_and_grid_item = 2131492904;
        public static int icon_list_item_with_delete = 2131492905;
        public static int input_data_dialog = 2131492906;
        public static int more_button = 2131492908;
        public static int prize_icon_list = 2131492916;
        public static int process_one_progress = 2131492917;
        public static int process_two_progress = 2131492918;
        public static int sidebar_list = 2131492922;
        public static int sidebar_list_no_desc = 2131492923;
        public static int sidebar_list_no_title = 2131492924;
        public static int start_canvas = 2131492925;
        public static int system_wallpaper_alpha = 2131492927;
    }

    public static final class string {
        private string() {}

        public static int button_accept = 2131755079;
        public static int button_app_exit = 2131755080;
        public static int button_cancel = 2131755081;
        public static int button_disable = 2131755082;
        public static int button_enable = 2131755083;
        public static int button_more_app = 2131755084;
        public static int button_more_know_app = 2131755085;
        public static int button_more_poker_app = 2131755086;
        public static int button_ok = 2131755087;
        public static int button_rank_app = 2131755088;
        public static int button_share_app = 2131755090;
        public static int button_understand = 2131755091;
        public static int dialog_title_info = 2131755111;
        public static int func_continue = 2131755112;
        public static int func_game_refresh = 2131755113;
        public static int func_game_ruler = 2131755114;
        public static int func_help = 2131755115;
        public static int func_menu = 2131755116;
        public static int func_music_backgroud = 2131755117;
        public static int func_music_close = 2131755118;
        public static int func_music_open = 2131755119;
        public static int func_music_switch = 2131755120;
        public static int func_pause = 2131755121;
        public static int func_refresh = 2131755122;
        public static int func_side_menu = 2131755123;
        public static int label_continue_game = 2131755142;
        public static int label_download_app_developer = 2131755144;
        public static int label_fly_effect_flower = 2131755145;
        public static int label_fly_effect_no = 2131755146;
        public static int label_fly_effect_snow = 2131755147;
        public static int label_fly_effect_snow_flower = 2131755148;
        public static int label_goto_play = 2131755150;
        public static int label_input_dialog_edit_hint = 2131755155;
        public static int label_input_dialog_text = 2131755156;
        public static int label_privacy_desc = 2131755188;
        public static int label_return_home = 2131755195;
        public static int label_setup_no = 2131755200;
        public static int label_setup_yes = 2131755201;
        public static int label_waiting = 2131755214;
        public static int menu_about = 2131755220;
        public static int menu_change_background = 2131755307;
        public static int menu_change_background_option_system = 2131755308;
        public static int menu_change_background_option_system_alpha = 2131755309;
        public static int menu_change_background_option_system_black = 2131755310;
        public static int menu_change_background_option_system_desc = 2131755311;
        public static int menu_change_background_option_system_wallpaper = 2131755312;
        public static int menu_change_background_option_system_white = 2131755313;
        public static int menu_change_list_style = 2131755314;
        public static int menu_change_list_style_card = 2131755315;
        public static int menu_change_list_style_normal = 2131755316;
        public static int menu_fly_effect = 2131755317;
        public static int menu_show_background = 2131755319;
        public static int menu_show_background_001 = 2131755320;
        public static int menu_show_background_002 = 2131755321;
        public static int menu_show_background_003 = 2131755322;
        public static int menu_show_background_004 = 2131755323;
        public static int menu_show_background_005 = 2131755324;
        public static int menu_show_background_006 = 2131755325;
        public static int menu_show_background_007 = 2131755326;
        public static int menu_show_background_009 = 2131755327;
        public static int menu_show_background_010 = 2131755328;
        public static int menu_show_background_011 = 2131755329;
        public static int menu_show_background_012 = 2131755330;
        public static int menu_show_background_013 = 2131755331;
        public static int menu_show_background_014 = 2131755332;
        public static int menu_show_background_015 = 2131755333;
        public static int menu_show_background_alpha_black = 2131755334;
        public static int menu_show_background_alpha_white = 2131755335;
        public static int menu_show_background_black = 2131755336;
        public static int menu_show_background_none = 2131755337;
        public static int menu_show_background_rand = 2131755338;
        public static int menu_show_background_white = 2131755339;
        public static int menu_view_all_app = 2131755342;
        public static int message_change_background_alpha_only_system = 2131755350;
        public static int message_game_finish = 2131755354;
        public static int message_game_finish_again = 2131755355;
        public static int message_game_finish_over = 2131755356;
        public static int message_install_photo = 2131755358;
        public static int message_is_app_close = 2131755359;
        public static int message_is_app_return_home = 2131755360;
        public static int message_need_network_open_app = 2131755361;
        public static int my_knowlege_app_desc = 2131755389;
        public static int my_knowlege_app_name = 2131755390;
        public static int setup_label_ads_cover = 2131755394;
        public static int setup_label_ads_cover_0 = 2131755395;
        public static int setup_label_ads_cover_1 = 2131755396;
        public static int setup_label_ads_cover_2 = 2131755397;
        public static int setup_label_ads_cover_3 = 2131755398;
        public static int setup_label_background = 2131755399;
        public static int setup_label_fly_effect = 2131755400;
        public static int setup_label_switch_animator = 2131755403;
        public static int setup_label_switch_animator_move = 2131755404;
        public static int setup_label_switch_animator_none = 2131755405;
        public static int setup_label_switch_animator_zoom = 2131755406;
    }

    public static final class style {
        private style() {}

        public static int AppTheme = 2131820549;
        public static int DialogAnimations_Default = 2131820706;
        public static int DialogAnimations_Enter_Scale_Exit_Translate = 2131820707;
        public static int DialogAnimations_Scale = 2131820708;
        public static int DialogAnimations_Translate = 2131820709;
    }

    public static final class styleable {
        private styleable() {}

        public static int DisplayAnimationImageView_imageAnimationDuration;
        public static int DisplayAnimationImageView_imageAnimationInterpolator = 1;
        public static int DisplayAnimationImageView_imageAnimationStartValue = 2;
        public static int DisplayAnimationImageView_imageAnimationToValue = 3;
        public static int DisplayAnimationImageView_imageAnimationType = 4;
        public static int[] DisplayAnimationImageView = {
                2130968736,
                2130968737,
                2130968738,
                2130968739,
                2130968740
        };
        public static int DisplayAnimationLinearLayout_layoutAnimationDuration;
        public static int DisplayAnimationLinearLayout_layoutAnimationInterpolator = 1;
        public static int DisplayAnimationLinearLayout_layoutAnimationStartValue = 2;
        public static int DisplayAnimationLinearLayout_layoutAnimationToValue = 3;
        public static int DisplayAnimationLinearLayout_layoutAnimationType = 4;
        public static int[] DisplayAnimationLinearLayout = {
                2130968752,
                2130968753,
                2130968754,
                2130968755,
                2130968756
        };
        public static int ShimmerFrameLayout_angle;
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
        public static int[] ShimmerFrameLayout = {
                2130968622,
                2130968631,
                2130968638,
                2130968704,
                2130968705,
                2130968712,
                2130968713,
                2130968746,
                2130968805,
                2130968806,
                2130968807,
                2130968808,
                2130968809,
                2130968817,
                2130968861
        };
    }
}
