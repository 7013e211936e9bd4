package studio.norvavel.library;

/* AUTO-GENERATED FILE.  DO NOT MODIFY. */

public final class R {
    private R() {}

    public static final class anim {
        public static int dialog_enter_scale = 0x7f01001a;
        public static int dialog_enter_translate_left = 0x7f01001b;
        public static int dialog_exit_scale = 0x7f01001c;
        public static int dialog_exit_translate_left = 0x7f01001d;
        public static int dialog_exit_translate_up = 0x7f01001e;
        public static int no_animation = 0x7f010022;
        public static int scale_zoom_alpha_in = 0x7f010023;
        public static int scale_zoom_alpha_out = 0x7f010024;
        public static int slide_left_in = 0x7f010027;
        public static int slide_right_alpha_out = 0x7f010028;

        private anim() {}
    }
    public static final class attr {
        public static int angle = 0x7f04002e;
        public static int auto_start = 0x7f040037;
        public static int base_alpha = 0x7f04003e;
        public static int dropoff = 0x7f040080;
        public static int duration = 0x7f040081;
        public static int fixed_height = 0x7f040088;
        public static int fixed_width = 0x7f040089;
        public static int imageAnimationDuration = 0x7f0400a0;
        public static int imageAnimationInterpolator = 0x7f0400a1;
        public static int imageAnimationStartValue = 0x7f0400a2;
        public static int imageAnimationToValue = 0x7f0400a3;
        public static int imageAnimationType = 0x7f0400a4;
        public static int intensity = 0x7f0400aa;
        public static int layoutAnimationDuration = 0x7f0400b0;
        public static int layoutAnimationInterpolator = 0x7f0400b1;
        public static int layoutAnimationStartValue = 0x7f0400b2;
        public static int layoutAnimationToValue = 0x7f0400b3;
        public static int layoutAnimationType = 0x7f0400b4;
        public static int relative_height = 0x7f0400e5;
        public static int relative_width = 0x7f0400e6;
        public static int repeat_count = 0x7f0400e7;
        public static int repeat_delay = 0x7f0400e8;
        public static int repeat_mode = 0x7f0400e9;
        public static int shape = 0x7f0400f1;
        public static int tilt = 0x7f04011d;

        private attr() {}
    }
    public static final class color {
        public static int holoDialogTextColor = 0x7f06003e;

        private color() {}
    }
    public static final class dimen {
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

        private dimen() {}
    }
    public static final class drawable {
        public static int card_background = 0x7f080067;
        public static int card_background_alpha = 0x7f080068;
        public static int check_box_black = 0x7f08006b;
        public static int check_box_black_no = 0x7f08006c;
        public static int drag_up_down_icon = 0x7f080084;
        public static int favorites_hot = 0x7f080086;
        public static int flower_1 = 0x7f080087;
        public static int flower_2 = 0x7f080088;
        public static int flower_3 = 0x7f080089;
        public static int flower_4 = 0x7f08008a;
        public static int happy_new_year_1 = 0x7f08009e;
        public static int happy_new_year_chinese_1 = 0x7f08009f;
        public static int happy_new_year_chinese_2 = 0x7f0800a0;
        public static int help_button = 0x7f0800a1;
        public static int help_icon = 0x7f0800a2;
        public static int help_icon_press = 0x7f0800a3;
        public static int home = 0x7f0800a4;
        public static int home_button = 0x7f0800a5;
        public static int home_press = 0x7f0800a6;
        public static int iconapp = 0x7f0800ab;
        public static int list_more = 0x7f0800c8;
        public static int list_more_black = 0x7f0800c9;
        public static int list_more_press = 0x7f0800ca;
        public static int list_style = 0x7f0800cb;
        public static int loading = 0x7f0800cd;
        public static int lock = 0x7f0800ce;
        public static int menu_button = 0x7f0800cf;
        public static int menu_en = 0x7f0800d6;
        public static int menu_icon = 0x7f0800d7;
        public static int menu_icon_press = 0x7f0800d8;
        public static int menu_up_en = 0x7f0800e1;
        public static int menu_up_zh = 0x7f0800e2;
        public static int menu_zh = 0x7f0800e3;
        public static int multi_touch = 0x7f0800e5;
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

