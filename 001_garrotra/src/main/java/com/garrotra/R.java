package com.garrotra;

/**
 * Aggregates all resources IDs.
 */
public final class R {

    private R() {}

    public static final class anim {

        private anim() {}

        public static int hold = 0x7f01001d;

        public static int slide_down = 0x7f010031;

        public static int slide_in = 0x7f010032;

        public static int slide_out = 0x7f010033;

        public static int translate_bottom_side = 0x7f01003a;

        public static int translate_left_side = 0x7f01003b;

        public static int translate_right_side = 0x7f01003c;

        public static int translate_top_side = 0x7f01003d;
    }

    public static final class array {

        private array() {}

        public static int hosts_allowlist_sample_copy = 0x7f030001;
    }

    public static final class attr {

        private attr() {}

        public static int alignTopRight = 0x7f040030;

        public static int color_avatar_background = 0x7f040167;

        public static int color_avatar_text = 0x7f040168;

        public static int color_background_contrast_in_dark_mode = 0x7f040169;

        public static int color_bottom_sheet_background = 0x7f04016a;

        public static int color_bottom_sheet_handle = 0x7f04016b;

        public static int color_button_background = 0x7f04016c;

        public static int color_button_disabled_background = 0x7f04016d;

        public static int color_button_pressed_background = 0x7f04016e;

        public static int color_chat_bubble_file = 0x7f04016f;

        public static int color_chat_bubble_incoming = 0x7f040170;

        public static int color_chat_bubble_outgoing = 0x7f040171;

        public static int color_chat_bubble_reply = 0x7f040172;

        public static int color_conversation_send_area_background = 0x7f040173;

        public static int color_danger_500 = 0x7f040174;

        public static int color_danger_700 = 0x7f040175;

        public static int color_danger_900 = 0x7f040176;

        public static int color_gradient_end = 0x7f040177;

        public static int color_gradient_start = 0x7f040178;

        public static int color_grey_100 = 0x7f040179;

        public static int color_grey_200 = 0x7f04017a;

        public static int color_grey_300 = 0x7f04017b;

        public static int color_grey_400 = 0x7f04017c;

        public static int color_grey_500 = 0x7f04017d;

        public static int color_grey_600 = 0x7f04017e;

        public static int color_grey_800 = 0x7f04017f;

        public static int color_grey_900 = 0x7f040180;

        public static int color_hint_text = 0x7f040181;

        public static int color_info_500 = 0x7f040182;

        public static int color_main1_100 = 0x7f040183;

        public static int color_main1_100_alpha_50 = 0x7f040184;

        public static int color_main1_300 = 0x7f040185;

        public static int color_main1_500 = 0x7f040186;

        public static int color_main1_700 = 0x7f040187;

        public static int color_main2_000 = 0x7f040188;

        public static int color_main2_100 = 0x7f040189;

        public static int color_main2_200 = 0x7f04018a;

        public static int color_main2_300 = 0x7f04018b;

        public static int color_main2_400 = 0x7f04018c;

        public static int color_main2_500 = 0x7f04018d;

        public static int color_main2_600 = 0x7f04018e;

        public static int color_main2_700 = 0x7f04018f;

        public static int color_main2_800 = 0x7f040190;

        public static int color_main2_900 = 0x7f040191;

        public static int color_message_text_field_background = 0x7f040192;

        public static int color_on_main = 0x7f040193;

        public static int color_separator = 0x7f040194;

        public static int color_success_200 = 0x7f040195;

        public static int color_success_500 = 0x7f040196;

        public static int color_success_700 = 0x7f040197;

        public static int color_text = 0x7f040198;

        public static int color_text_field_background = 0x7f040199;

        public static int color_trust_background = 0x7f04019a;

        public static int color_trust_track = 0x7f04019b;

        public static int color_warning_600 = 0x7f04019c;

        public static int displayMode = 0x7f0401f4;

        public static int dragEdge = 0x7f0401ff;

        public static int flingVelocity = 0x7f04025b;

        public static int minDistRequestDisallowParent = 0x7f0403cf;

        public static int mode = 0x7f0403db;

        public static int radius = 0x7f04045a;
    }

    public static final class color {

        private color() {}

        public static int bc_black = 0x7f060021;

        public static int bc_white = 0x7f060022;

        public static int black = 0x7f060023;

        public static int black_trans_30 = 0x7f060024;

        public static int black_trans_40 = 0x7f060025;

        public static int blue_info_500 = 0x7f060026;

        public static int brand_color = 0x7f060027;

        public static int chip_green_color = 0x7f06003e;

        public static int chip_orange_color = 0x7f06003f;

        public static int danger_500 = 0x7f060057;

        public static int dark_grey = 0x7f060058;

        public static int dark_grey_color = 0x7f060059;

        public static int delay_chip_orange_color = 0x7f06005a;

        public static int dialog_background = 0x7f060081;

        public static int dialog_title_accept = 0x7f060084;

        public static int dialog_title_reject = 0x7f060085;

        public static int eclipse_color = 0x7f06008b;

        public static int epos_completed = 0x7f06008c;

        public static int epos_order_taken = 0x7f06008d;

        public static int epos_paid = 0x7f06008e;

        public static int epos_taking_order = 0x7f06008f;

        public static int gray_400 = 0x7f060094;

        public static int gray_500 = 0x7f060095;

        public static int gray_600 = 0x7f060096;

        public static int gray_700 = 0x7f060097;

        public static int gray_900 = 0x7f060098;

        public static int gray_main2_100 = 0x7f060099;

        public static int gray_main2_200 = 0x7f06009a;

        public static int gray_main2_300 = 0x7f06009b;

        public static int gray_main2_400 = 0x7f06009c;

        public static int gray_main2_500 = 0x7f06009d;

        public static int gray_main2_600 = 0x7f06009e;

        public static int gray_main2_700 = 0x7f06009f;

        public static int gray_main2_800 = 0x7f0600a0;

        public static int grey = 0x7f0600a1;

        public static int grey_dark = 0x7f0600a2;

        public static int grey_light = 0x7f0600a3;

        public static int home_stats_button_bg = 0x7f0600a6;

        public static int home_stats_button_ripple = 0x7f0600a7;

        public static int ic_launcher_background = 0x7f0600a8;

        public static int img_dark_black = 0x7f0600a9;

        public static int in_call_button_background_tint_color = 0x7f0600aa;

        public static int in_call_button_tint_color = 0x7f0600ab;

        public static int in_call_label_color = 0x7f0600ac;

        public static int info_500 = 0x7f0600ad;

        public static int light_black = 0x7f0600b0;

        public static int light_gray = 0x7f0600b1;

        public static int light_green = 0x7f0600b2;

        public static int light_grey = 0x7f0600b3;

        public static int logo_placeholder = 0x7f0600b4;

        public static int main1_500 = 0x7f060268;

        public static int main2_600 = 0x7f060269;

        public static int menu_color = 0x7f060338;

        public static int nonowner_message_background = 0x7f060371;

        public static int orange_warning_600 = 0x7f060375;

        public static int orange_warning_600_night = 0x7f060376;

        public static int order_accept_button = 0x7f060377;

        public static int order_paid = 0x7f060378;

        public static int order_reject_button = 0x7f060379;

        public static int order_reminder_button = 0x7f06037a;

        public static int orders_card_bg_amber = 0x7f06037b;

        public static int orders_card_bg_delay = 0x7f06037c;

        public static int orders_card_bg_green = 0x7f06037d;

        public static int orders_card_bg_grey = 0x7f06037e;

        public static int orders_card_bg_indigo = 0x7f06037f;

        public static int orders_card_bg_orange = 0x7f060380;

        public static int owner_message_background = 0x7f060381;

        public static int persian_button_ripple = 0x7f060382;

        public static int persian_green = 0x7f060383;

        public static int persian_green_bg = 0x7f060384;

        public static int persian_green_btn_bg = 0x7f060385;

        public static int persian_green_light_grey_bg = 0x7f060386;

        public static int primary_button_label_color = 0x7f060387;

        public static int purple_200 = 0x7f060390;

        public static int purple_500 = 0x7f060391;

        public static int purple_700 = 0x7f060392;

        public static int reason_normal = 0x7f060393;

        public static int reason_normal_text = 0x7f060394;

        public static int reason_selected = 0x7f060395;

        public static int red = 0x7f060396;

        public static int red_danger_500 = 0x7f060397;

        public static int reject_button_bg = 0x7f060398;

        public static int reject_button_ripple = 0x7f060399;

        public static int reject_color = 0x7f06039a;

        public static int reminder_time_selection_text = 0x7f06039b;

        public static int screen_bg = 0x7f06039e;

        public static int shadow = 0x7f0603a3;

        public static int shadow_five = 0x7f0603a4;

        public static int shadow_four = 0x7f0603a5;

        public static int shadow_one = 0x7f0603a6;

        public static int shadow_three = 0x7f0603a7;

        public static int shadow_two = 0x7f0603a8;

        public static int success_500 = 0x7f0603f0;

        public static int success_button_bg = 0x7f0603f1;

        public static int success_button_ripple = 0x7f0603f2;

        public static int teal_200 = 0x7f0603f9;

        public static int teal_700 = 0x7f0603fa;

        public static int timeslot_normal = 0x7f0603fb;

        public static int timeslot_normal_text = 0x7f0603fc;

        public static int timeslot_selected = 0x7f0603fd;

        public static int toolbar_red = 0x7f0603fe;

        public static int transparent = 0x7f060401;

        public static int transparent_color = 0x7f060402;

        public static int view_disable = 0x7f06041f;

        public static int vu_meter = 0x7f060427;

        public static int white = 0x7f060435;

        public static int white_trans_30 = 0x7f060436;

        public static int white_trans_70 = 0x7f060437;
    }

    public static final class dimen {

        private dimen() {}

        public static int avatar_big_size = 0x7f070052;

        public static int avatar_bubble_presence_badge_size = 0x7f070053;

        public static int avatar_bubble_size = 0x7f070054;

        public static int avatar_favorite_list_cell_size = 0x7f070055;

        public static int avatar_in_call_size = 0x7f070056;

        public static int avatar_initials_call_text_size = 0x7f070057;

        public static int avatar_initials_text_size = 0x7f070058;

        public static int avatar_large_trust_border_width = 0x7f070059;

        public static int avatar_list_cell_size = 0x7f07005a;

        public static int avatar_presence_badge_big_end_margin = 0x7f07005b;

        public static int avatar_presence_badge_big_padding = 0x7f07005c;

        public static int avatar_presence_badge_big_size = 0x7f07005d;

        public static int avatar_presence_badge_end_margin = 0x7f07005e;

        public static int avatar_presence_badge_in_call_end_margin = 0x7f07005f;

        public static int avatar_presence_badge_in_call_size = 0x7f070060;

        public static int avatar_presence_badge_padding = 0x7f070061;

        public static int avatar_presence_badge_size = 0x7f070062;

        public static int avatar_trust_border_width = 0x7f070063;

        public static int big_icon_size = 0x7f070064;

        public static int button_max_width = 0x7f070067;

        public static int call_all_actions_menu_height = 0x7f070068;

        public static int call_button_icon_padding = 0x7f070069;

        public static int call_button_size = 0x7f07006a;

        public static int call_dtmf_button_size = 0x7f07006b;

        public static int call_extra_button_top_margin = 0x7f07006c;

        public static int call_main_actions_menu_height = 0x7f07006d;

        public static int call_main_actions_menu_margin = 0x7f07006e;

        public static int call_pip_round_corners_texture_view_radius = 0x7f07006f;

        public static int call_remote_video_top_margin = 0x7f070070;

        public static int call_round_corners_texture_view_radius = 0x7f070071;

        public static int call_video_preview_max_size = 0x7f070072;

        public static int call_video_preview_pip_max_size = 0x7f070073;

        public static int dialog_max_width = 0x7f0700c1;

        public static int dialog_top_bottom_margin = 0x7f0700c2;

        public static int emoji_list_max_width = 0x7f0700c5;

        public static int height_100 = 0x7f0700c9;

        public static int height_150 = 0x7f0700ca;

        public static int height_200 = 0x7f0700cb;

        public static int height_24 = 0x7f0700cc;

        public static int height_30 = 0x7f0700cd;

        public static int height_300 = 0x7f0700ce;

        public static int height_40 = 0x7f0700cf;

        public static int height_50 = 0x7f0700d0;

        public static int height_60 = 0x7f0700d1;

        public static int height_70 = 0x7f0700d2;

        public static int height_80 = 0x7f0700d3;

        public static int height_90 = 0x7f0700d4;

        public static int icon_size = 0x7f0700dc;

        public static int landscape_nav_bar_width = 0x7f0700e0;

        public static int margin_1 = 0x7f070265;

        public static int margin_10 = 0x7f070266;

        public static int margin_12 = 0x7f070267;

        public static int margin_14 = 0x7f070268;

        public static int margin_16 = 0x7f070269;

        public static int margin_18 = 0x7f07026a;

        public static int margin_2 = 0x7f07026b;

        public static int margin_20 = 0x7f07026c;

        public static int margin_20_negative = 0x7f07026d;

        public static int margin_22 = 0x7f07026e;

        public static int margin_24 = 0x7f07026f;

        public static int margin_32 = 0x7f070270;

        public static int margin_38 = 0x7f070271;

        public static int margin_4 = 0x7f070272;

        public static int margin_50 = 0x7f070273;

        public static int margin_6 = 0x7f070274;

        public static int margin_60 = 0x7f070275;

        public static int margin_70 = 0x7f070276;

        public static int margin_8 = 0x7f070277;

        public static int mdtp_day_number_size = 0x7f0702b2;

        public static int mdtp_month_day_label_text_size = 0x7f0702c0;

        public static int mdtp_year_label_text_size = 0x7f0702d5;

        public static int nav_width_ingredient = 0x7f07039c;

        public static int num_margin_4 = 0x7f0703ac;

        public static int num_margin_6 = 0x7f0703ad;

        public static int num_margin_8 = 0x7f0703ae;

        public static int padding_10 = 0x7f0703af;

        public static int padding_12 = 0x7f0703b0;

        public static int padding_14 = 0x7f0703b1;

        public static int padding_16 = 0x7f0703b2;

        public static int padding_18 = 0x7f0703b3;

        public static int padding_2 = 0x7f0703b4;

        public static int padding_20 = 0x7f0703b5;

        public static int padding_22 = 0x7f0703b6;

        public static int padding_24 = 0x7f0703b7;

        public static int padding_28 = 0x7f0703b8;

        public static int padding_32 = 0x7f0703b9;

        public static int padding_38 = 0x7f0703ba;

        public static int padding_4 = 0x7f0703bb;

        public static int padding_6 = 0x7f0703bc;

        public static int padding_60 = 0x7f0703bd;

        public static int padding_8 = 0x7f0703be;

        public static int padding_num_4 = 0x7f0703bf;

        public static int padding_num_8 = 0x7f0703c0;

        public static int popup_menu_item_top_margin = 0x7f0703c1;

        public static int popup_menu_padding = 0x7f0703c2;

        public static int popup_menu_width = 0x7f0703c3;

        public static int portrait_nav_bar_height = 0x7f0703c4;

        public static int primary_secondary_buttons_label_padding = 0x7f0703c5;

        public static int radius_10 = 0x7f0703c6;

        public static int radius_12 = 0x7f0703c7;

        public static int radius_16 = 0x7f0703c8;

        public static int radius_24 = 0x7f0703c9;

        public static int radius_32 = 0x7f0703ca;

        public static int radius_6 = 0x7f0703cb;

        public static int radius_8 = 0x7f0703cc;

        public static int selected_participant_cell_height = 0x7f0703cd;

        public static int sliding_pane_left_fragment_width = 0x7f0703cf;

        public static int sliding_pane_right_fragment_width = 0x7f0703d0;

        public static int small_icon_size = 0x7f0703d1;

        public static int text_input_max_width = 0x7f070427;

        public static int text_size_10 = 0x7f070428;

        public static int text_size_12 = 0x7f070429;

        public static int text_size_14 = 0x7f07042a;

        public static int text_size_16 = 0x7f07042b;

        public static int text_size_18 = 0x7f07042c;

        public static int text_size_20 = 0x7f07042d;

        public static int text_size_22 = 0x7f07042e;

        public static int text_size_24 = 0x7f07042f;

        public static int text_size_26 = 0x7f070430;

        public static int text_size_28 = 0x7f070431;

        public static int text_size_44 = 0x7f070432;

        public static int text_size_8 = 0x7f070433;

        public static int toast_max_width = 0x7f070434;

        public static int toast_text_max_width = 0x7f070435;

        public static int toast_top_margin = 0x7f070436;

        public static int top_bar_height = 0x7f07043f;

        public static int top_bar_rounded_corner_radius = 0x7f070440;

        public static int top_bar_shadow_height = 0x7f070441;

        public static int width_100 = 0x7f070458;

        public static int width_110 = 0x7f070459;

        public static int width_120 = 0x7f07045a;

        public static int width_13 = 0x7f07045b;

        public static int width_140 = 0x7f07045c;

        public static int width_150 = 0x7f07045d;

        public static int width_160 = 0x7f07045e;

        public static int width_170 = 0x7f07045f;

        public static int width_180 = 0x7f070460;

        public static int width_20 = 0x7f070461;

        public static int width_200 = 0x7f070462;

        public static int width_22 = 0x7f070463;

        public static int width_22_ = 0x7f070464;

        public static int width_230 = 0x7f070465;

        public static int width_24 = 0x7f070466;

        public static int width_250 = 0x7f070467;

        public static int width_30 = 0x7f070468;

        public static int width_34 = 0x7f070469;

        public static int width_350 = 0x7f07046a;

        public static int width_38 = 0x7f07046b;

        public static int width_40 = 0x7f07046c;

        public static int width_400 = 0x7f07046d;

        public static int width_50 = 0x7f07046e;

        public static int width_500 = 0x7f07046f;

        public static int width_55 = 0x7f070470;

        public static int width_60 = 0x7f070471;

        public static int width_600 = 0x7f070472;

        public static int width_70 = 0x7f070473;

        public static int width_700 = 0x7f070474;

        public static int width_80 = 0x7f070475;

        public static int zero = 0x7f070476;
    }

    public static final class drawable {

        private drawable() {}

        public static int address_book = 0x7f08007f;

        public static int animated_caret_to_handle = 0x7f080080;

        public static int animated_handle_to_caret = 0x7f080081;

        public static int animated_in_progress = 0x7f080082;

        public static int arrows_merge = 0x7f080083;

        public static int avatar_logo_placeholder = 0x7f080084;

        public static int backspace_fill = 0x7f080087;

        public static int banner_placeholder = 0x7f080088;

        public static int baseline_content_copy_24 = 0x7f080089;

        public static int baseline_home_24 = 0x7f08008a;

        public static int bluetooth = 0x7f08008b;

        public static int bottom_round_corner_layout = 0x7f08008c;

        public static int bottom_rounded_filled_grey = 0x7f08008d;

        public static int bottom_sync_mode_auto_circle = 0x7f08008e;

        public static int bottom_sync_mode_manual_circle = 0x7f08008f;

        public static int bottomsheet_round_corner_bg = 0x7f080090;

        public static int bottomsheet_round_corner_green_bg = 0x7f080091;

        public static int button_login_background = 0x7f08009a;

        public static int calendar = 0x7f08009b;

        public static int calendar_blank = 0x7f08009c;

        public static int camera_rotate = 0x7f08009d;

        public static int caret_left = 0x7f08009e;

        public static int caret_right = 0x7f08009f;

        public static int cart_minus_icon = 0x7f0800a0;

        public static int cart_plus_icon = 0x7f0800a1;

        public static int cell_signal_full = 0x7f0800a2;

        public static int cell_signal_high = 0x7f0800a3;

        public static int cell_signal_low = 0x7f0800a4;

        public static int cell_signal_medium = 0x7f0800a5;

        public static int cell_signal_none = 0x7f0800a6;

        public static int chat_image_message_nonowner = 0x7f0800a7;

        public static int chat_image_message_owner = 0x7f0800a8;

        public static int chat_teardrop_plus = 0x7f0800a9;

        public static int chat_teardrop_slash = 0x7f0800aa;

        public static int chat_teardrop_text = 0x7f0800ab;

        public static int check = 0x7f0800ac;

        public static int checked_radiobutton = 0x7f0800ad;

        public static int checked_radiobutton_12 = 0x7f0800ae;

        public static int checked_radiobutton_16 = 0x7f0800af;

        public static int checked_radiobutton_18 = 0x7f0800b0;

        public static int checks = 0x7f0800b1;

        public static int circle_white_button_background = 0x7f0800b2;

        public static int color_black = 0x7f0800b3;

        public static int color_main1_500 = 0x7f0800b4;

        public static int color_main2_000 = 0x7f0800b5;

        public static int color_main2_100 = 0x7f0800b6;

        public static int color_success_500 = 0x7f0800b7;

        public static int copy = 0x7f0800cb;

        public static int custom_checkbox_style_radio_checked = 0x7f0800cc;

