/*
 * Maps names to fixed int identifiers, one public static final int per named resource, sorted into
 * nested classes by kind such as anim, array, color, dimen, drawable, id, layout and string.
 * Nothing runs at run time. Every field has a constant initializer, which makes it a compile-time
 * constant that javac copies into each class that reads it, so a changed number here takes effect
 * only once those callers are recompiled. Callers reach a value through its group, as in
 * R_2.layout.activity_main, and the same simple name may sit in several groups with a different
 * number in each. Every class here is final and has a private constructor, so none can be
 * instantiated or extended.
 */
package com.jalverio.motivationalapp;

/**
 * The outer class is only a namespace and holds no fields of its own. Because each nested class is
 * static, a caller needs no R_2 object to read a constant, and the private constructor at the
 * bottom stops one from being made.
 */
public final class R_2 {

    /**
     * Three animation identifiers with consecutive values, so animation2 is animation1 plus one
     * (2130771981 = 2130771980 + 1). That run holds only for these numbers, and code should name
     * the constant it wants rather than add an offset to another one.
     */
    public static final class anim {
        public static final int animation1 = 2130771980;
        public static final int animation2 = 2130771981;
        public static final int animation3 = 2130771982;

        /**
         * Each nested class repeats this private, empty constructor. Together with the final
         * modifier, it means the class can be neither instantiated nor subclassed and serves only
         * to hold its static constants.
         */
        private anim() {
        }
    }

    /**
     * Thirty-four array identifiers form one unbroken run from 2130903040 (awalezarin) to
     * 2130903073, each exactly one above the line before it. The arithmetic agrees: 2130903073 -
     * 2130903040 = 33, which matches 34 entries.
     */
    public static final class array {
        public static final int awalezarin = 2130903040;
        public static final int categories = 2130903041;
        public static final int eid = 2130903042;
        public static final int goodmorning = 2130903043;
        public static final int goodnight = 2130903044;
        public static final int happyanniversary = 2130903045;
        public static final int happybithday = 2130903046;
        public static final int islamic = 2130903047;
        public static final int kamkibatian = 2130903048;
        public static final int motivationalquotes = 2130903049;
        public static final int parent = 2130903050;
        public static final int quaid_e_azam = 2130903051;
        public static final int sadpoetry = 2130903052;
        public static final int title_for_activity1 = 2130903053;
        public static final int title_for_activity2 = 2130903054;
        /**
         * whatsapp here is the array identifier 2130903055. drawable.whatsapp (2131231029) and
         * id.whatsapp (2131362420) are separate constants, so the enclosing group decides which
         * number a caller gets.
         */
        public static final int whatsapp = 2130903055;
        /**
         * From here on the names are written in Urdu script and continue the same run, starting at
         * 2130903056. Java accepts any Unicode letters in identifiers, but the source must be read
         * with an encoding that keeps them, such as javac -encoding UTF-8. Under another charset
         * the names change and callers no longer compile against them.
         */
        public static final int استاد = 2130903056;
        public static final int استقبال = 2130903057;
        public static final int الوداع = 2130903058;
        public static final int امجداسلامام = 2130903059;
        public static final int بچوں = 2130903060;
        public static final int ترغیبی = 2130903061;
        public static final int جمعہ = 2130903062;
        public static final int روزمرہ = 2130903063;
        public static final int سبوآموز = 2130903064;
        public static final int سنہری = 2130903065;
        public static final int قائداعظم = 2130903066;
        public static final int لطیفے = 2130903067;
        public static final int مزاق = 2130903068;
        public static final int مزدور = 2130903069;
        public static final int میاںاوربیوی = 2130903070;
        public static final int نفسیات = 2130903071;
        public static final int پہلیاں = 2130903072;
        public static final int ہنسنامنعہے = 2130903073;

        private array() {
        }
    }

