/*
 * Maps dimension names to fixed int identifiers, held as public static final fields of a final
 * class that has no methods. Most fields are set where they are declared, so they are constant
 * variables that the Java compiler copies into any class reading them. Fifteen are blank finals
 * that the static initializer at the end assigns, so a read of one goes through the field and
 * first triggers initialization of this class. Values rise strictly in declaration order, and the
 * static-block values fill the gaps left between their inline neighbours.
 */
package app.res;

/**
 * No constructor is declared, so Java supplies a public no-argument one; an instance holds
 * nothing, because every field is static.
 */
public final class DimensionRes {

    /**
     * Opens a contiguous run in which each following field adds one, so
     * abc_action_bar_overflow_padding_start_material at 2131165852 sits eight above this value.
     */
    public static final int abc_action_bar_content_inset_material = 2131165844;

    public static final int abc_action_bar_content_inset_with_nav = 2131165845;

    public static final int abc_action_bar_default_height_material = 2131165846;

    public static final int abc_action_bar_default_padding_end_material = 2131165847;

    public static final int abc_action_bar_default_padding_start_material = 2131165848;

    public static final int abc_action_bar_elevation_material = 2131165849;

    public static final int abc_action_bar_icon_vertical_padding_material = 2131165850;

    public static final int abc_action_bar_overflow_padding_end_material = 2131165851;

    public static final int abc_action_bar_overflow_padding_start_material = 2131165852;

    /**
     * Blank final set to 2131165853 in the static block, one above the overflow padding start
     * entry; since it is not a constant expression it cannot be a switch case label, unlike the
     * inline fields around it.
     */
    public static final int abc_action_bar_stacked_max_height;

    public static final int abc_action_bar_stacked_tab_max_width;

    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165855;

    public static final int abc_action_bar_subtitle_top_margin_material = 2131165856;

    public static final int abc_action_button_min_height_material = 2131165857;

    public static final int abc_action_button_min_width_material = 2131165858;

    public static final int abc_action_button_min_width_overflow_material = 2131165859;

    public static final int abc_alert_dialog_button_bar_height = 2131165860;

    public static final int abc_alert_dialog_button_dimen = 2131165861;

    public static final int abc_button_inset_horizontal_material = 2131165862;

    public static final int abc_button_inset_vertical_material = 2131165863;

    public static final int abc_button_padding_horizontal_material = 2131165864;

    public static final int abc_button_padding_vertical_material = 2131165865;

    /**
     * This field and the next get 2131165866 and 2131165867 from the static block, keeping the run
     * unbroken between 2131165865 above and 2131165868 below.
     */
    public static final int abc_cascading_menus_min_smallest_width;

    public static final int abc_config_prefDialogWidth;

    public static final int abc_control_corner_material = 2131165868;

    public static final int abc_control_inset_material = 2131165869;

    public static final int abc_control_padding_material = 2131165870;

    public static final int abc_dialog_corner_radius_material = 2131165871;

    public static final int abc_dialog_fixed_height_major = 2131165872;

    public static final int abc_dialog_fixed_height_minor = 2131165873;

    public static final int abc_dialog_fixed_width_major = 2131165874;

    public static final int abc_dialog_fixed_width_minor = 2131165875;

    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165876;

    public static final int abc_dialog_list_padding_top_no_title = 2131165877;

    public static final int abc_dialog_min_width_major = 2131165878;

    public static final int abc_dialog_min_width_minor = 2131165879;

    public static final int abc_dialog_padding_material = 2131165880;

    public static final int abc_dialog_padding_top_material = 2131165881;

    public static final int abc_dialog_title_divider_material = 2131165882;

    public static final int abc_disabled_alpha_material_dark = 2131165883;

    public static final int abc_disabled_alpha_material_light = 2131165884;

    /**
     * Static-block pair at 2131165885 and 2131165886, sitting between the disabled alpha entry at
     * 2131165884 and the inline right-padding entry at 2131165887.
     */
    public static final int abc_dropdownitem_icon_width;

    public static final int abc_dropdownitem_text_padding_left;

    public static final int abc_dropdownitem_text_padding_right = 2131165887;

    public static final int abc_edit_text_inset_bottom_material = 2131165888;

    public static final int abc_edit_text_inset_horizontal_material = 2131165889;

    public static final int abc_edit_text_inset_top_material = 2131165890;

    public static final int abc_floating_window_z = 2131165891;

    public static final int abc_list_item_height_large_material = 2131165892;

    public static final int abc_list_item_height_material = 2131165893;

    public static final int abc_list_item_height_small_material = 2131165894;

    public static final int abc_list_item_padding_horizontal_material = 2131165895;

    public static final int abc_panel_menu_list_width = 2131165896;

    public static final int abc_progress_bar_height_material = 2131165897;

    /**
     * Static-block pair at 2131165898 and 2131165899, between the progress bar height at
     * 2131165897 and the seekbar entry at 2131165900.
     */
    public static final int abc_search_view_preferred_height;

    public static final int abc_search_view_preferred_width;

    public static final int abc_seekbar_track_background_height_material = 2131165900;

    public static final int abc_seekbar_track_progress_height_material = 2131165901;

    public static final int abc_select_dialog_padding_start_material = 2131165902;

    /**
     * The three star fields take 2131165903 to 2131165905 from the static block, between the
     * select dialog padding at 2131165902 and abc_switch_padding at 2131165906.
     */
    public static final int abc_star_big;

    public static final int abc_star_medium;

