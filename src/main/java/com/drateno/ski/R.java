package com.drateno.ski;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int app_banner=0x7f020000;
        public static final int app_icon=0x7f020001;
        public static final int bg_detail_btn=0x7f020002;
        public static final int bg_install_btn=0x7f020003;
        public static final int close_bn_bg_img=0x7f020004;
        public static final int icon_back=0x7f020005;
        public static final int icon_cross=0x7f020006;
        public static final int nativead_icon=0x7f020007;
    }
    public static final class id {
        public static final int app_ad_logo=0x7f080006;
        public static final int app_bg=0x7f080001;
        public static final int app_desc_view=0x7f080005;
        public static final int app_icon_view=0x7f080002;
        public static final int app_layout=0x7f080000;
        public static final int app_title_view=0x7f080004;
        public static final int banner_ad_logo=0x7f08000d;
        public static final int banner_bg=0x7f080008;
        public static final int banner_btn=0x7f08000a;
        public static final int banner_desc_view=0x7f08000c;
        public static final int banner_icon_view=0x7f080009;
        public static final int banner_layout=0x7f080007;
        public static final int banner_title_view=0x7f08000b;
        public static final int install_btn=0x7f080003;
    }
    public static final class layout {
        public static final int activity_ad=0x7f040000;
        public static final int banner_ad=0x7f040001;
    }
    public static final class mipmap {
        public static final int ad_logo_img=0x7f030000;
        public static final int install_bn_normal_bg_img=0x7f030001;
        public static final int install_bn_pressed_bg_img=0x7f030002;
        public static final int vivo_module_biz_ui_interstitial_detail_bn_normal=0x7f030003;
        public static final int vivo_module_biz_ui_interstitial_detail_bn_pressed=0x7f030004;
    }
    public static final class string {
        public static final int ad_des=0x7f060000;
        public static final int ad_title=0x7f060001;
        public static final int app_name=0x7f060002;
    }
    public static final class style {
        public static final int UnityThemeSelector=0x7f070000;
        public static final int UnityThemeSelector_Translucent=0x7f070001;
    }
    public static final class xml {
        public static final int network_security_config=0x7f050000;
        public static final int provider_paths=0x7f050001;
        public static final int drateno_backup_rules=0x7f050002;
    }
}