    /**
     * Color identifiers are not contiguous: aa is 2131099648 but aloe is 2131099676, 28 higher,
     * and light_grey (2131099788) is followed by magenta at 2131100224, 436 higher. No color
     * constant can be reached from another by arithmetic, so each must be referred to by name.
     */
    public static final class color {
        public static final int aa = 2131099648;
        public static final int aloe = 2131099676;
        public static final int black = 2131099683;
        public static final int colorAccent = 2131099702;
        public static final int colorBlue = 2131099703;
        public static final int colorPrimary = 2131099704;
        public static final int colorPrimaryDark = 2131099705;
        public static final int colorPurple = 2131099706;
        /**
         * color_white (2131099707), gnt_white (2131099777) and white (2131100478) are three
         * separate constants. Swapping one for another still compiles but yields a different
         * identifier.
         */
        public static final int color_white = 2131099707;
        public static final int cyan = 2131099719;
        public static final int darkBackground = 2131099720;
        public static final int darkOrange = 2131099721;
        /**
         * gnt_ad_green through gnt_white form a run of ten consecutive values, from 2131099768 to
         * 2131099777.
         */
        public static final int gnt_ad_green = 2131099768;
        public static final int gnt_black = 2131099769;
        public static final int gnt_blue = 2131099770;
        public static final int gnt_gray = 2131099771;
        public static final int gnt_green = 2131099772;
        public static final int gnt_outline = 2131099773;
        public static final int gnt_red = 2131099774;
        public static final int gnt_test_background_color = 2131099775;
        public static final int gnt_test_background_color_2 = 2131099776;
        public static final int gnt_white = 2131099777;
        public static final int goldenrod = 2131099778;
        public static final int green = 2131099779;
        public static final int greenbg = 2131099780;
        public static final int grey = 2131099781;
        public static final int hotpink = 2131099784;
        /**
         * ic_launcher_background is 2131099785 here and 2131230912 in drawable. The two values are
         * unrelated, so code that expects a drawable identifier must be given the drawable one.
         */
        public static final int ic_launcher_background = 2131099785;
        public static final int jade = 2131099786;
        public static final int lightBlack = 2131099787;
        public static final int light_grey = 2131099788;
        public static final int magenta = 2131100224;
        public static final int mustard = 2131100444;
        public static final int navy = 2131100445;
        public static final int orange = 2131100448;
        public static final int pink = 2131100449;
        public static final int pp = 2131100450;
        /**
         * primary here (2131100451) is a different constant from id.primary (2131362228), even
         * though the names match.
         */
        public static final int primary = 2131100451;
        public static final int red = 2131100460;
        public static final int shades = 2131100467;
        public static final int shadow_color = 2131100468;
        public static final int skyblue = 2131100469;
        public static final int white = 2131100478;
        public static final int yellow = 2131100479;

        private color() {
        }
    }

