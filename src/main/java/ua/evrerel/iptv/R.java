package ua.evrerel.iptv;

public final class R {
  private R() {}

  public static final class array {
    public static int players=0x7f030002;
    public static int portals=0x7f030003;
    public static int portals_values=0x7f030004;
    public static int pref_entries_pixel_format=0x7f030005;
    public static int pref_entries_player=0x7f030006;
    public static int pref_entry_summaries_pixel_format=0x7f030007;
    public static int pref_entry_summaries_player=0x7f030008;
    public static int pref_entry_values_pixel_format=0x7f030009;
    public static int pref_entry_values_player=0x7f03000a;

    private array() {}
  }

  public static final class color {
    public static int black=0x7f060021;
    public static int colorAccent=0x7f06002a;
    public static int colorPrimary=0x7f06002b;
    public static int colorPrimaryDark=0x7f06002c;
    public static int ijk_transparent_dark=0x7f06003f;
    public static int white=0x7f060065;

    private color() {}
  }

  public static final class dimen {
    public static int activity_horizontal_margin=0x7f070051;
    public static int activity_vertical_margin=0x7f070052;
    public static int debug_dialog_width=0x7f07005a;

    private dimen() {}
  }

  public static final class drawable {
    public static int atantion=0x7f08004f;
    public static int banner=0x7f080050;
    public static int ic_wifi_sqare_off=0x7f0800a8;
    public static int reload_arrow=0x7f0800b5;

    private drawable() {}
  }

  public static final class id {
    public static int browserError=0x7f0a0043;
    public static int cancel_button=0x7f0a0046;
    public static int chanel=0x7f0a0049;
    public static int connection_error_view=0x7f0a004e;
    public static int container=0x7f0a004f;
    public static int content=0x7f0a0050;
    public static int debug=0x7f0a0055;
    public static int debug_root_view=0x7f0a0056;
    public static int debug_view=0x7f0a0057;
    public static int error_text=0x7f0a005f;
    public static int exoplayer_view=0x7f0a0091;
    public static int hud_view=0x7f0a009d;
    public static int loader_view=0x7f0a00a9;
    public static int logo=0x7f0a00aa;
    public static int name=0x7f0a00b0;
    public static int ok_button=0x7f0a00b8;
    public static int player=0x7f0a00be;
    public static int player_stats_dropframes=0x7f0a00bf;
    public static int player_stats_health_chart=0x7f0a00c0;
    public static int player_stats_nw_chart=0x7f0a00c1;
    public static int player_stats_res=0x7f0a00c2;
    public static int player_stats_size=0x7f0a00c3;
    public static int player_stats_speed_chart=0x7f0a00c4;
    public static int portal=0x7f0a00c5;
    public static int progressBar=0x7f0a00c6;
    public static int table=0x7f0a00eb;
    public static int value=0x7f0a0109;
    public static int video_view=0x7f0a010b;
    public static int webView=0x7f0a0111;

    private id() {}
  }

  public static final class layout {
    public static int activity_main=0x7f0d001c;
    public static int debug_dialog=0x7f0d001e;
    public static int table_media_info=0x7f0d003d;
    public static int table_media_info_row1=0x7f0d003e;
    public static int table_media_info_row2=0x7f0d003f;
    public static int table_media_info_section=0x7f0d0040;
    public static int view_connection_error=0x7f0d0041;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher=0x7f0e0000;
    public static int wifi2_512_colored=0x7f0e0001;

    private mipmap() {}
  }

