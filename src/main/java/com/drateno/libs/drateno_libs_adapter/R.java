package com.drateno.libs.drateno_libs_adapter;

public final class R {
    public static final class style {
        public static final int Theme_Transparent = 0x7f070110;
        public static final int dialog = 0x7f07016d;
    }
    public static final class string {
        public static final int app_name = 0x7f060002;
        public static final int drateno_string_company_name = 0x7f06003c;
        public static final int drateno_string_dialog_btn_no = 0x7f06003d;
        public static final int drateno_string_dialog_btn_yes = 0x7f06003e;
        public static final int drateno_string_dialog_exit_message = 0x7f06003f;
        public static final int drateno_string_dialog_tips_wait = 0x7f060040;
        public static final int drateno_string_message_error_login_input_length = 0x7f060041;
        public static final int drateno_string_message_not_network = 0x7f060042;
        public static final int drateno_string_message_pay_nosms_tocmcc = 0x7f060043;
        public static final int drateno_string_message_pay_nosms_tothirdpay = 0x7f060044;
        public static final int drateno_string_message_pay_wechat_noinstall = 0x7f060045;
    }
    public static final class layout {
        public static final int drateno_4_olgame_loading_common = 0x7f040056;
        public static final int drateno_games_layout_select = 0x7f040062;
    }
    public static final class id {
        public static final int cashier_layout_top_share = 0x7f0802bd;
        public static final int drateno_4_olgame_loading_anim_common = 0x7f080275;
        public static final int drateno_select_exit = 0x7f0802be;
        public static final int drateno_select_gv = 0x7f0802bf;
    }
    public static final class drawable {
        public static final int drateno_4_olgame_loading_bg_common = 0x7f0200f1;
        public static final int drateno_4_olgame_loading_common = 0x7f0200f2;
        public static final int drateno_logo = 0x7f02010f;
        public static final int drateno_sdk_cashier_bg = 0x7f020112;
        public static final int drateno_sdk_cashier_exit = 0x7f020113;
    }
    public static final class color {
        public static final int transparent = 0x7f0c006b;
        public static final int drateno_cashier_color_text = 0x7f0c00a7;
    }
}
