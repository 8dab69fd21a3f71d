package androidx.lifecycle.extensions;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int fragment_fast_out_extra_slow_in = 0x7f01001f;
  }

  public static final class attr {
    private attr() {}

    public static int alpha = 0x7f04002f;
    public static int font = 0x7f0401d2;
    public static int fontProviderAuthority = 0x7f0401d4;
    public static int fontProviderCerts = 0x7f0401d5;
    public static int fontProviderFetchStrategy = 0x7f0401d6;
    public static int fontProviderFetchTimeout = 0x7f0401d7;
    public static int fontProviderPackage = 0x7f0401d8;
    public static int fontProviderQuery = 0x7f0401d9;
    public static int fontStyle = 0x7f0401db;
    public static int fontVariationSettings = 0x7f0401dc;
    public static int fontWeight = 0x7f0401dd;
    public static int ttcIndex = 0x7f04047c;
  }

  public static final class color {
    private color() {}

    public static int notification_action_color_filter = 0x7f060364;
    public static int notification_icon_bg_color = 0x7f060365;
    public static int ripple_material_light = 0x7f060376;
    public static int secondary_text_default_material_light = 0x7f06037a;
  }

  public static final class dimen {
    private dimen() {}

    public static int compat_button_inset_horizontal_material = 0x7f07005b;
    public static int compat_button_inset_vertical_material = 0x7f07005c;
    public static int compat_button_padding_horizontal_material = 0x7f07005d;
    public static int compat_button_padding_vertical_material = 0x7f07005e;
    public static int compat_control_corner_material = 0x7f07005f;
    public static int compat_notification_large_icon_max_height = 0x7f070060;
    public static int compat_notification_large_icon_max_width = 0x7f070061;
    public static int notification_action_icon_size = 0x7f070250;
    public static int notification_action_text_size = 0x7f070251;
    public static int notification_big_circle_margin = 0x7f070252;
    public static int notification_content_margin_start = 0x7f070253;
    public static int notification_large_icon_height = 0x7f070254;
    public static int notification_large_icon_width = 0x7f070255;
    public static int notification_main_column_padding_top = 0x7f070256;
    public static int notification_media_narrow_margin = 0x7f070257;
    public static int notification_right_icon_size = 0x7f070258;
    public static int notification_right_side_padding_top = 0x7f070259;
    public static int notification_small_icon_background_padding = 0x7f07025a;
    public static int notification_small_icon_size_as_large = 0x7f07025b;
    public static int notification_subtext_size = 0x7f07025c;
    public static int notification_top_pad = 0x7f07025d;
    public static int notification_top_pad_large_text = 0x7f07025e;
  }

  public static final class drawable {
    private drawable() {}

    public static int notification_action_background = 0x7f08014b;
    public static int notification_bg = 0x7f08014c;
    public static int notification_bg_low = 0x7f08014d;
    public static int notification_bg_low_normal = 0x7f08014e;
    public static int notification_bg_low_pressed = 0x7f08014f;
    public static int notification_bg_normal = 0x7f080150;
    public static int notification_bg_normal_pressed = 0x7f080151;
    public static int notification_icon_background = 0x7f080152;
    public static int notification_template_icon_bg = 0x7f080153;
    public static int notification_template_icon_low_bg = 0x7f080154;
    public static int notification_tile_bg = 0x7f080155;
    public static int notify_panel_notification_icon_bg = 0x7f080156;
  }

  public static final class id {
    private id() {}

    public static int accessibility_action_clickable_span = 0x7f0a0013;
    public static int accessibility_custom_action_0 = 0x7f0a0014;
    public static int accessibility_custom_action_1 = 0x7f0a0015;
    public static int accessibility_custom_action_10 = 0x7f0a0016;
    public static int accessibility_custom_action_11 = 0x7f0a0017;
    public static int accessibility_custom_action_12 = 0x7f0a0018;
    public static int accessibility_custom_action_13 = 0x7f0a0019;
    public static int accessibility_custom_action_14 = 0x7f0a001a;
    public static int accessibility_custom_action_15 = 0x7f0a001b;
    public static int accessibility_custom_action_16 = 0x7f0a001c;
    public static int accessibility_custom_action_17 = 0x7f0a001d;
    public static int accessibility_custom_action_18 = 0x7f0a001e;
    public static int accessibility_custom_action_19 = 0x7f0a001f;
    public static int accessibility_custom_action_2 = 0x7f0a0020;
    public static int accessibility_custom_action_20 = 0x7f0a0021;
    public static int accessibility_custom_action_21 = 0x7f0a0022;
    public static int accessibility_custom_action_22 = 0x7f0a0023;
    public static int accessibility_custom_action_23 = 0x7f0a0024;
    public static int accessibility_custom_action_24 = 0x7f0a0025;
    public static int accessibility_custom_action_25 = 0x7f0a0026;
    public static int accessibility_custom_action_26 = 0x7f0a0027;
    public static int accessibility_custom_action_27 = 0x7f0a0028;
    public static int accessibility_custom_action_28 = 0x7f0a0029;
    public static int accessibility_custom_action_29 = 0x7f0a002a;
    public static int accessibility_custom_action_3 = 0x7f0a002b;
    public static int accessibility_custom_action_30 = 0x7f0a002c;
    public static int accessibility_custom_action_31 = 0x7f0a002d;
    public static int accessibility_custom_action_4 = 0x7f0a002e;
    public static int accessibility_custom_action_5 = 0x7f0a002f;
    public static int accessibility_custom_action_6 = 0x7f0a0030;
    public static int accessibility_custom_action_7 = 0x7f0a0031;
    public static int accessibility_custom_action_8 = 0x7f0a0032;
    public static int accessibility_custom_action_9 = 0x7f0a0033;
    public static int action_container = 0x7f0a0042;
    public static int action_divider = 0x7f0a0045;
    public static int action_image = 0x7f0a0048;
    public static int action_text = 0x7f0a0054;
    public static int actions = 0x7f0a0055;
    public static int async = 0x7f0a0070;
    public static int blocking = 0x7f0a007a;
    public static int chronometer = 0x7f0a00b9;
    public static int dialog_button = 0x7f0a012d;
    public static int forever = 0x7f0a01c4;
    public static int fragment_container_view_tag = 0x7f0a01c6;
    public static int icon = 0x7f0a01e1;
    public static int icon_group = 0x7f0a01e2;
    public static int info = 0x7f0a0201;
    public static int italic = 0x7f0a0205;
    public static int line1 = 0x7f0a0227;
    public static int line3 = 0x7f0a0228;
    public static int normal = 0x7f0a02d5;
    public static int notification_background = 0x7f0a02d7;
    public static int notification_main_column = 0x7f0a02d8;
    public static int notification_main_column_container = 0x7f0a02d9;
    public static int right_icon = 0x7f0a0326;
    public static int right_side = 0x7f0a0327;
    public static int tag_accessibility_actions = 0x7f0a038a;
    public static int tag_accessibility_clickable_spans = 0x7f0a038b;
    public static int tag_accessibility_heading = 0x7f0a038c;
    public static int tag_accessibility_pane_title = 0x7f0a038d;
    public static int tag_screen_reader_focusable = 0x7f0a0391;
    public static int tag_transition_group = 0x7f0a0393;
    public static int tag_unhandled_key_event_manager = 0x7f0a0394;
    public static int tag_unhandled_key_listeners = 0x7f0a0395;
    public static int text = 0x7f0a039e;
    public static int text2 = 0x7f0a039f;
    public static int time = 0x7f0a03ce;
    public static int title = 0x7f0a03cf;
    public static int visible_removing_fragment_view_tag = 0x7f0a047f;
  }

  public static final class integer {
    private integer() {}

    public static int status_bar_notification_info_maxnum = 0x7f0b0036;
  }

  public static final class layout {
    private layout() {}

    public static int custom_dialog = 0x7f0d003d;
    public static int notification_action = 0x7f0d00e2;
    public static int notification_action_tombstone = 0x7f0d00e3;
    public static int notification_template_custom_big = 0x7f0d00ed;
    public static int notification_template_icon_group = 0x7f0d00ee;
    public static int notification_template_part_chronometer = 0x7f0d00f2;
    public static int notification_template_part_time = 0x7f0d00f3;
  }

  public static final class string {
    private string() {}

    public static int status_bar_notification_info_overflow = 0x7f130294;
  }

  public static final class style {
    private style() {}

    public static int TextAppearance_Compat_Notification = 0x7f1401e3;
    public static int TextAppearance_Compat_Notification_Info = 0x7f1401e4;
    public static int TextAppearance_Compat_Notification_Line2 = 0x7f1401e6;
    public static int TextAppearance_Compat_Notification_Time = 0x7f1401e9;
    public static int TextAppearance_Compat_Notification_Title = 0x7f1401eb;
    public static int Widget_Compat_NotificationActionContainer = 0x7f140343;
    public static int Widget_Compat_NotificationActionText = 0x7f140344;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] ColorStateListItem = {
      16843173, 16843551, 16844359, 2130968623,
      2130969145
    };
    public static int ColorStateListItem_android_alpha = 1;
    public static int ColorStateListItem_android_color = 0;
    public static int ColorStateListItem_android_lStar = 2;
    public static int ColorStateListItem_alpha = 3;
    public static int ColorStateListItem_lStar = 4;
    public static int[] FontFamily = {
      2130969044, 2130969045, 2130969046,
      2130969047, 2130969048, 2130969049,
      2130969050
    };
    public static int[] FontFamilyFont = {
      16844082, 16844083, 16844095,
      16844143, 16844144, 2130969042, 2130969051,
      2130969052, 2130969053, 2130969724
    };
    public static int FontFamilyFont_android_font = 0;
    public static int FontFamilyFont_android_fontStyle = 2;
    public static int FontFamilyFont_android_fontVariationSettings = 4;
    public static int FontFamilyFont_android_fontWeight = 1;
    public static int FontFamilyFont_android_ttcIndex = 3;
    public static int FontFamilyFont_font = 5;
    public static int FontFamilyFont_fontStyle = 6;
    public static int FontFamilyFont_fontVariationSettings = 7;
    public static int FontFamilyFont_fontWeight = 8;
    public static int FontFamilyFont_ttcIndex = 9;
    public static int FontFamily_fontProviderAuthority = 0;
    public static int FontFamily_fontProviderCerts = 1;
    public static int FontFamily_fontProviderFetchStrategy = 2;
    public static int FontFamily_fontProviderFetchTimeout = 3;
    public static int FontFamily_fontProviderPackage = 4;
    public static int FontFamily_fontProviderQuery = 5;
    public static int FontFamily_fontProviderSystemFontFamily = 6;
    public static int[] Fragment = {
      16842755, 16842960, 16842961
    };
    public static int[] FragmentContainerView = {
      16842755, 16842961
    };
    public static int FragmentContainerView_android_name = 0;
    public static int FragmentContainerView_android_tag = 1;
    public static int Fragment_android_id = 1;
    public static int Fragment_android_name = 0;
    public static int Fragment_android_tag = 2;
    public static int[] GradientColor = {
      16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051
    };
    public static int[] GradientColorItem = {
      16843173, 16844052
    };
    public static int GradientColorItem_android_color = 0;
    public static int GradientColorItem_android_offset = 1;
    public static int GradientColor_android_centerColor = 7;
    public static int GradientColor_android_centerX = 3;
    public static int GradientColor_android_centerY = 4;
    public static int GradientColor_android_endColor = 1;
    public static int GradientColor_android_endX = 10;
    public static int GradientColor_android_endY = 11;
    public static int GradientColor_android_gradientRadius = 5;
    public static int GradientColor_android_startColor = 0;
    public static int GradientColor_android_startX = 8;
    public static int GradientColor_android_startY = 9;
    public static int GradientColor_android_tileMode = 6;
    public static int GradientColor_android_type = 2;
  }
}
