package androidx.asynclayoutinflater;

public final class R {
    private R() {}

    public static final class attr {
        public static final int alpha = 2130968628;
        public static final int font = 2130969134;
        public static final int fontProviderAuthority = 2130969136;
        public static final int fontProviderCerts = 2130969137;
        public static final int fontProviderFetchStrategy = 2130969139;
        public static final int fontProviderFetchTimeout = 2130969140;
        public static final int fontProviderPackage = 2130969141;
        public static final int fontProviderQuery = 2130969142;
        public static final int fontStyle = 2130969144;
        public static final int fontVariationSettings = 2130969145;
        public static final int fontWeight = 2130969146;
        public static final int ttcIndex = 2130969968;

        private attr() {}
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131100486;
        public static final int notification_icon_bg_color = 2131100487;
        public static final int ripple_material_light = 2131100520;
        public static final int secondary_text_default_material_light = 2131100523;

        private color() {}
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165290;
        public static final int compat_button_inset_vertical_material = 2131165291;
        public static final int compat_button_padding_horizontal_material = 2131165292;
        public static final int compat_button_padding_vertical_material = 2131165293;
        public static final int compat_control_corner_material = 2131165294;
        public static final int compat_notification_large_icon_max_height = 2131165295;
        public static final int compat_notification_large_icon_max_width = 2131165296;
        public static final int notification_action_icon_size = 2131166019;
        public static final int notification_action_text_size = 2131166020;
        public static final int notification_big_circle_margin = 2131166021;
        public static final int notification_content_margin_start = 2131166022;
        public static final int notification_large_icon_height = 2131166023;
        public static final int notification_large_icon_width = 2131166024;
        public static final int notification_main_column_padding_top = 2131166025;
        public static final int notification_media_narrow_margin = 2131166026;
        public static final int notification_right_icon_size = 2131166027;
        public static final int notification_right_side_padding_top = 2131166028;
        public static final int notification_small_icon_background_padding = 2131166029;
        public static final int notification_small_icon_size_as_large = 2131166030;
        public static final int notification_subtext_size = 2131166031;
        public static final int notification_top_pad = 2131166032;
        public static final int notification_top_pad_large_text = 2131166033;

        private dimen() {}
    }

    public static final class drawable {
        public static final int notification_action_background = 2131231369;
        public static final int notification_bg = 2131231370;
        public static final int notification_bg_low = 2131231371;
        public static final int notification_bg_low_normal = 2131231372;
        public static final int notification_bg_low_pressed = 2131231373;
        public static final int notification_bg_normal = 2131231374;
        public static final int notification_bg_normal_pressed = 2131231375;
        public static final int notification_icon_background = 2131231376;
        public static final int notification_template_icon_bg = 2131231379;
        public static final int notification_template_icon_low_bg = 2131231380;
        public static final int notification_tile_bg = 2131231381;
        public static final int notify_panel_notification_icon_bg = 2131231382;

        private drawable() {}
    }

    public static final class id {
        public static final int action_container = 2131361856; // 0x7f0a0040
        public static final int action_divider = 2131361858; // 0x7f0a0042
        public static final int action_image = 2131361859; // 0x7f0a0043
        public static final int action_text = 2131361865; // 0x7f0a0049
        public static final int actions = 2131361866; // 0x7f0a004a
        public static final int async = 2131361962; // 0x7f0a00aa
        public static final int blocking = 2131362010; // 0x7f0a00da
        public static final int chronometer = 2131362215; // 0x7f0a01a7
        public static final int forever = 2131362558; // 0x7f0a02fe
        public static final int icon = 2131362653; // 0x7f0a035d
        public static final int icon_group = 2131362657; // 0x7f0a0361
        public static final int info = 2131362839; // 0x7f0a0417
        public static final int italic = 2131362858; // 0x7f0a042a
        public static final int line1 = 2131362998; // 0x7f0a04b6
        public static final int line3 = 2131362999; // 0x7f0a04b7
        public static final int normal = 2131363166; // 0x7f0a055e
        public static final int notification_background = 2131363170; // 0x7f0a0562
        public static final int notification_main_column = 2131363174; // 0x7f0a0566
        public static final int notification_main_column_container = 2131363175; // 0x7f0a0567
        public static final int right_icon = 2131363374; // 0x7f0a062e
        public static final int right_side = 2131363378; // 0x7f0a0632
        public static final int tag_transition_group = 2131363665; // 0x7f0a0751
        public static final int tag_unhandled_key_event_manager = 2131363666; // 0x7f0a0752
        public static final int tag_unhandled_key_listeners = 2131363667; // 0x7f0a0753
        public static final int text = 2131363681; // 0x7f0a0761
        public static final int text2 = 2131363682; // 0x7f0a0762
        public static final int time = 2131363748; // 0x7f0a07a4
        public static final int title = 2131363749; // 0x7f0a07a5

        private id() {}
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131427397;

        private integer() {}
    }

    public static final class layout {
        public static final int notification_action = 2131558761;
        public static final int notification_action_tombstone = 2131558762;
        public static final int notification_template_custom_big = 2131558770;
        public static final int notification_template_icon_group = 2131558771;
        public static final int notification_template_part_chronometer = 2131558775;
        public static final int notification_template_part_time = 2131558776;

        private layout() {}
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131953257;

        private string() {}
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2132017819;
        public static final int TextAppearance_Compat_Notification_Info = 2132017820;
        public static final int TextAppearance_Compat_Notification_Line2 = 2132017822;
        public static final int TextAppearance_Compat_Notification_Time = 2132017825;
        public static final int TextAppearance_Compat_Notification_Title = 2132017827;
        public static final int Widget_Compat_NotificationActionContainer = 2132018201;
        public static final int Widget_Compat_NotificationActionText = 2132018202;

        private style() {}
    }

    public static final class styleable {
        public static final int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968628, 2130969262};
        public static final int ColorStateListItem_alpha = 3;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        public static final int ColorStateListItem_android_lStar = 2;
        public static final int ColorStateListItem_lStar = 4;

        public static final int[] FontFamily = {2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFallbackQuery = 2;
        public static final int FontFamily_fontProviderFetchStrategy = 3;
        public static final int FontFamily_fontProviderFetchTimeout = 4;
        public static final int FontFamily_fontProviderPackage = 5;
        public static final int FontFamily_fontProviderQuery = 6;
        public static final int FontFamily_fontProviderSystemFontFamily = 7;

        public static final int[] FontFamilyFont = {};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;

        public static final int[] GradientColor = {};
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_type = 2;

        public static final int[] GradientColorItem = {16843173, 16844052};
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;

        private styleable() {}
    }
}
