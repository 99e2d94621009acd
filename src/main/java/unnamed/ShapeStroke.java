/*
 * Immutable stroke settings: animatable color and width, a dash pattern, cap and join styles,
 * blend mode, fill type, alpha and a hidden flag. toContent hands this object, together with the
 * drawable and layer, to a new ShapeStrokeContent.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.List;

public class ShapeStroke implements ContentProvider {
  public final String   name;
  /**
   * Null when no color is given, so getColor callers must handle null.
   */
  @Nullable public final AnimatableValue     color;
  public final AnimatableValue              width;
  public final List dashPattern;
  public final boolean         hidden;
  public final BlendMode       mode;
  public final LineCap         lineCap;
  public final LineJoin        lineJoin;
  public final FillType        fillType;
  public final float           alpha;

  /**
   * The parameter order differs from the field order, so callers must follow this list and not the
   * fields.
   */
  public ShapeStroke(String name,
                      @Nullable AnimatableValue color,
                     List dashPattern,
                     LineCap lineCap,
                     LineJoin lineJoin,
                     AnimatableValue width,
                     BlendMode mode,
                     FillType fillType,
                     float alpha,
                     boolean hidden) {
    // Values are stored as given, and the dash pattern list is kept by reference.
    this.name = name;
    this.color = color;
    this.dashPattern = dashPattern;
    this.lineCap = lineCap;
    this.lineJoin = lineJoin;
    this.width = width;
    this.mode = mode;
    this.fillType = fillType;
    this.alpha = alpha;
    this.hidden = hidden;
  }

  @Override
  public Content toContent(Drawable drawable, Layer layer) {
    // Each call creates a new content object that shares this stroke.
    return new ShapeStrokeContent(drawable, layer, this);
  }

  public BlendMode getMode() {
    return mode;
  }

  public LineCap getLineCap() {
    return lineCap;
  }

  @Nullable public AnimatableValue getColor() {
    return color;
  }

  public FillType getFillType() {
    return fillType;
  }

  public List getDashPattern() {
    return dashPattern;
  }

  public float getAlpha() {
    return alpha;
  }

  public String getName() {
    return name;
  }

  public LineJoin getLineJoin() {
    return lineJoin;
  }

  public AnimatableValue getWidth() {
    return width;
  }

  public boolean isHidden() {
    return hidden;
  }

}