        public static int custom_checkbox_style_radio_unchecked = 0x7f0800cd;

        public static int custom_radio_button_text_color = 0x7f0800ce;

        public static int custom_radio_shadow_12 = 0x7f0800cf;

        public static int custom_switch_radio_button_bg = 0x7f0800d0;

        public static int custome_checkbox_style_radiobutton = 0x7f0800d1;

        public static int custome_switch_thumb = 0x7f0800d2;

        public static int custome_switch_trake = 0x7f0800d3;

        public static int dialog_background = 0x7f0800d9;

        public static int dialog_bg = 0x7f0800da;

        public static int dot_brand_circle = 0x7f0800db;

        public static int dot_lightgrey_circle = 0x7f0800dc;

        public static int dot_perisian_green_circle = 0x7f0800dd;

        public static int dot_perisian_green_circle_online = 0x7f0800de;

        public static int dot_white_circle = 0x7f0800df;

        public static int dots_three_vertical = 0x7f0800e0;

        public static int download_simple = 0x7f0800e1;

        public static int ear = 0x7f0800e2;

        public static int edit_text_background = 0x7f0800e3;

        public static int envelope_simple = 0x7f0800e4;

        public static int envelope_simple_open = 0x7f0800e5;

        public static int file = 0x7f0800e6;

        public static int file_audio = 0x7f0800e7;

        public static int file_image = 0x7f0800e8;

        public static int file_pdf = 0x7f0800e9;

        public static int file_text = 0x7f0800ea;

        public static int file_video = 0x7f0800eb;

        public static int forward = 0x7f0800ec;

        public static int gogrubz_logo_small = 0x7f0800ed;

        public static int green_shadow_12 = 0x7f0800f0;

        public static int half_rounded_button_green = 0x7f0800f1;

        public static int half_rounded_button_red = 0x7f0800f2;

        public static int headset = 0x7f0800f3;

        public static int home_starters_item_bg = 0x7f0800f4;

        public static int home_starters_item_normal = 0x7f0800f5;

        public static int home_starters_item_selected = 0x7f0800f6;

        public static int hourglass = 0x7f0800f7;

        public static int ic_add_white_24dp = 0x7f0800f8;

        public static int ic_arrow_down = 0x7f0800fb;

        public static int ic_baseline_access_time_24 = 0x7f0800fd;

        public static int ic_baseline_add_24 = 0x7f0800fe;

        public static int ic_baseline_add_circle_24 = 0x7f0800ff;

        public static int ic_baseline_add_circle_outline_24 = 0x7f080100;

        public static int ic_baseline_arrow_back_24 = 0x7f080101;

        public static int ic_baseline_arrow_back_ios_24 = 0x7f080102;

        public static int ic_baseline_arrow_downward_24 = 0x7f080103;

        public static int ic_baseline_arrow_left_24 = 0x7f080104;

        public static int ic_baseline_arrow_right_24 = 0x7f080105;

        public static int ic_baseline_arrow_upward_24 = 0x7f080106;

        public static int ic_baseline_audiotrack_24 = 0x7f080107;

        public static int ic_baseline_black_done_18 = 0x7f080108;

        public static int ic_baseline_black_done_24 = 0x7f080109;

        public static int ic_baseline_calendar_today_24 = 0x7f08010a;

        public static int ic_baseline_call_24 = 0x7f08010b;

        public static int ic_baseline_close_24 = 0x7f08010c;

        public static int ic_baseline_dashboard_24 = 0x7f08010d;

        public static int ic_baseline_email_24 = 0x7f08010e;

        public static int ic_baseline_entry_add_24 = 0x7f08010f;

        public static int ic_baseline_entry_remove_24 = 0x7f080110;

        public static int ic_baseline_forum_24 = 0x7f080111;

        public static int ic_baseline_green_close_18 = 0x7f080112;

        public static int ic_baseline_green_done_18 = 0x7f080113;

        public static int ic_baseline_green_done_24 = 0x7f080114;

        public static int ic_baseline_history_24 = 0x7f080115;

        public static int ic_baseline_keyboard_arrow_down_24 = 0x7f080116;

        public static int ic_baseline_keyboard_arrow_right_24 = 0x7f080117;

        public static int ic_baseline_location_on_24 = 0x7f080118;

        public static int ic_baseline_menu_24 = 0x7f080119;

        public static int ic_baseline_mic_24 = 0x7f08011a;

        public static int ic_baseline_navigate_next_24 = 0x7f08011b;

        public static int ic_baseline_pause_24 = 0x7f08011c;

        public static int ic_baseline_payment_24 = 0x7f08011d;

        public static int ic_baseline_payments_24 = 0x7f08011e;

        public static int ic_baseline_play_arrow_24 = 0x7f08011f;

        public static int ic_baseline_print_24 = 0x7f080120;

        public static int ic_baseline_receipt_24 = 0x7f080121;

        public static int ic_baseline_refresh_24 = 0x7f080122;

        public static int ic_baseline_remove = 0x7f080123;

        public static int ic_baseline_remove_24 = 0x7f080124;

        public static int ic_baseline_remove_circle_outline_24 = 0x7f080125;

        public static int ic_baseline_search_24 = 0x7f080126;

        public static int ic_baseline_white_done_24 = 0x7f080127;

        public static int ic_call_accept = 0x7f080128;

        public static int ic_call_reject = 0x7f08012f;

        public static int ic_delete_black_24dp = 0x7f080135;

        public static int ic_edit = 0x7f080136;

        public static int ic_go_grubz_offer_second = 0x7f080137;

        public static int ic_go_grubz_second = 0x7f080138;

        public static int ic_kitchen_order_completed = 0x7f08013a;

        public static int ic_launcher_foreground = 0x7f08013b;

        public static int ic_outline_note_24 = 0x7f080145;

        public static int ic_pause_button = 0x7f080146;

        public static int ic_scan = 0x7f080149;

        public static int ic_send = 0x7f08014b;

        public static int ic_settings = 0x7f08014c;

        public static int ic_garrotra_offer_second = 0x7f08014d;

        public static int ic_garrotra_second = 0x7f08014e;

        public static int icon_add_circle = 0x7f080151;

        public static int icon_attech_file = 0x7f080152;

        public static int icon_back = 0x7f080153;

        public static int icon_camera = 0x7f080154;

        public static int icon_compose_chat = 0x7f080155;

        public static int icon_dashboard = 0x7f080156;

        public static int icon_food = 0x7f080157;

        public static int icon_info = 0x7f080158;

        public static int icon_ios_arrow_back = 0x7f080159;

        public static int icon_message = 0x7f08015a;

        public static int icon_microphone = 0x7f08015b;

        public static int icon_note_sign = 0x7f08015c;

        public static int icon_payment = 0x7f08015d;

        public static int icon_percentage = 0x7f08015e;

        public static int icon_pound_sign = 0x7f08015f;

        public static int icon_receipt = 0x7f080160;

        public static int icon_red_navigate_next = 0x7f080161;

        public static int icon_serving = 0x7f080162;

        public static int icon_split = 0x7f080163;

        public static int icon_tables = 0x7f080164;

        public static int icon_tiffinicon = 0x7f080165;

        public static int illu = 0x7f080166;

        public static int in_call_button_background_green = 0x7f080167;

        public static int in_call_button_background_red = 0x7f080168;

        public static int incoming_call = 0x7f080169;

        public static int incoming_call_missed = 0x7f08016a;

        public static int incoming_call_rejected = 0x7f08016b;

        public static int input_login_round_corner_border = 0x7f08016d;

        public static int inset_user_circle = 0x7f08016e;

        public static int inset_users_three = 0x7f08016f;

        public static int inset_video_conference = 0x7f080170;

        public static int keyboard = 0x7f080171;

        public static int led_away = 0x7f080172;

        public static int led_background = 0x7f080173;

        public static int led_do_not_disturb = 0x7f080174;

        public static int led_not_registered = 0x7f080175;

        public static int led_online = 0x7f080176;

        public static int left_rounded_nav_bg = 0x7f080177;

        public static int line = 0x7f080178;

        public static int line_drawable = 0x7f080179;

        public static int linphone_notification = 0x7f08017a;

        public static int lock_key = 0x7f08017b;

        public static int lock_simple = 0x7f08017c;

        public static int lock_simple_open_bold = 0x7f08017d;

        public static int magnifying_glass = 0x7f080189;

        public static int menu_card_reader = 0x7f08019b;

        public static int menu_item_background = 0x7f08019c;

        public static int menu_item_selected = 0x7f08019d;

        public static int menu_moto = 0x7f08019e;

        public static int microphone = 0x7f08019f;

        public static int microphone_icon = 0x7f0801a0;

        public static int microphone_slash = 0x7f0801a1;

        public static int nav_header_top_bg = 0x7f0801c7;

        public static int nav_main_bg = 0x7f0801c8;

        public static int not_trusted = 0x7f0801ca;

        public static int number_bg = 0x7f0801d8;

        public static int numpad = 0x7f0801d9;

        public static int outgoing_call = 0x7f0801da;

        public static int outgoing_call_missed = 0x7f0801db;

        public static int outgoing_call_rejected = 0x7f0801dc;

        public static int paper_plane_right = 0x7f0801dd;

        public static int pause = 0x7f0801de;

        public static int phone = 0x7f0801e4;

        public static int phone_call = 0x7f0801e5;

        public static int phone_disconnect = 0x7f0801e6;

        public static int phone_list = 0x7f0801e7;

        public static int phone_pause = 0x7f0801e8;

        public static int phone_plus = 0x7f0801e9;

        public static int phone_transfer = 0x7f0801ea;

        public static int play = 0x7f0801eb;

        public static int primary_button_background = 0x7f0801ec;

        public static int primary_cell_background = 0x7f0801ed;

        public static int primary_checkbox = 0x7f0801ee;

        public static int primary_checkbox_checked = 0x7f0801ef;

        public static int primary_checkbox_text = 0x7f0801f0;

        public static int primary_checkbox_unchecked = 0x7f0801f1;

        public static int printer_tiffinotom_logo = 0x7f0801f2;

        public static int printer_tiffinotom_logo_medium = 0x7f0801f3;

        public static int printer_tiffinotom_logo_small = 0x7f0801f4;

        public static int radiobtn_perisiangreen_and_white_bg = 0x7f0801f5;

        public static int record_fill = 0x7f0801f6;

        public static int reminder_time_selection_radiobutton = 0x7f080200;

        public static int reservation_icon = 0x7f080201;

        public static int round_button_call_red = 0x7f080202;

        public static int round_button_green = 0x7f080203;

        public static int round_button_red = 0x7f080204;

        public static int round_corner_edittext_bg_outlined = 0x7f080205;

        public static int round_corner_white = 0x7f080206;

        public static int rounded_button_filled_green = 0x7f080207;

        public static int rounded_filled_12_light_grey = 0x7f080208;

        public static int rounded_filled_12_light_grey_stroke = 0x7f080209;

        public static int rounded_filled_12_white = 0x7f08020a;

        public static int rounded_filled_16_light_grey = 0x7f08020b;

        public static int rounded_filled_grey_14 = 0x7f08020c;

        public static int rounded_filled_lightgrey = 0x7f08020d;

        public static int settings = 0x7f08020e;

        public static int shadow_12 = 0x7f08020f;

        public static int shadow_14 = 0x7f080210;

        public static int shadow_16 = 0x7f080211;

        public static int shadow_4 = 0x7f080212;

        public static int shadow_6 = 0x7f080213;

        public static int shadow_8 = 0x7f080214;

        public static int shadow_rectangle = 0x7f080215;

        public static int shape_bottom_sheet_background = 0x7f080216;

        public static int shape_call_bottom_sheet_background = 0x7f080217;

        public static int shape_circle_contact_avatar_background = 0x7f080218;

        public static int shape_circle_gray_100_background = 0x7f080219;

        public static int shape_circle_trusted_contact_large_overlay = 0x7f08021a;

        public static int shape_circle_trusted_contact_overlay = 0x7f08021b;

        public static int shape_circle_unsafe_contact_large_overlay = 0x7f08021c;

        public static int shape_circle_unsafe_contact_overlay = 0x7f08021d;

        public static int shape_circle_white_call_background = 0x7f08021e;

        public static int shape_circle_white_pressed_background = 0x7f08021f;

        public static int shape_dialog_background = 0x7f080220;

        public static int shape_drawer_handle = 0x7f080221;

        public static int shape_edit_text_background = 0x7f080222;

        public static int shape_edit_text_disabled_background = 0x7f080223;

        public static int shape_edit_text_error_background = 0x7f080224;

        public static int shape_edit_text_focused_background = 0x7f080225;

        public static int shape_gradient = 0x7f080226;

        public static int shape_menu_item_background = 0x7f080227;

        public static int shape_orange_round = 0x7f080228;

        public static int shape_primary_button_background = 0x7f080229;

        public static int shape_primary_button_disabled_background = 0x7f08022a;

        public static int shape_primary_button_pressed_background = 0x7f08022b;

        public static int shape_rectangle_gray_background = 0x7f08022c;

        public static int shape_red_button_background = 0x7f08022d;

        public static int shape_red_outlined_button_background = 0x7f08022e;

        public static int shape_red_round = 0x7f08022f;

        public static int shape_round_in_call_button_background = 0x7f080230;

        public static int shape_round_in_call_cell_gray_background = 0x7f080231;

        public static int shape_round_in_call_disabled_button_background = 0x7f080232;

        public static int shape_round_in_call_pressed_button_background = 0x7f080233;

        public static int shape_round_in_call_selected_green_button_background = 0x7f080234;

        public static int shape_round_in_call_selected_red_button_background = 0x7f080235;

        public static int shape_round_popup_menu_background = 0x7f080236;

        public static int shape_squircle_gray_600_background = 0x7f080237;

        public static int shape_squircle_green_background = 0x7f080238;

        public static int shape_squircle_green_disabled_background = 0x7f080239;

        public static int shape_squircle_green_pressed_background = 0x7f08023a;

        public static int shape_squircle_main1_500_r10_bottom = 0x7f08023b;

        public static int shape_squircle_red_background = 0x7f08023c;

        public static int shape_squircle_red_disabled_background = 0x7f08023d;

        public static int shape_squircle_red_pressed_background = 0x7f08023e;

        public static int shape_squircle_white_r20_top_background = 0x7f08023f;

        public static int shape_squircle_white_r20_top_shadow = 0x7f080240;

        public static int shape_toast_blue_background = 0x7f080241;

        public static int shape_toast_green_background = 0x7f080242;

        public static int shape_toast_red_background = 0x7f080243;

        public static int shape_zrtp_dialog_background = 0x7f080244;

        public static int shape_zrtp_dialog_error_background = 0x7f080245;

        public static int shape_zrtp_dialog_error_header_background = 0x7f080246;

        public static int shape_zrtp_dialog_header_background = 0x7f080247;

        public static int shape_zrtp_dialog_warning_background = 0x7f080248;

        public static int shape_zrtp_dialog_warning_header_background = 0x7f080249;

        public static int shape_zrtp_tokens_dialog_background = 0x7f08024a;

        public static int shield_warning = 0x7f08024b;

        public static int sidebar_icon = 0x7f08024c;

        public static int smiley = 0x7f08024d;

        public static int speaker_high = 0x7f08024e;

        public static int speaker_slash = 0x7f08024f;

        public static int spinner_background_with_icon = 0x7f080250;

        public static int squircle_green_button_background = 0x7f080251;

        public static int squircle_red_button_background = 0x7f080252;

        public static int stroke_3_dp_background = 0x7f0802b8;

        public static int three_dot = 0x7f0802ba;

        public static int thumb = 0x7f0802bb;

        public static int thumb_drawable = 0x7f0802bc;

        public static int top_corner_reduce = 0x7f0802bf;

        public static int top_menu_item_bg = 0x7f0802c0;

        public static int trash_simple = 0x7f0802c1;

        public static int trusted = 0x7f0802c2;

        public static int trusted_white = 0x7f0802c3;

        public static int garrotra = 0x7f0802c4;

        public static int unchecked_radio_button = 0x7f0802d8;

        public static int unchecked_radio_button_16 = 0x7f0802d9;

        public static int unchecked_radio_button_18 = 0x7f0802da;

        public static int user_circle = 0x7f0802db;

        public static int user_plus = 0x7f0802dc;

        public static int user_profile_image_placeholder = 0x7f0802dd;

        public static int users_three = 0x7f0802de;

        public static int video_camera = 0x7f0802df;

        public static int video_camera_slash = 0x7f0802e0;

        public static int video_conference = 0x7f0802e1;

        public static int video_conference_notification = 0x7f0802e2;

        public static int video_conference_plus = 0x7f0802e3;

        public static int voicemail = 0x7f0802e8;

        public static int warning_circle = 0x7f0802e9;

        public static int waveform = 0x7f0802ea;

        public static int x = 0x7f0802eb;
    }

    public static final class font {

        private font() {}

        public static int avenir_book = 0x7f090000;

        public static int avenir_font_family = 0x7f090001;

        public static int avenir_heavy = 0x7f090002;

        public static int avenir_light = 0x7f090003;

        public static int avenir_medium = 0x7f090004;

        public static int avenir_roman = 0x7f090005;

        public static int avenir_roman_bold1 = 0x7f090006;

        public static int bold = 0x7f090007;

        public static int caviardreams = 0x7f090008;

        public static int corbel = 0x7f090009;

        public static int corbel_b = 0x7f09000a;

        public static int corbel_bold = 0x7f09000b;

        public static int corbel_bold_ialic = 0x7f09000c;

        public static int corbel_italic = 0x7f09000d;

        public static int corbeli = 0x7f09000e;

        public static int corbelz = 0x7f09000f;

        public static int lato_regular = 0x7f090013;

        public static int light = 0x7f090014;

        public static int medium = 0x7f090015;

        public static int normal = 0x7f090016;
    }

    public static final class id {

        private id() {}

        public static int EveningllEvening = 0x7f0a000a;

        public static int EveningllFriClosed = 0x7f0a000b;

        public static int EveningllFriday = 0x7f0a000c;

        public static int EveningllMClosed = 0x7f0a000d;

        public static int EveningllMonday = 0x7f0a000e;

        public static int EveningllSatClosed = 0x7f0a000f;

        public static int EveningllSaturday = 0x7f0a0010;

        public static int EveningllSunClosed = 0x7f0a0011;

        public static int EveningllSunday = 0x7f0a0012;

        public static int EveningllThClosed = 0x7f0a0013;

        public static int EveningllThursday = 0x7f0a0014;

        public static int EveningllTueClosed = 0x7f0a0015;

        public static int EveningllTuesday = 0x7f0a0016;

        public static int EveningllWedClosed = 0x7f0a0017;

        public static int EveningllWednesday = 0x7f0a0018;

        public static int EveningswFriday = 0x7f0a0019;

        public static int EveningswMonday = 0x7f0a001a;

        public static int EveningswSaturday = 0x7f0a001b;

        public static int EveningswSunday = 0x7f0a001c;

        public static int EveningswThursday = 0x7f0a001d;

        public static int EveningswTuesday = 0x7f0a001e;

        public static int EveningswWednesday = 0x7f0a001f;

        public static int EveningtvFriFrom = 0x7f0a0020;

        public static int EveningtvFriTo = 0x7f0a0021;

        public static int EveningtvMonFrom = 0x7f0a0022;

        public static int EveningtvMonTo = 0x7f0a0023;

        public static int EveningtvSatFrom = 0x7f0a0024;

        public static int EveningtvSatTo = 0x7f0a0025;

        public static int EveningtvSunFrom = 0x7f0a0026;

        public static int EveningtvSunTo = 0x7f0a0027;

        public static int EveningtvThuFrom = 0x7f0a0028;

        public static int EveningtvThuTo = 0x7f0a0029;

        public static int EveningtvTueFrom = 0x7f0a002a;

        public static int EveningtvTueTo = 0x7f0a002b;

        public static int EveningtvWedFrom = 0x7f0a002c;

        public static int EveningtvWedTo = 0x7f0a002d;

        public static int MorningllFriClosed = 0x7f0a0031;

        public static int MorningllFriday = 0x7f0a0032;

        public static int MorningllMClosed = 0x7f0a0033;

        public static int MorningllMonday = 0x7f0a0034;

        public static int MorningllMorning = 0x7f0a0035;

        public static int MorningllSatClosed = 0x7f0a0036;

        public static int MorningllSaturday = 0x7f0a0037;

        public static int MorningllSunClosed = 0x7f0a0038;

        public static int MorningllSunday = 0x7f0a0039;

        public static int MorningllThClosed = 0x7f0a003a;

        public static int MorningllThursday = 0x7f0a003b;

        public static int MorningllTueClosed = 0x7f0a003c;

        public static int MorningllTuesday = 0x7f0a003d;

        public static int MorningllWedClosed = 0x7f0a003e;

        public static int MorningllWednesday = 0x7f0a003f;

        public static int MorningswFriday = 0x7f0a0040;

        public static int MorningswMonday = 0x7f0a0041;