    /**
     * Each dimension value is an identifier, not a measurement, so the number says nothing about
     * pixels or size.
     */
    public static final class dimen {
        /**
         * A Java identifier may not start with a digit, and these twelve names start with an
         * underscore. They run consecutively from 2131165184 to 2131165195, ordered by the
         * characters of the name rather than by the number inside it. For example, _100sdp
         * (2131165184) comes before _10sdp (2131165185), and _2sdp (2131165187) comes after _20sdp
         * (2131165186).
         */
        public static final int _100sdp = 2131165184;
        public static final int _10sdp = 2131165185;
        public static final int _20sdp = 2131165186;
        public static final int _2sdp = 2131165187;
        public static final int _30sdp = 2131165188;
        public static final int _40sdp = 2131165189;
        public static final int _50sdp = 2131165190;
        public static final int _5sdp = 2131165191;
        public static final int _60sdp = 2131165192;
        public static final int _70sdp = 2131165193;
        public static final int _80sdp = 2131165194;
        public static final int _90sdp = 2131165195;
        /**
         * After _90sdp at 2131165195, the next value jumps to 2131165277, 82 higher, so the dimen
         * values are not one continuous run either.
         */
        public static final int accessibility_touch_slop = 2131165277;
        public static final int action_bar_default_height = 2131165278;
        public static final int action_bar_icon_vertical_padding = 2131165279;
        public static final int action_bar_stacked_max_height = 2131165280;
        public static final int action_bar_stacked_tab_max_width = 2131165281;
        public static final int action_bar_subtitle_bottom_margin = 2131165282;
        public static final int action_bar_subtitle_text_size = 2131165283;
        public static final int action_bar_subtitle_top_margin = 2131165284;
        public static final int action_bar_title_text_size = 2131165285;
        public static final int action_button_min_width = 2131165286;
        public static final int activity_chooser_popup_min_width = 2131165287;
        public static final int activity_horizontal_margin = 2131165288;
        public static final int activity_vertical_margin = 2131165289;
        public static final int alert_dialog_button_bar_height = 2131165290;
        public static final int alert_dialog_title_height = 2131165291;
        public static final int app_icon_size = 2131165292;
        public static final int default_app_widget_padding_bottom = 2131165308;
        public static final int default_app_widget_padding_left = 2131165309;
        public static final int default_app_widget_padding_right = 2131165310;
        public static final int default_app_widget_padding_top = 2131165311;
        public static final int default_gap = 2131165312;
        public static final int default_margin = 2131165313;
        public static final int default_padding = 2131165314;
        public static final int default_text_size = 2131165315;
        public static final int dialog_fixed_height_major = 2131165364;
        public static final int dialog_fixed_height_minor = 2131165365;
        public static final int dialog_fixed_width_major = 2131165366;
        public static final int dialog_fixed_width_minor = 2131165367;
        public static final int dialog_min_width_major = 2131165368;
        public static final int dialog_min_width_minor = 2131165369;
        public static final int divider_height = 2131165372;
        public static final int dropdownitem_icon_width = 2131165373;
        public static final int dropdownitem_text_padding_left = 2131165374;
        public static final int dropdownitem_text_padding_right = 2131165375;
        public static final int elevation_default = 2131165376;
        public static final int face_unlock_height = 2131165377;
        public static final int fastscroll_overlay_padding = 2131165381;
        public static final int fastscroll_overlay_size = 2131165382;
        public static final int fastscroll_overlay_text_size = 2131165383;
        public static final int fastscroll_thumb_height = 2131165384;
        public static final int fastscroll_thumb_width = 2131165385;
        public static final int glowpadview_glow_radius = 2131165386;
        public static final int glowpadview_inner_radius = 2131165387;
        public static final int glowpadview_snap_margin = 2131165388;
        public static final int glowpadview_target_placement_radius = 2131165389;
        public static final int icon_size_large = 2131165397;
        public static final int icon_size_medium = 2131165398;
        public static final int icon_size_small = 2131165399;
        public static final int immersive_mode_cling_width = 2131165400;
        public static final int keyguard_avatar_frame_shadow_radius = 2131165404;
        public static final int keyguard_avatar_frame_stroke_width = 2131165405;
        public static final int keyguard_avatar_name_size = 2131165406;
        public static final int keyguard_avatar_size = 2131165407;
        public static final int keyguard_lockscreen_clock_font_size = 2131165408;
        public static final int keyguard_lockscreen_outerring_diameter = 2131165409;
        public static final int keyguard_lockscreen_pin_margin_left = 2131165410;
        public static final int keyguard_lockscreen_status_line_clockfont_bottom_margin = 2131165411;
        public static final int keyguard_lockscreen_status_line_clockfont_top_margin = 2131165412;
        public static final int keyguard_lockscreen_status_line_font_right_margin = 2131165413;
        public static final int keyguard_lockscreen_status_line_font_size = 2131165414;
        public static final int keyguard_muliuser_selector_margin = 2131165415;
        public static final int keyguard_security_height = 2131165416;
        public static final int keyguard_security_view_margin = 2131165417;
        public static final int keyguard_security_width = 2131165418;
        public static final int kg_clock_top_margin = 2131165419;
        public static final int kg_edge_swipe_region_size = 2131165420;
        public static final int kg_key_horizontal_gap = 2131165421;
        public static final int kg_key_vertical_gap = 2131165422;
        public static final int kg_pin_key_height = 2131165423;
        public static final int kg_runway_lights_height = 2131165424;
        public static final int kg_runway_lights_top_margin = 2131165425;
        public static final int kg_runway_lights_vertical_padding = 2131165426;
        public static final int kg_secure_padding_height = 2131165427;
        public static final int kg_security_panel_height = 2131165428;
        public static final int kg_security_view_height = 2131165429;
        public static final int kg_small_widget_height = 2131165430;
        public static final int kg_squashed_layout_threshold = 2131165431;
        public static final int kg_status_clock_font_size = 2131165432;
        public static final int kg_status_date_font_size = 2131165433;
        public static final int kg_status_line_font_right_margin = 2131165434;
        public static final int kg_status_line_font_size = 2131165435;
        public static final int kg_widget_pager_bottom_padding = 2131165436;
        public static final int kg_widget_pager_horizontal_padding = 2131165437;
        public static final int kg_widget_pager_top_padding = 2131165438;
        public static final int kg_widget_view_height = 2131165439;
        public static final int kg_widget_view_width = 2131165440;
        /**
         * margin_large, margin_medium and margin_small are 2131165829, 2131165830 and 2131165831,
         * ascending in name order rather than by size. The padding_ and text_size_ groups behave
         * the same way: text_size_xlarge (2131166126) is simply the next value after
         * text_size_small (2131166125). Comparing these numbers tells nothing about which
         * dimension is larger.
         */
        public static final int margin_large = 2131165829;
        public static final int margin_medium = 2131165830;
        public static final int margin_small = 2131165831;
        public static final int min_xlarge_screen_width = 2131165869;
        public static final int navigation_bar_height = 2131166068;
        public static final int navigation_bar_height_landscape = 2131166069;
        public static final int navigation_bar_width = 2131166070;
        public static final int notification_large_icon_height = 2131166075;
        public static final int notification_large_icon_width = 2131166076;
        public static final int notification_subtext_size = 2131166083;
        public static final int notification_text_size = 2131166084;
        public static final int notification_title_text_size = 2131166085;
        public static final int padding_large = 2131166088;
        public static final int padding_medium = 2131166089;
        public static final int padding_small = 2131166090;
        public static final int password_keyboard_horizontalGap = 2131166091;
        public static final int password_keyboard_key_height_alpha = 2131166092;
        public static final int password_keyboard_key_height_numeric = 2131166093;
        public static final int password_keyboard_spacebar_vertical_correction = 2131166094;
        public static final int password_keyboard_verticalGap = 2131166095;
        public static final int preference_breadcrumb_paddingLeft = 2131166096;
        public static final int preference_breadcrumb_paddingRight = 2131166097;
        public static final int preference_child_padding_side = 2131166098;
        public static final int preference_fragment_padding_bottom = 2131166099;
        public static final int preference_fragment_padding_side = 2131166100;
        public static final int preference_icon_minWidth = 2131166101;
        public static final int preference_item_padding_inner = 2131166102;
        public static final int preference_item_padding_side = 2131166103;
        public static final int preference_screen_bottom_margin = 2131166104;
        public static final int preference_screen_header_padding_side = 2131166105;
        public static final int preference_screen_header_vertical_padding = 2131166106;
        public static final int preference_screen_side_margin = 2131166107;
        public static final int preference_screen_side_margin_negative = 2131166108;
        public static final int preference_screen_top_margin = 2131166109;
        public static final int preference_widget_width = 2131166110;
        public static final int search_view_preferred_width = 2131166111;
        public static final int search_view_text_min_width = 2131166112;
        public static final int status_bar_content_number_size = 2131166113;
        public static final int status_bar_edge_ignore = 2131166114;
        public static final int status_bar_height = 2131166115;
        public static final int status_bar_icon_size = 2131166116;
        public static final int subtitle_corner_radius = 2131166117;
        public static final int subtitle_outline_width = 2131166118;
        public static final int subtitle_shadow_offset = 2131166119;
        public static final int subtitle_shadow_radius = 2131166120;
        public static final int system_bar_height = 2131166121;
        public static final int system_bar_icon_size = 2131166122;
        public static final int text_size_large = 2131166123;
        public static final int text_size_medium = 2131166124;
        public static final int text_size_small = 2131166125;
        public static final int text_size_xlarge = 2131166126;
        public static final int textview_error_popup_default_width = 2131166127;
        public static final int thumbnail_height = 2131166128;
        public static final int thumbnail_width = 2131166129;
        public static final int toast_y_offset = 2131166130;
        /**
         * volume_panel_top (2131166139) is the highest dimen value. Every dimen constant lies
         * between 2131165184 and this number, below the lowest drawable value of 2131230840.
         */
        public static final int volume_panel_top = 2131166139;

