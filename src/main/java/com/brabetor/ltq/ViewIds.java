/*
 * Declares 596 int constants in one final holder class, with no methods and no state that changes
 * at run time. The values form one consecutive block from 2131361792 to 2131362387. Each value
 * goes to one name, in the order the names sort by character code, so a name's value is 2131361792
 * plus its position in that sort. Other code reads the fields by class name. Because every value
 * is different, any group of them can share one switch or be told apart with ==.
 */
package com.brabetor.ltq;

/**
 * The class is final and holds only static fields, so code uses it through the class name and
 * never needs an instance. Each field is a static final int set from a literal, which makes it a
 * constant variable in Java. Its value is fixed into any class that reads it when that class is
 * compiled. If a number here changes, classes compiled earlier keep the old number until they are
 * recompiled.
 */
public final class ViewIds {
     /**
      * The run starts here at offset 0. The six all-capital names come first because capital
      * letters (codes 65 to 90) sort before lowercase letters (97 to 122). ALT is 2131361792 and
      * SYM is 2131361792 + 5 = 2131361797. No lowercase name can sit among them without breaking
      * the sorted, consecutive pattern.
      */
     public static final int ALT = 2131361792;
     public static final int CTRL = 2131361793;
     public static final int FUNCTION = 2131361794;
     public static final int META = 2131361795;
     public static final int SHIFT = 2131361796;
     public static final int SYM = 2131361797;
     /**
      * The lowercase run starts at offset 6. accessibility_action_clickable_span comes before
      * every accessibility_custom_action_ name because at the first differing character 'a' sorts
      * before 'c'. Its value is 2131361792 + 6 = 2131361798.
      */
     public static final int accessibility_action_clickable_span = 2131361798;
     /**
      * These 32 names, suffixes 0 to 31, fill 2131361799 through 2131361830. They sort as text,
      * not as numbers, so the suffix does not predict the value. Suffix 0 gets 2131361799 and
      * suffix 1 gets 2131361800. Suffixes 10 to 19 follow before suffix 2 does.
      */
     public static final int accessibility_custom_action_0 = 2131361799;
     public static final int accessibility_custom_action_1 = 2131361800;
     /**
      * Suffix 10 (2131361801) comes right after suffix 1 because a string sorts before any longer
      * string that starts with it. The same rule puts 19 before 2. So suffix 2 ends up at
      * 2131361811, ten values past suffix 1.
      */
     public static final int accessibility_custom_action_10 = 2131361801;
     public static final int accessibility_custom_action_11 = 2131361802;
     public static final int accessibility_custom_action_12 = 2131361803;
     public static final int accessibility_custom_action_13 = 2131361804;
     public static final int accessibility_custom_action_14 = 2131361805;
     public static final int accessibility_custom_action_15 = 2131361806;
     public static final int accessibility_custom_action_16 = 2131361807;
     public static final int accessibility_custom_action_17 = 2131361808;
     public static final int accessibility_custom_action_18 = 2131361809;
     public static final int accessibility_custom_action_19 = 2131361810;
     /**
      * For a worked case, suffix 2 is the 14th of the 32 names. Its offset is 6 + 1 + 13 = 20, so
      * its value is 2131361792 + 20 = 2131361811. Likewise suffix 3 follows 29 and gets
      * 2131361822.
      */
     public static final int accessibility_custom_action_2 = 2131361811;
     public static final int accessibility_custom_action_20 = 2131361812;
     public static final int accessibility_custom_action_21 = 2131361813;
     public static final int accessibility_custom_action_22 = 2131361814;
     public static final int accessibility_custom_action_23 = 2131361815;
     public static final int accessibility_custom_action_24 = 2131361816;
     public static final int accessibility_custom_action_25 = 2131361817;
     public static final int accessibility_custom_action_26 = 2131361818;
     public static final int accessibility_custom_action_27 = 2131361819;
     public static final int accessibility_custom_action_28 = 2131361820;
     public static final int accessibility_custom_action_29 = 2131361821;
     /**
      * Suffix 3 comes after 29 and before 30: "3" is a prefix of "30" and sorts first, and '2'
      * sorts before '3'. Suffixes 4 to 9 then take the last six slots, 2131361825 to 2131361830.
      */
     public static final int accessibility_custom_action_3 = 2131361822;
     public static final int accessibility_custom_action_30 = 2131361823;
     public static final int accessibility_custom_action_31 = 2131361824;
     public static final int accessibility_custom_action_4 = 2131361825;
     public static final int accessibility_custom_action_5 = 2131361826;
     public static final int accessibility_custom_action_6 = 2131361827;
     public static final int accessibility_custom_action_7 = 2131361828;
     public static final int accessibility_custom_action_8 = 2131361829;
     public static final int accessibility_custom_action_9 = 2131361830;
     /**
      * action0 (2131361831) sorts before action_bar (2131361832) because the digit '0' (48) comes
      * before the underscore (95). The same comparison places a digit-suffixed name ahead of every
      * underscore-extended name that shares its stem.
      */
     public static final int action0 = 2131361831;
     public static final int action_bar = 2131361832;
     public static final int action_bar_activity_content = 2131361833;
     public static final int action_bar_container = 2131361834;
     public static final int action_bar_root = 2131361835;
     public static final int action_bar_spinner = 2131361836;
     public static final int action_bar_subtitle = 2131361837;
     public static final int action_bar_title = 2131361838;
     public static final int action_container = 2131361839;
     public static final int action_context_bar = 2131361840;
     public static final int action_divider = 2131361841;
     public static final int action_image = 2131361842;
     public static final int action_menu_divider = 2131361843;
     public static final int action_menu_presenter = 2131361844;
     public static final int action_mode_bar = 2131361845;
     public static final int action_mode_bar_stub = 2131361846;
     public static final int action_mode_close_button = 2131361847;
     public static final int action_text = 2131361848;
     /**
      * actions (2131361849) comes after every action_ name, ending with action_text at 2131361848,
      * because '_' (95) sorts before 's' (115). So a name with a letter after a shared stem lands
      * after that stem's underscore group.
      */
     public static final int actions = 2131361849;
     public static final int activity_chooser_view_content = 2131361850;
     /**
      * The ad_ names, 2131361851 to 2131361856, come before add (2131361857) because '_' (95)
      * sorts before 'd' (100). alertTitle (2131361860) comes before all (2131361861) because 'e'
      * sorts before 'l'.
      */
     public static final int ad_container = 2131361851;
     public static final int ad_image_view = 2131361852;
     public static final int ad_in_progress_label = 2131361853;
     public static final int ad_label = 2131361854;
     public static final int ad_skip_button = 2131361855;
     public static final int ad_skip_text = 2131361856;
     public static final int add = 2131361857;
     public static final int adjust_height = 2131361858;
     public static final int adjust_width = 2131361859;
     public static final int alertTitle = 2131361860;
     public static final int all = 2131361861;
     public static final int always = 2131361862;
     public static final int app_item = 2131361863;
     public static final int async = 2131361864;
     public static final int audio_list_view = 2131361865;
     public static final int auto = 2131361866;
     public static final int background_image_view = 2131361867;
     public static final int background_place_holder_image_view = 2131361868;
     public static final int barrier = 2131361869;
     public static final int beginning = 2131361870;
     public static final int blocking = 2131361871;
     public static final int blurred_background_image_view = 2131361872;
     public static final int bottom = 2131361873;
     /**
      * The digit names btn1 to btn4 take 2131361874 to 2131361877 and come before btnAddToFavorite
      * (2131361878), since digits sort before capital letters. Within the btn group, btnFForward
      * (2131361889) and btnFRewind (2131361890) come before btnFavorite (2131361891) because the
      * capitals 'F' and 'R' sort before the lowercase 'a'.
      */
     public static final int btn1 = 2131361874;
     public static final int btn2 = 2131361875;
     public static final int btn3 = 2131361876;
     public static final int btn4 = 2131361877;
     public static final int btnAddToFavorite = 2131361878;
     public static final int btnAspect = 2131361879;
     public static final int btnBack = 2131361880;
     public static final int btnChangeFormat = 2131361881;
     public static final int btnChangePass = 2131361882;
     public static final int btnChangePath = 2131361883;
     public static final int btnChangeStatus = 2131361884;
     public static final int btnClose = 2131361885;
     public static final int btnConfigure = 2131361886;
     public static final int btnConnect = 2131361887;
     public static final int btnDownload = 2131361888;
     public static final int btnFForward = 2131361889;
     public static final int btnFRewind = 2131361890;
     public static final int btnFavorite = 2131361891;
     public static final int btnLearnMore = 2131361892;
     public static final int btnLogin = 2131361893;
     public static final int btnMenu = 2131361894;
     public static final int btnNext = 2131361895;
     public static final int btnNextCategory = 2131361896;
     public static final int btnOpen = 2131361897;
     public static final int btnPlay = 2131361898;
     public static final int btnPlayTrailer = 2131361899;
     public static final int btnPlaylist = 2131361900;
     public static final int btnPrevCategory = 2131361901;
     public static final int btnPrevious = 2131361902;
     public static final int btnRegister = 2131361903;
     public static final int btnSave = 2131361904;
     public static final int btnSeasons = 2131361905;
     public static final int btnSelect = 2131361906;
     public static final int btnSubtitleList = 2131361907;
     public static final int btnSubtitles = 2131361908;
     public static final int btnTryAgain = 2131361909;
     public static final int btnUp = 2131361910;
     public static final int btnWatchNow = 2131361911;
     /**
      * This group shows three sort rules at once. button (2131361912) comes first as the shortest
      * string. button1 to button3 (2131361913 to 2131361915) follow because digits are lowest.
      * buttonPanel (2131361916) comes before button_0 (2131361917) since 'P' (80) sorts before '_'
      * (95). The group ends at button_play_pause_toggle (2131361921), because '3' sorts before
      * 'p'.
      */
     public static final int button = 2131361912;
     public static final int button1 = 2131361913;
     public static final int button2 = 2131361914;
     public static final int button3 = 2131361915;
     public static final int buttonPanel = 2131361916;
     public static final int button_0 = 2131361917;
     public static final int button_1 = 2131361918;
     public static final int button_2 = 2131361919;
     public static final int button_3 = 2131361920;
     public static final int button_play_pause_toggle = 2131361921;
     public static final int cancel_action = 2131361922;
     /**
      * These nine cast_button_type_ names take 2131361923 to 2131361931 in letter order of their
      * last part. caster_media_route_menu_item (2131361936) comes after every cast_ name because
      * at the fifth character '_' (95) sorts before 'e' (101).
      */
     public static final int cast_button_type_closed_caption = 2131361923;
     public static final int cast_button_type_custom = 2131361924;
     public static final int cast_button_type_empty = 2131361925;
     public static final int cast_button_type_forward_30_seconds = 2131361926;
     public static final int cast_button_type_mute_toggle = 2131361927;
     public static final int cast_button_type_play_pause_toggle = 2131361928;
     public static final int cast_button_type_rewind_30_seconds = 2131361929;
     public static final int cast_button_type_skip_next = 2131361930;
     public static final int cast_button_type_skip_previous = 2131361931;
     public static final int cast_featurehighlight_help_text_body_view = 2131361932;
     public static final int cast_featurehighlight_help_text_header_view = 2131361933;
     public static final int cast_featurehighlight_view = 2131361934;
     public static final int cast_notification_id = 2131361935;
     public static final int caster_media_route_menu_item = 2131361936;
     public static final int caster_mini_controller = 2131361937;
     public static final int catchup_item = 2131361938;
     public static final int categoriesRecycler = 2131361939;
     /**
      * center, center_horizontal and center_vertical take 2131361940 to 2131361942. A bare stem
      * always comes before its longer variants. checkbox (2131361945) comes before checked
      * (2131361946) because 'b' sorts before 'e', and both come before chkAutoStart (2131361947)
      * since 'e' sorts before 'k'.
      */
     public static final int center = 2131361940;
     public static final int center_horizontal = 2131361941;
     public static final int center_vertical = 2131361942;
     public static final int chains = 2131361943;
     public static final int channel_item = 2131361944;
     public static final int checkbox = 2131361945;
     public static final int checked = 2131361946;
     public static final int chkAutoStart = 2131361947;
     public static final int chkRefreshEpg = 2131361948;
     public static final int chkRefreshPlaylist = 2131361949;
     public static final int chkRemember = 2131361950;
     public static final int chronometer = 2131361951;
     public static final int clip_horizontal = 2131361952;
     public static final int clip_vertical = 2131361953;
     public static final int collapseActionView = 2131361954;
     public static final int container = 2131361955;
     public static final int container_all = 2131361956;
     public static final int container_current = 2131361957;
     public static final int content = 2131361958;
     /**
      * contentBackground (2131361959) comes before contentPanel (2131361960), which comes before
      * contentParental (2131361961). The last two share "contentPa" and then differ at 'n' versus
      * 'r', so the value order follows the character that differs first.
      */
     public static final int contentBackground = 2131361959;
     public static final int contentPanel = 2131361960;
     public static final int contentParental = 2131361961;
     public static final int controllers = 2131361962;
     public static final int coordinator = 2131361963;
     public static final int custom = 2131361964;
     public static final int customPanel = 2131361965;
     public static final int dark = 2131361966;
     public static final int decor_content_parent = 2131361967;
     public static final int default_activity_button = 2131361968;
     public static final int design_bottom_sheet = 2131361969;
     public static final int design_menu_item_action_area = 2131361970;
     public static final int design_menu_item_action_area_stub = 2131361971;
     public static final int design_menu_item_text = 2131361972;
     public static final int design_navigation_view = 2131361973;
     public static final int dialog_button = 2131361974;
     public static final int dimensions = 2131361975;
     public static final int direct = 2131361976;
     public static final int disableHome = 2131361977;
     public static final int download_item = 2131361978;
     public static final int edit_query = 2131361979;
     public static final int end = 2131361980;
     public static final int end_padder = 2131361981;
     public static final int end_text = 2131361982;
     public static final int enterAlways = 2131361983;
     public static final int enterAlwaysCollapsed = 2131361984;
     public static final int epgInfo = 2131361985;
     public static final int epgViewer = 2131361986;
     /**
      * The et names run from etConfirm (2131361987) to etUsername (2131361993). etConfirm comes
      * before etConfirmPassword as its prefix, and the rest follow by capital letter: C, N, O, P,
      * S, U. That is seven consecutive values at offsets 195 to 201.
      */
     public static final int etConfirm = 2131361987;
     public static final int etConfirmPassword = 2131361988;
     public static final int etNewPassword = 2131361989;
     public static final int etOldPassword = 2131361990;
     public static final int etPassword = 2131361991;
     public static final int etSearch = 2131361992;
     public static final int etUsername = 2131361993;
     public static final int exitUntilCollapsed = 2131361994;
     public static final int expand_activities_button = 2131361995;
     public static final int expanded_controller_layout = 2131361996;
     public static final int expanded_menu = 2131361997;
     public static final int fadedBg = 2131361998;
     public static final int favorite_item = 2131361999;
     public static final int file_item = 2131362000;
     public static final int fill = 2131362001;
     public static final int fill_horizontal = 2131362002;
     public static final int fill_vertical = 2131362003;
     public static final int filled = 2131362004;
     public static final int fixed = 2131362005;
     public static final int forever = 2131362006;
     public static final int fragmentMenu = 2131362007;
     public static final int ghost_view = 2131362008;
     /**
      * These four names share a long stem and take 2131362009 to 2131362012. The suffixes button,
      * main_layout, text_1 and text_2 sort by their first letter and then by digit. Each value is
      * the one before it plus 1, with no gaps.
      */
     public static final int give_us_a_review_landmine_button = 2131362009;
     public static final int give_us_a_review_landmine_main_layout = 2131362010;
     public static final int give_us_a_review_landmine_text_1 = 2131362011;
     public static final int give_us_a_review_landmine_text_2 = 2131362012;
     public static final int glide_custom_view_target_tag = 2131362013;
     public static final int gone = 2131362014;
     public static final int group_divider = 2131362015;
     public static final int groups = 2131362016;
     /**
      * home (2131362017) comes directly before homeAsUp (2131362018) because a string sorts before
      * any longer string that starts with it. icon, icon_group, icon_only and icon_view take
      * 2131362019 to 2131362022 under the same rule.
      */
     public static final int home = 2131362017;
     public static final int homeAsUp = 2131362018;
     public static final int icon = 2131362019;
     public static final int icon_group = 2131362020;
     public static final int icon_only = 2131362021;
     public static final int icon_view = 2131362022;
     public static final int ifRoom = 2131362023;
     public static final int image = 2131362024;
     public static final int imgBackdrop = 2131362025;
     public static final int imgBackground = 2131362026;
     public static final int imgBlur = 2131362027;
     public static final int imgCheckbox = 2131362028;
     public static final int imgColor = 2131362029;
     public static final int imgIcon = 2131362030;
     public static final int imgLogo = 2131362031;
     public static final int imgPoster = 2131362032;
     /**
      * imgThumb1 to imgThumb6 take the six values 2131362033 to 2131362038 in digit order. Here a
      * single digit follows the same stem, so sorting as text matches sorting as numbers.
      * imgThumb1 is at offset 241 and imgThumb6 at offset 246.
      */
     public static final int imgThumb1 = 2131362033;
     public static final int imgThumb2 = 2131362034;
     public static final int imgThumb3 = 2131362035;
     public static final int imgThumb4 = 2131362036;
     public static final int imgThumb5 = 2131362037;
     public static final int imgThumb6 = 2131362038;
     public static final int info = 2131362039;
     public static final int invisible = 2131362040;
     public static final int italic = 2131362041;
     public static final int item_touch_helper_previous_elevation = 2131362042;
     public static final int labeled = 2131362043;
     public static final int largeLabel = 2131362044;
     public static final int layoutButtons = 2131362045;
     public static final int layoutCategories = 2131362046;
     public static final int layoutChannels = 2131362047;
     public static final int layoutControls = 2131362048;
     public static final int layoutExpiry = 2131362049;
     public static final int layoutStatus = 2131362050;
     public static final int layoutUsername = 2131362051;
     public static final int left = 2131362052;
     public static final int leftmenu = 2131362053;
     public static final int light = 2131362054;
     /**
      * line3 (2131362056) is exactly line1 (2131362055) plus 1. Values follow position in the
      * sorted list, not the digit in the name, so no arithmetic on a name's digits gives its
      * value.
      */
     public static final int line1 = 2131362055;
     public static final int line3 = 2131362056;
     public static final int listMode = 2131362057;
     public static final int list_item = 2131362058;
     public static final int liveController = 2131362059;
     public static final int live_player = 2131362060;
     public static final int live_stream_indicator = 2131362061;
     public static final int live_stream_seek_bar = 2131362062;
     public static final int llButtons = 2131362063;
     public static final int llCenter = 2131362064;
     public static final int llLogin = 2131362065;
     public static final int loader = 2131362066;
     public static final int loading_indicator = 2131362067;
     public static final int loginLayout = 2131362068;
     public static final int mainContent = 2131362069;
     public static final int masked = 2131362070;
     public static final int mediaRouteButton = 2131362071;
     public static final int media_actions = 2131362072;
     public static final int menu_item = 2131362073;
     public static final int menubar = 2131362074;
     public static final int message = 2131362075;
     public static final int middle = 2131362076;
     public static final int mini = 2131362077;
     public static final int miniVideo = 2131362078;
     /**
      * The four mnuSort names take 2131362079 to 2131362082, ordered by their suffixes AZ,
      * Default, NewAdded and ZA. The two mnuTL names follow at 2131362083 and 2131362084 because
      * 'S' sorts before 'T'.
      */
     public static final int mnuSortAZ = 2131362079;
     public static final int mnuSortDefault = 2131362080;
     public static final int mnuSortNewAdded = 2131362081;
     public static final int mnuSortZA = 2131362082;
     public static final int mnuTLAll = 2131362083;
     public static final int mnuTLOnlyWithEPG = 2131362084;
     public static final int movie_card = 2131362085;
     /**
      * The mr_ names form the largest single-prefix block, 52 consecutive values from mr_art
      * (2131362086) to mr_volume_slider (2131362137). Within it, the mr_cast_ names come before
      * mr_chooser_ because 'a' sorts before 'h'. mtrl_child_content_container then continues at
      * 2131362138.
      */
     public static final int mr_art = 2131362086;
     public static final int mr_cast_checkbox = 2131362087;
     public static final int mr_cast_close_button = 2131362088;
     public static final int mr_cast_divider = 2131362089;
     public static final int mr_cast_group_icon = 2131362090;
     public static final int mr_cast_group_name = 2131362091;
     public static final int mr_cast_group_progress_bar = 2131362092;
     public static final int mr_cast_header_name = 2131362093;
     public static final int mr_cast_list = 2131362094;
     public static final int mr_cast_meta_art = 2131362095;
     public static final int mr_cast_meta_background = 2131362096;
     public static final int mr_cast_meta_black_scrim = 2131362097;
     public static final int mr_cast_meta_subtitle = 2131362098;
     public static final int mr_cast_meta_title = 2131362099;
     public static final int mr_cast_mute_button = 2131362100;
     public static final int mr_cast_route_icon = 2131362101;
     public static final int mr_cast_route_name = 2131362102;
     public static final int mr_cast_route_progress_bar = 2131362103;
     public static final int mr_cast_stop_button = 2131362104;
     public static final int mr_cast_volume_layout = 2131362105;
     public static final int mr_cast_volume_slider = 2131362106;
     public static final int mr_chooser_list = 2131362107;
     public static final int mr_chooser_route_desc = 2131362108;
     public static final int mr_chooser_route_icon = 2131362109;
     public static final int mr_chooser_route_name = 2131362110;
     public static final int mr_chooser_title = 2131362111;
     public static final int mr_close = 2131362112;
     public static final int mr_control_divider = 2131362113;
     public static final int mr_control_playback_ctrl = 2131362114;
     public static final int mr_control_subtitle = 2131362115;
     public static final int mr_control_title = 2131362116;
     public static final int mr_control_title_container = 2131362117;
     public static final int mr_custom_control = 2131362118;
     public static final int mr_default_control = 2131362119;
     public static final int mr_dialog_area = 2131362120;
     public static final int mr_expandable_area = 2131362121;
     public static final int mr_group_expand_collapse = 2131362122;
     public static final int mr_group_volume_route_name = 2131362123;
     public static final int mr_media_main_control = 2131362124;
     public static final int mr_name = 2131362125;
     public static final int mr_picker_close_button = 2131362126;
     public static final int mr_picker_header_name = 2131362127;
     public static final int mr_picker_list = 2131362128;
     public static final int mr_picker_route_icon = 2131362129;
     public static final int mr_picker_route_name = 2131362130;
     public static final int mr_picker_route_progress_bar = 2131362131;
     public static final int mr_playback_control = 2131362132;
     public static final int mr_title_bar = 2131362133;
     public static final int mr_volume_control = 2131362134;
     public static final int mr_volume_group_list = 2131362135;
     public static final int mr_volume_item_icon = 2131362136;
     public static final int mr_volume_slider = 2131362137;
     public static final int mtrl_child_content_container = 2131362138;
     public static final int mtrl_internal_children_alpha_tag = 2131362139;
     public static final int multiply = 2131362140;
     public static final int navigation_header_container = 2131362141;
     public static final int never = 2131362142;
     public static final int none = 2131362143;
     public static final int normal = 2131362144;
     public static final int notification_background = 2131362145;
     public static final int notification_item = 2131362146;
     public static final int notification_main_column = 2131362147;
     public static final int notification_main_column_container = 2131362148;
     /**
      * off (2131362149) comes before on (2131362150) because 'f' sorts before 'n'. Each is two
      * values after the value two names earlier, following the plain plus-one step.
      */
     public static final int off = 2131362149;
     public static final int on = 2131362150;
     public static final int outline = 2131362151;
     public static final int packed = 2131362152;
     public static final int parallax = 2131362153;
     /**
      * These four names show every sort rule in four steps. parent (2131362154) comes first as the
      * shortest. parentPanel (2131362155) is next since 'P' is 80. parent_matrix (2131362156)
      * follows since '_' is 95. parental_category_item (2131362157) comes last since 'a' is 97.
      */
     public static final int parent = 2131362154;
     public static final int parentPanel = 2131362155;
     public static final int parent_matrix = 2131362156;
     public static final int parental_category_item = 2131362157;
     public static final int percent = 2131362158;
     public static final int pgbProgress = 2131362159;
     public static final int pin = 2131362160;
     public static final int playerView = 2131362161;
     public static final int player_item = 2131362162;
     public static final int playlistView = 2131362163;
     public static final int progress = 2131362164;
     public static final int progressBar = 2131362165;
     public static final int progress_circular = 2131362166;
     public static final int progress_horizontal = 2131362167;
     public static final int radio = 2131362168;
     public static final int ratingBar = 2131362169;
     /**
      * The rb names take 14 consecutive values, 2131362170 to 2131362183. The two digit-led names
      * rb12Hr and rb24Hr come first, then the capital-led names from rbDefaultPlayer to
      * rbVlcPlayer in letter order. rb24Hr is rb12Hr plus 1.
      */
     public static final int rb12Hr = 2131362170;
     public static final int rb24Hr = 2131362171;
     public static final int rbDefaultPlayer = 2131362172;
     public static final int rbHardwareDecoder = 2131362173;
     public static final int rbHls = 2131362174;
     public static final int rbMxPlayer = 2131362175;
     public static final int rbNative = 2131362176;
     public static final int rbQMode = 2131362177;
     public static final int rbSMode = 2131362178;
     public static final int rbShowAll = 2131362179;
     public static final int rbShowOnlyWithEpg = 2131362180;
     public static final int rbSoftwareDecoder = 2131362181;
     public static final int rbTs = 2131362182;
     public static final int rbVlcPlayer = 2131362183;
     public static final int recording_item = 2131362184;
     public static final int rectView = 2131362185;
     public static final int recyclerChannels = 2131362186;
     public static final int recyclerFiles = 2131362187;
     public static final int recyclerSubtitleTracks = 2131362188;
     public static final int recyclerView = 2131362189;
     public static final int related_card = 2131362190;
     /**
      * The six rgp names take 2131362191 to 2131362196 and the ten rv names take 2131362200 to
      * 2131362209. Both blocks sort by the capital letter after the prefix, and the names between
      * them continue the plus-one step.
      */
     public static final int rgpEpgTimeline = 2131362191;
     public static final int rgpPlayerSelection = 2131362192;
     public static final int rgpPlayerSettings = 2131362193;
     public static final int rgpStreamFormat = 2131362194;
     public static final int rgpTimeFormat = 2131362195;
     public static final int rgpUiMode = 2131362196;
     public static final int right = 2131362197;
     public static final int right_icon = 2131362198;
     public static final int right_side = 2131362199;
     public static final int rvChannels = 2131362200;
     public static final int rvData = 2131362201;
     public static final int rvEpisodes = 2131362202;
     public static final int rvFavorites = 2131362203;
     public static final int rvMovies = 2131362204;
     public static final int rvRelated = 2131362205;
     public static final int rvSeries = 2131362206;
     public static final int rvSuggestions = 2131362207;
     public static final int rvThemes = 2131362208;
     public static final int rvVod = 2131362209;
     public static final int save_image_matrix = 2131362210;
     public static final int save_non_transition_alpha = 2131362211;
     public static final int save_scale_type = 2131362212;
     public static final int screen = 2131362213;
     public static final int scroll = 2131362214;
     public static final int scrollIndicatorDown = 2131362215;
     public static final int scrollIndicatorUp = 2131362216;
     public static final int scrollView = 2131362217;
     public static final int scrollable = 2131362218;
     /**
      * searchView (2131362219) comes before every search_ name, 2131362220 to 2131362229, because
      * 'V' (86) sorts before '_' (95). In the same way, seek_bar and seek_bar_controls (2131362230
      * and 2131362231) come before seekbar (2131362232).
      */
     public static final int searchView = 2131362219;
     public static final int search_badge = 2131362220;
     public static final int search_bar = 2131362221;
     public static final int search_button = 2131362222;
     public static final int search_close_btn = 2131362223;
     public static final int search_edit_frame = 2131362224;
     public static final int search_go_btn = 2131362225;
     public static final int search_mag_icon = 2131362226;
     public static final int search_plate = 2131362227;
     public static final int search_src_text = 2131362228;
     public static final int search_voice_btn = 2131362229;
     public static final int seek_bar = 2131362230;
     public static final int seek_bar_controls = 2131362231;
     public static final int seekbar = 2131362232;
     public static final int select_dialog_listview = 2131362233;
     public static final int selected = 2131362234;
     public static final int series_detail_popup = 2131362235;
     public static final int settings_item = 2131362236;
     public static final int shortcut = 2131362237;
     public static final int showCustom = 2131362238;
     public static final int showHome = 2131362239;
     public static final int showTitle = 2131362240;
     public static final int smallLabel = 2131362241;
     public static final int snackbar_action = 2131362242;
     public static final int snackbar_text = 2131362243;
     public static final int snap = 2131362244;
     public static final int snapMargins = 2131362245;
     public static final int spacer = 2131362246;
     public static final int split_action_bar = 2131362247;
     public static final int spnTimeshift = 2131362248;
     public static final int spread = 2131362249;
     public static final int spread_inside = 2131362250;
     public static final int src_atop = 2131362251;
     public static final int src_in = 2131362252;
     public static final int src_over = 2131362253;
     public static final int standard = 2131362254;
     public static final int start = 2131362255;
     public static final int start_text = 2131362256;
     public static final int status_bar_latest_event_content = 2131362257;
     public static final int status_text = 2131362258;
     public static final int stretch = 2131362259;
     public static final int submenuarrow = 2131362260;
     public static final int submit_area = 2131362261;
     public static final int subtitle = 2131362262;
     public static final int subtitle_view = 2131362263;
     public static final int suggestion_item = 2131362264;
     public static final int swConnect = 2131362265;
     public static final int tabLayout = 2131362266;
     public static final int tabLive = 2131362267;
     public static final int tabMode = 2131362268;
     public static final int tabMovie = 2131362269;
     public static final int tab_host = 2131362270;
     /**
      * The eight tag_ names take 2131362271 to 2131362278. The six tag_accessibility_ and
      * tag_screen_ names come before the two tag_unhandled_ names because 'a' and 's' sort before
      * 'u'.
      */
     public static final int tag_accessibility_actions = 2131362271;
     public static final int tag_accessibility_clickable_spans = 2131362272;
     public static final int tag_accessibility_heading = 2131362273;
     public static final int tag_accessibility_pane_title = 2131362274;
     public static final int tag_screen_reader_focusable = 2131362275;
     public static final int tag_transition_group = 2131362276;
     public static final int tag_unhandled_key_event_manager = 2131362277;
     public static final int tag_unhandled_key_listeners = 2131362278;
     /**
      * This run follows the order empty, digit, capital, underscore, lowercase. text (2131362279)
      * comes first, then text2 (2131362280), the four capital-led names (2131362281 to
      * 2131362284), the two text_ names (2131362285 and 2131362286), and finally textinput_counter
      * (2131362287).
      */
     public static final int text = 2131362279;
     public static final int text2 = 2131362280;
     public static final int textSpacerNoButtons = 2131362281;
     public static final int textSpacerNoTitle = 2131362282;
     public static final int textStart = 2131362283;
     public static final int textTitle = 2131362284;
     public static final int text_input_password_toggle = 2131362285;
     public static final int text_list_view = 2131362286;
     public static final int textinput_counter = 2131362287;
     public static final int textinput_error = 2131362288;
     public static final int textinput_helper_text = 2131362289;
     public static final int theme_item = 2131362290;
     public static final int time = 2131362291;
     public static final int title = 2131362292;
     public static final int titleDividerNoCustom = 2131362293;
     public static final int title_template = 2131362294;
     public static final int title_view = 2131362295;
     public static final int toolbar = 2131362296;
     public static final int top = 2131362297;
     public static final int topPanel = 2131362298;
     public static final int topbar = 2131362299;
     public static final int touch_outside = 2131362300;
     public static final int trailerView = 2131362301;
     public static final int transition_current_scene = 2131362302;
     public static final int transition_layout_save = 2131362303;
     public static final int transition_position = 2131362304;
     public static final int transition_scene_layoutid_cache = 2131362305;
     public static final int transition_transform = 2131362306;
     /**
      * The txt names form a second 52-value block, from txtAccountStatus (2131362307) to
      * txtVpnStatusLabel (2131362358). As a check, txtAccountStatus sits at offset 515, and
      * 2131361792 + 515 = 2131362307.
      */
     public static final int txtAccountStatus = 2131362307;
     public static final int txtAlsoLike = 2131362308;
     public static final int txtCPTime = 2131362309;
     public static final int txtCast = 2131362310;
     public static final int txtCategory = 2131362311;
     public static final int txtCurrentFormat = 2131362312;
     public static final int txtCurrentFormatLabel = 2131362313;
     public static final int txtCurrentPath = 2131362314;
     public static final int txtCurrentPathLabel = 2131362315;
     public static final int txtCurrentProgram = 2131362316;
     public static final int txtCurrentTime = 2131362317;
     public static final int txtDate = 2131362318;
     public static final int txtDesc = 2131362319;
     public static final int txtDescription = 2131362320;
     public static final int txtDirector = 2131362321;
     public static final int txtDuration = 2131362322;
     public static final int txtEpgStartTime = 2131362323;
     public static final int txtEpgTime = 2131362324;
     public static final int txtEpgTitle = 2131362325;
     public static final int txtErrorMessage = 2131362326;
     public static final int txtErrorTitle = 2131362327;
     public static final int txtExpiryDate = 2131362328;
     public static final int txtFilter = 2131362329;
     public static final int txtGenre = 2131362330;
     public static final int txtHeader = 2131362331;
     /**
      * txtHeader (2131362331) comes before txtHeader1 to txtHeader5 (2131362332 to 2131362336)
      * because the bare stem sorts first and single digits then sort in number order.
      */
     public static final int txtHeader1 = 2131362332;
     public static final int txtHeader2 = 2131362333;
     public static final int txtHeader3 = 2131362334;
     public static final int txtHeader4 = 2131362335;
     public static final int txtHeader5 = 2131362336;
     public static final int txtInfo = 2131362337;
     public static final int txtLockStatus = 2131362338;
     public static final int txtMainTitle = 2131362339;
     public static final int txtMenuTitle = 2131362340;
     public static final int txtNPTime = 2131362341;
     public static final int txtNextProgram = 2131362342;
     public static final int txtPath = 2131362343;
     public static final int txtRecorded = 2131362344;
     public static final int txtReleaseDate = 2131362345;
     public static final int txtRowHeader = 2131362346;
     public static final int txtServer = 2131362347;
     public static final int txtSort = 2131362348;
     public static final int txtSubscription = 2131362349;
     public static final int txtSubtitle = 2131362350;
     public static final int txtSubtitles = 2131362351;
     public static final int txtTime = 2131362352;
     public static final int txtTitle = 2131362353;
     public static final int txtTotalTime = 2131362354;
     public static final int txtUsername = 2131362355;
     public static final int txtVersion = 2131362356;
     public static final int txtVpnStatus = 2131362357;
     public static final int txtVpnStatusLabel = 2131362358;
     public static final int unchecked = 2131362359;
     public static final int uniform = 2131362360;
     public static final int unlabeled = 2131362361;
     public static final int up = 2131362362;
     public static final int useLogo = 2131362363;
     public static final int videoBg = 2131362364;
     /**
      * videoFrame1 to videoFrame6 take 2131362365 to 2131362370. videoView, the bare stem, takes
      * 2131362371, and videoView1 to videoView6 take 2131362372 to 2131362377. 'F' sorts before
      * 'V', so the whole Frame group comes before the View group.
      */
     public static final int videoFrame1 = 2131362365;
     public static final int videoFrame2 = 2131362366;
     public static final int videoFrame3 = 2131362367;
     public static final int videoFrame4 = 2131362368;
     public static final int videoFrame5 = 2131362369;
     public static final int videoFrame6 = 2131362370;
     public static final int videoView = 2131362371;
     public static final int videoView1 = 2131362372;
     public static final int videoView2 = 2131362373;
     public static final int videoView3 = 2131362374;
     public static final int videoView4 = 2131362375;
     public static final int videoView5 = 2131362376;
     public static final int videoView6 = 2131362377;
     public static final int viewPager = 2131362378;
     public static final int view_offset_helper = 2131362379;
     public static final int visible = 2131362380;
     public static final int vodController = 2131362381;
     public static final int volume_item_container = 2131362382;
     public static final int webView = 2131362383;
     public static final int wide = 2131362384;
     public static final int withText = 2131362385;
     public static final int wrap = 2131362386;
     /**
      * This last name holds the largest value, 2131362387, at offset 595, which makes 596 names in
      * all. The int limit is 2147483647, so 16121260 values of room remain above it. wrap
      * (2131362386) comes directly before it as its prefix.
      */
     public static final int wrap_content = 2131362387;
}