        public static int MorningswSaturday = 0x7f0a0042;

        public static int MorningswSunday = 0x7f0a0043;

        public static int MorningswThursday = 0x7f0a0044;

        public static int MorningswTuesday = 0x7f0a0045;

        public static int MorningswWednesday = 0x7f0a0046;

        public static int MorningtvFriFrom = 0x7f0a0047;

        public static int MorningtvFriTo = 0x7f0a0048;

        public static int MorningtvMonFrom = 0x7f0a0049;

        public static int MorningtvMonTo = 0x7f0a004a;

        public static int MorningtvSatFrom = 0x7f0a004b;

        public static int MorningtvSatTo = 0x7f0a004c;

        public static int MorningtvSunFrom = 0x7f0a004d;

        public static int MorningtvSunTo = 0x7f0a004e;

        public static int MorningtvThuFrom = 0x7f0a004f;

        public static int MorningtvThuTo = 0x7f0a0050;

        public static int MorningtvTueFrom = 0x7f0a0051;

        public static int MorningtvTueTo = 0x7f0a0052;

        public static int MorningtvWedFrom = 0x7f0a0053;

        public static int MorningtvWedTo = 0x7f0a0054;

        public static int acceptBtn = 0x7f0a0061;

        public static int action_activeCallFragment_to_newCallFragment = 0x7f0a0089;

        public static int action_global_activeCallFragment = 0x7f0a0095;

        public static int action_global_incomingCallFragment = 0x7f0a0096;

        public static int action_global_outgoingCallFragment = 0x7f0a0097;

        public static int action_incomingCallFragment_to_activeCallFragment = 0x7f0a0099;

        public static int action_outgoingCallFragment_to_activeCallFragment = 0x7f0a009f;

        public static int activeCallFragment = 0x7f0a00a3;

        public static int add_to_contact = 0x7f0a00a8;

        public static int address = 0x7f0a00a9;

        public static int anchor = 0x7f0a00be;

        public static int animation_view = 0x7f0a00c7;

        public static int answer_call = 0x7f0a00c8;

        public static int answer_video_call = 0x7f0a00c9;

        public static int appbar = 0x7f0a00cc;

        public static int audio_stats = 0x7f0a00d3;

        public static int avatar = 0x7f0a00d9;

        public static int back = 0x7f0a00db;

        public static int background = 0x7f0a00dc;

        public static int background_barrier = 0x7f0a00dd;

        public static int backspace = 0x7f0a00de;

        public static int barMerchantPayments = 0x7f0a00e0;

        public static int barrierAddon = 0x7f0a00e2;

        public static int barrierBottom = 0x7f0a00e3;

        public static int barrierBottom1 = 0x7f0a00e4;

        public static int barrierMerge = 0x7f0a00e5;

        public static int black_bars = 0x7f0a00f0;

        public static int body = 0x7f0a00f2;

        public static int bottom_anchor = 0x7f0a00f8;

        public static int bottom_bar = 0x7f0a00f9;

        public static int bottom_nav_bar = 0x7f0a00fa;

        public static int btPrintReport = 0x7f0a010b;

        public static int btn = 0x7f0a010c;

        public static int btn0 = 0x7f0a010d;

        public static int btn1 = 0x7f0a010e;

        public static int btn10 = 0x7f0a010f;

        public static int btn100 = 0x7f0a0110;

        public static int btn10p = 0x7f0a0111;

        public static int btn15 = 0x7f0a0112;

        public static int btn15p = 0x7f0a0113;

        public static int btn2 = 0x7f0a0114;

        public static int btn20 = 0x7f0a0115;

        public static int btn20p = 0x7f0a0116;

        public static int btn25 = 0x7f0a0117;

        public static int btn25p = 0x7f0a0118;

        public static int btn2DayBeforeYesterday = 0x7f0a0119;

        public static int btn3 = 0x7f0a011a;

        public static int btn30p = 0x7f0a011b;

        public static int btn4 = 0x7f0a011c;

        public static int btn5 = 0x7f0a011d;

        public static int btn50 = 0x7f0a011e;

        public static int btn5p = 0x7f0a011f;

        public static int btn6 = 0x7f0a0120;

        public static int btn7 = 0x7f0a0121;

        public static int btn8 = 0x7f0a0122;

        public static int btn9 = 0x7f0a0123;

        public static int btnAccept = 0x7f0a0124;

        public static int btnAdd = 0x7f0a0125;

        public static int btnApply = 0x7f0a0126;

        public static int btnArchive = 0x7f0a0127;

        public static int btnBack = 0x7f0a0128;

        public static int btnBackSpace = 0x7f0a0129;

        public static int btnCall = 0x7f0a012a;

        public static int btnCancel = 0x7f0a012b;

        public static int btnCancelOrder = 0x7f0a012c;

        public static int btnCancelPayment = 0x7f0a012d;

        public static int btnCancelPrint = 0x7f0a012e;

        public static int btnCard = 0x7f0a012f;

        public static int btnCash = 0x7f0a0130;

        public static int btnCheckout = 0x7f0a0131;

        public static int btnClear = 0x7f0a0132;

        public static int btnClose = 0x7f0a0133;

        public static int btnConfirm = 0x7f0a0134;

        public static int btnConfirmInstruction = 0x7f0a0135;

        public static int btnConfirmPrint = 0x7f0a0136;

        public static int btnCustom = 0x7f0a0137;

        public static int btnCustomSingleDate = 0x7f0a0138;

        public static int btnDayBeforeYesterday = 0x7f0a0139;

        public static int btnDelayOrder = 0x7f0a013a;

        public static int btnDeleteAll = 0x7f0a013b;

        public static int btnDeleteOrder = 0x7f0a013c;

        public static int btnDiscountSplit = 0x7f0a013d;

        public static int btnDot = 0x7f0a013e;

        public static int btnEmail = 0x7f0a013f;

        public static int btnFlat = 0x7f0a0140;

        public static int btnFreeTable = 0x7f0a0141;

        public static int btnFull = 0x7f0a0142;

        public static int btnGratuitySplit = 0x7f0a0143;

        public static int btnGroup = 0x7f0a0144;

        public static int btnHistory = 0x7f0a0145;

        public static int btnKitchenScreen = 0x7f0a0146;

        public static int btnLastMonth = 0x7f0a0147;

        public static int btnMergeOrder = 0x7f0a0148;

        public static int btnNew = 0x7f0a0149;

        public static int btnNewOrder = 0x7f0a014a;

        public static int btnNukeOrders = 0x7f0a014b;

        public static int btnOnTheWay = 0x7f0a014c;

        public static int btnOrderOptions = 0x7f0a014d;

        public static int btnParkCalls = 0x7f0a014e;

        public static int btnParkCalls1 = 0x7f0a014f;

        public static int btnPay = 0x7f0a0150;

        public static int btnPayBill = 0x7f0a0151;

        public static int btnPayment = 0x7f0a0152;

        public static int btnPaynow = 0x7f0a0153;

        public static int btnPercentage = 0x7f0a0154;

        public static int btnPrint = 0x7f0a0155;

        public static int btnPrintAll = 0x7f0a0156;

        public static int btnPrintBill = 0x7f0a0157;

        public static int btnPrintList = 0x7f0a0158;

        public static int btnPushData = 0x7f0a0159;

        public static int btnRangeGroup = 0x7f0a015a;

        public static int btnReadytoCollect = 0x7f0a015b;

        public static int btnReedom = 0x7f0a015c;

        public static int btnRefresh = 0x7f0a015d;

        public static int btnRefreshTables = 0x7f0a015e;

        public static int btnRefund = 0x7f0a015f;

        public static int btnReject = 0x7f0a0160;

        public static int btnReminder = 0x7f0a0161;

        public static int btnRemoveInstruction = 0x7f0a0162;

        public static int btnResend = 0x7f0a0163;

        public static int btnSave = 0x7f0a0164;

        public static int btnSavePrint = 0x7f0a0165;

        public static int btnSearch = 0x7f0a0166;

        public static int btnSend = 0x7f0a0167;

        public static int btnSendDuplicateFullOrder = 0x7f0a0168;

        public static int btnSendDuplicateOrderUpdate = 0x7f0a0169;

        public static int btnSendFullOrder = 0x7f0a016a;

        public static int btnSendLink = 0x7f0a016b;

        public static int btnSendOrderUpdate = 0x7f0a016c;

        public static int btnSendReport = 0x7f0a016d;

        public static int btnSkip = 0x7f0a016e;

        public static int btnSplit = 0x7f0a016f;

        public static int btnSplitPrint = 0x7f0a0170;

        public static int btnSplitServiceCharge = 0x7f0a0171;

        public static int btnSubmit = 0x7f0a0172;

        public static int btnTables = 0x7f0a0173;

        public static int btnThisMonth = 0x7f0a0174;

        public static int btnThisWeek = 0x7f0a0175;

        public static int btnThisYear = 0x7f0a0176;

        public static int btnToday = 0x7f0a0177;

        public static int btnToday11 = 0x7f0a0178;

        public static int btnTotalAmount = 0x7f0a0179;

        public static int btnUpdate = 0x7f0a017a;

        public static int btnUpdateApp = 0x7f0a017b;

        public static int btnYesterday = 0x7f0a017c;

        public static int btn_login = 0x7f0a017d;

        public static int call = 0x7f0a0189;

        public static int callStatus = 0x7f0a018b;

        public static int call_actions_handle = 0x7f0a018c;

        public static int call_barrier = 0x7f0a018d;

        public static int call_direction_icon = 0x7f0a018e;

        public static int call_direction_label = 0x7f0a018f;

        public static int call_display_name = 0x7f0a0190;

        public static int call_icon = 0x7f0a0191;

        public static int call_media_encryption_info = 0x7f0a0192;

        public static int call_media_encryption_stats = 0x7f0a0193;

        public static int call_nav_container = 0x7f0a0194;

        public static int call_nav_graph = 0x7f0a0195;

        public static int call_numpad = 0x7f0a0196;

        public static int call_state = 0x7f0a0197;

        public static int call_state_icon = 0x7f0a0198;

        public static int call_stats = 0x7f0a0199;

        public static int call_status = 0x7f0a019a;

        public static int call_time = 0x7f0a019b;

        public static int callerName = 0x7f0a019c;

        public static int calls = 0x7f0a019d;

        public static int calls_count = 0x7f0a019e;

        public static int calls_list = 0x7f0a019f;

        public static int calls_list_label = 0x7f0a01a0;

        public static int cancel = 0x7f0a01a1;

        public static int cancelButton = 0x7f0a01a3;

        public static int cancel_search = 0x7f0a01a6;

        public static int cardMain = 0x7f0a01a7;

        public static int cardOpenCompleted = 0x7f0a01a8;

        public static int cardOrderType = 0x7f0a01a9;

        public static int cardQr = 0x7f0a01aa;

        public static int card_qr = 0x7f0a01b3;

        public static int cartStatus = 0x7f0a01b5;

        public static int cbCollection = 0x7f0a01b6;

        public static int cbDelivery = 0x7f0a01b7;

        public static int cbDinein = 0x7f0a01b8;

        public static int cbSelectAll = 0x7f0a01b9;

        public static int change_audio_output = 0x7f0a01c2;

        public static int chat = 0x7f0a01c3;

        public static int chat_label = 0x7f0a01c4;

        public static int chat_nav_container = 0x7f0a01c5;

        public static int chat_room_creation_in_progress = 0x7f0a01c6;

        public static int childRecyclerView = 0x7f0a01ca;

        public static int chipBack = 0x7f0a01cb;

        public static int chipDrawerBack = 0x7f0a01cc;

        public static int chipSearchBack = 0x7f0a01cd;

        public static int chkExclusive = 0x7f0a01ce;

        public static int chkNoExpiry = 0x7f0a01cf;

        public static int chronometer = 0x7f0a01d0;

        public static int circleIndicator = 0x7f0a01d1;

        public static int clear_field = 0x7f0a01d9;

        public static int confirm = 0x7f0a01e2;

        public static int confirmButton = 0x7f0a01e3;

        public static int constAddon = 0x7f0a01e7;

        public static int constCardReader = 0x7f0a01e8;

        public static int constHeader = 0x7f0a01e9;

        public static int constHomeScreen = 0x7f0a01ea;

        public static int constItem = 0x7f0a01eb;

        public static int constItemView = 0x7f0a01ec;

        public static int constPaymentSuccessfull = 0x7f0a01ed;

        public static int constPrintBlockName = 0x7f0a01ee;

        public static int constProductArea = 0x7f0a01ef;

        public static int constQrCode = 0x7f0a01f0;

        public static int constRefreshTables = 0x7f0a01f1;

        public static int constViewReport = 0x7f0a01f2;

        public static int constraint_layout = 0x7f0a01f4;

        public static int contacts = 0x7f0a01f5;

        public static int contacts_and_suggestions_list = 0x7f0a01f6;

        public static int conversations = 0x7f0a01ff;

        public static int conversations_list = 0x7f0a0200;

        public static int coordinatorLayout = 0x7f0a0202;

        public static int create_group = 0x7f0a020a;

        public static int cvAction = 0x7f0a020f;

        public static int cvActionItemTab = 0x7f0a0210;

        public static int cvAdd = 0x7f0a0211;

        public static int cvAddSpecialInstruction = 0x7f0a0212;

        public static int cvAddon = 0x7f0a0213;

        public static int cvArchiveAction = 0x7f0a0214;

        public static int cvBar = 0x7f0a0215;

        public static int cvCallerId = 0x7f0a0216;

        public static int cvCardBg = 0x7f0a0217;

        public static int cvCardreader = 0x7f0a0218;

        public static int cvCategory = 0x7f0a0219;

        public static int cvChat = 0x7f0a021a;

        public static int cvCheque = 0x7f0a021b;

        public static int cvCollapse = 0x7f0a021c;

        public static int cvCollection = 0x7f0a021d;

        public static int cvCompose = 0x7f0a021e;

        public static int cvCustom = 0x7f0a021f;

        public static int cvData = 0x7f0a0220;

        public static int cvDeleteAll = 0x7f0a0221;

        public static int cvDelivery = 0x7f0a0222;

        public static int cvDeliveryFee = 0x7f0a0223;

        public static int cvDeliveryInstruction = 0x7f0a0224;

        public static int cvDeliveryMiles = 0x7f0a0225;

        public static int cvDinein = 0x7f0a0226;

        public static int cvDot = 0x7f0a0227;

        public static int cvDrawer = 0x7f0a0228;

        public static int cvEditOrder = 0x7f0a0229;

        public static int cvFreeDel = 0x7f0a022a;

        public static int cvFreeTable = 0x7f0a022b;

        public static int cvInstruction = 0x7f0a022c;

        public static int cvItem = 0x7f0a022d;

        public static int cvMain = 0x7f0a022e;

        public static int cvMainAddon = 0x7f0a022f;

        public static int cvManual = 0x7f0a0230;

        public static int cvMenu = 0x7f0a0231;

        public static int cvMessage = 0x7f0a0232;

        public static int cvMoto = 0x7f0a0233;

        public static int cvOfferPercentage = 0x7f0a0234;

        public static int cvOrder = 0x7f0a0235;

        public static int cvOrderHOrder = 0x7f0a0236;

        public static int cvOrderIOrder = 0x7f0a0237;

        public static int cvOrderValue = 0x7f0a0238;

        public static int cvPaymentChart = 0x7f0a0239;

        public static int cvPaymentLink = 0x7f0a023a;

        public static int cvPrintFilterSelection = 0x7f0a023b;

        public static int cvPrintOrder = 0x7f0a023c;

        public static int cvProduct = 0x7f0a023d;

        public static int cvReason = 0x7f0a023e;

        public static int cvRecentPayments = 0x7f0a023f;

        public static int cvReservation = 0x7f0a0240;

        public static int cvRestaurantMessage = 0x7f0a0241;

        public static int cvSearch = 0x7f0a0242;

        public static int cvSendOrder = 0x7f0a0243;

        public static int cvSplit = 0x7f0a0244;

        public static int cvSubAddon = 0x7f0a0245;

        public static int cvTables = 0x7f0a0246;

        public static int cvTablesItemTab = 0x7f0a0247;

        public static int cvTheme4 = 0x7f0a0248;

        public static int cvTheme5 = 0x7f0a0249;

        public static int cvToolbar = 0x7f0a024a;

        public static int cvUser = 0x7f0a024b;

        public static int cvUserSection = 0x7f0a024c;

        public static int cvViewReport = 0x7f0a024d;

        public static int cvVoucherValue = 0x7f0a024e;

        public static int cvWaiting = 0x7f0a024f;

        public static int date_time = 0x7f0a025e;

        public static int delete = 0x7f0a0263;

        public static int dialogMessage = 0x7f0a026d;

        public static int dialogRoot = 0x7f0a026e;

        public static int dialogTitle = 0x7f0a026f;

        public static int dialog_background = 0x7f0a0270;

        public static int dialog_title = 0x7f0a0272;

        public static int digit_0 = 0x7f0a0273;

        public static int digit_1 = 0x7f0a0274;

        public static int digit_2 = 0x7f0a0275;

        public static int digit_3 = 0x7f0a0276;

        public static int digit_4 = 0x7f0a0277;

        public static int digit_5 = 0x7f0a0278;

        public static int digit_6 = 0x7f0a0279;

        public static int digit_7 = 0x7f0a027a;

        public static int digit_8 = 0x7f0a027b;

        public static int digit_9 = 0x7f0a027c;

        public static int digit_label = 0x7f0a027d;

        public static int digit_sharp = 0x7f0a027e;

        public static int digit_star = 0x7f0a027f;

        public static int digits_history = 0x7f0a0280;

        public static int display_name = 0x7f0a0288;

        public static int drawer_layout = 0x7f0a0294;

        public static int early_media_address = 0x7f0a0296;

        public static int early_media_name = 0x7f0a0297;

        public static int edtAmount = 0x7f0a02a0;

        public static int edt_amount = 0x7f0a02a1;

        public static int etAmount = 0x7f0a02af;

        public static int etAssignTable = 0x7f0a02b0;

        public static int etCVV = 0x7f0a02b1;

        public static int etCardHolderName = 0x7f0a02b2;

        public static int etCardNumber = 0x7f0a02b3;

        public static int etCashAmount = 0x7f0a02b4;

        public static int etChequeNo = 0x7f0a02b5;

        public static int etCode = 0x7f0a02b6;

        public static int etComment = 0x7f0a02b7;

        public static int etContectNumber = 0x7f0a02b8;

        public static int etCvv = 0x7f0a02b9;

        public static int etDecription = 0x7f0a02ba;

        public static int etDepositAmount = 0x7f0a02bb;

        public static int etDeviceName = 0x7f0a02bc;

        public static int etEmail = 0x7f0a02bd;

        public static int etEmailAddress = 0x7f0a02be;

        public static int etExpDate = 0x7f0a02bf;

        public static int etExpiryDate = 0x7f0a02c0;

        public static int etFeedbackProblem = 0x7f0a02c1;

        public static int etFeedbackSubject = 0x7f0a02c2;

        public static int etHours = 0x7f0a02c3;

        public static int etHouse = 0x7f0a02c4;

        public static int etIP = 0x7f0a02c5;

        public static int etIpAddress = 0x7f0a02c6;

        public static int etMembershipNo = 0x7f0a02c7;

        public static int etMessage = 0x7f0a02c8;

        public static int etMin = 0x7f0a02c9;

        public static int etMinimumAmount = 0x7f0a02ca;

        public static int etMinimumOrderAmount = 0x7f0a02cb;

        public static int etMiscAmount = 0x7f0a02cc;

        public static int etMobile = 0x7f0a02cd;

        public static int etMultipleTimes = 0x7f0a02ce;

        public static int etName = 0x7f0a02cf;

        public static int etOfferValue = 0x7f0a02d0;

        public static int etOtherReason = 0x7f0a02d1;

        public static int etPassword = 0x7f0a02d2;

        public static int etPerson = 0x7f0a02d3;

        public static int etPhone = 0x7f0a02d4;

        public static int etPostcode = 0x7f0a02d5;

        public static int etProductName = 0x7f0a02d6;

        public static int etSearch = 0x7f0a02d7;

        public static int etSearchCustomer = 0x7f0a02d8;

        public static int etSearchMenu = 0x7f0a02d9;

        public static int etSelectDate = 0x7f0a02da;

        public static int etSelectTime = 0x7f0a02db;

        public static int etSpecialInstruction = 0x7f0a02dc;

        public static int etSpecialInstructionPrice = 0x7f0a02dd;

        public static int etStreet = 0x7f0a02de;

        public static int etTip = 0x7f0a02df;

        public static int etTown = 0x7f0a02e0;

        public static int etUseAmount = 0x7f0a02e1;

        public static int etValidFrom = 0x7f0a02e2;

        public static int etValidTo = 0x7f0a02e3;

        public static int etVoucherAmount = 0x7f0a02e4;

        public static int etVoucherNo = 0x7f0a02e5;

        public static int etVoucherValue = 0x7f0a02e6;

        public static int extra_action = 0x7f0a02fb;