        private dimen() {
        }
    }

    /**
     * Drawable identifiers run from 2131230840 (addpost) to 2131231031 (zoom_out). Several names
     * also appear in id, among them home, share, copy and whatsapp, and each such pair holds two
     * distinct numbers: home is 2131230897 here and 2131362050 there.
     */
    public static final class drawable {
        public static final int addpost = 2131230840;
        public static final int admin_panel_settings = 2131230841;
        public static final int applogo = 2131230845;
        public static final int apps = 2131230846;
        public static final int arrow = 2131230847;
        public static final int background = 2131230850;
        public static final int bgitem = 2131230851;
        public static final int button_1 = 2131230860;
        public static final int button_2 = 2131230861;
        public static final int button_3 = 2131230862;
        public static final int button_4 = 2131230863;
        public static final int buttonnew = 2131230864;
        public static final int circle_background = 2131230865;
        public static final int copy = 2131230885;
        public static final int copy_text = 2131230886;
        public static final int delete_admin_data = 2131230887;
        public static final int email = 2131230893;
        /**
         * heart_selector (2131230896), ic_heart_filled (2131230909) and ic_heart_outline
         * (2131230910) are three independent identifiers, and nothing in this class links the
         * selector to the other two.
         */
        public static final int heart_selector = 2131230896;
        public static final int home = 2131230897;
        public static final int ic_delete = 2131230907;
        public static final int ic_delete_user = 2131230908;
        public static final int ic_heart_filled = 2131230909;
        public static final int ic_heart_outline = 2131230910;
        public static final int ic_launcher_background = 2131230912;
        /**
         * ic_launcher_foreground is 2131230913 here and 2131755009 in mipmap. Code must take the
         * constant from the group that matches the kind of resource it asks for.
         */
        public static final int ic_launcher_foreground = 2131230913;
        public static final int ic_leaderboard = 2131230914;
        public static final int ic_logout = 2131230915;
        public static final int ic_menu = 2131230919;
        public static final int ic_profile = 2131230927;
        public static final int ic_profile_update = 2131230928;
        public static final int ic_reset_password = 2131230929;
        public static final int logo2 = 2131230932;
        public static final int logo3 = 2131230933;
        public static final int next = 2131230993;
        public static final int password = 2131231009;
        public static final int pre = 2131231010;
        public static final int rate = 2131231011;
        public static final int rectangualr_box = 2131231012;
        public static final int round_shape = 2131231013;
        public static final int rounded_textview = 2131231014;
        public static final int share = 2131231015;
        public static final int share_button = 2131231016;
        public static final int singleusercollection = 2131231017;
        public static final int spinner_background = 2131231018;
        public static final int splach1 = 2131231019;
        public static final int textbox = 2131231021;
        public static final int toast = 2131231022;
        public static final int usecollectionall = 2131231025;
        public static final int user = 2131231026;
        public static final int usercollection = 2131231027;
        public static final int usercollectionpic = 2131231028;
        public static final int whatsapp = 2131231029;
        /**
         * zoom_in and zoom_out are 2131231030 and 2131231031 here and 2131362430 and 2131362431 in
         * id. The string group adds zoom_in_button and zoom_out_button at 2131951866 and
         * 2131951867, making six constants in all, none interchangeable.
         */
        public static final int zoom_in = 2131231030;
        public static final int zoom_out = 2131231031;

