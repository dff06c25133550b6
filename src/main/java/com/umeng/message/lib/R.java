package com.umeng.message.lib;

public final class R {
    public static final class color {
        public static final int vk_black = 2131099654;
        public static final int vk_black_pressed = 2131099653;
        public static final int vk_clear = 2131099652;
        public static final int vk_color = 2131099648;
        public static final int vk_grey_color = 2131099649;
        public static final int vk_light_color = 2131099651;
        public static final int vk_share_blue_color = 2131099655;
        public static final int vk_share_gray_line = 2131099656;
        public static final int vk_share_link_color = 2131099659;
        public static final int vk_share_link_title_color = 2131099658;
        public static final int vk_share_top_blue_color = 2131099657;
        public static final int vk_white = 2131099650;
    }

    public static final class dimen {
        public static final int vk_share_dialog_padding = 2131165184;
        public static final int vk_share_dialog_padding_top = 2131165185;
        public static final int vk_share_dialog_view_padding = 2131165198;
        public static final int vk_share_link_top_margin = 2131165197;
        public static final int vk_share_send_text_size = 2131165193;
        public static final int vk_share_settings_button_min_height = 2131165186;
        public static final int vk_share_title_link_host_size = 2131165196;
        public static final int vk_share_title_link_title_size = 2131165195;
        public static final int vk_share_title_text_size = 2131165194;
        public static final int vk_share_top_button_padding_left = 2131165191;
        public static final int vk_share_top_button_padding_right = 2131165192;
        public static final int vk_share_top_image_margin = 2131165189;
        public static final int vk_share_top_line_margin = 2131165188;
        public static final int vk_share_top_panel_height = 2131165187;
        public static final int vk_share_top_title_margin = 2131165190;
    }

    public static final class drawable {
        public static final int com_facebook_close = 2130837505;
        public static final int ic_ab_app = 2130837506;
        public static final int ic_ab_done = 2130837507;
        public static final int umeng_socialize_alipay = 2130837510;
        public static final int umeng_socialize_back_icon = 2130837511;
        public static final int umeng_socialize_btn_bg = 2130837512;
        public static final int umeng_socialize_copy = 2130837513;
        public static final int umeng_socialize_copyurl = 2130837514;
        public static final int umeng_socialize_delete = 2130837515;
        public static final int umeng_socialize_ding = 2130837516;
        public static final int umeng_socialize_douban = 2130837517;
        public static final int umeng_socialize_dropbox = 2130837518;
        public static final int umeng_socialize_edit_bg = 2130837519;
        public static final int umeng_socialize_evernote = 2130837520;
        public static final int umeng_socialize_facebook = 2130837521;
        public static final int umeng_socialize_fav = 2130837522;
        public static final int umeng_socialize_fbmessage = 2130837523;
        public static final int umeng_socialize_flickr = 2130837524;
        public static final int umeng_socialize_foursquare = 2130837525;
        public static final int umeng_socialize_gmail = 2130837526;
        public static final int umeng_socialize_google = 2130837527;
        public static final int umeng_socialize_instagram = 2130837528;
        public static final int umeng_socialize_kakao = 2130837529;
        public static final int umeng_socialize_laiwang = 2130837530;
        public static final int umeng_socialize_laiwang_dynamic = 2130837531;
        public static final int umeng_socialize_line = 2130837532;
        public static final int umeng_socialize_linkedin = 2130837533;
        public static final int umeng_socialize_menu_default = 2130837534;
        public static final int umeng_socialize_more = 2130837535;
        public static final int umeng_socialize_pinterest = 2130837536;
        public static final int umeng_socialize_pocket = 2130837537;
        public static final int umeng_socialize_qq = 2130837538;
        public static final int umeng_socialize_qzone = 2130837539;
        public static final int umeng_socialize_renren = 2130837540;
        public static final int umeng_socialize_share_music = 2130837541;
        public static final int umeng_socialize_share_video = 2130837542;
        public static final int umeng_socialize_share_web = 2130837543;
        public static final int umeng_socialize_sina = 2130837544;
        public static final int umeng_socialize_sms = 2130837545;
        public static final int umeng_socialize_tumblr = 2130837546;
        public static final int umeng_socialize_twitter = 2130837547;
        public static final int umeng_socialize_tx = 2130837548;
        public static final int umeng_socialize_wechat = 2130837549;
        public static final int umeng_socialize_whatsapp = 2130837550;
        public static final int umeng_socialize_wxcircle = 2130837551;
        public static final int umeng_socialize_yixin = 2130837552;
        public static final int umeng_socialize_yixin_circle = 2130837553;
        public static final int umeng_socialize_ynote = 2130837554;
        public static final int vk_clear_shape = 2130837555;
        public static final int vk_gray_transparent_shape = 2130837556;
        public static final int vk_icon = 2130837557;
        public static final int vk_share_send_button_background = 2130837558;
    }