  public static final class string {
    public static int N_A=0x7f110000;
    public static int TrackType_audio=0x7f110001;
    public static int TrackType_metadata=0x7f110002;
    public static int TrackType_subtitle=0x7f110003;
    public static int TrackType_timedtext=0x7f110004;
    public static int TrackType_unknown=0x7f110005;
    public static int TrackType_video=0x7f110006;
    public static int VideoView_ar_16_9_fit_parent=0x7f110007;
    public static int VideoView_ar_4_3_fit_parent=0x7f110008;
    public static int VideoView_ar_aspect_fill_parent=0x7f110009;
    public static int VideoView_ar_aspect_fit_parent=0x7f11000a;
    public static int VideoView_ar_aspect_wrap_content=0x7f11000b;
    public static int VideoView_ar_match_parent=0x7f11000c;
    public static int VideoView_error_button=0x7f11000d;
    public static int VideoView_error_text_invalid_progressive_playback=0x7f11000e;
    public static int VideoView_error_text_unknown=0x7f11000f;
    public static int VideoView_player_AndroidMediaPlayer=0x7f110010;
    public static int VideoView_player_IjkExoMediaPlayer=0x7f110011;
    public static int VideoView_player_IjkMediaPlayer=0x7f110012;
    public static int VideoView_player_none=0x7f110013;
    public static int VideoView_render_none=0x7f110014;
    public static int VideoView_render_surface_view=0x7f110015;
    public static int VideoView_render_texture_view=0x7f110016;
    public static int a_cache=0x7f110017;
    public static int app_name=0x7f110034;
    public static int bit_rate=0x7f110035;
    public static int close=0x7f110036;
    public static int com_google_firebase_crashlytics_mapping_file_id=0x7f110037;
    public static int default_web_client_id=0x7f110039;
    public static int err_chanel_not_found=0x7f11003a;
    public static int exit=0x7f11003b;
    public static int fps=0x7f11006f;
    public static int gcm_defaultSenderId=0x7f110070;
    public static int google_api_key=0x7f110071;
    public static int google_app_id=0x7f110072;
    public static int google_crash_reporting_api_key=0x7f110073;
    public static int google_storage_bucket=0x7f110074;
    public static int load_cost=0x7f110076;
    public static int media_information=0x7f110077;
    public static int mi__selected_audio_track=0x7f110078;
    public static int mi__selected_video_track=0x7f110079;
    public static int mi_bit_rate=0x7f11007a;
    public static int mi_channels=0x7f11007b;
    public static int mi_codec=0x7f11007c;
    public static int mi_frame_rate=0x7f11007d;
    public static int mi_language=0x7f11007e;
    public static int mi_length=0x7f11007f;
    public static int mi_media=0x7f110080;
    public static int mi_pixel_format=0x7f110081;
    public static int mi_player=0x7f110082;
    public static int mi_profile_level=0x7f110083;
    public static int mi_resolution=0x7f110084;
    public static int mi_sample_rate=0x7f110085;
    public static int mi_stream_fmt1=0x7f110086;
    public static int mi_type=0x7f110087;
    public static int pref_key_enable_background_play=0x7f110088;
    public static int pref_key_enable_detached_surface_texture=0x7f110089;
    public static int pref_key_enable_no_view=0x7f11008a;
    public static int pref_key_enable_surface_view=0x7f11008b;
    public static int pref_key_enable_texture_view=0x7f11008c;
    public static int pref_key_last_directory=0x7f11008d;
    public static int pref_key_media_codec_handle_resolution_change=0x7f11008e;
    public static int pref_key_pixel_format=0x7f11008f;
    public static int pref_key_player=0x7f110090;
    public static int pref_key_using_android_player=0x7f110091;
    public static int pref_key_using_media_codec=0x7f110092;
    public static int pref_key_using_media_codec_auto_rotate=0x7f110093;
    public static int pref_key_using_mediadatasource=0x7f110094;
    public static int pref_key_using_opensl_es=0x7f110095;
    public static int pref_summary_enable_background_play=0x7f110096;
    public static int pref_summary_enable_detached_surface_texture=0x7f110097;
    public static int pref_summary_enable_no_view=0x7f110098;
    public static int pref_summary_enable_surface_view=0x7f110099;
    public static int pref_summary_enable_texture_view=0x7f11009a;
    public static int pref_summary_media_codec_handle_resolution_change=0x7f11009b;
    public static int pref_summary_using_android_player=0x7f11009c;
    public static int pref_summary_using_media_codec=0x7f11009d;
    public static int pref_summary_using_media_codec_auto_rotate=0x7f11009e;
    public static int pref_summary_using_mediadatasource=0x7f11009f;
    public static int pref_summary_using_opensl_es=0x7f1100a0;
    public static int pref_title_enable_background_play=0x7f1100a1;
    public static int pref_title_enable_detached_surface_texture=0x7f1100a2;
    public static int pref_title_enable_no_view=0x7f1100a3;
    public static int pref_title_enable_surface_view=0x7f1100a4;
    public static int pref_title_enable_texture_view=0x7f1100a5;
    public static int pref_title_general=0x7f1100a6;
    public static int pref_title_ijkplayer_audio=0x7f1100a7;
    public static int pref_title_ijkplayer_video=0x7f1100a8;
    public static int pref_title_media_codec_handle_resolution_change=0x7f1100a9;
    public static int pref_title_misc=0x7f1100aa;
    public static int pref_title_pixel_format=0x7f1100ab;
    public static int pref_title_player=0x7f1100ac;
    public static int pref_title_render_view=0x7f1100ad;
    public static int pref_title_using_android_player=0x7f1100ae;
    public static int pref_title_using_media_codec=0x7f1100af;
    public static int pref_title_using_media_codec_auto_rotate=0x7f1100b0;
    public static int pref_title_using_mediadatasource=0x7f1100b1;
    public static int pref_title_using_opensl_es=0x7f1100b2;
    public static int pres_key=0x7f1100b3;
    public static int project_id=0x7f1100b4;
    public static int recent=0x7f1100b5;
    public static int sample=0x7f1100b6;
    public static int seek_cost=0x7f1100b8;
    public static int seek_load_cost=0x7f1100b9;
    public static int send_key=0x7f1100ba;
    public static int settings=0x7f1100bb;
    public static int show_info=0x7f1100bc;
    public static int tap_to_repeat=0x7f1100be;
    public static int tcp_speed=0x7f1100bf;
    public static int toggle_player=0x7f1100c0;
    public static int toggle_ratio=0x7f1100c1;
    public static int toggle_render=0x7f1100c2;
    public static int tracks=0x7f1100c3;
    public static int v_cache=0x7f1100c4;
    public static int v_resolution=0x7f1100c5;
    public static int vdec=0x7f1100c6;

    private string() {}
  }

  public static final class style {
    public static int AlertDialogStyle=0x7f120002;
    public static int AppTheme=0x7f120006;
    public static int MyAlertDialogStyle=0x7f1200c4;
    public static int Theme_AppCompat_Light_NoActionBar_FullScreen=0x7f120132;

    private style() {}
  }
}