        private drawable() {
        }
    }

    /**
     * This is the only value in the font group, 2131296256. It lies above the highest drawable
     * value and below the lowest id value.
     */
    public static final class font {
        public static final int jamen1 = 2131296256;

        private font() {
        }
    }

    /**
     * View identifiers run from 2131361843 (action_about) to 2131362431 (zoom_out). Being constant
     * expressions, they can serve as case labels in a switch. Names are case-sensitive and
     * underscores count, so near-identical names are separate constants; using the wrong twin
     * compiles without complaint but yields a different number.
     */
    public static final class id {
        public static final int action_about = 2131361843;
        public static final int action_privacy = 2131361860;
        public static final int adView = 2131361864;
        public static final int addNewPostBtn = 2131361866;
        public static final int add_new_post = 2131361867;
        public static final int add_new_posts = 2131361868;
        public static final int animation_view = 2131361878;
        public static final int app = 2131361881;
        public static final int availablepost = 2131361890;
        public static final int bar = 2131361891;
        public static final int body = 2131361898;
        public static final int bottom = 2131361899;
        public static final int bottomNavigationView = 2131361900;
        public static final int btnAddData = 2131361910;
        public static final int btnAddSubcategory = 2131361911;
        public static final int btnApprove = 2131361912;
        public static final int btnCopy = 2131361913;
        public static final int btnDelete = 2131361914;
        public static final int btnEditSubcategory = 2131361915;
        public static final int btnReject = 2131361916;
        public static final int btnSubmitPost = 2131361917;
        public static final int btn_retry = 2131361918;
        public static final int btnpending = 2131361919;
        public static final int c = 2131361921;
        public static final int cardView2 = 2131361925;
        public static final int collection = 2131361945;
        public static final int content = 2131361950;
        public static final int copy = 2131361955;
        public static final int createNewBtn = 2131361959;
        public static final int cta = 2131361960;
        public static final int delete = 2131361971;
        public static final int deleteAccountBtn = 2131361972;
        public static final int editTextNewData = 2131362003;
        public static final int emailBox = 2131362007;
        public static final int emptyView = 2131362009;
        public static final int english = 2131362013;
        public static final int favorite = 2131362021;
        public static final int home = 2131362050;
        public static final int icon = 2131362054;
        public static final int imageView = 2131362061;
        public static final int imageView2 = 2131362062;
        public static final int imageView3 = 2131362063;
        public static final int index = 2131362067;
        /**
         * lastView (2131362076) and last_view (2131362077) differ by one and are not aliases. The
         * same holds for postDateTime (2131362222) and post_date_time (2131362225), and for
         * searchView (2131362271) and search_view (2131362281).
         */
        public static final int lastView = 2131362076;
        public static final int last_view = 2131362077;
        public static final int layout = 2131362078;
        public static final int likeposts = 2131362083;
        public static final int listview = 2131362089;
        public static final int loading_image = 2131362090;
        public static final int loginBtn = 2131362091;
        public static final int logoutIcon = 2131362092;
        public static final int media_view = 2131362120;
        public static final int menu_icon = 2131362121;
        public static final int myPostBtn = 2131362156;
        /**
         * my_collection (2131362157), mycollection (2131362158), us_collection (2131362399),
         * user_collection (2131362401) and usercollection (2131362404) are five distinct
         * identifiers with five distinct values.
         */
        public static final int my_collection = 2131362157;
        public static final int mycollection = 2131362158;
        public static final int name = 2131362159;
        public static final int nameBox = 2131362160;
        public static final int native_ad_view = 2131362161;
        public static final int otherUserPostBtn = 2131362200;
        public static final int passwordBox = 2131362210;
        public static final int post = 2131362218;
        public static final int postAuthor = 2131362219;
        public static final int postContainer = 2131362220;
        public static final int postContent = 2131362221;
        public static final int postDateTime = 2131362222;
        public static final int postTitle = 2131362224;
        public static final int post_date_time = 2131362225;
        public static final int postlike = 2131362226;
        public static final int primary = 2131362228;
        public static final int profile = 2131362229;
        public static final int profileContainer = 2131362230;
        public static final int profileInitial = 2131362231;
        public static final int progressBar = 2131362232;
        /**
         * rank (2131362236) and read_more (2131362240) share their names with string constants at
         * 2131951842 and 2131951844. availablepost (2131361890) and select_category (2131362285)
         * pair the same way with 2131951658 and 2131951856.
         */
        public static final int rank = 2131362236;
        public static final int rateus = 2131362237;
        public static final int rating_bar = 2131362238;
        public static final int read_more = 2131362240;
        public static final int read_more_button = 2131362241;
        public static final int recyclerPendingData = 2131362243;
        public static final int recyclerView = 2131362244;
        public static final int recyclerViewAdmin = 2131362245;
        public static final int recyclerViewApprovedPosts = 2131362246;
        public static final int recyclerViewData = 2131362247;
        public static final int recyclerViewPendingPosts = 2131362248;
        public static final int referBox = 2131362249;
        public static final int resetPasswordBtn = 2131362251;
        public static final int searchView = 2131362271;
        public static final int search_view = 2131362281;
        public static final int second_list = 2131362283;
        public static final int secondary = 2131362284;
        public static final int select_category = 2131362285;
        public static final int share = 2131362289;
        public static final int skipLoginBtn = 2131362298;
        public static final int spinnerCategory = 2131362309;
        public static final int spinnerSubcategory = 2131362310;
        public static final int spinner_dropdown_text = 2131362311;
        public static final int submitBtn = 2131362331;
        /**
         * textView (2131362355) and textview (2131362368) differ only in one capital letter. Java
         * treats that as a different name, so each is its own constant.
         */
        public static final int textView = 2131362355;
        public static final int textView2 = 2131362356;
        public static final int textView3 = 2131362357;
        public static final int textViewData = 2131362358;
        public static final int textview = 2131362368;
        public static final int titleText = 2131362372;
        public static final int toolbar = 2131362375;
        public static final int toolbar_title = 2131362376;
        public static final int topContributorTitle = 2131362378;
        public static final int tvNoPendingData = 2131362392;
        public static final int updateBtn = 2131362397;
        public static final int urdu = 2131362398;
        public static final int us_collection = 2131362399;
        public static final int user_collection = 2131362401;
        public static final int user_name = 2131362402;
        public static final int user_post = 2131362403;
        public static final int usercollection = 2131362404;
        public static final int userpost = 2131362405;
        public static final int view = 2131362407;
        public static final int wait = 2131362416;
        public static final int webView = 2131362417;
        public static final int welcomeTextView = 2131362418;
        public static final int whatsapp = 2131362420;
        public static final int zoom_in = 2131362430;
        public static final int zoom_out = 2131362431;

