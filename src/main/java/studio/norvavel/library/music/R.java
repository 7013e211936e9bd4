package studio.norvavel.library.music;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int menu_music = 2131230937;
        public static int music_off = 2131230950;
        public static int music_off_button = 2131230951;
        public static int music_off_press = 2131230952;
        public static int music_on = 2131230953;
        public static int music_on_button = 2131230954;
        public static int music_on_press = 2131230955;

        private drawable() {
        }
    }

    public static final class raw {
        public static int button_click = 2131689472;
        public static int cataclysmic_molten_core = 2131689474;
        public static int chinese_new_year = 2131689475;
        public static int first_steps = 2131689477;
        public static int get_outside = 2131689478;
        public static int refresh_blackout_harp1 = 2131689480;
        public static int spring_in_my_step = 2131689481;
        public static int switch_activity = 2131689482;
        public static int switch_option = 2131689483;
        public static int wedding_invitation = 2131689484;
        public static int xmas = 2131689485;

        private raw() {
        }
    }

    public static final class string {
        public static int label_play_music_default = 2131755165;
        public static int label_play_music_default12 = 2131755166;
        public static int label_play_music_default13 = 2131755167;
        public static int label_play_music_default2 = 2131755168;
        public static int label_play_music_default3 = 2131755169;
        public static int label_play_music_default4 = 2131755170;
        public static int label_play_music_default5 = 2131755171;
        public static int label_play_music_happy_random = 2131755172;
        public static int label_play_music_none = 2131755173;
        public static int label_play_music_random = 2131755174;
        public static int menu_sound = 2131755340;
        public static int setup_label_music = 2131755401;
        public static int setup_label_sound = 2131755402;
        public static int title_change_music = 2131755408;

        private string() {
        }
    }
}
