/*
 * Parses a Lottie layer transform from JSON into an AnimatableTransform and drops each component
 * that has no effect. parseTransform reads the properties by their short JSON keys and repairs the
 * rotation. It then runs each component through a matching test. A component that is absent, or
 * static at its neutral value (origin point, zero angle, scale 1 by 1), is passed on as null.
 * Opacity values are kept as read.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePathValue;
import com.airbnb.lottie.model.animatable.AnimatableScaleValue;
import com.airbnb.lottie.model.animatable.AnimatableSplitDimensionPathValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.parser.AnimatablePathValueParser;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.ScaleXY;
import android.graphics.PointF;

import java.io.IOException;

public abstract class LayerParser {

    /**
     * The index of each key here is its case number in parseTransform: a=0 anchor, p=1 position,
     * s=2 scale, rz=3 and r=4 rotation, o=5 opacity, so=6 and eo=7 start and end opacity, sk=8
     * skew, sa=9 skew angle.
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
    /**
     * The anchor's value sits under this nested "k" key.
     */
    public static final JsonReader.Options KEY_NAMES = JsonReader.Options.of("k");

    /**
     * Each of these tests returns true for a null value, or for a static value whose first
     * keyframe starts at the neutral value; a value that is not static always fails the test and
     * is kept.
     */
    public static boolean isZeroAnchor(AnimatablePathValue anchor) {
        return anchor == null || (anchor.isStatic() && ((PointF) ((Keyframe) anchor.getKeyframes().get(0)).startValue).equals(0, 0));
    }

    /**
     * A split-dimension position is never treated as zero, even when it is static at the origin.
     */
    public static boolean isZeroPosition(AnimatableValue position) {
        return position == null ||
            !(position instanceof AnimatableSplitDimensionPathValue) && position.isStatic() &&
                ((PointF) ((Keyframe) position.getKeyframes().get(0)).startValue).equals(0, 0);
    }

    public static boolean isZeroRotation(AnimatableFloatValue rotation) {
        return rotation == null ||
            rotation.isStatic() && (Float) ((Keyframe) rotation.getKeyframes().get(0)).startValue == 0;
    }

    public static boolean isUnitScale(AnimatableScaleValue scale) {
        return scale == null ||
            scale.isStatic() && ((ScaleXY) ((Keyframe) scale.getKeyframes().get(0)).startValue).equals(1, 1);
    }

    public static boolean isZeroSkew(AnimatableFloatValue skew) {
        return skew == null || skew.isStatic() && (Float) ((Keyframe) skew.getKeyframes().get(0)).startValue == 0;
    }

    public static boolean isZeroSkewAngle(AnimatableFloatValue angle) {
        return angle == null || angle.isStatic() && (Float) ((Keyframe) angle.getKeyframes().get(0)).startValue == 0;
    }

    public static com.airbnb.lottie.model.animatable.AnimatableTransform parseTransform(JsonReader reader, LottieComposition composition) throws IOException {
        // The object is opened only when the next token begins one, and it is closed at the end
        // only in that case.
        boolean animated = reader.peek() == JsonReader.Token.BEGIN_OBJECT;
        if (animated) {
            reader.beginObject();
        }

        AnimatablePathValue anchorPoint = null;
        AnimatableValue position = null;
        AnimatableScaleValue scale = null;
        AnimatableFloatValue rotation = null;
        AnimatableIntegerValue opacity = null;
        AnimatableFloatValue startOpacity = null;
        AnimatableFloatValue endOpacity = null;
        AnimatableFloatValue skew = null;
        AnimatableFloatValue skewAngle = null;

        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    // The anchor is an object whose "k" entry is parsed as a path; any other entry
                    // is skipped.
                    reader.beginObject();
                    while (reader.hasNext()) {
                        switch (reader.selectName(KEY_NAMES)) {
                            case 0:
                                anchorPoint = AnimatablePathValueParser.parse(reader, composition);
                                break;
                            default:
                                reader.skipName();
                                reader.skipValue();
                        }
                    }
                    reader.endObject();
                    break;
                case 1:
                    position = AnimatablePathValueParser.parseSplitPath(reader, composition);
                    break;
                case 2:
                    scale = AnimatableValueParser.parseScale(reader, composition);
                    break;
                case 3:
                    // There is no break: after the 3D warning, rz falls through and is parsed as
                    // rotation, so a later r or rz overwrites an earlier one.
                    composition.addWarning("Lottie doesn't support 3D layers.");
                case 4:
                    rotation = AnimatableValueParser.parseFloat(reader, composition, false);
                    // A rotation with no keyframes, or whose first keyframe has a null start
                    // value, gets a keyframe valued 0 that spans frame 0 to the composition's end
                    // frame, so isZeroRotation always finds a non-null first start value.
                    if (rotation.getKeyframes().isEmpty()) {
                        rotation.getKeyframes().add(new Keyframe(composition, 0f, 0f, null, 0f,
                            (float) composition.getEndFrame()));
                    } else if (((Keyframe) rotation.getKeyframes().get(0)).startValue == null) {
                        rotation.getKeyframes().set(0, new Keyframe(composition, 0f, 0f, null, 0f,
                            (float) composition.getEndFrame()));
                    }
                    break;
                case 5:
                    opacity = AnimatableValueParser.parseInteger(reader, composition);
                    break;
                case 6:
                    startOpacity = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 7:
                    endOpacity = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 8:
                    skew = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 9:
                    skewAngle = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                default:
                    // Unknown keys are skipped together with their values.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        if (animated) {
            reader.endObject();
        }

        // isZeroSkewAngle and isZeroSkew perform the same test, so skew and skewAngle are each
        // dropped when null or static at 0.
        return new com.airbnb.lottie.model.animatable.AnimatableTransform(
            isZeroAnchor(anchorPoint) ? null : anchorPoint,
            isZeroPosition(position) ? null : position,
            isUnitScale(scale) ? null : scale,
            isZeroRotation(rotation) ? null : rotation,
            opacity,
            startOpacity,
            endOpacity,
            isZeroSkewAngle(skew) ? null : skew,
            isZeroSkew(skewAngle) ? null : skewAngle
        );
    }
}