        private id() {
        }
    }

    /**
     * Each value here is numbered like the identifiers in the other groups, so max_action_buttons
     * (2131427374) is an identifier and must not be read as a count of buttons. The actual integer
     * is not held in this class.
     */
    public static final class integer {
        public static final int max_action_buttons = 2131427374;
        public static final int preference_fragment_scrollbarStyle = 2131427396;
        public static final int preference_screen_header_scrollbarStyle = 2131427397;
        public static final int preferences_left_pane_weight = 2131427398;
        public static final int preferences_right_pane_weight = 2131427399;

        private integer() {
        }
    }

    /**
     * Layout identifiers run from 2131558428 (activity_admin) to 2131558553 (view). layout.view
     * and id.view (2131362407) share a name but not a value.
     */
    public static final class layout {
        public static final int activity_admin = 2131558428;
        public static final int activity_admin_panel = 2131558429;
        public static final int activity_admin_pending_posts = 2131558430;
        public static final int activity_admin_user = 2131558431;
        public static final int activity_approved_posts = 2131558432;
        public static final int activity_favorite = 2131558433;
        public static final int activity_login = 2131558434;
        public static final int activity_main = 2131558435;
        public static final int activity_pending_data = 2131558436;
        public static final int activity_privacy = 2131558437;
        public static final int activity_second_page = 2131558438;
        public static final int activity_signup = 2131558439;
        public static final int activity_splash = 2131558440;
        /**
         * activity_stories_short_long (2131558441) and activity_stories_short_long_f (2131558442)
         * are adjacent but separate constants, and the suffix is part of the name callers must
         * write.
         */
        public static final int activity_stories_short_long = 2131558441;
        public static final int activity_stories_short_long_f = 2131558442;
        public static final int activity_third_page = 2131558443;
        public static final int activity_user_panel = 2131558444;
        public static final int dialog_add_data = 2131558464;
        public static final int dialog_no_internet = 2131558465;
        public static final int favorite_list_item = 2131558466;
        public static final int fragment_approved_posts = 2131558467;
        public static final int fragment_favorite = 2131558468;
        public static final int fragment_home = 2131558469;
        public static final int fragment_leaderboards = 2131558470;
        public static final int fragment_manage_posts = 2131558471;
        public static final int fragment_profile = 2131558472;
        public static final int item_approved_post = 2131558475;
        public static final int item_data = 2131558476;
        public static final int item_data_user = 2131558477;
        public static final int item_data_users = 2131558478;
        public static final int item_pending_post = 2131558479;
        public static final int item_stories_view = 2131558480;
        public static final int item_title = 2131558481;
        public static final int list_item_long = 2131558482;
        /**
         * native_ad jumps to 2131558534 from list_item_long at 2131558482, 52 higher, so the
         * layout values are not one continuous run.
         */
        public static final int native_ad = 2131558534;
        public static final int recyclerviewadmin = 2131558542;
        public static final int row_leaderboards = 2131558543;
        public static final int shayri_view = 2131558547;
        /**
         * simple_spinner_itemsss, spinner_dropdown_item and spinner_dropdown_itemsss hold
         * 2131558548, 2131558549 and 2131558550. The trailing letters make each one a different
         * constant.
         */
        public static final int simple_spinner_itemsss = 2131558548;
        public static final int spinner_dropdown_item = 2131558549;
        public static final int spinner_dropdown_itemsss = 2131558550;
        public static final int sss = 2131558551;
        public static final int view = 2131558553;