    public static final int abc_star_small;

    public static final int abc_switch_padding = 2131165906;

    public static final int abc_text_size_body_1_material = 2131165907;

    public static final int abc_text_size_body_2_material = 2131165908;

    public static final int abc_text_size_button_material = 2131165909;

    public static final int abc_text_size_caption_material = 2131165910;

    public static final int abc_text_size_display_1_material = 2131165911;

    public static final int abc_text_size_display_2_material = 2131165912;

    public static final int abc_text_size_display_3_material = 2131165913;

    public static final int abc_text_size_display_4_material = 2131165914;

    public static final int abc_text_size_headline_material = 2131165915;

    public static final int abc_text_size_large_material = 2131165916;

    public static final int abc_text_size_medium_material = 2131165917;

    public static final int abc_text_size_menu_header_material = 2131165918;

    public static final int abc_text_size_menu_material = 2131165919;

    public static final int abc_text_size_small_material = 2131165920;

    public static final int abc_text_size_subhead_material = 2131165921;

    public static final int abc_text_size_subtitle_material_toolbar = 2131165922;

    public static final int abc_text_size_title_material = 2131165923;

    /**
     * Last abc_ value at 2131165924; the next field jumps to 2131165960, leaving 35 numbers
     * unused, so declaration order matches numeric order but the values are not dense.
     */
    public static final int abc_text_size_title_material_toolbar = 2131165924;

    public static final int compat_button_inset_horizontal_material = 2131165960;

    public static final int compat_button_inset_vertical_material = 2131165961;

    public static final int compat_button_padding_horizontal_material = 2131165962;

    public static final int compat_button_padding_vertical_material = 2131165963;

    public static final int compat_control_corner_material = 2131165964;

    public static final int compat_notification_large_icon_max_height = 2131165965;

    public static final int compat_notification_large_icon_max_width = 2131165966;

    /**
     * Numbering jumps here from 2131165966 above to 2131166023, and again to 2131166077 at the
     * highlight entries.
     */
    public static final int disabled_alpha_material_dark = 2131166023;

    public static final int disabled_alpha_material_light = 2131166024;

    public static final int highlight_alpha_material_colored = 2131166077;

    public static final int highlight_alpha_material_dark = 2131166078;

    public static final int highlight_alpha_material_light = 2131166079;

    public static final int hint_alpha_material_dark = 2131166080;

    public static final int hint_alpha_material_light = 2131166081;

    public static final int hint_pressed_alpha_material_dark = 2131166082;

    public static final int hint_pressed_alpha_material_light = 2131166083;

    /**
     * Starts an unbroken inline run of 15 notification entries, from 2131166317 through
     * 2131166331.
     */
    public static final int notification_action_icon_size = 2131166317;

    public static final int notification_action_text_size = 2131166318;

    public static final int notification_big_circle_margin = 2131166319;

    public static final int notification_content_margin_start = 2131166320;

    public static final int notification_large_icon_height = 2131166321;

    public static final int notification_large_icon_width = 2131166322;

    public static final int notification_main_column_padding_top = 2131166323;

    public static final int notification_media_narrow_margin = 2131166324;

    public static final int notification_right_icon_size = 2131166325;

    public static final int notification_right_side_padding_top = 2131166326;

    public static final int notification_small_icon_background_padding = 2131166327;

    public static final int notification_small_icon_size_as_large = 2131166328;

    public static final int notification_subtext_size = 2131166329;

    public static final int notification_top_pad = 2131166330;

    public static final int notification_top_pad_large_text = 2131166331;

    /**
     * The tooltip group runs from 2131166349 through 2131166356; four of its eight fields are
     * blank finals set in the static block.
     */
    public static final int tooltip_corner_radius = 2131166349;

    public static final int tooltip_horizontal_padding = 2131166350;

    public static final int tooltip_margin = 2131166351;

    /**
     * This field and the next are assigned 2131166352 and 2131166353 in the static block, between
     * tooltip_margin and the inline vertical padding.
     */
    public static final int tooltip_precise_anchor_extra_offset;

    public static final int tooltip_precise_anchor_threshold;

    /**
     * Inline 2131166354 sits between two static-block pairs; each value is written out rather than
     * computed, so reordering the static block never shifts this number.
     */
    public static final int tooltip_vertical_padding = 2131166354;

    public static final int tooltip_y_offset_non_touch;

    public static final int tooltip_y_offset_touch;

    static {
        // Runs once during class initialization, before any read of these blank finals sees a
        // value; Java requires each blank static final to be assigned exactly once here, so a
        // dropped or repeated line fails to compile. The order of assignments has no effect on the
        // values.
        abc_action_bar_stacked_max_height = 2131165853;
        abc_action_bar_stacked_tab_max_width = 2131165854;
        abc_cascading_menus_min_smallest_width = 2131165866;
        abc_config_prefDialogWidth = 2131165867;
        abc_dropdownitem_icon_width = 2131165885;
        abc_dropdownitem_text_padding_left = 2131165886;
        abc_search_view_preferred_height = 2131165898;
        abc_search_view_preferred_width = 2131165899;
        abc_star_big = 2131165903;
        abc_star_medium = 2131165904;
        abc_star_small = 2131165905;
        tooltip_precise_anchor_extra_offset = 2131166352;
        tooltip_precise_anchor_threshold = 2131166353;
        tooltip_y_offset_non_touch = 2131166355;
        tooltip_y_offset_touch = 2131166356;
    }

}
