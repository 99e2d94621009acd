/*
 * Tab layout that adds a badge whose look comes from layout attributes or from a BadgeConfig.
 * initAttributes reads each tab_badge_* attribute, falling back to the value already in
 * badgeConfig. It passes that value to the inherited setter and writes the setter's result back
 * into badgeConfig, so the config mirrors the applied values. applyBadgeConfig later pushes a
 * whole config through the same setters. initAttributes hands on to the base version only after
 * its own reads and after recycling the TypedArray.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.angcyo.tablayout.R;

/**
 * Badge支持的选项卡布局
 * */
public class DslBadgeTabLayout extends BaseTabLayout {

    /**
     * 角标配置
     */
    public final BadgeConfig badgeConfig = new BadgeConfig(null, 0, 0, 0, 0, 0, 0.0F, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, 2097151, null);

    /**
     * 角标的样式
     */
    public final BadgeConfig getBadgeConfig() {
        return this.badgeConfig;
    }

    /**
     * initAttributes fills this from tab_badge_text and leaves it null when the attribute is
     * absent; unlike the other values, it is not written into badgeConfig.
     */
    public String badgeText;

    /**
     * 角标的文本
     */
    public final String getBadgeText() {
        return this.badgeText;
    }

    /**
     * Applies a badge configuration to the tab.
     */
    public final void applyBadgeConfig(BadgeConfig badgeConfig) {
        // Copies every visual value, but the anchor child index and the ignore-child-padding flag
        // are left unchanged.
        setSolidColor(badgeConfig.getBadgeSolidColor());
        setStrokeColor(badgeConfig.getBadgeStrokeColor());
        setStrokeWidth(badgeConfig.getBadgeStrokeWidth());
        setBadgeTextColor(badgeConfig.getBadgeTextColor());
        setBadgeGravity(badgeConfig.getBadgeGravity());
        setBadgeOffsetX(badgeConfig.getBadgeOffsetX());
        setBadgeOffsetY(badgeConfig.getBadgeOffsetY());
        setBadgeCircleOffsetX(badgeConfig.getBadgeCircleOffsetX());
        setBadgeCircleOffsetY(badgeConfig.getBadgeCircleOffsetY());
        setBadgeCircleRadius(badgeConfig.getBadgeCircleRadius());
        setBadgePaddingLeft(badgeConfig.getBadgePaddingLeft());
        setBadgePaddingRight(badgeConfig.getBadgePaddingRight());
        setBadgePaddingTop(badgeConfig.getBadgePaddingTop());
        setBadgePaddingBottom(badgeConfig.getBadgePaddingBottom());
        setBadgeTextSize(badgeConfig.getBadgeTextSize());
        // The config's badge radius is applied through the corner radius setter.
        setCornerRadius(badgeConfig.getBadgeRadius());
        setBadgeMinHeight(badgeConfig.getBadgeMinHeight());
        setBadgeMinWidth(badgeConfig.getBadgeMinWidth());
        // Text here comes from the config and does not read the badgeText field.
        setBadgeText(badgeConfig.getBadgeText());
    }

