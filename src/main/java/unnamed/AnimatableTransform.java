/*
 * Turns a Lottie transform model into live keyframe animations for anchor point, position, scale,
 * rotation, skew, skew angle and three opacities, and composes their current values into an
 * android Matrix. The constructor creates one animation per property the model supplies.
 * addAnimations and addListeners hand them to a host layer, setProgress moves them all to one
 * progress, and getMatrix or getMatrixForProgress then reads their values. applyValueCallback
 * overrides a property, building a callback-driven animation when none exists. Both matrix methods
 * reset and return the same Matrix instance, so a returned matrix changes on the next call.
 */
package unnamed;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.value.ScaleXY;
import android.graphics.Matrix;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import java.util.Collections;

public class AnimatableTransform {

    /**
     * Each animation field stays null when the model lacks that property and no callback has been
     * applied; the matrix, listener and progress methods skip null fields.
     */
    @Nullable
    public BaseKeyframeAnimation anchorPoint;

    @Nullable
    public BaseKeyframeAnimation endOpacity;

    /**
     * applyValueCallback seeds a missing opacity with Integer 100, while startOpacity and
     * endOpacity are seeded with Float 100.
     */
    @Nullable
    public BaseKeyframeAnimation opacity;

    @Nullable
    public BaseKeyframeAnimation position;

    @Nullable
    public BaseKeyframeAnimation rotation;

    @Nullable
    public BaseKeyframeAnimation scale;

    /**
     * getMatrix reads this field with getFloatValue, and its whole skew step runs only when this
     * field is non-null.
     */
    @Nullable
    public FloatKeyframeAnimation skew;

    /**
     * When null, getMatrix treats the skew angle as 0 degrees, giving the factors 0 and 1.
     */
    @Nullable
    public FloatKeyframeAnimation skewAngle;

    @Nullable
    public BaseKeyframeAnimation startOpacity;
    /**
     * Shared result of both matrix methods; each call resets it first, so a caller that needs an
     * earlier result must copy it.
     */
    public final Matrix matrix = new Matrix();
    /**
     * Scratch matrices for the skew step in getMatrix, reused on every call so that no Matrix is
     * allocated there.
     */
    public final Matrix cosMatrix;
    public final Matrix tanMatrix;
    public final Matrix skewResult;
    /**
     * Nine-entry row-major buffer in the order Matrix.setValues reads: indexes 0, 1, 3 and 4 form
     * the 2x2 part, 2 and 5 the translation, and 8 the last diagonal entry.
     */
    public final float[] skewValues;

    /**
     * Builds a partial transform by applying progress to each current value: translation is
     * multiplied by it, scale is raised to its power, and rotation is multiplied by it and turns
     * around the anchor point, or around the origin when there is none. For progress 0.5 with
     * position (100, 40), scale x 4 and rotation 90, this gives a translation of (50, 20), a scale
     * x of 2 and a 45 degree turn. Progress 0 yields the identity. Skew and the anchor offset that
     * getMatrix applies are not used here.
     */
    public Matrix getMatrixForProgress(float progress) {
        PointF pos = null;
        BaseKeyframeAnimation baseAnimation = this.position;
        if (baseAnimation != null) {
            pos = (PointF) baseAnimation.getValue();
        }
        BaseKeyframeAnimation baseAnimation2 = this.scale;
        ScaleXY scale = null;
        if (baseAnimation2 != null) {
            scale = (ScaleXY) baseAnimation2.getValue();
        }
        this.matrix.reset();
        if (pos != null) {
            this.matrix.preTranslate(pos.x * progress, pos.y * progress);
        }
        if (scale != null) {
            double scaleX = scale.getScaleX();
            double d = progress;
            // Math.pow keeps progress 0 at scale 1 and progress 1 at the full scale, and changes
            // the scale geometrically between them.
            this.matrix.preScale((float) Math.pow(scaleX, d), (float) Math.pow(scale.getScaleY(), d));
        }
        BaseKeyframeAnimation baseAnimation3 = this.rotation;
        if (baseAnimation3 != null) {
            float rotation = ((Float) baseAnimation3.getValue()).floatValue();
            BaseKeyframeAnimation baseAnimation4 = this.anchorPoint;
            PointF anchor = null;
            if (baseAnimation4 != null) {
                anchor = (PointF) baseAnimation4.getValue();
            }
            Matrix matrix = this.matrix;
            float f = rotation * progress;
            float f2 = 0.0f;
            float f3 = anchor == null ? 0.0f : anchor.x;
            if (anchor != null) {
                f2 = anchor.y;
            }
            matrix.preRotate(f, f3, f2);
        }
        return this.matrix;
    }

