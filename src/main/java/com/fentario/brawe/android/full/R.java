package com.fentario.brawe.android.full;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
	public static final class drawable {
		public static final int custom_progressbar = 0x7f010000;
		public static final int logo = 0x7f010001;
	}
	public static final class mipmap {
		public static final int icon = 0x7f020000;
	}
	public static final class string {
		public static final int notification_additional_data = 0x7f030000;
		public static final int notification_download_complete = 0x7f030001;
		public static final int notification_download_failed = 0x7f030002;
		public static final int notification_time_remaining = 0x7f030003;
		public static final int state_completed = 0x7f030004;
		public static final int state_connecting = 0x7f030005;
		public static final int state_downloading = 0x7f030006;
		public static final int state_failed = 0x7f030007;
		public static final int state_failed_cancelled = 0x7f030008;
		public static final int state_failed_fetching_url = 0x7f030009;
		public static final int state_failed_media_not_found = 0x7f03000a;
		public static final int state_failed_sdcard_full = 0x7f03000b;
		public static final int state_failed_unlicensed = 0x7f03000c;
		public static final int state_fetching_url = 0x7f03000d;
		public static final int state_idle = 0x7f03000e;
		public static final int state_paused_by_request = 0x7f03000f;
		public static final int state_paused_network_setup_failure = 0x7f030010;
		public static final int state_paused_network_unavailable = 0x7f030011;
		public static final int state_paused_roaming = 0x7f030012;
		public static final int state_paused_sdcard_unavailable = 0x7f030013;
		public static final int state_paused_wifi_disabled = 0x7f030014;
		public static final int state_paused_wifi_unavailable = 0x7f030015;
		public static final int state_unknown = 0x7f030016;
		public static final int text_button_app_settings = 0x7f030017;
		public static final int text_button_cancel = 0x7f030018;
		public static final int text_button_no = 0x7f030019;
		public static final int text_button_resume_cellular = 0x7f03001a;
		public static final int text_button_wifi_settings = 0x7f03001b;
		public static final int text_button_yes = 0x7f03001c;
		public static final int text_close = 0x7f03001d;
		public static final int text_denied_permission = 0x7f03001e;
		public static final int text_paused_cellular = 0x7f03001f;
	}
	public static final class style {
		public static final int ButtonBackground = 0x7f040000;
		public static final int NotificationText = 0x7f040001;
		public static final int NotificationTextShadow = 0x7f040002;
		public static final int NotificationTitle = 0x7f040003;
	}
	public static final class xml {
		public static final int backup = 0x7f050000;
	}
}