        public static int fab = 0x7f0a02fc;

        public static int fec_stats = 0x7f0a02fe;

        public static int fetch_in_progress = 0x7f0a02ff;

        public static int five = 0x7f0a0309;

        public static int flAdminLogout = 0x7f0a030b;

        public static int flCardReader = 0x7f0a030c;

        public static int flChat = 0x7f0a030d;

        public static int flCollection = 0x7f0a030e;

        public static int flContainer = 0x7f0a030f;

        public static int flCustomers = 0x7f0a0310;

        public static int flDelivery = 0x7f0a0311;

        public static int flDinein = 0x7f0a0312;

        public static int flLogout = 0x7f0a0313;

        public static int flNewOrder = 0x7f0a0314;

        public static int flOrderOption = 0x7f0a0315;

        public static int flOrders = 0x7f0a0316;

        public static int flParkCall = 0x7f0a0317;

        public static int flPayment = 0x7f0a0318;

        public static int flPaymentItem = 0x7f0a0319;

        public static int flPaymentMethod = 0x7f0a031a;

        public static int flProductArea = 0x7f0a031b;

        public static int flPullDatabase = 0x7f0a031c;

        public static int flPushOrders = 0x7f0a031d;

        public static int flSettings = 0x7f0a031e;

        public static int flTable = 0x7f0a031f;

        public static int flTableStatus = 0x7f0a0320;

        public static int flUserLogout = 0x7f0a0321;

        public static int flVoucher = 0x7f0a0322;

        public static int fl_main_category = 0x7f0a0323;

        public static int flow = 0x7f0a0326;

        public static int flprint1 = 0x7f0a0327;

        public static int flprint2 = 0x7f0a0328;

        public static int flprint3 = 0x7f0a0329;

        public static int four = 0x7f0a032c;

        public static int fragment_products = 0x7f0a0331;

        public static int go_to_contact = 0x7f0a0338;

        public static int gradient_background = 0x7f0a0341;

        public static int group_call = 0x7f0a0345;

        public static int group_call_icon = 0x7f0a0346;

        public static int group_call_label = 0x7f0a0347;

        public static int guideline = 0x7f0a034b;

        public static int guild25 = 0x7f0a034c;

        public static int guild25_1 = 0x7f0a034d;

        public static int guild25_2 = 0x7f0a034e;

        public static int guild33 = 0x7f0a034f;

        public static int guild50 = 0x7f0a0350;

        public static int guild50Vertical = 0x7f0a0351;

        public static int guild50_1 = 0x7f0a0352;

        public static int guild50_2 = 0x7f0a0353;

        public static int guild66 = 0x7f0a0354;

        public static int guild75 = 0x7f0a0355;

        public static int guild75_1 = 0x7f0a0356;

        public static int guild75_11 = 0x7f0a0357;

        public static int guild75_2 = 0x7f0a0358;

        public static int guild99 = 0x7f0a0359;

        public static int guildEnd = 0x7f0a035a;

        public static int handle = 0x7f0a035b;

        public static int hang_up = 0x7f0a035c;

        public static int header = 0x7f0a035e;

        public static int header_icon = 0x7f0a035f;

        public static int header_info_visibility = 0x7f0a0360;

        public static int hinge_bottom = 0x7f0a0365;

        public static int hinge_top = 0x7f0a0366;

        public static int history_list = 0x7f0a0367;

        public static int hybrid = 0x7f0a036f;

        public static int imgAccept = 0x7f0a037d;

        public static int imgAds = 0x7f0a037e;

        public static int imgBusinessLogo = 0x7f0a037f;

        public static int imgCancel = 0x7f0a0380;

        public static int imgDone = 0x7f0a0381;

        public static int imgHold = 0x7f0a0382;

        public static int imgItem = 0x7f0a0383;

        public static int imgLogout = 0x7f0a0384;

        public static int imgQrCode = 0x7f0a0385;

        public static int imgSearch = 0x7f0a0386;

        public static int imgGarrotraLogo = 0x7f0a0387;

        public static int img_qr_code = 0x7f0a0388;

        public static int img_qr_scan = 0x7f0a0389;

        public static int in_progress = 0x7f0a038b;

        public static int incomingCallFragment = 0x7f0a038d;

        public static int input_password = 0x7f0a0390;

        public static int input_username = 0x7f0a0391;

        public static int ivAction = 0x7f0a0399;

        public static int ivActionHomeTab = 0x7f0a039a;

        public static int ivArrow = 0x7f0a039b;

        public static int ivAttech = 0x7f0a039c;

        public static int ivBack = 0x7f0a039d;

        public static int ivCalender = 0x7f0a039e;

        public static int ivCall = 0x7f0a039f;

        public static int ivCamera = 0x7f0a03a0;

        public static int ivCancel = 0x7f0a03a1;

        public static int ivCardImage = 0x7f0a03a2;

        public static int ivChat = 0x7f0a03a3;

        public static int ivClose = 0x7f0a03a4;

        public static int ivCollapse = 0x7f0a03a5;

        public static int ivCollapseIcon = 0x7f0a03a6;

        public static int ivCompose = 0x7f0a03a7;

        public static int ivDelete = 0x7f0a03a8;

        public static int ivDeposit = 0x7f0a03a9;

        public static int ivEdit = 0x7f0a03aa;

        public static int ivEntry = 0x7f0a03ab;

        public static int ivExpand = 0x7f0a03ac;

        public static int ivInfo = 0x7f0a03ad;

        public static int ivLogo = 0x7f0a03ae;

        public static int ivMenu = 0x7f0a03af;

        public static int ivMessage = 0x7f0a03b0;

        public static int ivMethod = 0x7f0a03b1;

        public static int ivMinus = 0x7f0a03b2;

        public static int ivMinusModified = 0x7f0a03b3;

        public static int ivOrderOptions = 0x7f0a03b4;

        public static int ivPlay = 0x7f0a03b5;

        public static int ivPlus = 0x7f0a03b6;

        public static int ivPlusModified = 0x7f0a03b7;

        public static int ivPrint = 0x7f0a03b8;

        public static int ivProduct = 0x7f0a03b9;

        public static int ivProfile = 0x7f0a03ba;

        public static int ivRecord = 0x7f0a03bb;

        public static int ivRecordingStatus = 0x7f0a03bc;

        public static int ivRefreshTables = 0x7f0a03bd;

        public static int ivRetriveOrder = 0x7f0a03be;

        public static int ivSearch = 0x7f0a03bf;

        public static int ivSecDecrease = 0x7f0a03c0;

        public static int ivSecIncrease = 0x7f0a03c1;

        public static int ivSelectedTime = 0x7f0a03c2;

        public static int ivSend = 0x7f0a03c3;

        public static int ivSplit = 0x7f0a03c4;

        public static int ivStop = 0x7f0a03c5;

        public static int kitchenBack = 0x7f0a03c8;

        public static int letters_1 = 0x7f0a03d4;

        public static int letters_2 = 0x7f0a03d5;

        public static int letters_3 = 0x7f0a03d6;

        public static int letters_4 = 0x7f0a03d7;

        public static int letters_drawable = 0x7f0a03d8;

        public static int letters_label = 0x7f0a03d9;

        public static int linearFromTo = 0x7f0a03de;

        public static int linear_battery_level = 0x7f0a03df;

        public static int llActions = 0x7f0a03e2;

        public static int llAdd = 0x7f0a03e3;

        public static int llAddon = 0x7f0a03e4;

        public static int llAddonsSelect = 0x7f0a03e5;

        public static int llAddonsView = 0x7f0a03e6;

        public static int llAddress = 0x7f0a03e7;

        public static int llAllOrder = 0x7f0a03e8;

        public static int llAllReservation = 0x7f0a03e9;

        public static int llAmountSelection = 0x7f0a03ea;

        public static int llArchiveAction = 0x7f0a03eb;

        public static int llArchivedOrders = 0x7f0a03ec;

        public static int llAutoDiscount = 0x7f0a03ed;

        public static int llBottomLayout = 0x7f0a03ee;

        public static int llByItem = 0x7f0a03ef;

        public static int llCCTypeSelection = 0x7f0a03f0;

        public static int llCallerId = 0x7f0a03f1;

        public static int llCancelReason = 0x7f0a03f2;

        public static int llCashDrawer = 0x7f0a03f3;

        public static int llChangeDue = 0x7f0a03f4;

        public static int llCharges = 0x7f0a03f5;

        public static int llChat = 0x7f0a03f6;

        public static int llCheckout = 0x7f0a03f7;

        public static int llClear = 0x7f0a03f8;

        public static int llClose = 0x7f0a03f9;

        public static int llCollectionHours = 0x7f0a03fa;

        public static int llCompleteAction = 0x7f0a03fb;

        public static int llCompleted = 0x7f0a03fc;

        public static int llContact = 0x7f0a03fd;

        public static int llCreateUser = 0x7f0a03fe;

        public static int llCustom = 0x7f0a03ff;

        public static int llCustomMinimumAmount = 0x7f0a0400;

        public static int llCustomOri = 0x7f0a0401;

        public static int llCustomerDetails = 0x7f0a0402;

        public static int llCustomerInfo = 0x7f0a0403;

        public static int llData = 0x7f0a0404;

        public static int llDates = 0x7f0a0405;

        public static int llDelete = 0x7f0a0406;

        public static int llDeliveryFee = 0x7f0a0407;

        public static int llDeliveryFields = 0x7f0a0408;

        public static int llDeliveryFields1 = 0x7f0a0409;

        public static int llDeliveryHours = 0x7f0a040a;

        public static int llDineinOptions = 0x7f0a040b;

        public static int llDiscountCode = 0x7f0a040c;

        public static int llDiscountGroup = 0x7f0a040d;

        public static int llDone = 0x7f0a040e;

        public static int llEditQty = 0x7f0a040f;

        public static int llEmail = 0x7f0a0410;

        public static int llEveningTab = 0x7f0a0411;

        public static int llExpandable = 0x7f0a0412;

        public static int llExpandedView = 0x7f0a0413;

        public static int llFactoryReset = 0x7f0a0414;

        public static int llFeedbackSubject = 0x7f0a0415;

        public static int llFiler = 0x7f0a0416;

        public static int llFilter = 0x7f0a0417;

        public static int llFirst = 0x7f0a0418;

        public static int llFormLayout = 0x7f0a0419;

        public static int llFreeDelivery = 0x7f0a041a;

        public static int llFromDate = 0x7f0a041b;

        public static int llGenerateQRCode = 0x7f0a041c;

        public static int llGrandTotal = 0x7f0a041d;

        public static int llGratuityGroup = 0x7f0a041e;

        public static int llGuest = 0x7f0a041f;

        public static int llIngredientsSelect = 0x7f0a0420;

        public static int llIngredientsView = 0x7f0a0421;

        public static int llInput = 0x7f0a0422;

        public static int llInputMain = 0x7f0a0423;

        public static int llInstHeader = 0x7f0a0424;

        public static int llInstructions = 0x7f0a0425;

        public static int llItem = 0x7f0a0426;

        public static int llItemBg = 0x7f0a0427;

        public static int llItemNotSend = 0x7f0a0428;

        public static int llItemTitle = 0x7f0a0429;

        public static int llLoaderView = 0x7f0a042a;

        public static int llLoading = 0x7f0a042b;

        public static int llLogout = 0x7f0a042c;

        public static int llMain = 0x7f0a042d;

        public static int llMainInstructions = 0x7f0a042e;

        public static int llMainLayout = 0x7f0a042f;

        public static int llMainView = 0x7f0a0430;

        public static int llManageUser = 0x7f0a0431;

        public static int llMenu = 0x7f0a0432;

        public static int llMerchantTransactionsViewAll = 0x7f0a0433;

        public static int llMessage = 0x7f0a0434;

        public static int llMorningTab = 0x7f0a0435;

        public static int llMoto = 0x7f0a0436;

        public static int llNoRecord = 0x7f0a0437;

        public static int llOffers = 0x7f0a0438;

        public static int llOpen = 0x7f0a0439;

        public static int llOpeningHours = 0x7f0a043a;

        public static int llOrder = 0x7f0a043b;

        public static int llOrderHOrder = 0x7f0a043c;

        public static int llOrderHistory = 0x7f0a043d;

        public static int llOrderHistoryOrders = 0x7f0a043e;

        public static int llOrderIOrder = 0x7f0a043f;

        public static int llOrderItems = 0x7f0a0440;

        public static int llOrderNewHome = 0x7f0a0441;

        public static int llOrderOptions = 0x7f0a0442;

        public static int llOrderRequirements = 0x7f0a0443;

        public static int llPassword = 0x7f0a0444;

        public static int llPaymentBtns = 0x7f0a0445;

        public static int llPaymentStatus = 0x7f0a0446;

        public static int llPaymentStatusIOrder = 0x7f0a0447;

        public static int llPending = 0x7f0a0448;

        public static int llPostcode = 0x7f0a0449;

        public static int llPreOrderOptions = 0x7f0a044a;

        public static int llProduct = 0x7f0a044b;

        public static int llProgress = 0x7f0a044c;

        public static int llReadersView = 0x7f0a044d;

        public static int llReadyToAction = 0x7f0a044e;

        public static int llRecordingView = 0x7f0a044f;

        public static int llRemove = 0x7f0a0450;

        public static int llReportMain = 0x7f0a0451;

        public static int llReservationOptions = 0x7f0a0452;

        public static int llRewardDiscount = 0x7f0a0453;

        public static int llRootData = 0x7f0a0454;

        public static int llSearch = 0x7f0a0455;

        public static int llSecond = 0x7f0a0456;

        public static int llSelectAll = 0x7f0a0457;

        public static int llSend = 0x7f0a0458;

        public static int llServiceChargeGroup = 0x7f0a0459;

        public static int llSettings = 0x7f0a045a;

        public static int llSideMain = 0x7f0a045b;

        public static int llSplitByItem = 0x7f0a045c;

        public static int llSplitByPerson = 0x7f0a045d;

        public static int llSplitGroups = 0x7f0a045e;

        public static int llTable = 0x7f0a045f;

        public static int llTableHome = 0x7f0a0460;

        public static int llTableItem = 0x7f0a0461;

        public static int llTables = 0x7f0a0462;

        public static int llThisMonth = 0x7f0a0463;

        public static int llThisWeek = 0x7f0a0464;

        public static int llTimeDiff = 0x7f0a0465;

        public static int llTip = 0x7f0a0466;

        public static int llTitle = 0x7f0a0467;

        public static int llToDate = 0x7f0a0468;

        public static int llToday = 0x7f0a0469;

        public static int llTopLayout = 0x7f0a046a;

        public static int llUserName = 0x7f0a046b;

        public static int llUserPermission = 0x7f0a046c;

        public static int llUsers = 0x7f0a046d;

        public static int llViewStatements = 0x7f0a046e;

        public static int ll_CharityAmount = 0x7f0a046f;

        public static int ll_Delivery = 0x7f0a0470;

        public static int ll_Discount = 0x7f0a0471;

        public static int ll_Gratuity = 0x7f0a0472;

        public static int ll_ServiceCharge = 0x7f0a0473;

        public static int ll_SubTotal = 0x7f0a0474;

        public static int ll_TipAmount = 0x7f0a0475;

        public static int ll_Total = 0x7f0a0476;

        public static int ll_Voucher = 0x7f0a0477;

        public static int ll_WalletAmount = 0x7f0a0478;

        public static int loading = 0x7f0a0479;

        public static int local_code_label = 0x7f0a047a;

        public static int local_code_value = 0x7f0a047b;

        public static int local_preview_video_surface = 0x7f0a047c;

        public static int lodingView = 0x7f0a047f;

        public static int lotti_qr = 0x7f0a0481;

        public static int main_actions = 0x7f0a0487;

        public static int media_encryption_icon = 0x7f0a04c7;

        public static int media_encryption_label = 0x7f0a04c8;

        public static int meetings = 0x7f0a04c9;

        public static int merge = 0x7f0a04ca;

        public static int message = 0x7f0a04cb;

        public static int missed_calls = 0x7f0a04d1;

        public static int multiple_selection = 0x7f0a04f1;

        public static int multiple_selection_count = 0x7f0a04f2;

        public static int multiple_selection_group = 0x7f0a04f3;

        public static int name = 0x7f0a04f5;

        public static int nav_chat_fragment = 0x7f0a04f8;

        public static int nav_host_fragment = 0x7f0a04fa;

        public static int nav_payment_fragment = 0x7f0a04fc;

        public static int nav_setting_fragment = 0x7f0a04fd;

        public static int nav_side_container = 0x7f0a04fe;

        public static int nav_view = 0x7f0a04ff;

        public static int nestedScroll = 0x7f0a0507;

        public static int newCallFragment = 0x7f0a050b;

        public static int new_call = 0x7f0a050c;

        public static int new_call_label = 0x7f0a050d;

        public static int new_contact = 0x7f0a050e;

        public static int new_conversation = 0x7f0a050f;

        public static int no_calls_image = 0x7f0a0512;

        public static int no_calls_label = 0x7f0a0513;

        public static int no_contacts_nor_suggestion_image = 0x7f0a0514;

        public static int no_contacts_nor_suggestion_label = 0x7f0a0515;

        public static int no_conversation_image = 0x7f0a0516;

        public static int no_conversation_label = 0x7f0a0517;

        public static int no_media_encryption_icon = 0x7f0a0518;

        public static int no_media_encryption_label = 0x7f0a0519;

        public static int normal = 0x7f0a051b;

        public static int nothing_matches = 0x7f0a051d;

        public static int number_or_address = 0x7f0a0521;

        public static int numbers_and_addresses = 0x7f0a0522;

        public static int numpad = 0x7f0a0523;

        public static int numpad_handle = 0x7f0a0524;

        public static int numpad_label = 0x7f0a0525;

        public static int numpad_layout = 0x7f0a0526;

        public static int occupy_all_space = 0x7f0a0527;

        public static int one = 0x7f0a052d;

        public static int other_calls_top_bar = 0x7f0a053c;

        public static int outgoingCallFragment = 0x7f0a053d;

        public static int overlay = 0x7f0a0540;

        public static int pause = 0x7f0a054c;

        public static int pause_call = 0x7f0a054d;

        public static int pause_call_label = 0x7f0a054e;

        public static int paused = 0x7f0a054f;

        public static int paused_call_header = 0x7f0a0550;

        public static int pbLoading = 0x7f0a0554;

        public static int presence_badge = 0x7f0a0560;

        public static int progress = 0x7f0a0565;

        public static int progressBar = 0x7f0a0566;

        public static int progress_device = 0x7f0a0569;

        public static int progress_loading = 0x7f0a056b;

        public static int progress_merge_info = 0x7f0a056c;

        public static int progress_send_receipt = 0x7f0a056d;

        public static int rb1 = 0x7f0a0571;

        public static int rb2 = 0x7f0a0572;

        public static int rb3 = 0x7f0a0573;

        public static int rb3days = 0x7f0a0574;

        public static int rb4 = 0x7f0a0575;

        public static int rb5 = 0x7f0a0576;

        public static int rb6 = 0x7f0a0577;

        public static int rbApp = 0x7f0a0578;

        public static int rbBar = 0x7f0a0579;

        public static int rbBusiness = 0x7f0a057a;

        public static int rbChecked = 0x7f0a057b;

        public static int rbCollection = 0x7f0a057c;

        public static int rbCustom = 0x7f0a057d;

        public static int rbCustomHour = 0x7f0a057e;

        public static int rbDelivery = 0x7f0a057f;

        public static int rbFiveHour = 0x7f0a0580;

        public static int rbFloor = 0x7f0a0581;

        public static int rbFourHour = 0x7f0a0582;

        public static int rbFreeDelivery = 0x7f0a0583;

        public static int rbItem = 0x7f0a0584;

        public static int rbMenu = 0x7f0a0585;

        public static int rbMultiple = 0x7f0a0586;

        public static int rbOneHour = 0x7f0a0587;

        public static int rbOption = 0x7f0a0588;

        public static int rbOther = 0x7f0a0589;

        public static int rbPercentage = 0x7f0a058a;

        public static int rbPrice = 0x7f0a058b;

        public static int rbReservation = 0x7f0a058c;

        public static int rbSelect = 0x7f0a058d;

        public static int rbSelectHOrder = 0x7f0a058e;

        public static int rbSelectIOrder = 0x7f0a058f;

        public static int rbSingle = 0x7f0a0590;

        public static int rbSplitByItem = 0x7f0a0591;

        public static int rbSplitByPerson = 0x7f0a0592;

        public static int rbSubCategoryTitle = 0x7f0a0593;

        public static int rbSubjects = 0x7f0a0594;

        public static int rbThreeHour = 0x7f0a0595;

        public static int rbTitle = 0x7f0a0596;

        public static int rbToday = 0x7f0a0597;

        public static int rbTwoHour = 0x7f0a0598;

        public static int rbWaiting = 0x7f0a0599;

        public static int rbWeb = 0x7f0a059a;

        public static int rbYesterday = 0x7f0a059b;

        public static int record_button = 0x7f0a059e;