    /**
     * Each property the model supplies is turned into its animation with createAnimation; a
     * property the model leaves null keeps a null field.
     */
    public AnimatableTransform(com.airbnb.lottie.model.animatable.AnimatableTransform model) {
        BaseKeyframeAnimation baseAnimation;
        BaseKeyframeAnimation baseAnimation2;
        BaseKeyframeAnimation baseAnimation3;
        BaseKeyframeAnimation baseAnimation4;
        FloatKeyframeAnimation keyframeAnimation;
        FloatKeyframeAnimation keyframeAnimation2;
        if (model.getAnchorPoint() == null) {
            baseAnimation = null;
        } else {
            baseAnimation = model.getAnchorPoint().createAnimation();
        }
        this.anchorPoint = baseAnimation;
        if (model.getPosition() == null) {
            baseAnimation2 = null;
        } else {
            baseAnimation2 = model.getPosition().createAnimation();
        }
        this.position = baseAnimation2;
        if (model.getScale() == null) {
            baseAnimation3 = null;
        } else {
            baseAnimation3 = model.getScale().createAnimation();
        }
        this.scale = baseAnimation3;
        if (model.getRotation() == null) {
            baseAnimation4 = null;
        } else {
            baseAnimation4 = model.getRotation().createAnimation();
        }
        this.rotation = baseAnimation4;
        if (model.getSkew() == null) {
            keyframeAnimation = null;
        } else {
            // The cast requires the model's skew animation to be a FloatKeyframeAnimation; any
            // other type throws ClassCastException here.
            keyframeAnimation = (FloatKeyframeAnimation) model.getSkew().createAnimation();
        }
        this.skew = keyframeAnimation;
        // The skew matrices are always allocated, since a value callback may add skew later.
        this.cosMatrix = new Matrix();
        this.tanMatrix = new Matrix();
        this.skewResult = new Matrix();
        this.skewValues = new float[9];
        if (model.getSkewAngle() == null) {
            keyframeAnimation2 = null;
        } else {
            keyframeAnimation2 = (FloatKeyframeAnimation) model.getSkewAngle().createAnimation();
        }
        this.skewAngle = keyframeAnimation2;
        if (model.getOpacity() != null) {
            this.opacity = model.getOpacity().createAnimation();
        }
        if (model.getStartOpacity() != null) {
            this.startOpacity = model.getStartOpacity().createAnimation();
        } else {
            this.startOpacity = null;
        }
        if (model.getEndOpacity() != null) {
            this.endOpacity = model.getEndOpacity().createAnimation();
        } else {
            this.endOpacity = null;
        }
    }

    /**
     * Hands all nine animations to the host layer in a fixed order, null fields included, unlike
     * addListeners, which skips them.
     */
    public void addAnimations(BaseLayer host) {
        host.addAnimation(this.opacity);
        host.addAnimation(this.startOpacity);
        host.addAnimation(this.endOpacity);
        host.addAnimation(this.anchorPoint);
        host.addAnimation(this.position);
        host.addAnimation(this.scale);
        host.addAnimation(this.rotation);
        host.addAnimation(this.skew);
        host.addAnimation(this.skewAngle);
    }