        private drawable() {}
    }
    public static final class id {
        public static int cw_0 = 0x7f090060;
        public static int cw_180 = 0x7f090061;
        public static int cw_270 = 0x7f090062;
        public static int cw_90 = 0x7f090063;
        public static int descText = 0x7f090067;
        public static int detailProgress = 0x7f090069;
        public static int detailProgressText = 0x7f09006a;
        public static int dragImage = 0x7f09006d;
        public static int draglistItem = 0x7f09006e;
        public static int draglistText = 0x7f09006f;
        public static int iconGrid = 0x7f09007e;
        public static int iconList = 0x7f09007f;
        public static int iconListButtonWithDelete = 0x7f090080;
        public static int iconListTextWithDelete = 0x7f090081;
        public static int imageView = 0x7f090086;
        public static int inputDialogEdit = 0x7f09008f;
        public static int inputDialogLayout = 0x7f090090;
        public static int inputDialogText = 0x7f090091;
        public static int linear = 0x7f09009b;
        public static int progressBar1 = 0x7f0900c9;
        public static int radial = 0x7f0900ce;
        public static int restart = 0x7f0900d5;
        public static int reverse = 0x7f0900d6;
        public static int rightImageView = 0x7f0900d7;
        public static int sidebarlistIcon = 0x7f0900f3;
        public static int sidebarlistIconForRight = 0x7f0900f4;
        public static int sidebarlistText = 0x7f0900f5;
        public static int sidebarlistTextDesc = 0x7f0900f6;
        public static int start_image = 0x7f09010a;
        public static int textView = 0x7f090126;
        public static int totalProgress = 0x7f090134;
        public static int totalProgressText = 0x7f090135;

        private id() {}
    }
    public static final class layout {
        public static int drag_list_item_default = 0x7f0c0024;
        public static int icon_list_and_grid_item = 0x7f0c0028;
        public static int icon_list_item_with_delete = 0x7f0c0029;
        public static int input_data_dialog = 0x7f0c002a;
        public static int more_button = 0x7f0c002c;
        public static int prize_icon_list = 0x7f0c0034;
        public static int process_one_progress = 0x7f0c0035;
        public static int process_two_progress = 0x7f0c0036;
        public static int sidebar_list = 0x7f0c003a;
        public static int sidebar_list_no_desc = 0x7f0c003b;
        public static int sidebar_list_no_title = 0x7f0c003c;
        public static int start_canvas = 0x7f0c003d;

        private layout() {}
    }
    public static final class string {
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
        public static int label_continue_game = 0x7f100086;
        public static int label_download_app_developer = 0x7f100088;
        public static int label_fly_effect_flower = 0x7f100089;
        public static int label_fly_effect_no = 0x7f10008a;
        public static int label_fly_effect_snow = 0x7f10008b;
        public static int label_fly_effect_snow_flower = 0x7f10008c;
        public static int label_goto_play = 0x7f10008e;
        public static int label_input_dialog_edit_hint = 0x7f100093;
        public static int label_input_dialog_text = 0x7f100094;
        public static int label_privacy_desc = 0x7f1000b4;
        public static int label_return_home = 0x7f1000bb;
        public static int label_setup_no = 0x7f1000c0;
        public static int label_setup_yes = 0x7f1000c1;
        public static int label_waiting = 0x7f1000ce;
        public static int menu_about = 0x7f1000d4;
        public static int menu_change_list_style = 0x7f100132;
        public static int menu_change_list_style_card = 0x7f100133;
        public static int menu_change_list_style_normal = 0x7f100134;
        public static int menu_fly_effect = 0x7f100135;
        public static int menu_view_all_app = 0x7f10014e;
        public static int message_game_finish = 0x7f10015a;
        public static int message_game_finish_again = 0x7f10015b;
        public static int message_game_finish_over = 0x7f10015c;
        public static int message_install_photo = 0x7f10015e;
        public static int message_is_app_close = 0x7f10015f;
        public static int message_is_app_return_home = 0x7f100160;
        public static int message_need_network_open_app = 0x7f100161;
        public static int my_knowlege_app_desc = 0x7f10017d;
        public static int my_knowlege_app_name = 0x7f10017e;
        public static int setup_label_ads_cover = 0x7f100182;
        public static int setup_label_ads_cover_0 = 0x7f100183;
        public static int setup_label_ads_cover_1 = 0x7f100184;
        public static int setup_label_ads_cover_2 = 0x7f100185;
        public static int setup_label_ads_cover_3 = 0x7f100186;
        public static int setup_label_fly_effect = 0x7f100188;
        public static int setup_label_switch_animator = 0x7f10018b;
        public static int setup_label_switch_animator_move = 0x7f10018c;
        public static int setup_label_switch_animator_none = 0x7f10018d;
        public static int setup_label_switch_animator_zoom = 0x7f10018e;

        private string() {}
    }
    public static final class style {
        public static int AppTheme = 0x7f110005;
        public static int DialogAnimations_Default = 0x7f1100a2;
        public static int DialogAnimations_Enter_Scale_Exit_Translate = 0x7f1100a3;
        public static int DialogAnimations_Scale = 0x7f1100a4;
        public static int DialogAnimations_Translate = 0x7f1100a5;