        public static int record_call = 0x7f0a059f;

        public static int record_call_label = 0x7f0a05a0;

        public static int record_view = 0x7f0a05a1;

        public static int record_volume_vu_meter = 0x7f0a05a2;

        public static int recording = 0x7f0a05a3;

        public static int rejectBtn = 0x7f0a05a7;

        public static int remote_code_label = 0x7f0a05a8;

        public static int remote_tokens = 0x7f0a05a9;

        public static int remote_video_surface = 0x7f0a05aa;

        public static int remove_from_selection = 0x7f0a05ab;

        public static int resume = 0x7f0a05af;

        public static int rgDateRange = 0x7f0a05b2;

        public static int rgDevices = 0x7f0a05b3;

        public static int rgOffer = 0x7f0a05b4;

        public static int rgOrderType = 0x7f0a05b5;

        public static int rgSplit = 0x7f0a05b6;

        public static int rgTime = 0x7f0a05b7;

        public static int rgUses = 0x7f0a05b8;

        public static int rlAction = 0x7f0a05be;

        public static int rlAction1 = 0x7f0a05bf;

        public static int rlActionHomeTab = 0x7f0a05c0;

        public static int rlCall = 0x7f0a05c1;

        public static int rlCallerView = 0x7f0a05c2;

        public static int rlChat = 0x7f0a05c3;

        public static int rlDelete = 0x7f0a05c4;

        public static int rlExpand = 0x7f0a05c5;

        public static int rlHeader = 0x7f0a05c6;

        public static int rlInfo = 0x7f0a05c7;

        public static int rlLayout = 0x7f0a05c8;

        public static int rlMainLayout = 0x7f0a05c9;

        public static int rlMinusModified = 0x7f0a05ca;

        public static int rlOrder = 0x7f0a05cb;

        public static int rlPlusModified = 0x7f0a05cc;

        public static int rlSplit = 0x7f0a05cd;

        public static int rlTime = 0x7f0a05ce;

        public static int rlTopItems = 0x7f0a05cf;

        public static int rlUnreadCount = 0x7f0a05d0;

        public static int rvAddons = 0x7f0a05d6;

        public static int rvAddonsList = 0x7f0a05d7;

        public static int rvAudioList = 0x7f0a05d8;

        public static int rvAutoDiscounts = 0x7f0a05d9;

        public static int rvBusinesses = 0x7f0a05da;

        public static int rvCardReaders = 0x7f0a05db;

        public static int rvCartItems = 0x7f0a05dc;

        public static int rvCategories = 0x7f0a05dd;

        public static int rvChats = 0x7f0a05de;

        public static int rvChildAddons = 0x7f0a05df;

        public static int rvCustomers = 0x7f0a05e0;

        public static int rvDays = 0x7f0a05e1;

        public static int rvDeliveryFees = 0x7f0a05e2;

        public static int rvFilters = 0x7f0a05e3;

        public static int rvFloors = 0x7f0a05e4;

        public static int rvItems = 0x7f0a05e5;

        public static int rvItemsTables = 0x7f0a05e6;

        public static int rvLeftMenu = 0x7f0a05e7;

        public static int rvLogs = 0x7f0a05e8;

        public static int rvMessages = 0x7f0a05e9;

        public static int rvNonSplitOrderItems = 0x7f0a05ea;

        public static int rvOnlineItems = 0x7f0a05eb;

        public static int rvOrderAction = 0x7f0a05ec;

        public static int rvOrderButtons = 0x7f0a05ed;

        public static int rvOrderOptions = 0x7f0a05ee;

        public static int rvOrderType = 0x7f0a05ef;

        public static int rvOrderTypes = 0x7f0a05f0;

        public static int rvOrders = 0x7f0a05f1;

        public static int rvParkCall = 0x7f0a05f2;

        public static int rvPaymentLinks = 0x7f0a05f3;

        public static int rvPaymentMethods = 0x7f0a05f4;

        public static int rvPayments = 0x7f0a05f5;

        public static int rvProductAddons = 0x7f0a05f6;

        public static int rvProductIngredients = 0x7f0a05f7;

        public static int rvProductList = 0x7f0a05f8;

        public static int rvReasons = 0x7f0a05f9;

        public static int rvReportList = 0x7f0a05fa;

        public static int rvReports = 0x7f0a05fb;

        public static int rvReservation = 0x7f0a05fc;

        public static int rvReservationList = 0x7f0a05fd;

        public static int rvSelectedAddons = 0x7f0a05fe;

        public static int rvSelectedProductAddons = 0x7f0a05ff;

        public static int rvSelectedProducts = 0x7f0a0600;

        public static int rvSelectedProductsPayment = 0x7f0a0601;

        public static int rvSettings = 0x7f0a0602;

        public static int rvSplitGroups = 0x7f0a0603;

        public static int rvSplitOrderItems = 0x7f0a0604;

        public static int rvStatements = 0x7f0a0605;

        public static int rvSubAddons = 0x7f0a0606;

        public static int rvSubCategory = 0x7f0a0607;

        public static int rvSurCharges = 0x7f0a0608;

        public static int rvTables = 0x7f0a0609;

        public static int rvTime = 0x7f0a060a;

        public static int rvTimeSlots = 0x7f0a060b;

        public static int rvTopMenu = 0x7f0a060c;

        public static int rvTransactions = 0x7f0a060d;

        public static int rvUsers = 0x7f0a060e;

        public static int rvVoucher = 0x7f0a060f;

        public static int rvVoucherCodes = 0x7f0a0610;

        public static int same_level = 0x7f0a0611;

        public static int sas_validation_required_icon = 0x7f0a0613;

        public static int sas_validation_required_label = 0x7f0a0614;

        public static int search = 0x7f0a0623;

        public static int search_bar = 0x7f0a0625;

        public static int search_toggle = 0x7f0a062d;

        public static int sectionTitle = 0x7f0a0630;

        public static int seekbar = 0x7f0a0631;

        public static int selected = 0x7f0a0635;

        public static int separator = 0x7f0a0639;

        public static int shadowDivider = 0x7f0a063a;

        public static int shadow_effect = 0x7f0a063b;

        public static int share = 0x7f0a063c;

        public static int show_numpad = 0x7f0a0647;

        public static int signupForNewsletter = 0x7f0a0648;

        public static int skip = 0x7f0a064b;

        public static int sliding_pane_layout = 0x7f0a0651;

        public static int spDiposit = 0x7f0a0658;

        public static int spPrepLocation = 0x7f0a0659;

        public static int spTableFilter = 0x7f0a065a;

        public static int spVoucherType = 0x7f0a065b;

        public static int spinnerParkingOptions = 0x7f0a065f;

        public static int spinnerUsers = 0x7f0a0660;

        public static int stats = 0x7f0a0677;

        public static int subject = 0x7f0a0684;

        public static int subject_error = 0x7f0a0685;

        public static int svQRCode = 0x7f0a068c;

        public static int swipeRefreshLayout = 0x7f0a068d;

        public static int swipeRefreshLayoutTables = 0x7f0a068e;

        public static int swipeRevealLayout = 0x7f0a068f;

        public static int switchCallerId = 0x7f0a0690;

        public static int switchCod = 0x7f0a0691;

        public static int switchFreeDel = 0x7f0a0692;

        public static int switchIsLocalDevice = 0x7f0a0693;

        public static int switchIsUsb = 0x7f0a0694;

        public static int switchOrders = 0x7f0a0695;

        public static int switchReservations = 0x7f0a0696;

        public static int switchTips = 0x7f0a0697;

        public static int switchUser = 0x7f0a0698;

        public static int switch_camera = 0x7f0a0699;

        public static int tcItemDetail = 0x7f0a06ae;

        public static int three = 0x7f0a06cc;

        public static int title = 0x7f0a06ce;

        public static int toast_background = 0x7f0a06dc;

        public static int toast_end_barrier = 0x7f0a06dd;

        public static int toast_icon = 0x7f0a06de;

        public static int toast_message = 0x7f0a06df;

        public static int toast_start_barrier = 0x7f0a06e0;

        public static int toasts_area = 0x7f0a06e1;

        public static int toggle_mute_mic = 0x7f0a06e3;

        public static int toggle_mute_mic_background = 0x7f0a06e4;

        public static int toggle_video = 0x7f0a06e5;

        public static int toolbar = 0x7f0a06e6;

        public static int top_bar = 0x7f0a06eb;

        public static int transfer = 0x7f0a06f2;

        public static int transfer_label = 0x7f0a06f3;

        public static int trust_badge = 0x7f0a06ff;

        public static int trust_overlay = 0x7f0a0700;

        public static int try_again = 0x7f0a0701;

        public static int tvAccept = 0x7f0a0702;

        public static int tvAccountBalance = 0x7f0a0703;

        public static int tvAccountName = 0x7f0a0704;

        public static int tvAccountType = 0x7f0a0705;

        public static int tvAction = 0x7f0a0706;

        public static int tvActionIOrder = 0x7f0a0707;

        public static int tvActionItemTab = 0x7f0a0708;

        public static int tvAddonName = 0x7f0a0709;

        public static int tvAddonQty = 0x7f0a070a;

        public static int tvAddonsSelect = 0x7f0a070b;

        public static int tvAddress = 0x7f0a070c;

        public static int tvAllOrders = 0x7f0a070d;

        public static int tvAmount = 0x7f0a070e;

        public static int tvAppName = 0x7f0a070f;

        public static int tvArchivedOrders = 0x7f0a0710;

        public static int tvAuto = 0x7f0a0711;

        public static int tvAvailableCredit = 0x7f0a0712;

        public static int tvBalance = 0x7f0a0713;

        public static int tvBankAccountNumber = 0x7f0a0714;

        public static int tvBankName = 0x7f0a0715;

        public static int tvBankSortCode = 0x7f0a0716;

        public static int tvBar = 0x7f0a0717;

        public static int tvBookingNumber = 0x7f0a0718;

        public static int tvBrand = 0x7f0a0719;

        public static int tvBusiness = 0x7f0a071a;

        public static int tvBusinessName = 0x7f0a071b;

        public static int tvCalleAddress = 0x7f0a071c;

        public static int tvCallerId = 0x7f0a071d;

        public static int tvCallerName = 0x7f0a071e;

        public static int tvCallerNumber = 0x7f0a071f;

        public static int tvCancel = 0x7f0a0720;

        public static int tvCancelOrder = 0x7f0a0721;

        public static int tvCancelReasionTitle = 0x7f0a0722;

        public static int tvCancelReason = 0x7f0a0723;

        public static int tvCardAmount = 0x7f0a0724;

        public static int tvCardDetails = 0x7f0a0725;

        public static int tvCardreader = 0x7f0a0726;

        public static int tvChangeBusiness = 0x7f0a0727;

        public static int tvChangeDue = 0x7f0a0728;

        public static int tvChangePassword = 0x7f0a0729;

        public static int tvChargeTitle = 0x7f0a072a;

        public static int tvChargeValue = 0x7f0a072b;

        public static int tvCharityAmount = 0x7f0a072c;

        public static int tvCharityMessage = 0x7f0a072d;

        public static int tvChatDate = 0x7f0a072e;

        public static int tvChatGroupDate = 0x7f0a072f;

        public static int tvChildAddon = 0x7f0a0730;

        public static int tvCodeLabel = 0x7f0a0731;

        public static int tvCollection = 0x7f0a0732;

        public static int tvCompanyName = 0x7f0a0733;

        public static int tvCompleteStatus = 0x7f0a0734;

        public static int tvCompleted = 0x7f0a0735;

        public static int tvContact = 0x7f0a0736;

        public static int tvContactEmail = 0x7f0a0737;

        public static int tvContactName = 0x7f0a0738;

        public static int tvContactNo = 0x7f0a0739;

        public static int tvContactNumber = 0x7f0a073a;

        public static int tvCopy = 0x7f0a073b;

        public static int tvCount = 0x7f0a073c;

        public static int tvCountOType = 0x7f0a073d;

        public static int tvCurrentScreen = 0x7f0a073e;

        public static int tvCustom = 0x7f0a073f;

        public static int tvCustomOri = 0x7f0a0740;

        public static int tvCustomer = 0x7f0a0741;

        public static int tvCustomerAddress1 = 0x7f0a0742;

        public static int tvCustomerDetails = 0x7f0a0743;

        public static int tvCustomerMobile = 0x7f0a0744;

        public static int tvCustomerName = 0x7f0a0745;

        public static int tvCustomerNameHOrder = 0x7f0a0746;

        public static int tvCustomerNameIOrder = 0x7f0a0747;

        public static int tvDate = 0x7f0a0748;

        public static int tvDecription = 0x7f0a0749;

        public static int tvDelete = 0x7f0a074a;

        public static int tvDelivery = 0x7f0a074b;

        public static int tvDeliveryAddress = 0x7f0a074c;

        public static int tvDeliveryFee = 0x7f0a074d;

        public static int tvDeliveryFeeNumber = 0x7f0a074e;

        public static int tvDeliveryInstructions = 0x7f0a074f;

        public static int tvDeliveryInstructionsTitle = 0x7f0a0750;

        public static int tvDeliveryMiles = 0x7f0a0751;

        public static int tvDeliveryReadMore = 0x7f0a0752;

        public static int tvDeliveryText = 0x7f0a0753;

        public static int tvDeliveryTime = 0x7f0a0754;

        public static int tvDeposit = 0x7f0a0755;

        public static int tvDepositAmount = 0x7f0a0756;

        public static int tvDesc = 0x7f0a0757;

        public static int tvDeviceAddress = 0x7f0a0758;

        public static int tvDeviceDetails = 0x7f0a0759;

        public static int tvDeviceId = 0x7f0a075a;

        public static int tvDeviceName = 0x7f0a075b;

        public static int tvDinein = 0x7f0a075c;

        public static int tvDiners = 0x7f0a075d;

        public static int tvDiscount = 0x7f0a075e;

        public static int tvDiscountSplit = 0x7f0a075f;

        public static int tvDiscountSplitValue = 0x7f0a0760;

        public static int tvDiscountText = 0x7f0a0761;

        public static int tvDistance = 0x7f0a0762;

        public static int tvDone = 0x7f0a0763;

        public static int tvDownload = 0x7f0a0764;

        public static int tvEdit = 0x7f0a0765;

        public static int tvEditDeliveryFee = 0x7f0a0766;

        public static int tvEditOrderValue = 0x7f0a0767;

        public static int tvEditQty = 0x7f0a0768;

        public static int tvEditVoucher = 0x7f0a0769;

        public static int tvEmail = 0x7f0a076a;

        public static int tvEndDate = 0x7f0a076b;

        public static int tvErrorMessage = 0x7f0a076c;

        public static int tvFeedbackSubject = 0x7f0a076d;

        public static int tvFilter = 0x7f0a076e;

        public static int tvFloor = 0x7f0a076f;

        public static int tvFloorNumber = 0x7f0a0770;

        public static int tvFreeDelMiles = 0x7f0a0771;

        public static int tvFreeTable = 0x7f0a0772;

        public static int tvFromDate = 0x7f0a0773;

        public static int tvGrandTotal = 0x7f0a0774;

        public static int tvGratuity = 0x7f0a0775;

        public static int tvGratuityAmount = 0x7f0a0776;

        public static int tvGratuitySplit = 0x7f0a0777;

        public static int tvGratuitySplitValue = 0x7f0a0778;

        public static int tvGratuityText = 0x7f0a0779;

        public static int tvGroupGratuityFee = 0x7f0a077a;

        public static int tvGroupGratuityText = 0x7f0a077b;

        public static int tvGroupServiceFee = 0x7f0a077c;

        public static int tvGroupServiceText = 0x7f0a077d;

        public static int tvGuest = 0x7f0a077e;

        public static int tvHeading = 0x7f0a077f;

        public static int tvInfo = 0x7f0a0780;

        public static int tvIngredientName = 0x7f0a0781;

        public static int tvIngredientPrice = 0x7f0a0782;

        public static int tvIngredientQty = 0x7f0a0783;

        public static int tvIngredientsSelect = 0x7f0a0784;

        public static int tvInstSelectHeader = 0x7f0a0785;

        public static int tvInstruction = 0x7f0a0786;

        public static int tvInstructions = 0x7f0a0787;

        public static int tvInstructionsTitle = 0x7f0a0788;

        public static int tvItem = 0x7f0a0789;

        public static int tvItemName = 0x7f0a078a;

        public static int tvItemTitle = 0x7f0a078b;

        public static int tvLog = 0x7f0a078c;

        public static int tvLogoName = 0x7f0a078d;

        public static int tvLogout = 0x7f0a078e;

        public static int tvLoyaltiBalance = 0x7f0a078f;

        public static int tvManual = 0x7f0a0790;

        public static int tvMarkServed = 0x7f0a0791;

        public static int tvMax = 0x7f0a0792;

        public static int tvMenu = 0x7f0a0793;

        public static int tvMessage = 0x7f0a0794;

        public static int tvMessageCard = 0x7f0a0795;

        public static int tvMessageCard1 = 0x7f0a0796;

        public static int tvMessageTime = 0x7f0a0797;

        public static int tvMiles = 0x7f0a0798;

        public static int tvMinimumAmount = 0x7f0a0799;

        public static int tvMinimumValueLabel = 0x7f0a079a;

        public static int tvMobile = 0x7f0a079b;

        public static int tvModiefiedQuantity = 0x7f0a079c;

        public static int tvModifiedQuantity = 0x7f0a079d;

        public static int tvModifyQty = 0x7f0a079e;

        public static int tvMoto = 0x7f0a079f;

        public static int tvMultipleTimeLabel = 0x7f0a07a0;

        public static int tvName = 0x7f0a07a1;

        public static int tvNoOfGuests = 0x7f0a07a2;

        public static int tvNumber = 0x7f0a07a3;

        public static int tvOfferNumber = 0x7f0a07a4;

        public static int tvOfferPercentage = 0x7f0a07a5;

        public static int tvOfferValueLabel = 0x7f0a07a6;

        public static int tvOpen = 0x7f0a07a7;

        public static int tvOrderDate = 0x7f0a07a8;

        public static int tvOrderHistory = 0x7f0a07a9;

        public static int tvOrderId = 0x7f0a07aa;

        public static int tvOrderNumber = 0x7f0a07ab;

        public static int tvOrderNumberHOrder = 0x7f0a07ac;

        public static int tvOrderNumberIOrder = 0x7f0a07ad;

        public static int tvOrderPaymentStatus = 0x7f0a07ae;

        public static int tvOrderStatus = 0x7f0a07af;

        public static int tvOrderSyncMode = 0x7f0a07b0;

        public static int tvOrderTotal = 0x7f0a07b1;

        public static int tvOrderType = 0x7f0a07b2;

        public static int tvOrderValue = 0x7f0a07b3;

        public static int tvPaymentLink = 0x7f0a07b4;

        public static int tvPaymentMethod = 0x7f0a07b5;

        public static int tvPaymentMethodName = 0x7f0a07b6;

        public static int tvPaymentStatus = 0x7f0a07b7;

        public static int tvPaymentStatusIOrder = 0x7f0a07b8;

        public static int tvPaymentType = 0x7f0a07b9;

        public static int tvPending = 0x7f0a07ba;

        public static int tvPersonalDetails = 0x7f0a07bb;

        public static int tvPhone = 0x7f0a07bc;

        public static int tvPoints = 0x7f0a07bd;

        public static int tvPostcode = 0x7f0a07be;

        public static int tvPreOrder = 0x7f0a07bf;

        public static int tvPreparationTime = 0x7f0a07c0;

        public static int tvPreviousScreen = 0x7f0a07c1;

        public static int tvPrice = 0x7f0a07c2;

        public static int tvPrint = 0x7f0a07c3;

        public static int tvProduct = 0x7f0a07c4;

        public static int tvProductName = 0x7f0a07c5;

        public static int tvQty = 0x7f0a07c6;

        public static int tvQuantity = 0x7f0a07c7;

        public static int tvReadMore = 0x7f0a07c8;

        public static int tvReadyToAction = 0x7f0a07c9;

        public static int tvReason = 0x7f0a07ca;

        public static int tvRecentOrders = 0x7f0a07cb;

        public static int tvRecentTransactions = 0x7f0a07cc;

        public static int tvRecentUnreadCount = 0x7f0a07cd;

        public static int tvRecordingTime = 0x7f0a07ce;

        public static int tvRemoteDevice = 0x7f0a07cf;

        public static int tvRemove = 0x7f0a07d0;

        public static int tvRemoveComment = 0x7f0a07d1;

        public static int tvRemoved = 0x7f0a07d2;

        public static int tvReservation = 0x7f0a07d3;

        public static int tvRespond = 0x7f0a07d4;

        public static int tvRestaurant = 0x7f0a07d5;

        public static int tvRestaurantEmail = 0x7f0a07d6;

        public static int tvRestaurantLogout = 0x7f0a07d7;

        public static int tvRestaurantName = 0x7f0a07d8;

        public static int tvRestaurantPhone = 0x7f0a07d9;

