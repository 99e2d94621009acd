/*
 * Stands in for the R class of DslTabLayout (com.github.angcyo:DslTablayout, not served here): its
 * DslTabLayout styleable, declared in the app's res/values/attrs_dsltablayout.xml.
 */
package com.angcyo.tablayout;

public final class R {
    public static final class styleable {
        public static final int[] DslTabLayout = com.cytato.dartsmatch.R.styleable.DslTabLayout;
        public static final int DslTabLayout_tab_badge_anchor_child_index = com.cytato.dartsmatch.R.styleable.DslTabLayout_tab_badge_anchor_child_index;
        public static final int DslTabLayout_tab_badge_circle_offset_x = com.cytato.dartsmatch.R.styleable.DslTabLayout_tab_badge_circle_offset_x;
        public static final int DslTabLayout_tab_badge_circle_offset_y = com.cytato.dartsmatch.R.styleable.DslTabLayout_tab_badge_circle_offset_y;
        public static final int DslTabLayout_tab_badge_circle_radius = com.cytato.dartsmatch.R.styleable.DslTabLayout_tab_badge_circle_radius;
        public static final int DslTabLayout_tab_badge_gravity = com.cytato.dartsmatch.R.styleable.DslTabLayout_tab_badge_gravity;
        public static final int DslTabLayout_tab_badge_ignore_child_padding = com.cytato.dartsmatch.R.styleable.DslTabLayout_tab_badge_ignore_child_padding;
        public static final int DslTabLayout_tab_badge_min_height = com.cytato.dartsmatch.R.styleable.DslTabLayout_tab_badge_min_height;
        public static final int DslTabLayout_tab_badge_min_width = com.cytato.dartsmatch.R.styleable.DslTabLayout_tab_badge_min_width;
        public static final int DslTabLayout_tab_badge_offset_x = com.cytato.dartsmatch.R.styleable.DslTabLayout_tab_badge_offset_x;
        public static final int DslTabLayout_tab_badge_offset_y = com.cytato.dartsmatch.R.styleable.DslTabLayout_tab_badge_offset_y;
        public static final int DslTabLayout_tab_badge_padding_bottom = com.cytato.dartsmatch.R.styleable.DslTabLayout_tab_badge_padding_bottom;
        public static final int DslTabLayout_tab_badge_padding_left = com.cytato.dartsmatch.R.styleable.DslTabLayout_tab_badge_padding_left;
        public static final int DslTabLayout_tab_badge_padding_right = com.cytato.dartsmatch.R.styleable.DslTabLayout_tab_badge_padding_right;
        public static final int DslTabLayout_tab_badge_padding_top = com.cytato.dartsmatch.R.styleable.DslTabLayout_tab_badge_padding_top;
        public static final int DslTabLayout_tab_badge_radius = com.cytato.dartsmatch.R.styleable.DslTabLayout_tab_badge_radius;
        public static final int DslTabLayout_tab_badge_solid_color = com.cytato.dartsmatch.R.styleable.DslTabLayout_tab_badge_solid_color;
        public static final int DslTabLayout_tab_badge_stroke_color = com.cytato.dartsmatch.R.styleable.DslTabLayout_tab_badge_stroke_color;
        public static final int DslTabLayout_tab_badge_stroke_width = com.cytato.dartsmatch.R.styleable.DslTabLayout_tab_badge_stroke_width;
        public static final int DslTabLayout_tab_badge_text = com.cytato.dartsmatch.R.styleable.DslTabLayout_tab_badge_text;
        public static final int DslTabLayout_tab_badge_text_color = com.cytato.dartsmatch.R.styleable.DslTabLayout_tab_badge_text_color;
        public static final int DslTabLayout_tab_badge_text_size = com.cytato.dartsmatch.R.styleable.DslTabLayout_tab_badge_text_size;
        public static final int DslTabLayout_tab_divider_drawable = com.cytato.dartsmatch.R.styleable.DslTabLayout_tab_divider_drawable;
        public static final int DslTabLayout_tab_divider_height = com.cytato.dartsmatch.R.styleable.DslTabLayout_tab_divider_height;
        public static final int DslTabLayout_tab_divider_margin_bottom = com.cytato.dartsmatch.R.styleable.DslTabLayout_tab_divider_margin_bottom;
        public static final int DslTabLayout_tab_divider_margin_left = com.cytato.dartsmatch.R.styleable.DslTabLayout_tab_divider_margin_left;
        public static final int DslTabLayout_tab_divider_margin_right = com.cytato.dartsmatch.R.styleable.DslTabLayout_tab_divider_margin_right;
        public static final int DslTabLayout_tab_divider_margin_top = com.cytato.dartsmatch.R.styleable.DslTabLayout_tab_divider_margin_top;
        public static final int DslTabLayout_tab_divider_radius_size = com.cytato.dartsmatch.R.styleable.DslTabLayout_tab_divider_radius_size;
        public static final int DslTabLayout_tab_divider_show_mode = com.cytato.dartsmatch.R.styleable.DslTabLayout_tab_divider_show_mode;
        public static final int DslTabLayout_tab_divider_solid_color = com.cytato.dartsmatch.R.styleable.DslTabLayout_tab_divider_solid_color;
        public static final int DslTabLayout_tab_divider_stroke_color = com.cytato.dartsmatch.R.styleable.DslTabLayout_tab_divider_stroke_color;
        public static final int DslTabLayout_tab_divider_stroke_width = com.cytato.dartsmatch.R.styleable.DslTabLayout_tab_divider_stroke_width;
        public static final int DslTabLayout_tab_divider_width = com.cytato.dartsmatch.R.styleable.DslTabLayout_tab_divider_width;
    }
}