    /**
     * Attaches one listener to every non-null animation, so a change in any property notifies it.
     * Only animations present at call time are covered; one created later by applyValueCallback is
     * not.
     */
    public void addListeners(BaseKeyframeAnimation.AnimationListener anim) {
        BaseKeyframeAnimation baseAnimation = this.opacity;
        if (baseAnimation != null) {
            baseAnimation.addUpdateListener(anim);
        }
        BaseKeyframeAnimation baseAnimation2 = this.startOpacity;
        if (baseAnimation2 != null) {
            baseAnimation2.addUpdateListener(anim);
        }
        BaseKeyframeAnimation baseAnimation3 = this.endOpacity;
        if (baseAnimation3 != null) {
            baseAnimation3.addUpdateListener(anim);
        }
        BaseKeyframeAnimation baseAnimation4 = this.anchorPoint;
        if (baseAnimation4 != null) {
            baseAnimation4.addUpdateListener(anim);
        }
        BaseKeyframeAnimation baseAnimation5 = this.position;
        if (baseAnimation5 != null) {
            baseAnimation5.addUpdateListener(anim);
        }
        BaseKeyframeAnimation baseAnimation6 = this.scale;
        if (baseAnimation6 != null) {
            baseAnimation6.addUpdateListener(anim);
        }
        BaseKeyframeAnimation baseAnimation7 = this.rotation;
        if (baseAnimation7 != null) {
            baseAnimation7.addUpdateListener(anim);
        }
        FloatKeyframeAnimation keyframeAnimation = this.skew;
        if (keyframeAnimation != null) {
            keyframeAnimation.addUpdateListener(anim);
        }
        FloatKeyframeAnimation keyframeAnimation2 = this.skewAngle;
        if (keyframeAnimation2 != null) {
            keyframeAnimation2.addUpdateListener(anim);
        }
    }

    /**
     * Matches property by reference against the LottieProperty constants and returns true when one
     * matched. For most properties an existing animation gets the callback, and a missing one is
     * replaced by a callback-driven animation seeded with a default value. TRANSFORM_POSITION_X
     * and TRANSFORM_POSITION_Y apply only when position is a SplitDimensionPathKeyframeAnimation;
     * otherwise they match no branch and the method returns false.
     */
    public boolean applyValueCallback(Object property, @Nullable LottieValueCallback lottieValueCallback) {
        if (property == LottieProperty.TRANSFORM_ANCHOR_POINT) {
            BaseKeyframeAnimation baseAnimation = this.anchorPoint;
            if (baseAnimation == null) {
                this.anchorPoint = new ValueCallbackKeyframeAnimation(lottieValueCallback, new PointF());
            } else {
                baseAnimation.setValueCallback(lottieValueCallback);
            }
        } else if (property == LottieProperty.TRANSFORM_POSITION) {
            BaseKeyframeAnimation baseAnimation2 = this.position;
            if (baseAnimation2 == null) {
                this.position = new ValueCallbackKeyframeAnimation(lottieValueCallback, new PointF());
            } else {
                baseAnimation2.setValueCallback(lottieValueCallback);
            }
        } else if (property == LottieProperty.TRANSFORM_POSITION_X && (this.position instanceof SplitDimensionPathKeyframeAnimation)) {
            ((SplitDimensionPathKeyframeAnimation) this.position).setXValueCallback(lottieValueCallback);
        } else if (property == LottieProperty.TRANSFORM_POSITION_Y && (this.position instanceof SplitDimensionPathKeyframeAnimation)) {
            ((SplitDimensionPathKeyframeAnimation) this.position).setYValueCallback(lottieValueCallback);
        } else if (property == LottieProperty.TRANSFORM_SCALE) {
            BaseKeyframeAnimation baseAnimation3 = this.scale;
            if (baseAnimation3 == null) {
                this.scale = new ValueCallbackKeyframeAnimation(lottieValueCallback, new ScaleXY());
            } else {
                baseAnimation3.setValueCallback(lottieValueCallback);
            }
        } else if (property == LottieProperty.TRANSFORM_ROTATION) {
            BaseKeyframeAnimation baseAnimation4 = this.rotation;
            if (baseAnimation4 == null) {
                this.rotation = new ValueCallbackKeyframeAnimation(lottieValueCallback, Float.valueOf(0.0f));
            } else {
                baseAnimation4.setValueCallback(lottieValueCallback);
            }
        } else if (property == LottieProperty.TRANSFORM_OPACITY) {
            BaseKeyframeAnimation baseAnimation5 = this.opacity;
            if (baseAnimation5 == null) {
                this.opacity = new ValueCallbackKeyframeAnimation(lottieValueCallback, Integer.valueOf(100));
            } else {
                baseAnimation5.setValueCallback(lottieValueCallback);
            }
        } else if (property == LottieProperty.TRANSFORM_START_OPACITY) {
            BaseKeyframeAnimation baseAnimation6 = this.startOpacity;
            if (baseAnimation6 == null) {
                this.startOpacity = new ValueCallbackKeyframeAnimation(lottieValueCallback, Float.valueOf(100.0f));
            } else {
                baseAnimation6.setValueCallback(lottieValueCallback);
            }
        } else if (property == LottieProperty.TRANSFORM_END_OPACITY) {
            BaseKeyframeAnimation baseAnimation7 = this.endOpacity;
            if (baseAnimation7 == null) {
                this.endOpacity = new ValueCallbackKeyframeAnimation(lottieValueCallback, Float.valueOf(100.0f));
            } else {
                baseAnimation7.setValueCallback(lottieValueCallback);
            }
        } else if (property == LottieProperty.TRANSFORM_SKEW) {
            if (this.skew == null) {
                // Skew fields are typed FloatKeyframeAnimation, so a missing one becomes a single
                // keyframe of 0 that then gets the callback.
                this.skew = new FloatKeyframeAnimation(Collections.singletonList(new Keyframe(Float.valueOf(0.0f))));
            }
            this.skew.setValueCallback(lottieValueCallback);
        } else if (property == LottieProperty.TRANSFORM_SKEW_ANGLE) {
            if (this.skewAngle == null) {
                this.skewAngle = new FloatKeyframeAnimation(Collections.singletonList(new Keyframe(Float.valueOf(0.0f))));
            }
            this.skewAngle.setValueCallback(lottieValueCallback);
        } else {
            // An unmatched property leaves every field untouched.
            return false;
        }
        return true;
    }