        private layout() {
        }
    }

    /**
     * Menu identifiers, consecutive at 2131689472 and 2131689473. string also has a field called
     * menu (2131951756), and Java resolves each by its full path: R_2.menu names this nested
     * class, while R_2.string.menu names that int.
     */
    public static final class menu {
        public static final int home_menu = 2131689472;
        public static final int menu_main = 2131689473;

        private menu() {
        }
    }

    /**
     * Three mipmap identifiers in an unbroken run from 2131755008 to 2131755010.
     */
    public static final class mipmap {
        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_foreground = 2131755009;
        public static final int ic_launcher_round = 2131755010;

        private mipmap() {
        }
    }

    /**
     * loading_anim is filed under raw, not anim, so it is reached as R_2.raw.loading_anim with the
     * value 2131886081. R_2.anim has no constant of that name.
     */
    public static final class raw {
        public static final int loading_anim = 2131886081;

        private raw() {
        }
    }

    /**
     * String identifiers run from 2131951616 (Add_text) to 2131951867 (zoom_out_button). Each
     * field is an int, so it can only identify a piece of text; the text itself is not held in
     * this class.
     */
    public static final class string {
        /**
         * The names starting with a capital, Add_text through Texthere (2131951616 to 2131951621),
         * come before the lower-case names, in character order. The next value after Texthere,
         * add_new_Post, is 2131951649, 28 higher.
         */
        public static final int Add_text = 2131951616;
        public static final int Appid = 2131951617;
        public static final int Approvedpost = 2131951618;
        public static final int Approvedpostbyadmin = 2131951619;
        public static final int Notes = 2131951620;
        public static final int Texthere = 2131951621;
        public static final int add_new_Post = 2131951649;
        public static final int addpost = 2131951650;
        public static final int admin = 2131951651;
        public static final int adminacceptedpost = 2131951652;
        public static final int app_name = 2131951656;
        public static final int availablepost = 2131951658;
        public static final int copy_button = 2131951694;
        public static final int data = 2131951696;
        public static final int favorite_button = 2131951705;
        public static final int firebase_database_url = 2131951706;
        public static final int gcm_defaultSenderId = 2131951707;
        public static final int google_api_key = 2131951708;
        public static final int google_app_id = 2131951709;
        public static final int google_crash_reporting_api_key = 2131951710;
        public static final int google_storage_bucket = 2131951711;
        public static final int leaderboard = 2131951715;
        public static final int longstories = 2131951716;
        public static final int mainheading = 2131951733;
        public static final int menu = 2131951756;
        public static final int postedby = 2131951838;
        public static final int postedon = 2131951839;
        public static final int posts = 2131951840;
        public static final int project_id = 2131951841;
        public static final int rank = 2131951842;
        public static final int rate_us = 2131951843;
        public static final int read_more = 2131951844;
        public static final int select_category = 2131951856;
        public static final int select_subcategory = 2131951857;
        public static final int share_button = 2131951858;
        /**
         * This identifier carries a whole sentence as its name, yet it holds 2131951862 like any
         * other entry. The length of the name has no effect on the value, and callers must write
         * it out in full.
         */
        public static final int this_is_a_sample_text_it_will_be_truncated_if_it_is_too_long_to_fit_in_the_available_space = 2131951862;
        public static final int username = 2131951863;
        public static final int whatsapp_button = 2131951865;
        public static final int zoom_in_button = 2131951866;
        public static final int zoom_out_button = 2131951867;

        private string() {
        }
    }

    /**
     * Three style identifiers with wide gaps between them: AppTheme is 2132017163,
     * Base_Theme_MotivationalApp is 2132017273 (110 higher) and Theme_MotivationalApp is
     * 2132017784 (511 higher again).
     */
    public static final class style {
        public static final int AppTheme = 2132017163;
        public static final int Base_Theme_MotivationalApp = 2132017273;
        public static final int Theme_MotivationalApp = 2132017784;

        private style() {
        }
    }

    /**
     * Two xml identifiers, 2132148224 and 2132148225, the highest values in the class. Each
     * group's values sit wholly above the preceding group's, rising from anim at 2130771980 to
     * here, so no two groups overlap.
     */
    public static final class xml {
        public static final int backup_rules = 2132148224;
        public static final int data_extraction_rules = 2132148225;

        private xml() {
        }
    }

    /**
     * With this private constructor, the class being final and every member static, no code
     * outside R_2 can create or extend it.
     */
    private R_2() {
    }
}
