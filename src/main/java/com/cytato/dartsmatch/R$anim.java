/*
 * Defines a constant table: a final class whose sixty-three public static final int fields map
 * names to distinct int values, with no methods and no state that changes. Callers read a field by
 * name and get its number. The private constructor and the final modifier keep the class a pure
 * namespace that is never instantiated or extended. Java treats each field as a constant variable,
 * so code that reads one embeds its value, and a changed value here reaches other classes only
 * when they are rebuilt.
 */
package com.cytato.dartsmatch;

public final class R$anim {

    /**
     * Private, so no code outside the class can create an instance of a class that holds only
     * static constants.
     */
    private R$anim() {}

    /**
     * Values rise by exactly one per field in declaration order, starting here at 2130771968; for
     * example abc_fade_out is 2130771968 + 1 = 2130771969.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    public static final int animator_dialog_in = 2130771980;
    public static final int animator_dialog_out = 2130771981;
    public static final int animator_full_screen_in = 2130771982;
    public static final int animator_full_screen_out = 2130771983;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771984;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771985;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771986;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771987;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771988;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771989;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771990;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771991;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771992;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771993;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771994;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771995;
    /**
     * The one-per-field pattern holds mid-table: this is the twenty-ninth field, so its value is
     * 2130771968 + 28 = 2130771996.
     */
    public static final int cycle_6 = 2130771996;
    public static final int design_bottom_sheet_slide_in = 2130771997;
    public static final int design_bottom_sheet_slide_out = 2130771998;
    public static final int design_snackbar_in = 2130771999;
    public static final int design_snackbar_out = 2130772000;
    public static final int fragment_fast_out_extra_slow_in = 2130772001;
    public static final int layout_anim_exchange_card = 2130772002;
    public static final int mtrl_bottom_sheet_slide_in = 2130772003;
    public static final int mtrl_bottom_sheet_slide_out = 2130772004;
    public static final int mtrl_card_lowers_interpolator = 2130772005;
    public static final int my_over_shoot_interpolator = 2130772006;
    public static final int picture_anim_album_dismiss = 2130772007;
    public static final int picture_anim_album_show = 2130772008;
    public static final int picture_anim_anticipate_interpolator = 2130772009;
    public static final int picture_anim_down_out = 2130772010;
    public static final int picture_anim_enter = 2130772011;
    public static final int picture_anim_exit = 2130772012;
    public static final int picture_anim_fade_in = 2130772013;
    public static final int picture_anim_fade_out = 2130772014;
    public static final int picture_anim_modal_in = 2130772015;
    public static final int picture_anim_modal_out = 2130772016;
    public static final int picture_anim_overshoot_interpolator = 2130772017;
    public static final int picture_anim_up_in = 2130772018;
    public static final int shake = 2130772019;
    public static final int tt_dislike_animation_dismiss = 2130772020;
    public static final int tt_dislike_animation_show = 2130772021;
    public static final int tt_text_animation_x_in = 2130772022;
    public static final int tt_text_animation_y_in = 2130772023;
    public static final int tt_text_animation_y_out = 2130772024;
    public static final int ucrop_anim_fade_in = 2130772025;
    public static final int ucrop_close = 2130772026;
    public static final int ucrop_item_animation_fall_down = 2130772027;
    public static final int ucrop_layout_animation_fall_down = 2130772028;
    public static final int ucrop_loader_circle_path = 2130772029;
    /**
     * This is the last and highest value, 2130772030, which is 62 above the first, so the
     * sixty-three fields fill a gap-free range with no duplicates.
     */
    public static final int ucrop_loader_circle_scale = 2130772030;
}