    /**
     * Zeroes all nine entries so each skew matrix starts from zeros and only the entries written
     * afterwards are non-zero.
     */
    public final void resetSkewValues() {
        for (int i = 0; i < 9; i++) {
            this.skewValues[i] = 0.0f;
        }
    }

    @Nullable
    public BaseKeyframeAnimation getStartOpacity() {
        return this.startOpacity;
    }

    @Nullable
    public BaseKeyframeAnimation getEndOpacity() {
        return this.endOpacity;
    }

    @Nullable
    public BaseKeyframeAnimation getOpacity() {
        return this.opacity;
    }

    /**
     * Composes the full transform from the current animation values: translate to position,
     * rotate, skew, scale, then translate by the negative anchor point. Because each step is
     * pre-concatenated, a point passes through the steps in reverse, anchor offset first, so the
     * anchor lands on the position. With anchor (10, 10), position (50, 50) and nothing else, the
     * point (10, 10) maps to (50, 50). Steps whose values are the identity are skipped.
     */
    public Matrix getMatrix() {
        float skewX;
        float skewY;
        this.matrix.reset();
        BaseKeyframeAnimation position = this.position;
        if (position != null) {
            PointF p = (PointF) position.getValue();
            if (p.x != 0.0f || p.y != 0.0f) {
                this.matrix.preTranslate(p.x, p.y);
            }
        }
        BaseKeyframeAnimation baseAnimation = this.rotation;
        if (baseAnimation != null) {
            // Rotation may be a callback-driven animation or a FloatKeyframeAnimation; any other
            // type fails the cast. The skewX variable is reused here to hold the rotation in
            // degrees.
            if (baseAnimation instanceof ValueCallbackKeyframeAnimation) {
                skewX = ((Float) ((ValueCallbackKeyframeAnimation) baseAnimation).getValue()).floatValue();
            } else {
                skewX = ((FloatKeyframeAnimation) baseAnimation).getFloatValue();
            }
            if (skewX != 0.0f) {
                this.matrix.preRotate(skewX);
            }
        }
        if (this.skew != null) {
            FloatKeyframeAnimation keyframeAnimation = this.skewAngle;
            // With a skew angle a, these factors are cos(90 - a) and sin(90 - a), that is sin a
            // and cos a. With no skew angle they are exactly 0 and 1, as for a = 0.
            if (keyframeAnimation == null) {
                skewX = 0.0f;
            } else {
                skewX = (float) Math.cos(Math.toRadians((-keyframeAnimation.getFloatValue()) + 90.0f));
            }
            FloatKeyframeAnimation keyframeAnimation2 = this.skewAngle;
            if (keyframeAnimation2 == null) {
                skewY = 1.0f;
            } else {
                skewY = (float) Math.sin(Math.toRadians((-keyframeAnimation2.getFloatValue()) + 90.0f));
            }
            // The shear amount is the tangent of the skew in degrees, about 1 for 45.
            float tan = (float) Math.tan(Math.toRadians(this.skew.getFloatValue()));
            // The three matrices are built in turn through one buffer, so it is zeroed before
            // each; setValues copies the entries, so later writes leave each finished matrix
            // unchanged.
            resetSkewValues();
            this.skewValues[0] = skewX;
            this.skewValues[1] = skewY;
            float[] fArr = this.skewValues;
            fArr[3] = -skewY;
            fArr[4] = skewX;
            fArr[8] = 1.0f;
            // cosMatrix is a rotation into the skew axis, with rows (u, v) and (-v, u), where u is
            // skewX and v is skewY.
            this.cosMatrix.setValues(fArr);
            resetSkewValues();
            this.skewValues[0] = 1.0f;
            this.skewValues[3] = tan;
            this.skewValues[4] = 1.0f;
            this.skewValues[8] = 1.0f;
            // tanMatrix is a shear whose second row is (tan, 1).
            this.tanMatrix.setValues(this.skewValues);
            resetSkewValues();
            this.skewValues[0] = skewX;
            this.skewValues[1] = -skewY;
            this.skewValues[3] = skewY;
            this.skewValues[4] = skewX;
            this.skewValues[8] = 1.0f;
            // skewResult is the transpose of cosMatrix, which undoes that rotation.
            this.skewResult.setValues(this.skewValues);
            // The product skewResult * tanMatrix * cosMatrix rotates, shears and rotates back.
            // With skew 45 and no skew angle, its 2x2 part is about [[1, -1], [0, 1]], so x' = x -
            // y.
            this.tanMatrix.preConcat(this.cosMatrix);
            this.skewResult.preConcat(this.tanMatrix);
            this.matrix.preConcat(this.skewResult);
        }
        BaseKeyframeAnimation baseAnimation2 = this.scale;
        if (baseAnimation2 != null) {
            ScaleXY scale = (ScaleXY) baseAnimation2.getValue();
            if (scale.getScaleX() != 1.0f || scale.getScaleY() != 1.0f) {
                this.matrix.preScale(scale.getScaleX(), scale.getScaleY());
            }
        }
        BaseKeyframeAnimation baseAnimation3 = this.anchorPoint;
        if (baseAnimation3 != null) {
            PointF anchorPoint = (PointF) baseAnimation3.getValue();
            if (anchorPoint.x != 0.0f || anchorPoint.y != 0.0f) {
                // Subtracting the anchor moves the anchor point to the origin before scale, skew
                // and rotation act on it.
                this.matrix.preTranslate(-anchorPoint.x, -anchorPoint.y);
            }
        }
        return this.matrix;
    }