        public static int tvRewardDiscount = 0x7f0a07da;

        public static int tvRewardDiscountLabel = 0x7f0a07db;

        public static int tvSearch = 0x7f0a07dc;

        public static int tvSeenTime = 0x7f0a07dd;

        public static int tvSelect = 0x7f0a07de;

        public static int tvSelectParking = 0x7f0a07df;

        public static int tvSelectTransactions = 0x7f0a07e0;

        public static int tvSelectedAddons = 0x7f0a07e1;

        public static int tvSelectedAmount = 0x7f0a07e2;

        public static int tvSelectedDate = 0x7f0a07e3;

        public static int tvSelectedOrders = 0x7f0a07e4;

        public static int tvSelectedTime = 0x7f0a07e5;

        public static int tvSelectedTransactions = 0x7f0a07e6;

        public static int tvServiceFee = 0x7f0a07e7;

        public static int tvServiceText = 0x7f0a07e8;

        public static int tvSetting = 0x7f0a07e9;

        public static int tvSitOnTable = 0x7f0a07ea;

        public static int tvSplitByItem = 0x7f0a07eb;

        public static int tvSplitByPerson = 0x7f0a07ec;

        public static int tvStartDate = 0x7f0a07ed;

        public static int tvStatementId = 0x7f0a07ee;

        public static int tvStatus = 0x7f0a07ef;

        public static int tvSubAddon = 0x7f0a07f0;

        public static int tvSubAddons = 0x7f0a07f1;

        public static int tvSubCategory = 0x7f0a07f2;

        public static int tvSubTitle = 0x7f0a07f3;

        public static int tvSubtotal = 0x7f0a07f4;

        public static int tvSunmiDownloadPrinter = 0x7f0a07f5;

        public static int tvSunmiPrinterEnable = 0x7f0a07f6;

        public static int tvTable = 0x7f0a07f7;

        public static int tvTableHomeTab = 0x7f0a07f8;

        public static int tvTableItemTab = 0x7f0a07f9;

        public static int tvTableNo = 0x7f0a07fa;

        public static int tvTableNumber = 0x7f0a07fb;

        public static int tvTableNumberHOrder = 0x7f0a07fc;

        public static int tvTableNumberIOrder = 0x7f0a07fd;

        public static int tvTableStatus = 0x7f0a07fe;

        public static int tvTableStatusItemTab = 0x7f0a07ff;

        public static int tvText = 0x7f0a0800;

        public static int tvTheme5 = 0x7f0a0801;

        public static int tvThisMonth = 0x7f0a0802;

        public static int tvThisWeek = 0x7f0a0803;

        public static int tvTime = 0x7f0a0804;

        public static int tvTimeDiff = 0x7f0a0805;

        public static int tvTimeDiffHomeTab = 0x7f0a0806;

        public static int tvTimer = 0x7f0a0807;

        public static int tvTimerItemTab = 0x7f0a0808;

        public static int tvTip = 0x7f0a0809;

        public static int tvTipAmount = 0x7f0a080a;

        public static int tvTitle = 0x7f0a080b;

        public static int tvTitleMain = 0x7f0a080c;

        public static int tvToDate = 0x7f0a080d;

        public static int tvToday = 0x7f0a080e;

        public static int tvTodayDate = 0x7f0a080f;

        public static int tvTotal = 0x7f0a0810;

        public static int tvTotalCustomer = 0x7f0a0811;

        public static int tvTotalItemTab = 0x7f0a0812;

        public static int tvTotalPay = 0x7f0a0813;

        public static int tvTotalTitle = 0x7f0a0814;

        public static int tvType = 0x7f0a0815;

        public static int tvTypeTitle = 0x7f0a0816;

        public static int tvUnreadCount = 0x7f0a0817;

        public static int tvUploadCount = 0x7f0a0818;

        public static int tvUserName = 0x7f0a0819;

        public static int tvUsername = 0x7f0a081a;

        public static int tvValidUntil = 0x7f0a081b;

        public static int tvValue = 0x7f0a081c;

        public static int tvVersion = 0x7f0a081d;

        public static int tvView = 0x7f0a081e;

        public static int tvViewAll = 0x7f0a081f;

        public static int tvViewMore = 0x7f0a0820;

        public static int tvViewStatements = 0x7f0a0821;

        public static int tvViewTransactions = 0x7f0a0822;

        public static int tvVoucher = 0x7f0a0823;

        public static int tvVoucherCode = 0x7f0a0824;

        public static int tvVoucherHistory = 0x7f0a0825;

        public static int tvVoucherText = 0x7f0a0826;

        public static int tvVoucherValue = 0x7f0a0827;

        public static int tvWaiting = 0x7f0a0828;

        public static int tvWalletAmount = 0x7f0a0829;

        public static int tvWeekRange = 0x7f0a082a;

        public static int tvWordCounter = 0x7f0a082b;

        public static int tvcustomer_contact = 0x7f0a082c;

        public static int tvcustomer_detail = 0x7f0a082d;

        public static int tvid = 0x7f0a082e;

        public static int two = 0x7f0a082f;

        public static int txtAddonQuantity = 0x7f0a0830;

        public static int txtAmount = 0x7f0a0831;

        public static int txtAmountDisplay = 0x7f0a0832;

        public static int txtAmountDisplay1 = 0x7f0a0833;

        public static int txtBlockBName = 0x7f0a0834;

        public static int txtCount = 0x7f0a0835;

        public static int txtCustomerName = 0x7f0a0836;

        public static int txtCustomerNumber = 0x7f0a0837;

        public static int txtEpos = 0x7f0a0838;

        public static int txtInst = 0x7f0a0839;

        public static int txtItemName = 0x7f0a083a;

        public static int txtItemQuantity = 0x7f0a083b;

        public static int txtMergeT = 0x7f0a083c;

        public static int txtMessage = 0x7f0a083d;

        public static int txtMinimumOrderAmount = 0x7f0a083e;

        public static int txtOnline = 0x7f0a083f;

        public static int txtOrder = 0x7f0a0840;

        public static int txtOrderNumber = 0x7f0a0841;

        public static int txtOrderStatus = 0x7f0a0842;

        public static int txtOrderType = 0x7f0a0843;

        public static int txtRefund = 0x7f0a0844;

        public static int txtTitle = 0x7f0a0845;

        public static int txt_amount = 0x7f0a0846;

        public static int txt_battery_level = 0x7f0a0847;

        public static int txt_loading_qr = 0x7f0a0848;

        public static int txt_qr_scan = 0x7f0a0849;

        public static int txt_qr_title = 0x7f0a084a;

        public static int txt_request_id = 0x7f0a084b;

        public static int txt_update = 0x7f0a084c;

        public static int unread_messages = 0x7f0a0853;

        public static int unread_messages_count = 0x7f0a0854;

        public static int vAddonsSelect = 0x7f0a0857;

        public static int vAdminLogout = 0x7f0a0858;

        public static int vArchivedOrders = 0x7f0a0859;

        public static int vChat = 0x7f0a085a;

        public static int vCollection = 0x7f0a085b;

        public static int vCompleted = 0x7f0a085c;

        public static int vCustom = 0x7f0a085d;

        public static int vCustomOri = 0x7f0a085e;

        public static int vCustomers = 0x7f0a085f;

        public static int vDelivery = 0x7f0a0860;

        public static int vDinein = 0x7f0a0861;

        public static int vDot = 0x7f0a0862;

        public static int vEvening = 0x7f0a0863;

        public static int vIngredientsSelect = 0x7f0a0864;

        public static int vInstSelectHeader = 0x7f0a0865;

        public static int vItemSelector = 0x7f0a0866;

        public static int vMorning = 0x7f0a0867;

        public static int vNewOrder = 0x7f0a0868;

        public static int vOpen = 0x7f0a0869;

        public static int vOrders = 0x7f0a086a;

        public static int vOrdersHistory = 0x7f0a086b;

        public static int vParkCall = 0x7f0a086c;

        public static int vPayment = 0x7f0a086d;

        public static int vPending = 0x7f0a086e;

        public static int vPersonSelector = 0x7f0a086f;

        public static int vPull = 0x7f0a0870;

        public static int vSelector = 0x7f0a0871;

        public static int vSelectorOType = 0x7f0a0872;

        public static int vSettings = 0x7f0a0873;

        public static int vTableStatus = 0x7f0a0874;

        public static int vThisMonth = 0x7f0a0875;

        public static int vThisWeek = 0x7f0a0876;

        public static int vToday = 0x7f0a0877;

        public static int vUserLogout = 0x7f0a0878;

        public static int vVoucher = 0x7f0a0879;

        public static int video_stats = 0x7f0a087c;

        public static int video_update_in_progress = 0x7f0a087d;

        public static int viewSelected = 0x7f0a087e;

        public static int vpDoubleScreen = 0x7f0a088b;

        public static int vpOrders = 0x7f0a088c;

        public static int vpPayment = 0x7f0a088d;

        public static int vpTables = 0x7f0a088e;

        public static int wait_for_encryption_info_icon = 0x7f0a088f;

        public static int wait_for_encryption_info_label = 0x7f0a0890;

        public static int webView = 0x7f0a0891;
    }

    public static final class integer {

        private integer() {}

        public static int addons_span = 0x7f0b0002;

        public static int animationDuration = 0x7f0b0003;

        public static int epos_orders_span = 0x7f0b0010;

        public static int home_menu_span = 0x7f0b0013;

        public static int order_products_span = 0x7f0b004d;

        public static int order_review_items_span = 0x7f0b004e;
    }

    public static final class layout {

        private layout() {}

        public static int activity_admin_login = 0x7f0d001c;

        public static int activity_home = 0x7f0d001e;

        public static int activity_home_kitchen_display = 0x7f0d001f;

        public static int activity_home_new = 0x7f0d0020;

        public static int activity_in_app_update = 0x7f0d0021;

        public static int activity_login = 0x7f0d0022;

        public static int activity_login_copy = 0x7f0d0023;

        public static int activity_order_review = 0x7f0d0024;

        public static int activity_pay_bill = 0x7f0d0025;

        public static int activity_pull = 0x7f0d0028;

        public static int activity_select_business = 0x7f0d0029;

        public static int activity_settings = 0x7f0d002a;

        public static int activity_splash = 0x7f0d002c;

        public static int activity_split = 0x7f0d002d;

        public static int activity_transport = 0x7f0d002e;

        public static int activity_upload_orders = 0x7f0d002f;

        public static int activity_webview = 0x7f0d0030;

        public static int address_selected_list_cell = 0x7f0d0034;

        public static int app_bar_main = 0x7f0d0036;

        public static int bottom_nav_bar = 0x7f0d003a;

        public static int call_actions_bottom_sheet = 0x7f0d003d;

        public static int call_actions_generic = 0x7f0d003e;

        public static int call_active_fragment = 0x7f0d003f;

        public static int call_activity = 0x7f0d0040;

        public static int call_activity_other_calls_top_bar = 0x7f0d0041;

        public static int call_ended_actions = 0x7f0d0042;

        public static int call_ended_fragment = 0x7f0d0043;

        public static int call_incoming_actions = 0x7f0d0044;

        public static int call_incoming_fragment = 0x7f0d0045;

        public static int call_list_cell = 0x7f0d0046;

        public static int call_media_encryption_info = 0x7f0d0047;

        public static int call_media_encryption_stats_bottom_sheet = 0x7f0d0048;

        public static int call_numpad_bottom_sheet = 0x7f0d0049;

        public static int call_numpad_digit = 0x7f0d004a;

        public static int call_numpad_digit_with_letters = 0x7f0d004b;

        public static int call_numpad_digit_with_plus = 0x7f0d004c;

        public static int call_numpad_digit_with_voicemail = 0x7f0d004d;

        public static int call_outgoing_actions = 0x7f0d004e;

        public static int call_outgoing_fragment = 0x7f0d004f;

        public static int call_stats_bottom_sheet = 0x7f0d0050;

        public static int caller_id_layout = 0x7f0d0051;

        public static int calls_list_fragment = 0x7f0d0052;

        public static int calls_list_long_press_menu = 0x7f0d0053;

        public static int chat_list_fragment = 0x7f0d005a;

        public static int contact_avatar = 0x7f0d005b;

        public static int contact_avatar_huge = 0x7f0d005c;

        public static int contact_avatar_medium = 0x7f0d005d;

        public static int custom_dialog_layout = 0x7f0d0068;

        public static int custom_spinner_item = 0x7f0d0069;

        public static int custom_spinner_useritem = 0x7f0d006a;

        public static int dialog_addons = 0x7f0d007a;

        public static int dialog_animated_confirmation_fragment = 0x7f0d007b;

        public static int dialog_bulk_action_perform = 0x7f0d007c;

        public static int dialog_call = 0x7f0d007d;

        public static int dialog_cc_type_selection_fragment = 0x7f0d007e;

        public static int dialog_confirmation_fragment = 0x7f0d0080;

        public static int dialog_contact_tiffintom = 0x7f0d0081;

        public static int dialog_enter_amount = 0x7f0d0082;

        public static int dialog_enter_password = 0x7f0d0083;

        public static int dialog_enter_sunmi_ip_address = 0x7f0d0084;

        public static int dialog_enter_voucher_amount = 0x7f0d0085;

        public static int dialog_item_not_send = 0x7f0d0086;

        public static int dialog_merge_calls_into_conference = 0x7f0d0087;

        public static int dialog_merge_info_fragment = 0x7f0d0088;

        public static int dialog_new_order = 0x7f0d0089;

        public static int dialog_number_address_list_cell = 0x7f0d008a;

        public static int dialog_online_order_reject_reason = 0x7f0d008b;

        public static int dialog_parking_selector = 0x7f0d008c;

        public static int dialog_pick_number_or_address = 0x7f0d008d;

        public static int dialog_print_copy_confirmation = 0x7f0d008e;

        public static int dialog_print_options_fragment = 0x7f0d008f;

        public static int dialog_print_report_options_fragment = 0x7f0d0090;

        public static int dialog_push_fragment = 0x7f0d0091;

        public static int dialog_register_device = 0x7f0d0092;

        public static int dialog_remove_all_call_logs = 0x7f0d0093;

        public static int dialog_reservation_timeslot = 0x7f0d0094;

        public static int dialog_select_cardreader = 0x7f0d0095;

        public static int dialog_send_order_fragment = 0x7f0d0096;

        public static int dialog_send_receipt = 0x7f0d0097;

        public static int dialog_set_custom_time = 0x7f0d0098;

        public static int dialog_set_or_edit_group_subject = 0x7f0d0099;

        public static int dialog_stripe_bluetooth_fragment = 0x7f0d009a;

        public static int dialog_user_info = 0x7f0d009b;

        public static int dialog_zrtp_sas_validation = 0x7f0d009c;

        public static int dialog_zrtp_security_alert = 0x7f0d009d;

        public static int epos_order_kitchen_display = 0x7f0d009e;

        public static int exclusive_item = 0x7f0d009f;

        public static int fragement_paymentlink_transaction = 0x7f0d00a0;

        public static int fragment_add_comment = 0x7f0d00a1;

        public static int fragment_addon_dialog = 0x7f0d00a2;

        public static int fragment_all_orders = 0x7f0d00a3;

        public static int fragment_all_orders_theme5 = 0x7f0d00a4;

        public static int fragment_assign_table_dialog = 0x7f0d00a5;

        public static int fragment_assign_tables = 0x7f0d00a6;

        public static int fragment_cancel_order_dialog = 0x7f0d00a7;

        public static int fragment_cardreader_payment = 0x7f0d00a8;

        public static int fragment_cart_product_edit = 0x7f0d00a9;

        public static int fragment_cart_product_edit_old_design = 0x7f0d00aa;

        public static int fragment_cc_methods_selection = 0x7f0d00ab;

        public static int fragment_change_password = 0x7f0d00ac;

        public static int fragment_chat_home = 0x7f0d00ad;

        public static int fragment_convert_order_type = 0x7f0d00ae;

        public static int fragment_customer_info = 0x7f0d00af;

        public static int fragment_customers = 0x7f0d00b0;

        public static int fragment_delivery_hours = 0x7f0d00b1;

        public static int fragment_dine_in = 0x7f0d00b2;

        public static int fragment_dinein_options = 0x7f0d00b3;

        public static int fragment_discount_dialog = 0x7f0d00b4;

        public static int fragment_edit_description_bottomsheet = 0x7f0d00b5;

        public static int fragment_edit_voucher = 0x7f0d00b6;

        public static int fragment_epos_order_kitchen_display = 0x7f0d00b7;

        public static int fragment_epos_order_overview = 0x7f0d00b8;

        public static int fragment_epos_orders_history = 0x7f0d00b9;

        public static int fragment_feedback_subject = 0x7f0d00ba;

        public static int fragment_full_report = 0x7f0d00bb;

        public static int fragment_home = 0x7f0d00bc;

        public static int fragment_main_category = 0x7f0d00bd;

        public static int fragment_marchant_copy_select_dialog = 0x7f0d00be;

        public static int fragment_merchant_dashboard = 0x7f0d00bf;

        public static int fragment_merchant_settings = 0x7f0d00c0;

        public static int fragment_merchant_statements = 0x7f0d00c1;

        public static int fragment_merchant_transactions = 0x7f0d00c2;

        public static int fragment_misc_item = 0x7f0d00c3;

        public static int fragment_new_dinein_order_dialog = 0x7f0d00c4;

        public static int fragment_new_home = 0x7f0d00c5;

        public static int fragment_new_order = 0x7f0d00c6;

        public static int fragment_new_reservation = 0x7f0d00c7;

        public static int fragment_online_order_delay_settime_bottomsheet = 0x7f0d00c8;

        public static int fragment_online_order_settime_bottomsheet = 0x7f0d00c9;

        public static int fragment_online_order_view = 0x7f0d00ca;

        public static int fragment_online_orders = 0x7f0d00cb;

        public static int fragment_online_orders_history = 0x7f0d00cc;

        public static int fragment_online_orderview_bottomsheet = 0x7f0d00cd;

        public static int fragment_online_preorder_setreminder = 0x7f0d00ce;

        public static int fragment_order_item_view = 0x7f0d00cf;

        public static int fragment_order_review_payment_selection = 0x7f0d00d0;

        public static int fragment_order_type_dialog = 0x7f0d00d1;

        public static int fragment_orders = 0x7f0d00d2;

        public static int fragment_orders_theme4 = 0x7f0d00d3;

        public static int fragment_park_call = 0x7f0d00d4;

        public static int fragment_payment = 0x7f0d00d5;

        public static int fragment_payment_card_reader = 0x7f0d00d6;

        public static int fragment_payment_link = 0x7f0d00d7;

        public static int fragment_payment_moto = 0x7f0d00d8;

        public static int fragment_payment_overview = 0x7f0d00d9;

        public static int fragment_payment_via_account = 0x7f0d00da;

        public static int fragment_payment_via_cash_fragment = 0x7f0d00db;

        public static int fragment_payment_via_cheque = 0x7f0d00dc;

        public static int fragment_payment_via_credit_card = 0x7f0d00dd;

        public static int fragment_payment_via_loyalty_card = 0x7f0d00de;

        public static int fragment_payment_via_voucher = 0x7f0d00df;

        public static int fragment_place_order_amount_selection = 0x7f0d00e4;

        public static int fragment_place_order_moto_payment = 0x7f0d00e5;

        public static int fragment_product_area = 0x7f0d00e6;

        public static int fragment_products = 0x7f0d00e7;

        public static int fragment_q_r_code = 0x7f0d00e8;

        public static int fragment_qr_presenter = 0x7f0d00e9;

        public static int fragment_report_list = 0x7f0d00ea;

        public static int fragment_reservaction_setting = 0x7f0d00eb;

        public static int fragment_reservationlist = 0x7f0d00ec;

        public static int fragment_reservationlistitem = 0x7f0d00ed;

        public static int fragment_reservationview_bottomsheet = 0x7f0d00ee;

        public static int fragment_reset_device_dialog = 0x7f0d00ef;

        public static int fragment_restaurant_chat_window = 0x7f0d00f0;

        public static int fragment_restaurant_offers = 0x7f0d00f1;

        public static int fragment_sales_report = 0x7f0d00f2;

        public static int fragment_select_cardreader = 0x7f0d00f3;

        public static int fragment_select_chat_customer = 0x7f0d00f4;

        public static int fragment_settings_autodiscounts = 0x7f0d00f5;

        public static int fragment_settings_bankdetails = 0x7f0d00f6;

        public static int fragment_settings_data_management = 0x7f0d00f7;

        public static int fragment_settings_delivery_fees = 0x7f0d00f8;

        public static int fragment_settings_feedback = 0x7f0d00f9;

        public static int fragment_settings_openinghours = 0x7f0d00fa;

        public static int fragment_settings_order_options = 0x7f0d00fb;

        public static int fragment_settings_order_requirements = 0x7f0d00fc;

        public static int fragment_settings_profile = 0x7f0d00fd;

        public static int fragment_settings_reservation_options = 0x7f0d00fe;

        public static int fragment_settings_restaurant_details = 0x7f0d00ff;