    public static final class id {
        public static final int attachmentLinkLayout = 2131230768;
        public static final int captchaAnswer = 2131230757;
        public static final int captcha_container = 2131230754;
        public static final int com_facebook_fragment_container = 2131230720;
        public static final int com_facebook_login_activity_progress_bar = 2131230721;
        public static final int copyUrl = 2131230759;
        public static final int imageView = 2131230756;
        public static final int imagesContainer = 2131230767;
        public static final int imagesScrollView = 2131230766;
        public static final int linkHost = 2131230770;
        public static final int linkTitle = 2131230769;
        public static final int notification_bar_image = 2131230747;
        public static final int notification_large_icon1 = 2131230749;
        public static final int notification_large_icon2 = 2131230753;
        public static final int notification_text = 2131230751;
        public static final int notification_title = 2131230750;
        public static final int postContentLayout = 2131230764;
        public static final int postSettingsLayout = 2131230771;
        public static final int progress = 2131230758;
        public static final int progressBar = 2131230755;
        public static final int progress_bar = 2131230729;
        public static final int progress_bar_parent = 2131230737;
        public static final int root = 2131230738;
        public static final int sendButton = 2131230763;
        public static final int sendButtonLayout = 2131230761;
        public static final int sendProgress = 2131230762;
        public static final int shareText = 2131230765;
        public static final int socialize_image_view = 2131230726;
        public static final int socialize_text_view = 2131230727;
        public static final int topBarLayout = 2131230760;
        public static final int umeng_back = 2131230732;
        public static final int umeng_del = 2131230746;
        public static final int umeng_image_edge = 2131230743;
        public static final int umeng_share_btn = 2131230733;
        public static final int umeng_share_icon = 2131230744;
        public static final int umeng_socialize_follow = 2131230734;
        public static final int umeng_socialize_follow_check = 2131230735;
        public static final int umeng_socialize_share_bottom_area = 2131230742;
        public static final int umeng_socialize_share_edittext = 2131230740;
        public static final int umeng_socialize_share_titlebar = 2131230739;
        public static final int umeng_socialize_share_word_num = 2131230741;
        public static final int umeng_socialize_titlebar = 2131230730;
        public static final int umeng_title = 2131230731;
        public static final int umeng_web_title = 2131230745;
        public static final int upush_notification1 = 2131230748;
        public static final int upush_notification2 = 2131230752;
        public static final int webView = 2131230736;
        public static final int webview = 2131230728;
    }

    public static final class layout {
        public static final int com_facebook_activity_layout = 2130903040;
        public static final int com_facebook_login_fragment = 2130903041;
        public static final int socialize_share_menu_item = 2130903044;
        public static final int umeng_socialize_activity_kakao_webview = 2130903045;
        public static final int umeng_socialize_oauth_dialog = 2130903046;
        public static final int umeng_socialize_share = 2130903047;
        public static final int upush_bar_image_notification = 2130903048;
        public static final int upush_notification = 2130903049;
        public static final int vk_captcha_dialog = 2130903050;
        public static final int vk_open_auth_dialog = 2130903051;
        public static final int vk_share_dialog = 2130903052;
    }

    public static final class string {
        public static final int com_facebook_dialogloginactivity_ok_button = 2130968593;
        public static final int com_facebook_image_download_unknown_error = 2130968589;
        public static final int com_facebook_internet_permission_error_message = 2130968587;
        public static final int com_facebook_internet_permission_error_title = 2130968586;
        public static final int com_facebook_like_button_liked = 2130968577;
        public static final int com_facebook_like_button_not_liked = 2130968576;
        public static final int com_facebook_loading = 2130968585;
        public static final int com_facebook_loginview_cancel_action = 2130968584;
        public static final int com_facebook_loginview_log_in_button = 2130968579;
        public static final int com_facebook_loginview_log_in_button_long = 2130968580;
        public static final int com_facebook_loginview_log_out_action = 2130968583;
        public static final int com_facebook_loginview_log_out_button = 2130968578;
        public static final int com_facebook_loginview_logged_in_as = 2130968581;
        public static final int com_facebook_loginview_logged_in_using_facebook = 2130968582;
        public static final int com_facebook_requesterror_password_changed = 2130968594;
        public static final int com_facebook_requesterror_permissions = 2130968596;
        public static final int com_facebook_requesterror_reconnect = 2130968595;
        public static final int com_facebook_send_button_text = 2130968591;
        public static final int com_facebook_share_button_text = 2130968590;
        public static final int com_facebook_tooltip_default = 2130968588;
        public static final int foursquare_content = 2130968599;
        public static final int foursquare_no_client = 2130968598;
        public static final int foursquare_showword = 2130968597;
        public static final int kakao_content = 2130968602;
        public static final int kakao_no_client = 2130968601;
        public static final int kakao_no_content = 2130968603;
        public static final int kakao_showword = 2130968600;
        public static final int messenger_send_button_text = 2130968592;
        public static final int umeng_socialize_sharetodouban = 2130968605;
        public static final int umeng_socialize_sharetolinkin = 2130968609;
        public static final int umeng_socialize_sharetorenren = 2130968606;
        public static final int umeng_socialize_sharetosina = 2130968604;
        public static final int umeng_socialize_sharetotencent = 2130968607;
        public static final int umeng_socialize_sharetotwitter = 2130968608;
        public static final int vk_enter_captcha_text = 2130968611;
        public static final int vk_name = 2130968610;
        public static final int vk_new_message_text = 2130968615;
        public static final int vk_new_post_settings = 2130968616;
        public static final int vk_retry = 2130968612;
        public static final int vk_send = 2130968613;
        public static final int vk_share = 2130968614;
    }

    public static final class style {
        public static final int Theme_UMDefault = 2131034113;
        public static final int VKAlertDialog = 2131034115;
        public static final int VK_Transparent = 2131034114;
        public static final int umeng_socialize_popup_dialog = 2131034112;
    }
}