    /**
     * Moves every non-null animation to the same progress. getMatrix reads whatever values the
     * animations hold, so this must run first for a given frame.
     */
    public void setProgress(float progress) {
        BaseKeyframeAnimation baseAnimation = this.opacity;
        if (baseAnimation != null) {
            baseAnimation.setProgress(progress);
        }
        BaseKeyframeAnimation baseAnimation2 = this.startOpacity;
        if (baseAnimation2 != null) {
            baseAnimation2.setProgress(progress);
        }
        BaseKeyframeAnimation baseAnimation3 = this.endOpacity;
        if (baseAnimation3 != null) {
            baseAnimation3.setProgress(progress);
        }
        BaseKeyframeAnimation baseAnimation4 = this.anchorPoint;
        if (baseAnimation4 != null) {
            baseAnimation4.setProgress(progress);
        }
        BaseKeyframeAnimation baseAnimation5 = this.position;
        if (baseAnimation5 != null) {
            baseAnimation5.setProgress(progress);
        }
        BaseKeyframeAnimation baseAnimation6 = this.scale;
        if (baseAnimation6 != null) {
            baseAnimation6.setProgress(progress);
        }
        BaseKeyframeAnimation baseAnimation7 = this.rotation;
        if (baseAnimation7 != null) {
            baseAnimation7.setProgress(progress);
        }
        FloatKeyframeAnimation keyframeAnimation = this.skew;
        if (keyframeAnimation != null) {
            keyframeAnimation.setProgress(progress);
        }
        FloatKeyframeAnimation keyframeAnimation2 = this.skewAngle;
        if (keyframeAnimation2 != null) {
            keyframeAnimation2.setProgress(progress);
        }
    }
}