    @Override
    public void initAttributes(Context context, AttributeSet attributeSet) {
        // Only the DslTabLayout styleable is read here; the array is recycled before the base
        // class reads its own attributes.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.DslTabLayout);
        // Each value follows the same pattern: the attribute overrides the config default, the
        // setter applies it, and the getter's result is saved back into the config.
        setSolidColor(typedArray.getColor(R.styleable.DslTabLayout_tab_badge_solid_color, getBadgeConfig().getBadgeSolidColor()));
        getBadgeConfig().setBadgeSolidColor(getSolidColor());
        setBadgeTextColor(typedArray.getColor(R.styleable.DslTabLayout_tab_badge_text_color, getBadgeConfig().getBadgeTextColor()));
        getBadgeConfig().setBadgeTextColor(getBadgeTextColor());
        setStrokeColor(typedArray.getColor(R.styleable.DslTabLayout_tab_badge_stroke_color, getBadgeConfig().getBadgeStrokeColor()));
        getBadgeConfig().setBadgeStrokeColor(getStrokeColor());
        setStrokeWidth(typedArray.getDimensionPixelOffset(R.styleable.DslTabLayout_tab_badge_stroke_width, getBadgeConfig().getBadgeStrokeWidth()));
        getBadgeConfig().setBadgeStrokeWidth(getStrokeWidth());
        setBadgeGravity(typedArray.getInt(R.styleable.DslTabLayout_tab_badge_gravity, getBadgeConfig().getBadgeGravity()));
        getBadgeConfig().setBadgeGravity(getBadgeGravity());
        setBadgeOffsetX(typedArray.getDimensionPixelOffset(R.styleable.DslTabLayout_tab_badge_offset_x, getBadgeConfig().getBadgeOffsetX()));
        getBadgeConfig().setBadgeOffsetX(getBadgeOffsetX());
        setBadgeOffsetY(typedArray.getDimensionPixelOffset(R.styleable.DslTabLayout_tab_badge_offset_y, getBadgeConfig().getBadgeOffsetY()));
        getBadgeConfig().setBadgeOffsetY(getBadgeOffsetY());
        // Missing circle offsets fall back to the plain badge offsets just read. For example, with
        // tab_badge_offset_x set to 4px and no circle x attribute, the circle x offset becomes
        // 4px.
        setBadgeCircleOffsetX(typedArray.getDimensionPixelOffset(R.styleable.DslTabLayout_tab_badge_circle_offset_x, getBadgeConfig().getBadgeOffsetX()));
        getBadgeConfig().setBadgeCircleOffsetX(getBadgeCircleOffsetX());
        setBadgeCircleOffsetY(typedArray.getDimensionPixelOffset(R.styleable.DslTabLayout_tab_badge_circle_offset_y, getBadgeConfig().getBadgeOffsetY()));
        getBadgeConfig().setBadgeCircleOffsetY(getBadgeCircleOffsetY());
        setBadgeCircleRadius(typedArray.getDimensionPixelOffset(R.styleable.DslTabLayout_tab_badge_circle_radius, getBadgeConfig().getBadgeCircleRadius()));
        getBadgeConfig().setBadgeCircleRadius(getBadgeCircleRadius());
        // The radius is kept in a local because its setter is setCornerRadius, so the same pixel
        // value is written to the config directly.
        int dimensionPixelOffset = typedArray.getDimensionPixelOffset(R.styleable.DslTabLayout_tab_badge_radius, getBadgeConfig().getBadgeRadius());
        setCornerRadius(dimensionPixelOffset);
        getBadgeConfig().setBadgeRadius(dimensionPixelOffset);
        setBadgePaddingLeft(typedArray.getDimensionPixelOffset(R.styleable.DslTabLayout_tab_badge_padding_left, getBadgeConfig().getBadgePaddingLeft()));
        getBadgeConfig().setBadgePaddingLeft(getBadgePaddingLeft());
        setBadgePaddingRight(typedArray.getDimensionPixelOffset(R.styleable.DslTabLayout_tab_badge_padding_right, getBadgeConfig().getBadgePaddingRight()));
        getBadgeConfig().setBadgePaddingRight(getBadgePaddingRight());
        setBadgePaddingTop(typedArray.getDimensionPixelOffset(R.styleable.DslTabLayout_tab_badge_padding_top, getBadgeConfig().getBadgePaddingTop()));
        getBadgeConfig().setBadgePaddingTop(getBadgePaddingTop());
        setBadgePaddingBottom(typedArray.getDimensionPixelOffset(R.styleable.DslTabLayout_tab_badge_padding_bottom, getBadgeConfig().getBadgePaddingBottom()));
        getBadgeConfig().setBadgePaddingBottom(getBadgePaddingBottom());
        this.badgeText = typedArray.getString(R.styleable.DslTabLayout_tab_badge_text);
        // Text size is a float in the config; it is truncated to an int for the default and read
        // back as a pixel offset.
        setBadgeTextSize(typedArray.getDimensionPixelOffset(R.styleable.DslTabLayout_tab_badge_text_size, (int) getBadgeConfig().getBadgeTextSize()));
        getBadgeConfig().setBadgeTextSize(getBadgeTextSize());
        // The anchor index and the ignore-padding flag go straight into the config, with no setter
        // on the layout.
        getBadgeConfig().setBadgeAnchorChildIndex(typedArray.getInteger(R.styleable.DslTabLayout_tab_badge_anchor_child_index, getBadgeConfig().getBadgeAnchorChildIndex()));
        getBadgeConfig().setBadgeIgnoreChildPadding(typedArray.getBoolean(R.styleable.DslTabLayout_tab_badge_ignore_child_padding, getBadgeConfig().getBadgeIgnoreChildPadding()));
        // getLayoutDimension also returns -1 for match_parent and -2 for wrap_content, so these
        // minimum sizes may be markers rather than pixels; they go only into the config.
        getBadgeConfig().setBadgeMinWidth(typedArray.getLayoutDimension(R.styleable.DslTabLayout_tab_badge_min_width, getBadgeConfig().getBadgeMinWidth()));
        getBadgeConfig().setBadgeMinHeight(typedArray.getLayoutDimension(R.styleable.DslTabLayout_tab_badge_min_height, getBadgeConfig().getBadgeMinHeight()));
        typedArray.recycle();
        // The base class reads its attributes after the badge ones.
        super.initAttributes(context, attributeSet);
    }
}