        public static int fragment_settings_restaurant_management = 0x7f0d0100;

        public static int fragment_settings_user_management = 0x7f0d0101;

        public static int fragment_settings_voucher_codes = 0x7f0d0102;

        public static int fragment_split_by_item = 0x7f0d0103;

        public static int fragment_split_by_person = 0x7f0d0104;

        public static int fragment_tables = 0x7f0d0105;

        public static int fragment_tables_locking_status = 0x7f0d0106;

        public static int fragment_theme_change_dialog = 0x7f0d0107;

        public static int fragment_time_slot_bottom_sheet = 0x7f0d0108;

        public static int fragment_voucher = 0x7f0d0109;

        public static int fragment_voucher_history = 0x7f0d010a;

        public static int generic_address_picker_contact_list_cell = 0x7f0d010b;

        public static int generic_address_picker_conversation_list_cell = 0x7f0d010c;

        public static int generic_address_picker_list_decoration = 0x7f0d010d;

        public static int generic_address_picker_suggestion_list_cell = 0x7f0d010e;

        public static int history_list_cell = 0x7f0d0111;

        public static int history_list_fragment = 0x7f0d0112;

        public static int history_list_long_press_menu = 0x7f0d0113;

        public static int history_list_popup_menu = 0x7f0d0114;

        public static int item_addon = 0x7f0d0117;

        public static int item_audio_file_list = 0x7f0d0118;

        public static int item_autodiscount = 0x7f0d0119;

        public static int item_business = 0x7f0d011a;

        public static int item_cardreader = 0x7f0d011b;

        public static int item_cart_product = 0x7f0d011c;

        public static int item_cart_product_empty = 0x7f0d011d;

        public static int item_cart_product_second_display = 0x7f0d011e;

        public static int item_cart_review_product = 0x7f0d011f;

        public static int item_cart_selected_addons = 0x7f0d0120;

        public static int item_cart_split = 0x7f0d0121;

        public static int item_cart_split_second_display = 0x7f0d0122;

        public static int item_category = 0x7f0d0123;

        public static int item_chat_audio_message_nonowner = 0x7f0d0124;

        public static int item_chat_audio_message_owner = 0x7f0d0125;

        public static int item_chat_date_group = 0x7f0d0126;

        public static int item_chat_image_message_nonowner = 0x7f0d0127;

        public static int item_chat_image_message_owner = 0x7f0d0128;

        public static int item_chat_list = 0x7f0d0129;

        public static int item_chat_message_nonowner = 0x7f0d012a;

        public static int item_chat_message_owner = 0x7f0d012b;

        public static int item_customer = 0x7f0d012c;

        public static int item_customer_full = 0x7f0d012d;

        public static int item_delivery_fees = 0x7f0d012e;

        public static int item_device = 0x7f0d012f;

        public static int item_filter = 0x7f0d0130;

        public static int item_floor = 0x7f0d0131;

        public static int item_grey_list_menu = 0x7f0d0132;

        public static int item_header = 0x7f0d0133;

        public static int item_home_categories = 0x7f0d0134;

        public static int item_home_tables = 0x7f0d0135;

        public static int item_home_tables_theme3 = 0x7f0d0136;

        public static int item_ingredients = 0x7f0d0137;

        public static int item_kitchen_display_item_list = 0x7f0d0138;

        public static int item_kitchen_menu = 0x7f0d0139;

        public static int item_log = 0x7f0d013a;

        public static int item_login_users = 0x7f0d013b;

        public static int item_merchant_statement = 0x7f0d013c;

        public static int item_merchant_transaction = 0x7f0d013d;

        public static int item_modify = 0x7f0d013e;

        public static int item_online_order_list = 0x7f0d013f;

        public static int item_online_order_list_theme4 = 0x7f0d0140;

        public static int item_online_order_reason = 0x7f0d0141;

        public static int item_online_ordered_product_item = 0x7f0d0142;

        public static int item_online_orders_status_indicator = 0x7f0d0143;

        public static int item_opening_time_slots = 0x7f0d0144;

        public static int item_order = 0x7f0d0145;

        public static int item_order_button = 0x7f0d0146;

        public static int item_order_home = 0x7f0d0147;

        public static int item_order_home_theme2 = 0x7f0d0148;

        public static int item_order_kitchen_copy = 0x7f0d0149;

        public static int item_order_menu = 0x7f0d014a;

        public static int item_order_payment = 0x7f0d014b;

        public static int item_order_payment_method_selection = 0x7f0d014c;

        public static int item_order_transaction = 0x7f0d014d;

        public static int item_order_type = 0x7f0d014e;

        public static int item_parent = 0x7f0d014f;

        public static int item_park_call = 0x7f0d0150;

        public static int item_payment_link = 0x7f0d0151;

        public static int item_payment_option = 0x7f0d0152;

        public static int item_paypal_transaction = 0x7f0d0153;

        public static int item_persian_white_list_menu = 0x7f0d0154;

        public static int item_product = 0x7f0d0155;

        public static int item_product_addon = 0x7f0d0156;

        public static int item_product_addon_old_designb = 0x7f0d0157;

        public static int item_recent_orders_customer = 0x7f0d0158;

        public static int item_recycler_menu = 0x7f0d0159;

        public static int item_report_simple = 0x7f0d015a;

        public static int item_report_simple_beta = 0x7f0d015b;

        public static int item_reservations = 0x7f0d015c;

        public static int item_reservations_mini = 0x7f0d015d;

        public static int item_reservations_online = 0x7f0d015e;

        public static int item_sales_report = 0x7f0d015f;

        public static int item_selectable_table = 0x7f0d0160;

        public static int item_selectedaddon = 0x7f0d0161;

        public static int item_split_group = 0x7f0d0162;

        public static int item_split_order_item = 0x7f0d0163;

        public static int item_sub_category = 0x7f0d0164;

        public static int item_subaddon = 0x7f0d0165;

        public static int item_subaddon_old_design = 0x7f0d0166;

        public static int item_table = 0x7f0d0167;

        public static int item_table_with_status = 0x7f0d0168;

        public static int item_timeslot = 0x7f0d0169;

        public static int item_top_menu = 0x7f0d016a;

        public static int item_top_starters = 0x7f0d016b;

        public static int item_transaction_paymentlink = 0x7f0d016c;

        public static int item_transaction_report = 0x7f0d016d;

        public static int item_voucher_history = 0x7f0d016e;

        public static int item_voucher_list = 0x7f0d016f;

        public static int items_ads_second_display = 0x7f0d0170;

        public static int items_merchant_scheduled_payment = 0x7f0d0171;

        public static int layout_date = 0x7f0d0172;

        public static int layout_grey_login_numpad = 0x7f0d0173;

        public static int layout_grey_numeric = 0x7f0d0174;

        public static int layout_login_numpad = 0x7f0d0175;

        public static int layout_navigation_drawer = 0x7f0d0176;

        public static int layout_opening_hours_evening = 0x7f0d0177;

        public static int layout_opening_hours_morning = 0x7f0d0178;

        public static int layout_order_items_sidebar = 0x7f0d0179;

        public static int layout_order_options_sidebar = 0x7f0d017a;

        public static int layout_order_review_items_sidebar = 0x7f0d017b;

        public static int layout_place_order_cc_type_selection = 0x7f0d017c;

        public static int layout_reservation_date = 0x7f0d017d;

        public static int layout_second_display = 0x7f0d017e;

        public static int layout_tabs = 0x7f0d017f;

        public static int main_activity_top_bar = 0x7f0d0185;

        public static int multiple_order_dialog = 0x7f0d01c7;

        public static int multiple_participants_selection_placeholder = 0x7f0d01c8;

        public static int nav_header = 0x7f0d01c9;

        public static int no_data_found_layout = 0x7f0d01ca;

        public static int operation_in_progress = 0x7f0d01da;

        public static int progress_dialog_layout = 0x7f0d01df;

        public static int sip_call_activity = 0x7f0d01e9;

        public static int start_call_fragment = 0x7f0d01ea;

        public static int start_call_numpad_bottom_sheet = 0x7f0d01eb;

        public static int sur_charges_item = 0x7f0d0201;

        public static int toast = 0x7f0d0202;
    }

    public static final class mipmap {

        private mipmap() {}

        public static int ic_launcher = 0x7f100000;

        public static int ic_launcher_garrotra = 0x7f100001;

        public static int qr_code = 0x7f100002;
    }

    public static final class navigation {

        private navigation() {}

        public static int call_nav_graph = 0x7f110000;
    }

    public static final class plurals {

        private plurals() {}

        public static int conference_participants_list_title = 0x7f120000;

        public static int conversation_composing_label = 0x7f120001;

        public static int days = 0x7f120002;

        public static int notification_file_transfer_download = 0x7f120004;

        public static int notification_file_transfer_upload = 0x7f120005;

        public static int selection_count_label = 0x7f120006;
    }

    public static final class raw {

        private raw() {}

        public static int decline_sound = 0x7f130000;

        public static int delayed_order = 0x7f130001;

        public static int loading_lotti = 0x7f130002;

        public static int new_message = 0x7f130003;

        public static int no_records = 0x7f130004;

        public static int notification = 0x7f130005;

        public static int payment_approval_sound = 0x7f130006;

        public static int payment_failed = 0x7f130007;

        public static int payment_successful = 0x7f130008;

        public static int progressbar_loader = 0x7f130009;
    }

    public static final class string {

        private string() {}

        public static int app_name = 0x7f140064;

        public static int assistant_account_login_already_connected_error = 0x7f140066;

        public static int assistant_account_login_error = 0x7f140067;

        public static int assistant_account_login_forbidden_error = 0x7f140068;

        public static int assistant_account_register_push_notification_not_received_error = 0x7f140069;

        public static int assistant_login_cant_parse_address_toast = 0x7f14006a;

        public static int bottom_navigation_calls_label = 0x7f14007e;

        public static int bottom_navigation_contacts_label = 0x7f14007f;

        public static int bottom_navigation_conversations_label = 0x7f140080;

        public static int bottom_navigation_meetings_label = 0x7f140081;

        public static int bulk_delete = 0x7f140088;

        public static int call_action_change_layout = 0x7f140089;

        public static int call_action_go_to_calls_list = 0x7f14008a;

        public static int call_action_hang_up = 0x7f14008b;

        public static int call_action_pause_call = 0x7f14008c;

        public static int call_action_record_call = 0x7f14008d;

        public static int call_action_resume_call = 0x7f14008e;

        public static int call_action_show_dialer = 0x7f14008f;

        public static int call_action_show_messages = 0x7f140090;

        public static int call_action_start_new_call = 0x7f140091;

        public static int call_action_transfer = 0x7f140092;

        public static int call_audio_device_type_bluetooth = 0x7f140093;

        public static int call_audio_device_type_earpiece = 0x7f140094;

        public static int call_audio_device_type_headphones = 0x7f140095;

        public static int call_audio_device_type_headset = 0x7f140096;

        public static int call_audio_device_type_hearing_aid = 0x7f140097;

        public static int call_audio_device_type_speaker = 0x7f140098;

        public static int call_audio_incoming = 0x7f140099;

        public static int call_audio_incoming_for_account = 0x7f14009a;

        public static int call_audio_record_permission_not_granted_toast = 0x7f14009b;

        public static int call_camera_permission_not_granted_toast = 0x7f14009c;

        public static int call_can_be_trusted_toast = 0x7f14009d;

        public static int call_dialog_zrtp_security_alert_message = 0x7f14009e;

        public static int call_dialog_zrtp_security_alert_title = 0x7f14009f;

        public static int call_dialog_zrtp_security_alert_try_again = 0x7f1400a0;

        public static int call_dialog_zrtp_validate_trust_letters_do_not_match = 0x7f1400a1;

        public static int call_dialog_zrtp_validate_trust_local_code_label = 0x7f1400a2;

        public static int call_dialog_zrtp_validate_trust_message = 0x7f1400a3;

        public static int call_dialog_zrtp_validate_trust_remote_code_label = 0x7f1400a4;

        public static int call_dialog_zrtp_validate_trust_title = 0x7f1400a5;

        public static int call_do_zrtp_sas_validation_again = 0x7f1400a6;

        public static int call_error_incompatible_media_params_toast = 0x7f1400a7;

        public static int call_error_io_error_toast = 0x7f1400a8;

        public static int call_error_server_timeout_toast = 0x7f1400a9;

        public static int call_error_temporarily_unavailable_toast = 0x7f1400aa;

        public static int call_error_user_busy_toast = 0x7f1400ab;

        public static int call_error_user_not_found_toast = 0x7f1400ac;

        public static int call_history_deleted_toast = 0x7f1400ad;

        public static int call_is_being_recorded = 0x7f1400ae;

        public static int call_locally_ended = 0x7f1400af;

        public static int call_not_encrypted = 0x7f1400b0;

        public static int call_outgoing = 0x7f1400b8;

        public static int call_remote_is_recording = 0x7f1400b9;

        public static int call_remotely_ended = 0x7f1400ba;

        public static int call_srtp_point_to_point_encrypted = 0x7f1400bb;

        public static int call_state_connected = 0x7f1400bc;

        public static int call_state_ended = 0x7f1400bd;

        public static int call_state_incoming_received = 0x7f1400be;

        public static int call_state_outgoing_progress = 0x7f1400bf;

        public static int call_state_outgoing_ringing = 0x7f1400c0;

        public static int call_state_paused = 0x7f1400c1;

        public static int call_state_paused_by_remote = 0x7f1400c2;

        public static int call_state_resuming = 0x7f1400c3;

        public static int call_stats_audio_title = 0x7f1400c4;

        public static int call_stats_bandwidth_label = 0x7f1400c5;

        public static int call_stats_codec_label = 0x7f1400c6;

        public static int call_stats_fec_lost_bandwidth_label = 0x7f1400c7;

        public static int call_stats_fec_lost_packets_label = 0x7f1400c8;

        public static int call_stats_fec_repaired_packets_label = 0x7f1400c9;

        public static int call_stats_fec_title = 0x7f1400ca;

        public static int call_stats_fps_label = 0x7f1400cb;

        public static int call_stats_jitter_buffer_label = 0x7f1400cc;

        public static int call_stats_loss_rate_label = 0x7f1400cd;

        public static int call_stats_media_encryption = 0x7f1400ce;

        public static int call_stats_media_encryption_title = 0x7f1400cf;

        public static int call_stats_media_encryption_zrtp_post_quantum = 0x7f1400d0;

        public static int call_stats_resolution_label = 0x7f1400d1;

        public static int call_stats_video_title = 0x7f1400d2;

        public static int call_stats_zrtp_auth_tag_algo = 0x7f1400d3;

        public static int call_stats_zrtp_cipher_algo = 0x7f1400d4;

        public static int call_stats_zrtp_hash_algo = 0x7f1400d5;

        public static int call_stats_zrtp_key_agreement_algo = 0x7f1400d6;

        public static int call_stats_zrtp_sas_algo = 0x7f1400d7;

        public static int call_transfer_active_calls_label = 0x7f1400d8;

        public static int call_transfer_confirm_dialog_message = 0x7f1400d9;

        public static int call_transfer_confirm_dialog_tittle = 0x7f1400da;

        public static int call_transfer_current_call_title = 0x7f1400db;

        public static int call_transfer_failed_toast = 0x7f1400dc;

        public static int call_transfer_in_progress_toast = 0x7f1400dd;

        public static int call_transfer_no_active_call_label = 0x7f1400de;

        public static int call_transfer_successful_toast = 0x7f1400df;

        public static int call_video_incoming = 0x7f1400e0;

        public static int call_video_incoming_for_account = 0x7f1400e1;

        public static int call_waiting_for_encryption_info = 0x7f1400e2;

        public static int call_zrtp_end_to_end_encrypted = 0x7f1400e3;

        public static int call_zrtp_sas_validation_required = 0x7f1400e4;

        public static int call_zrtp_sas_validation_skip = 0x7f1400e5;

        public static int calls_list_dialog_merge_into_conference_label = 0x7f1400e9;

        public static int calls_list_dialog_merge_into_conference_title = 0x7f1400ea;

        public static int calls_list_title = 0x7f1400eb;

        public static int calls_paused_count_label = 0x7f1400ec;

        public static int car_favorites_contacts_list_empty = 0x7f1400ef;

        public static int car_favorites_contacts_title = 0x7f1400f0;

        public static int child_addons = 0x7f1400f7;

        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f1400fc;

        public static int conference_failed_to_add_participant_invalid_address_toast = 0x7f14010f;

        public static int conference_failed_to_create_group_call_toast = 0x7f140110;

        public static int conference_failed_to_merge_calls_into_conference_toast = 0x7f140111;

        public static int conference_locally_hosted_title = 0x7f140112;

        public static int conference_remotely_hosted_title = 0x7f140113;

        public static int conference_too_many_participants_for_mosaic_layout_toast = 0x7f140114;

        public static int connection_error = 0x7f140115;

        public static int contact_call_action = 0x7f140116;

        public static int contact_device_without_name = 0x7f140117;

        public static int contact_dialog_pick_phone_number_or_sip_address_title = 0x7f140118;

        public static int contact_make_call_check_device_trust = 0x7f140119;

        public static int contact_message_action = 0x7f14011a;

        public static int contact_presence_status_away = 0x7f14011b;

        public static int contact_presence_status_do_not_disturb = 0x7f14011c;

        public static int contact_presence_status_online = 0x7f14011d;

        public static int contact_presence_status_was_online_on = 0x7f14011e;

        public static int contact_presence_status_was_online_today_at = 0x7f14011f;

        public static int contact_presence_status_was_online_yesterday_at = 0x7f140120;

        public static int contact_video_call_action = 0x7f140121;

        public static int content_description_answer_audio_call = 0x7f140122;

        public static int content_description_answer_video_call = 0x7f140123;

        public static int content_description_call_is_being_recorded = 0x7f140124;

        public static int content_description_call_start = 0x7f140125;

        public static int content_description_call_start_video = 0x7f140126;

        public static int content_description_call_voicemail = 0x7f140127;

        public static int content_description_cancel_filter = 0x7f140128;

        public static int content_description_change_camera = 0x7f140129;

        public static int content_description_change_output_audio_device = 0x7f14012a;

        public static int content_description_chat_create = 0x7f14012b;

        public static int content_description_clear_filter = 0x7f14012c;

        public static int content_description_click_to_remove_participant = 0x7f14012d;

        public static int content_description_contact_away = 0x7f14012e;

        public static int content_description_contact_online = 0x7f14012f;

        public static int content_description_create_group_call = 0x7f140130;

        public static int content_description_erase_last_input = 0x7f140131;

        public static int content_description_go_back_icon = 0x7f140132;

        public static int content_description_hang_up_call = 0x7f140133;

        public static int content_description_merge_calls_into_conference = 0x7f140134;

        public static int content_description_not_trusted_contact_icon = 0x7f140135;

        public static int content_description_open_filter = 0x7f140136;

        public static int content_description_paused_call = 0x7f140137;

        public static int content_description_show_call_statistics = 0x7f140138;

        public static int content_description_show_numpad = 0x7f140139;

        public static int content_description_show_popup_menu = 0x7f14013a;

        public static int content_description_toggle_bottom_sheet = 0x7f14013b;

        public static int content_description_toggle_microphone = 0x7f14013c;

        public static int content_description_toggle_video = 0x7f14013d;

        public static int content_description_trusted_contact_icon = 0x7f14013e;

        public static int conversation_action_call = 0x7f14013f;

        public static int conversation_action_configure_ephemeral_messages = 0x7f140140;

        public static int conversation_action_delete = 0x7f140141;

        public static int conversation_action_leave_group = 0x7f140142;

        public static int conversation_action_mark_as_read = 0x7f140143;

        public static int conversation_action_mute = 0x7f140144;

        public static int conversation_action_unmute = 0x7f140145;

        public static int conversation_creation_error_toast = 0x7f140146;

        public static int conversation_deleted_toast = 0x7f140147;

        public static int conversation_dialog_edit_subject = 0x7f140148;

        public static int conversation_dialog_set_subject = 0x7f140149;

        public static int conversation_dialog_subject_cant_be_empty_error = 0x7f14014a;

        public static int conversation_dialog_subject_hint = 0x7f14014b;

        public static int conversation_ephemeral_messages_duration_disabled = 0x7f14014c;

        public static int conversation_ephemeral_messages_duration_one_day = 0x7f14014d;

        public static int conversation_ephemeral_messages_duration_one_hour = 0x7f14014e;

        public static int conversation_ephemeral_messages_duration_one_minute = 0x7f14014f;

        public static int conversation_ephemeral_messages_duration_one_week = 0x7f140150;

        public static int conversation_ephemeral_messages_duration_three_days = 0x7f140151;

        public static int conversation_ephemeral_messages_subtitle = 0x7f140152;

        public static int conversation_ephemeral_messages_title = 0x7f140153;

        public static int conversation_failed_to_play_voice_recording_message = 0x7f140154;

        public static int conversation_invalid_empty_subject_toast = 0x7f140155;

