/*
 * Applies a fixed style id and the radius read from one DrawableStyle to each DrawableConfig it is
 * invoked with, then returns the unit value.
 */
package unnamed;

public final class ConfigDrawableLambda extends BaseLambda implements OneArgFunction {
   public final int styleId;

   public final DrawableStyle style;

   public final void configure(DrawableConfig config) {
      NullChecks.checkNotNullParameter(config, "$this$configDrawable");
      config.setStyleId(this.styleId);
      config.setRadius(this.style.getRadius());
   }

   @Override
   public Object invoke(Object config) {
      // Any argument that is not a DrawableConfig fails this cast.
      this.configure((DrawableConfig) config);
      return UnitValue.INSTANCE;
   }

   public ConfigDrawableLambda(int styleId, DrawableStyle style) {
      super(1);
      this.styleId = styleId;
      this.style = style;
   }
}
