package com.drateno.advert.adapter.drateno_advert_mintegral;

public final class R {
	public static final class xml {
		public static final int mtg_provider_paths=0x7f050004;
	}
	public static final class style {
		public static final int mintegral_reward_theme=0x7f07016f;
		public static final int mintegral_transparent_theme=0x7f070170;
	}
	public static final class string {
		public static final int mintegral_reward_appdesc=0x7f060072;
		public static final int mintegral_reward_apptitle=0x7f060073;
		public static final int mintegral_reward_clickable_cta_btntext=0x7f060074;
		public static final int mintegral_reward_endcard_ad=0x7f060075;
		public static final int mintegral_reward_endcard_vast_notice=0x7f060076;
		public static final int mintegral_reward_install=0x7f060077;
	}
	public static final class layout {
		public static final int loading_alert=0x7f04001f;
		public static final int mintegral_jscommon_authoritylayout=0x7f040020;
		public static final int mintegral_playercommon_player_view=0x7f040021;
		public static final int mintegral_reward_activity_video_templete=0x7f040022;
		public static final int mintegral_reward_activity_video_templete_transparent=0x7f040023;
		public static final int mintegral_reward_clickable_cta=0x7f040024;
		public static final int mintegral_reward_endcard_h5=0x7f040025;
		public static final int mintegral_reward_endcard_native_hor=0x7f040026;
		public static final int mintegral_reward_endcard_native_land=0x7f040027;
		public static final int mintegral_reward_endcard_vast=0x7f040028;
		public static final int mintegral_reward_videoview_item=0x7f040029;
		public static final int mintegral_video_common_alertview=0x7f04002a;
	}
	public static final class id {
		public static final int linescroll=0x7f0801bf;
		public static final int mintegral_iv_adbanner=0x7f0801d2;
		public static final int mintegral_iv_appicon=0x7f0801cc;
		public static final int mintegral_iv_close=0x7f0801d4;
		public static final int mintegral_iv_hottag=0x7f0801d9;
		public static final int mintegral_iv_icon=0x7f0801db;
		public static final int mintegral_iv_iconbg=0x7f0801da;
		public static final int mintegral_iv_vastclose=0x7f0801e4;
		public static final int mintegral_iv_vastok=0x7f0801e5;
		public static final int mintegral_jscommon_checkBox=0x7f0801c2;
		public static final int mintegral_jscommon_okbutton=0x7f0801c0;
		public static final int mintegral_jscommon_webcontent=0x7f0801c1;
		public static final int mintegral_ll_bottomlayout=0x7f0801e0;
		public static final int mintegral_playercommon_ll_loading=0x7f0801c5;
		public static final int mintegral_playercommon_ll_sur_container=0x7f0801c4;
		public static final int mintegral_playercommon_rl_root=0x7f0801c3;
		public static final int mintegral_rl_bodycontainer=0x7f0801d8;
		public static final int mintegral_rl_bottomcontainer=0x7f0801d5;
		public static final int mintegral_rl_content=0x7f0801e1;
		public static final int mintegral_rl_playing_close=0x7f0801e9;
		public static final int mintegral_rl_topcontainer=0x7f0801d1;
		public static final int mintegral_sound_switch=0x7f0801e8;
		public static final int mintegral_sv_starlevel=0x7f0801dd;
		public static final int mintegral_tv_adtag=0x7f0801d3;
		public static final int mintegral_tv_appdesc=0x7f0801de;
		public static final int mintegral_tv_apptitle=0x7f0801dc;
		public static final int mintegral_tv_cta=0x7f0801d7;
		public static final int mintegral_tv_desc=0x7f0801cd;
		public static final int mintegral_tv_install=0x7f0801ce;
		public static final int mintegral_tv_sound=0x7f0801e7;
		public static final int mintegral_tv_vasttag=0x7f0801e3;
		public static final int mintegral_tv_vasttitle=0x7f0801e2;
		public static final int mintegral_vfpv=0x7f0801e6;
		public static final int mintegral_video_common_alertview_cancel_button=0x7f0801ed;
		public static final int mintegral_video_common_alertview_confirm_button=0x7f0801ec;
		public static final int mintegral_video_common_alertview_contentview=0x7f0801eb;
		public static final int mintegral_video_common_alertview_titleview=0x7f0801ea;
		public static final int mintegral_video_templete_container=0x7f0801c9;
		public static final int mintegral_video_templete_progressbar=0x7f0801ca;
		public static final int mintegral_video_templete_videoview=0x7f0801c8;
		public static final int mintegral_video_templete_webview_parent=0x7f0801c7;
		public static final int mintegral_view_bottomline=0x7f0801d6;
		public static final int mintegral_view_shadow=0x7f0801df;
		public static final int mintegral_viewgroup_ctaroot=0x7f0801cb;
		public static final int mintegral_windwv_close=0x7f0801d0;
		public static final int mintegral_windwv_content_rl=0x7f0801cf;
		public static final int progressBar=0x7f0801c6;
		public static final int progressBar1=0x7f0801bd;
		public static final int textView=0x7f0801be;
	}
	public static final class drawable {
		public static final int mintegral_cm_backward=0x7f020062;
		public static final int mintegral_cm_backward_disabled=0x7f020063;
		public static final int mintegral_cm_backward_nor=0x7f020064;
		public static final int mintegral_cm_backward_selected=0x7f020065;
		public static final int mintegral_cm_end_animation=0x7f020066;
		public static final int mintegral_cm_exits=0x7f020067;
		public static final int mintegral_cm_exits_nor=0x7f020068;
		public static final int mintegral_cm_exits_selected=0x7f020069;
		public static final int mintegral_cm_forward=0x7f02006a;
		public static final int mintegral_cm_forward_disabled=0x7f02006b;
		public static final int mintegral_cm_forward_nor=0x7f02006c;
		public static final int mintegral_cm_forward_selected=0x7f02006d;
		public static final int mintegral_cm_head=0x7f02006e;
		public static final int mintegral_cm_highlight=0x7f02006f;
		public static final int mintegral_cm_progress=0x7f020070;
		public static final int mintegral_cm_refresh=0x7f020071;
		public static final int mintegral_cm_refresh_nor=0x7f020072;
		public static final int mintegral_cm_refresh_selected=0x7f020073;
		public static final int mintegral_cm_tail=0x7f020074;
		public static final int mintegral_reward_activity_ad_end_land_des_rl_hot=0x7f020075;
		public static final int mintegral_reward_close=0x7f020076;
		public static final int mintegral_reward_end_close_shape_oval=0x7f020077;
		public static final int mintegral_reward_end_land_shape=0x7f020078;
		public static final int mintegral_reward_end_pager_logo=0x7f020079;
		public static final int mintegral_reward_end_shape_oval=0x7f02007a;
		public static final int mintegral_reward_shape_end_pager=0x7f02007b;
		public static final int mintegral_reward_shape_progress=0x7f02007c;
		public static final int mintegral_reward_sound_close=0x7f02007d;
		public static final int mintegral_reward_sound_open=0x7f02007e;
		public static final int mintegral_reward_vast_end_close=0x7f02007f;
		public static final int mintegral_reward_vast_end_ok=0x7f020080;
		public static final int mintegral_video_common_alertview_bg=0x7f020081;
		public static final int mintegral_video_common_alertview_cancel_bg=0x7f020082;
		public static final int mintegral_video_common_alertview_cancel_bg_nor=0x7f020083;
		public static final int mintegral_video_common_alertview_cancel_bg_pressed=0x7f020084;
		public static final int mintegral_video_common_alertview_confirm_bg=0x7f020085;
		public static final int mintegral_video_common_alertview_confirm_bg_nor=0x7f020086;
		public static final int mintegral_video_common_alertview_confirm_bg_pressed=0x7f020087;
		public static final int mintegral_video_common_full_star=0x7f020088;
		public static final int mintegral_video_common_full_while_star=0x7f020089;
		public static final int mintegral_video_common_half_star=0x7f02008a;
	}
	public static final class dimen {
		public static final int mintegral_video_common_alertview_bg_padding=0x7f0a005f;
		public static final int mintegral_video_common_alertview_button_height=0x7f0a0060;
		public static final int mintegral_video_common_alertview_button_margintop=0x7f0a0061;
		public static final int mintegral_video_common_alertview_button_radius=0x7f0a0062;
		public static final int mintegral_video_common_alertview_button_textsize=0x7f0a0063;
		public static final int mintegral_video_common_alertview_button_width=0x7f0a0064;
		public static final int mintegral_video_common_alertview_content_margintop=0x7f0a0065;
		public static final int mintegral_video_common_alertview_content_size=0x7f0a0066;
		public static final int mintegral_video_common_alertview_contentview_maxwidth=0x7f0a0067;
		public static final int mintegral_video_common_alertview_contentview_minwidth=0x7f0a0068;
		public static final int mintegral_video_common_alertview_title_size=0x7f0a0069;
	}
	public static final class color {
		public static final int mintegral_reward_black=0x7f0c003d;
		public static final int mintegral_reward_cta_bg=0x7f0c003e;
		public static final int mintegral_reward_desc_textcolor=0x7f0c003f;
		public static final int mintegral_reward_endcard_hor_bg=0x7f0c0040;
		public static final int mintegral_reward_endcard_land_bg=0x7f0c0041;
		public static final int mintegral_reward_endcard_line_bg=0x7f0c0042;
		public static final int mintegral_reward_endcard_vast_bg=0x7f0c0043;
		public static final int mintegral_reward_kiloo_background=0x7f0c0044;
		public static final int mintegral_reward_minicard_bg=0x7f0c0045;
		public static final int mintegral_reward_six_black_transparent=0x7f0c0046;
		public static final int mintegral_reward_title_textcolor=0x7f0c0047;
		public static final int mintegral_reward_white=0x7f0c0048;
		public static final int mintegral_video_common_alertview_bg=0x7f0c0049;
		public static final int mintegral_video_common_alertview_cancel_button_bg_default=0x7f0c004a;
		public static final int mintegral_video_common_alertview_cancel_button_bg_pressed=0x7f0c004b;
		public static final int mintegral_video_common_alertview_cancel_button_textcolor=0x7f0c004c;
		public static final int mintegral_video_common_alertview_confirm_button_bg_default=0x7f0c004d;
		public static final int mintegral_video_common_alertview_confirm_button_bg_pressed=0x7f0c004e;
		public static final int mintegral_video_common_alertview_confirm_button_textcolor=0x7f0c004f;
		public static final int mintegral_video_common_alertview_content_textcolor=0x7f0c0050;
		public static final int mintegral_video_common_alertview_title_textcolor=0x7f0c0051;
	}
	public static final class anim {
		public static final int mintegral_reward_activity_open=0x7f09000c;
		public static final int mintegral_reward_activity_stay=0x7f09000d;
	}
}