        public static int conversation_one_to_one_hidden_subject = 0x7f140156;

        public static int conversation_text_field_hint = 0x7f140157;

        public static int conversations_last_message_format = 0x7f140158;

        public static int conversations_list_empty = 0x7f140159;

        public static int default_account_connection_state_error_toast = 0x7f140178;

        public static int default_web_client_id = 0x7f14017b;

        public static int deliver_to = 0x7f14017f;

        public static int dialog_accept = 0x7f140181;

        public static int dialog_call = 0x7f140182;

        public static int dialog_cancel = 0x7f140183;

        public static int dialog_confirm = 0x7f140184;

        public static int dialog_continue = 0x7f140185;

        public static int dialog_delete = 0x7f140186;

        public static int dialog_deny = 0x7f140187;

        public static int dialog_install = 0x7f140188;

        public static int dialog_ok = 0x7f140189;

        public static int drawer_menu_account_connection_status_cleared = 0x7f14018b;

        public static int drawer_menu_account_connection_status_connected = 0x7f14018c;

        public static int drawer_menu_account_connection_status_failed = 0x7f14018d;

        public static int drawer_menu_account_connection_status_progress = 0x7f14018e;

        public static int drawer_menu_account_connection_status_refreshing = 0x7f14018f;

        public static int drawer_menu_add_account = 0x7f140190;

        public static int drawer_menu_manage_account = 0x7f140191;

        public static int drawer_menu_no_account_configured_yet = 0x7f140192;

        public static int eatin = 0x7f140194;

        public static int edit = 0x7f140195;

        public static int edit_qty = 0x7f140196;

        public static int emoji_laughing = 0x7f140199;

        public static int emoji_love = 0x7f14019a;

        public static int emoji_surprised = 0x7f14019b;

        public static int emoji_tear = 0x7f14019c;

        public static int emoji_thumbs_up = 0x7f14019d;

        public static int export_file_to_documents_error_toast = 0x7f1401a9;

        public static int export_file_to_media_store_error_toast = 0x7f1401aa;

        public static int file_provider = 0x7f1401b2;

        public static int file_successfully_exported_to_documents_toast = 0x7f1401b3;

        public static int file_successfully_exported_to_media_store_toast = 0x7f1401b4;

        public static int firebase_database_url = 0x7f1401b5;

        public static int gcm_defaultSenderId = 0x7f1401b8;

        public static int generic_address_picker_contacts_list_title = 0x7f1401b9;

        public static int generic_address_picker_conversations_list_title = 0x7f1401ba;

        public static int generic_address_picker_favorites_list_title = 0x7f1401bb;

        public static int generic_address_picker_suggestions_list_title = 0x7f1401bc;

        public static int google_api_key = 0x7f1401bd;

        public static int google_app_id = 0x7f1401be;

        public static int google_crash_reporting_api_key = 0x7f1401bf;

        public static int google_storage_bucket = 0x7f1401c1;

        public static int hello_blank_fragment = 0x7f1401c2;

        public static int history_call_start_create_group_call = 0x7f1401c4;

        public static int history_call_start_no_suggestion_nor_contact = 0x7f1401c5;

        public static int history_call_start_search_bar_filter_hint = 0x7f1401c6;

        public static int history_call_start_title = 0x7f1401c7;

        public static int history_dialog_delete_all_call_logs_message = 0x7f1401c8;

        public static int history_dialog_delete_all_call_logs_title = 0x7f1401c9;

        public static int history_dialog_delete_call_logs_message = 0x7f1401ca;

        public static int history_dialog_delete_call_logs_title = 0x7f1401cb;

        public static int history_group_call_go_to_conversation = 0x7f1401cc;

        public static int history_group_call_start_dialog_set_subject = 0x7f1401cd;

        public static int history_group_call_start_dialog_subject_hint = 0x7f1401ce;

        public static int history_list_empty_history = 0x7f1401cf;

        public static int history_title = 0x7f1401d0;

        public static int linphone_app_version = 0x7f1401ee;

        public static int linphone_sdk_branch = 0x7f1401ef;

        public static int linphone_sdk_version = 0x7f1401f0;

        public static int list_filter_no_result_found = 0x7f1401f1;

        public static int manage_account_add_picture = 0x7f140202;

        public static int manage_account_choose_mode_apply_label = 0x7f140203;

        public static int manage_account_choose_mode_title = 0x7f140204;

        public static int manage_account_delete = 0x7f140205;

        public static int manage_account_details_title = 0x7f140206;

        public static int manage_account_device_last_connection = 0x7f140207;

        public static int manage_account_device_remove = 0x7f140208;

        public static int manage_account_devices_title = 0x7f140209;

        public static int manage_account_dialog_international_prefix_help_message = 0x7f14020a;

        public static int manage_account_dialog_remove_account_message = 0x7f14020b;

        public static int manage_account_dialog_remove_account_title = 0x7f14020c;

        public static int manage_account_e2e_encrypted_mode_default_summary = 0x7f14020d;

        public static int manage_account_e2e_encrypted_mode_default_title = 0x7f14020e;

        public static int manage_account_e2e_encrypted_mode_interoperable_summary = 0x7f14020f;

        public static int manage_account_e2e_encrypted_mode_interoperable_title = 0x7f140210;

        public static int manage_account_edit_picture = 0x7f140211;

        public static int manage_account_empty_devices_label = 0x7f140212;

        public static int manage_account_international_prefix = 0x7f140213;

        public static int manage_account_remove_picture = 0x7f140214;

        public static int manage_account_settings = 0x7f140215;

        public static int manage_account_status_cleared_summary = 0x7f140216;

        public static int manage_account_status_connected_summary = 0x7f140217;

        public static int manage_account_status_failed_summary = 0x7f140218;

        public static int manage_account_status_progress_summary = 0x7f140219;

        public static int manage_account_title = 0x7f14021a;

        public static int mark_as_served = 0x7f14021b;

        public static int media_playback_low_volume_warning_toast = 0x7f14025b;

        public static int media_player_generic_error_toast = 0x7f14025c;

        public static int menu_add_address_to_contacts = 0x7f14025d;

        public static int menu_copy_chat_message = 0x7f14025e;

        public static int menu_copy_phone_number = 0x7f14025f;

        public static int menu_copy_sip_address = 0x7f140260;

        public static int menu_delete_history = 0x7f140261;

        public static int menu_delete_selected_item = 0x7f140262;

        public static int menu_export_selected_item = 0x7f140263;

        public static int menu_forward_chat_message = 0x7f140264;

        public static int menu_invite = 0x7f140265;

        public static int menu_reply_to_chat_message = 0x7f140266;

        public static int menu_resend_chat_message = 0x7f140267;

        public static int menu_see_existing_contact = 0x7f140268;

        public static int menu_share_selected_item = 0x7f140269;

        public static int menu_show_imdn = 0x7f14026a;

        public static int merge_msg = 0x7f14026b;

        public static int merge_order = 0x7f14026c;

        public static int message_meeting_invitation_cancelled_content_description = 0x7f14026d;

        public static int message_meeting_invitation_content_description = 0x7f14026e;

        public static int message_meeting_invitation_updated_content_description = 0x7f14026f;

        public static int message_voice_message_content_description = 0x7f140270;

        public static int multiple_participants_selection_placeholder = 0x7f1402af;

        public static int navigation_drawer_close = 0x7f1402b2;

        public static int navigation_drawer_open = 0x7f1402b3;

        public static int new_account_configured_toast = 0x7f1402b5;

        public static int new_conversation_create_group = 0x7f1402b6;

        public static int new_conversation_no_contact = 0x7f1402b7;

        public static int new_conversation_no_matching_contact = 0x7f1402b8;

        public static int new_conversation_search_bar_filter_hint = 0x7f1402b9;

        public static int new_conversation_title = 0x7f1402ba;

        public static int new_group_conversation_title = 0x7f1402bb;

        public static int next = 0x7f1402bc;

        public static int no_ingrediants = 0x7f1402bd;

        public static int notification_channel_call_id = 0x7f1402bf;

        public static int notification_channel_call_name = 0x7f1402c0;

        public static int notification_channel_chat_id = 0x7f1402c1;

        public static int notification_channel_chat_name = 0x7f1402c2;

        public static int notification_channel_incoming_call_id = 0x7f1402c3;

        public static int notification_channel_incoming_call_name = 0x7f1402c4;

        public static int notification_channel_missed_call_id = 0x7f1402c5;

        public static int notification_channel_missed_call_name = 0x7f1402c6;

        public static int notification_channel_service_desc = 0x7f1402c7;

        public static int notification_channel_service_id = 0x7f1402c8;

        public static int notification_channel_service_name = 0x7f1402c9;

        public static int notification_channel_without_ringtone_incoming_call_id = 0x7f1402ca;

        public static int notification_chat_message_reaction_received = 0x7f1402cb;

        public static int notification_file_transfer_startup_message = 0x7f1402cc;

        public static int notification_file_transfer_title = 0x7f1402cd;

        public static int notification_file_transfer_upload_download_message = 0x7f1402ce;

        public static int notification_keep_app_alive_message = 0x7f1402cf;

        public static int notification_mark_message_as_read = 0x7f1402d0;

        public static int notification_missed_call = 0x7f1402d1;

        public static int notification_missed_call_title = 0x7f1402d2;

        public static int notification_missed_calls = 0x7f1402d3;

        public static int notification_missed_group_call = 0x7f1402d4;

        public static int notification_push_received_message = 0x7f1402d5;

        public static int notification_push_received_title = 0x7f1402d6;

        public static int notification_reply_to_message = 0x7f1402d7;

        public static int operation_in_progress_overlay = 0x7f1402da;

        public static int park_eat = 0x7f1402dc;

        public static int payment_successful = 0x7f1402e4;

        public static int personal_details_dummy = 0x7f1402e7;

        public static int phone_number = 0x7f1402e8;

        public static int project_id = 0x7f1402ea;

        public static int re_print = 0x7f1402eb;

        public static int read_more = 0x7f1402ec;

        public static int refund = 0x7f1402ed;

        public static int refunded = 0x7f1402ee;

        public static int remote_provisioning_config_applied_toast = 0x7f1402ef;

        public static int remote_provisioning_config_failed_toast = 0x7f1402f0;

        public static int remove = 0x7f1402f1;

        public static int request_id = 0x7f1402f3;

        public static int select = 0x7f1402fa;

        public static int select_addons = 0x7f1402fb;

        public static int select_order = 0x7f1402fc;

        public static int select_transactions = 0x7f1402fd;

        public static int selected_addons = 0x7f1402ff;

        public static int send_receipt = 0x7f140300;

        public static int separate_multiple_email_addresses_with_commas = 0x7f140302;

        public static int show_the_qr_code_to_the_customer_to_scan = 0x7f140303;

        public static int sip_address = 0x7f140306;

        public static int sip_address_copied_to_clipboard_toast = 0x7f140307;

        public static int special_instructions = 0x7f140308;

        public static int sync_error_msg = 0x7f14033f;

        public static int sync_error_msg1 = 0x7f140340;

        public static int the_customer_must_scan_the_qr_code_with_their_phone_and_follow_the_payment_instructions_shown = 0x7f140343;

        public static int tips = 0x7f140344;

        public static int today = 0x7f14034d;

        public static int v3_mix = 0x7f140356;

        public static int vertical_separator = 0x7f140357;

        public static int view = 0x7f140358;

        public static int view_more = 0x7f140359;

        public static int voucher_history = 0x7f14035a;

        public static int with = 0x7f14035c;

        public static int without = 0x7f14035d;

        public static int yesterday = 0x7f14035e;
    }

    public static final class style {

        private style() {}

        public static int AllRoundedCardView = 0x7f150003;

        public static int AppDialog = 0x7f15000d;

        public static int BaseBottomSheetDialog = 0x7f150123;

        public static int BlackChipBackIcon = 0x7f150128;

        public static int BlackChipRefreshIcon = 0x7f150129;

        public static int BottomRoundCorner = 0x7f15012a;

        public static int BottomSheet = 0x7f15012b;

        public static int BottomSheetDialogTheme = 0x7f15012c;

        public static int BottomToTopSlidAnim = 0x7f15012d;

        public static int CallDialogStyle = 0x7f15012e;

        public static int ConfirmButton = 0x7f150132;

        public static int ConfirmButton1 = 0x7f150133;

        public static int ConfirmButton_new = 0x7f150134;

        public static int CustomAlertDialog = 0x7f150135;

        public static int CustomThemeOverlay_MaterialCalendar_Fullscreen = 0x7f150136;

        public static int Custom_MaterialCalendar_Fullscreen = 0x7f150137;

        public static int DarkGreyMaterialButton = 0x7f150138;

        public static int DatePickerDialogTheme = 0x7f150139;

        public static int ImageRoundCorner = 0x7f15013b;

        public static int LeftBottomRounded = 0x7f15013c;

        public static int LeftRoundedCardView = 0x7f15013d;

        public static int LoginGreyNumpad = 0x7f15013e;

        public static int MyBottomTopDialog = 0x7f150153;

        public static int MyCheckBox = 0x7f150154;

        public static int MyCustomTabLayout = 0x7f150155;

        public static int MyCustomTabTextAppearance = 0x7f150156;

        public static int MyDatePIckerDialog = 0x7f150157;

        public static int MyDialog = 0x7f150158;

        public static int MyRightDialog = 0x7f150159;

        public static int NonOwenerChatCardView = 0x7f15015b;

        public static int OrderStatusChipText = 0x7f15015c;

        public static int OwenerChatCardView = 0x7f15015d;

        public static int PersianGreenButton = 0x7f15015f;

        public static int PersianGreenButton1 = 0x7f150160;

        public static int PersianGreenChipBackIcon = 0x7f150161;

        public static int PersianGreenNewOrderButton = 0x7f150162;

        public static int PersianGreenSelectionButton = 0x7f150163;

        public static int RejectButton = 0x7f150172;

        public static int RightRoundCorner = 0x7f150173;

        public static int RightToLeftSlidAnim = 0x7f150174;

        public static int Rounded = 0x7f150175;

        public static int RoundedMaterialButton = 0x7f150176;

        public static int SplashTheme = 0x7f1501c6;

        public static int Theme_Epos_2021 = 0x7f15029c;

        public static int Theme_Epos_2021_AppBarOverlay = 0x7f15029d;

        public static int Theme_Epos_2021_Plain = 0x7f15029e;

        public static int Theme_Epos_2021_Plain_NoActionBar = 0x7f15029f;

        public static int Theme_Epos_2021_PopupOverlay = 0x7f1502a0;

        public static int Theme_LinphoneDialog = 0x7f1502a1;

        public static int ToolbarColoredBackArrow = 0x7f150363;

        public static int TopRoundCorner = 0x7f150364;

        public static int avatar_imageview = 0x7f1504ea;

        public static int call_header_style = 0x7f1504eb;

        public static int default_text_style = 0x7f1504ec;

        public static int default_text_style_300 = 0x7f1504ed;

        public static int default_text_style_600 = 0x7f1504ee;

        public static int default_text_style_700 = 0x7f1504ef;

        public static int default_text_style_800 = 0x7f1504f0;

        public static int in_call_extra_action_label_style = 0x7f1504f1;

        public static int primary_button_label_style = 0x7f1504fa;

        public static int recyclerview = 0x7f1504fb;

        public static int rounded = 0x7f1504fc;
    }

    public static final class styleable {

        private styleable() {}

        public static int[] LinphoneAppTheme = {
            0x7f040167, 0x7f040168, 0x7f040169, 0x7f04016a,
            0x7f04016b, 0x7f04016c, 0x7f04016d, 0x7f04016e,
            0x7f04016f, 0x7f040170, 0x7f040171, 0x7f040172,
            0x7f040173, 0x7f040174, 0x7f040175, 0x7f040176,
            0x7f040177, 0x7f040178, 0x7f040179, 0x7f04017a,
            0x7f04017b, 0x7f04017c, 0x7f04017d, 0x7f04017e,
            0x7f04017f, 0x7f040180, 0x7f040181, 0x7f040182,
            0x7f040183, 0x7f040184, 0x7f040185, 0x7f040186,
            0x7f040187, 0x7f040188, 0x7f040189, 0x7f04018a,
            0x7f04018b, 0x7f04018c, 0x7f04018d, 0x7f04018e,
            0x7f04018f, 0x7f040190, 0x7f040191, 0x7f040192,
            0x7f040193, 0x7f040194, 0x7f040195, 0x7f040196,
            0x7f040197, 0x7f040198, 0x7f040199, 0x7f04019a,
            0x7f04019b, 0x7f04019c
        };

        public static int LinphoneAppTheme_color_avatar_background = 0;

        public static int LinphoneAppTheme_color_avatar_text = 1;

        public static int LinphoneAppTheme_color_background_contrast_in_dark_mode = 2;

        public static int LinphoneAppTheme_color_bottom_sheet_background = 3;

        public static int LinphoneAppTheme_color_bottom_sheet_handle = 4;

        public static int LinphoneAppTheme_color_button_background = 5;

        public static int LinphoneAppTheme_color_button_disabled_background = 6;

        public static int LinphoneAppTheme_color_button_pressed_background = 7;

        public static int LinphoneAppTheme_color_chat_bubble_file = 8;

        public static int LinphoneAppTheme_color_chat_bubble_incoming = 9;

        public static int LinphoneAppTheme_color_chat_bubble_outgoing = 10;

        public static int LinphoneAppTheme_color_chat_bubble_reply = 11;

        public static int LinphoneAppTheme_color_conversation_send_area_background = 12;

        public static int LinphoneAppTheme_color_danger_500 = 13;

        public static int LinphoneAppTheme_color_danger_700 = 14;

        public static int LinphoneAppTheme_color_danger_900 = 15;

        public static int LinphoneAppTheme_color_gradient_end = 16;

        public static int LinphoneAppTheme_color_gradient_start = 17;

        public static int LinphoneAppTheme_color_grey_100 = 18;

        public static int LinphoneAppTheme_color_grey_200 = 19;

        public static int LinphoneAppTheme_color_grey_300 = 20;

        public static int LinphoneAppTheme_color_grey_400 = 21;

        public static int LinphoneAppTheme_color_grey_500 = 22;

        public static int LinphoneAppTheme_color_grey_600 = 23;

        public static int LinphoneAppTheme_color_grey_800 = 24;

        public static int LinphoneAppTheme_color_grey_900 = 25;

        public static int LinphoneAppTheme_color_hint_text = 26;

        public static int LinphoneAppTheme_color_info_500 = 27;

        public static int LinphoneAppTheme_color_main1_100 = 28;

        public static int LinphoneAppTheme_color_main1_100_alpha_50 = 29;

        public static int LinphoneAppTheme_color_main1_300 = 30;

        public static int LinphoneAppTheme_color_main1_500 = 31;

        public static int LinphoneAppTheme_color_main1_700 = 32;

        public static int LinphoneAppTheme_color_main2_000 = 33;

        public static int LinphoneAppTheme_color_main2_100 = 34;

        public static int LinphoneAppTheme_color_main2_200 = 35;

        public static int LinphoneAppTheme_color_main2_300 = 36;

        public static int LinphoneAppTheme_color_main2_400 = 37;

        public static int LinphoneAppTheme_color_main2_500 = 38;

        public static int LinphoneAppTheme_color_main2_600 = 39;

        public static int LinphoneAppTheme_color_main2_700 = 40;

        public static int LinphoneAppTheme_color_main2_800 = 41;

        public static int LinphoneAppTheme_color_main2_900 = 42;

        public static int LinphoneAppTheme_color_message_text_field_background = 43;

        public static int LinphoneAppTheme_color_on_main = 44;

        public static int LinphoneAppTheme_color_separator = 45;

        public static int LinphoneAppTheme_color_success_200 = 46;

        public static int LinphoneAppTheme_color_success_500 = 47;

        public static int LinphoneAppTheme_color_success_700 = 48;

        public static int LinphoneAppTheme_color_text = 49;

        public static int LinphoneAppTheme_color_text_field_background = 50;

        public static int LinphoneAppTheme_color_trust_background = 51;

        public static int LinphoneAppTheme_color_trust_track = 52;

        public static int LinphoneAppTheme_color_warning_600 = 53;

        public static int[] RoundCornersTextureView = {
            0x7f040030, 0x7f0401f4, 0x7f04045a
        };

        public static int RoundCornersTextureView_alignTopRight = 0;

        public static int RoundCornersTextureView_displayMode = 1;

        public static int RoundCornersTextureView_radius = 2;

        public static int[] SwipeRevealLayout = {
            0x7f0401ff, 0x7f04025b, 0x7f0403cf, 0x7f0403db
        };

        public static int SwipeRevealLayout_dragEdge = 0;

        public static int SwipeRevealLayout_flingVelocity = 1;

        public static int SwipeRevealLayout_minDistRequestDisallowParent = 2;

        public static int SwipeRevealLayout_mode = 3;
    }

    public static final class xml {

        private xml() {}

        public static int network_security_config = 0x7f170002;

        public static int provider_paths = 0x7f170003;
    }
}