        private style() {}
    }
    public static final class styleable {
        /** Attributes that can be used with a DisplayAnimationImageView.
           @see #DisplayAnimationImageView_imageAnimationDuration
           @see #DisplayAnimationImageView_imageAnimationInterpolator
           @see #DisplayAnimationImageView_imageAnimationStartValue
           @see #DisplayAnimationImageView_imageAnimationToValue
           @see #DisplayAnimationImageView_imageAnimationType
         */
        public static int[] DisplayAnimationImageView = {
            0x7f0400a0, 0x7f0400a1, 0x7f0400a2, 0x7f0400a3, 
            0x7f0400a4
        };
        /**
          <p>This symbol is the offset where the {@link studio.norvavel.library.R.attr#imageAnimationDuration}
          attribute's value can be found in the {@link #DisplayAnimationImageView} array.
        */
        public static int DisplayAnimationImageView_imageAnimationDuration = 0;
        /**
          <p>This symbol is the offset where the {@link studio.norvavel.library.R.attr#imageAnimationInterpolator}
          attribute's value can be found in the {@link #DisplayAnimationImageView} array.
        */
        public static int DisplayAnimationImageView_imageAnimationInterpolator = 1;
        /**
          <p>This symbol is the offset where the {@link studio.norvavel.library.R.attr#imageAnimationStartValue}
          attribute's value can be found in the {@link #DisplayAnimationImageView} array.
        */
        public static int DisplayAnimationImageView_imageAnimationStartValue = 2;
        /**
          <p>This symbol is the offset where the {@link studio.norvavel.library.R.attr#imageAnimationToValue}
          attribute's value can be found in the {@link #DisplayAnimationImageView} array.
        */
        public static int DisplayAnimationImageView_imageAnimationToValue = 3;
        /**
          <p>This symbol is the offset where the {@link studio.norvavel.library.R.attr#imageAnimationType}
          attribute's value can be found in the {@link #DisplayAnimationImageView} array.
        */
        public static int DisplayAnimationImageView_imageAnimationType = 4;
        /** Attributes that can be used with a DisplayAnimationLinearLayout.
           @see #DisplayAnimationLinearLayout_layoutAnimationDuration
           @see #DisplayAnimationLinearLayout_layoutAnimationInterpolator
           @see #DisplayAnimationLinearLayout_layoutAnimationStartValue
           @see #DisplayAnimationLinearLayout_layoutAnimationToValue
           @see #DisplayAnimationLinearLayout_layoutAnimationType
         */
        public static int[] DisplayAnimationLinearLayout = {
            0x7f0400b0, 0x7f0400b1, 0x7f0400b2, 0x7f0400b3, 
            0x7f0400b4
        };
        /**
          <p>This symbol is the offset where the {@link studio.norvavel.library.R.attr#layoutAnimationDuration}
          attribute's value can be found in the {@link #DisplayAnimationLinearLayout} array.
        */
        public static int DisplayAnimationLinearLayout_layoutAnimationDuration = 0;
        /**
          <p>This symbol is the offset where the {@link studio.norvavel.library.R.attr#layoutAnimationInterpolator}
          attribute's value can be found in the {@link #DisplayAnimationLinearLayout} array.
        */
        public static int DisplayAnimationLinearLayout_layoutAnimationInterpolator = 1;
        /**
          <p>This symbol is the offset where the {@link studio.norvavel.library.R.attr#layoutAnimationStartValue}
          attribute's value can be found in the {@link #DisplayAnimationLinearLayout} array.
        */
        public static int DisplayAnimationLinearLayout_layoutAnimationStartValue = 2;
        /**
          <p>This symbol is the offset where the {@link studio.norvavel.library.R.attr#layoutAnimationToValue}
          attribute's value can be found in the {@link #DisplayAnimationLinearLayout} array.
        */
        public static int DisplayAnimationLinearLayout_layoutAnimationToValue = 3;
        /**
          <p>This symbol is the offset where the {@link studio.norvavel.library.R.attr#layoutAnimationType}
          attribute's value can be found in the {@link #DisplayAnimationLinearLayout} array.
        */
        public static int DisplayAnimationLinearLayout_layoutAnimationType = 4;
        /** Attributes that can be used with a ShimmerFrameLayout.
           @see #ShimmerFrameLayout_angle
           @see #ShimmerFrameLayout_auto_start
           @see #ShimmerFrameLayout_base_alpha
           @see #ShimmerFrameLayout_dropoff
           @see #ShimmerFrameLayout_duration
           @see #ShimmerFrameLayout_fixed_height
           @see #ShimmerFrameLayout_fixed_width
           @see #ShimmerFrameLayout_intensity
           @see #ShimmerFrameLayout_relative_height
           @see #ShimmerFrameLayout_relative_width
           @see #ShimmerFrameLayout_repeat_count
           @see #ShimmerFrameLayout_repeat_delay
           @see #ShimmerFrameLayout_repeat_mode
           @see #ShimmerFrameLayout_shape
           @see #ShimmerFrameLayout_tilt
         */
        public static int[] ShimmerFrameLayout = {
            0x7f04002e, 0x7f040037, 0x7f04003e, 0x7f040080, 
            0x7f040081, 0x7f040088, 0x7f040089, 0x7f0400aa, 
            0x7f0400e5, 0x7f0400e6, 0x7f0400e7, 0x7f0400e8, 
            0x7f0400e9, 0x7f0400f1, 0x7f04011d
        };
        /**
          <p>This symbol is the offset where the {@link studio.norvavel.library.R.attr#angle}
          attribute's value can be found in the {@link #ShimmerFrameLayout} array.
        */
        public static int ShimmerFrameLayout_angle = 0;
        /**
          <p>This symbol is the offset where the {@link studio.norvavel.library.R.attr#auto_start}
          attribute's value can be found in the {@link #ShimmerFrameLayout} array.
        */
        public static int ShimmerFrameLayout_auto_start = 1;
        /**
          <p>This symbol is the offset where the {@link studio.norvavel.library.R.attr#base_alpha}
          attribute's value can be found in the {@link #ShimmerFrameLayout} array.
        */
        public static int ShimmerFrameLayout_base_alpha = 2;
        /**
          <p>This symbol is the offset where the {@link studio.norvavel.library.R.attr#dropoff}
          attribute's value can be found in the {@link #ShimmerFrameLayout} array.
        */
        public static int ShimmerFrameLayout_dropoff = 3;
        /**
          <p>This symbol is the offset where the {@link studio.norvavel.library.R.attr#duration}
          attribute's value can be found in the {@link #ShimmerFrameLayout} array.
        */
        public static int ShimmerFrameLayout_duration = 4;
        /**
          <p>This symbol is the offset where the {@link studio.norvavel.library.R.attr#fixed_height}
          attribute's value can be found in the {@link #ShimmerFrameLayout} array.
        */
        public static int ShimmerFrameLayout_fixed_height = 5;
        /**
          <p>This symbol is the offset where the {@link studio.norvavel.library.R.attr#fixed_width}
          attribute's value can be found in the {@link #ShimmerFrameLayout} array.
        */
        public static int ShimmerFrameLayout_fixed_width = 6;
        /**
          <p>This symbol is the offset where the {@link studio.norvavel.library.R.attr#intensity}
          attribute's value can be found in the {@link #ShimmerFrameLayout} array.
        */
        public static int ShimmerFrameLayout_intensity = 7;
        /**
          <p>This symbol is the offset where the {@link studio.norvavel.library.R.attr#relative_height}
          attribute's value can be found in the {@link #ShimmerFrameLayout} array.
        */
        public static int ShimmerFrameLayout_relative_height = 8;
        /**
          <p>This symbol is the offset where the {@link studio.norvavel.library.R.attr#relative_width}
          attribute's value can be found in the {@link #ShimmerFrameLayout} array.
        */
        public static int ShimmerFrameLayout_relative_width = 9;
        /**
          <p>This symbol is the offset where the {@link studio.norvavel.library.R.attr#repeat_count}
          attribute's value can be found in the {@link #ShimmerFrameLayout} array.
        */
        public static int ShimmerFrameLayout_repeat_count = 10;
        /**
          <p>This symbol is the offset where the {@link studio.norvavel.library.R.attr#repeat_delay}
          attribute's value can be found in the {@link #ShimmerFrameLayout} array.
        */
        public static int ShimmerFrameLayout_repeat_delay = 11;
        /**
          <p>This symbol is the offset where the {@link studio.norvavel.library.R.attr#repeat_mode}
          attribute's value can be found in the {@link #ShimmerFrameLayout} array.
        */
        public static int ShimmerFrameLayout_repeat_mode = 12;
        /**
          <p>This symbol is the offset where the {@link studio.norvavel.library.R.attr#shape}
          attribute's value can be found in the {@link #ShimmerFrameLayout} array.
        */
        public static int ShimmerFrameLayout_shape = 13;
        /**
          <p>This symbol is the offset where the {@link studio.norvavel.library.R.attr#tilt}
          attribute's value can be found in the {@link #ShimmerFrameLayout} array.
        */
        public static int ShimmerFrameLayout_tilt = 14;

        private styleable() {}
    };
}
