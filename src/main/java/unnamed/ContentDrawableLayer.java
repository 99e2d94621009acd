/*
 * Renders a group of child contents under one optional animated transform, and also supplies the
 * group's combined bounds, path and key-path matches. The group-model constructor turns the item
 * models into contents and picks the first transform model. The other constructor attaches that
 * transform's animations to the layer and listens to it, so a transform change invalidates
 * lottieDrawable. draw, getBounds and getPath walk contents from the last index to the first.
 * matrix, path, tempRect and contentBounds are shared scratch objects, so each call overwrites
 * what the previous one left in them.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class ContentDrawableLayer implements DrawableContent, PathSource, ValueChangeListener, KeyPathTarget {

    /**
     * Children in model order; drawing runs from the end, so index 0 is drawn last and ends up on
     * top.
     */
    public final List contents;
    public final String name;
    public final boolean hidden;
    @Nullable
    public List pathContents;
    /**
     * Stays null when the group has no transform model, and every use checks for that.
     */
    @Nullable
    public TransformAnimation transform;
    public final AnimatedDrawable lottieDrawable;
    /**
     * Carries the group alpha only when draw paints the children into an offscreen layer.
     */
    public final Paint fillPaint = new LayerPaint();
    public final RectF tempRect = new RectF();
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();
    public final RectF contentBounds = new RectF();

    public ContentDrawableLayer(AnimatedDrawable lottieDrawable, DrawLayer layer, ShapeGroupModel group) {
        this(lottieDrawable, layer, group.getName(), group.isHidden(), createContents(lottieDrawable, layer, group.getItems()), findAnimatableTransform(group.getItems()));
    }

    public ContentDrawableLayer(AnimatedDrawable lottieDrawable, DrawLayer layer, String name, boolean hidden, List contents, @Nullable TransformSpec transform) {
        this.name = name;
        this.lottieDrawable = lottieDrawable;
        this.hidden = hidden;
        this.contents = contents;
        if (transform != null) {
            TransformAnimation contentsTransform = transform.createAnimation();
            this.transform = contentsTransform;
            contentsTransform.addAnimations(layer);
            this.transform.addListeners(this);
        }

        List greedyContents = new ArrayList();
        for (int i = contents.size() - 1; i >= 0; i--) {
            ContentItem content = (ContentItem) contents.get(i);
            if (content instanceof AbsorbingContent) {
                greedyContents.add((AbsorbingContent) content);
            }
        }
        // Walking greedyContents backward restores the original order: for [A0, X1, A2] it holds
        // [A2, A0], so A0 absorbs first, then A2, and each one gets an iterator placed after the
        // last child of contents.
        for (int i = greedyContents.size() - 1; i >= 0; i--) {
            ((AbsorbingContent) greedyContents.get(i)).absorbContent(contents.listIterator(contents.size()));
        }
    }

    public static List createContents(AnimatedDrawable drawable, DrawLayer layer, List contentModels) {
        // Models whose toContent returns null are dropped, so contents can be shorter than the
        // model list while keeping its order.
        List contents = new ArrayList(contentModels.size());
        for (int i = 0; i < contentModels.size(); i++) {
            ContentSpec contentModel = (ContentSpec) contentModels.get(i);
            ContentItem content = contentModel.toContent(drawable, layer);
            if (content != null) {
                contents.add(content);
            }
        }
        return contents;
    }

    @Nullable
    public static TransformSpec findAnimatableTransform(List contentModels) {
        // Only the first transform model counts; later ones are ignored, and null is returned when
        // there is none.
        for (int i = 0; i < contentModels.size(); i++) {
            ContentSpec contentModel = (ContentSpec) contentModels.get(i);
            if (contentModel instanceof TransformSpec) {
                return (TransformSpec) contentModel;
            }
        }
        return null;
    }

    @Override
    public void onValueChanged() {
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void prepareContents(List contentsBefore, List contentsAfter) {
        // Each child, taken from last to first, gets as its before list the outer list plus the
        // children after it, and as its after list the children before it. With [C0, C1, C2], C2
        // gets the outer list and [C0, C1]; C1 gets outer plus [C2] and [C0]; C0 gets outer plus
        // [C2, C1] and an empty list.
        List myContentsBefore = new ArrayList(contentsBefore.size() + contents.size());
        myContentsBefore.addAll(contentsBefore);
        for (int i = contents.size() - 1; i >= 0; i--) {
            ContentItem content = (ContentItem) contents.get(i);
            content.prepareContents(myContentsBefore, contents.subList(0, i));
            myContentsBefore.add(content);
        }
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        matrix.set(parentMatrix);
        if (transform != null) {
            matrix.preConcat(transform.getMatrix());
        }

        contentBounds.set(0, 0, 0, 0);

        for (int i = contents.size() - 1; i >= 0; i--) {
            ContentItem content = (ContentItem) contents.get(i);
            if (content instanceof DrawableContent) {
                ((DrawableContent) content).getBounds(contentBounds, matrix, applyParents);
                outBounds.union(contentBounds);
            }
        }
    }

    @Override
    public void addValueCallback(Object property, @Nullable PropertyCallback callback) {
        if (transform == null) {
            return;
        }
        transform.applyValueCallback(property, callback);
    }

    @Override
    public void resolveKeyPath(KeySelector keyPath, int depth, List accumulator, KeySelector currentPartialKeyPath) {
        // A group named "__container" is transparent: it matches at any depth, adds no key and is
        // never itself added to the accumulator, but its children are still searched.
        if (keyPath.matches(getName(), depth) || "__container".equals(getName())) {

            if (!"__container".equals(getName())) {
                currentPartialKeyPath = currentPartialKeyPath.addKey(getName());

                if (keyPath.fullyResolves(getName(), depth)) {
                    accumulator.add(currentPartialKeyPath.resolve(this));
                }
            }

            if (keyPath.propagatesToChildren(getName(), depth)) {
                int newDepth = depth + keyPath.depthIncrement(getName(), depth);
                for (int i = 0; i < contents.size(); i++) {
                    ContentItem content = (ContentItem) contents.get(i);
                    if (content instanceof KeyPathTarget) {
                        ((KeyPathTarget) content).resolveKeyPath(keyPath, newDepth, accumulator, currentPartialKeyPath);
                    }
                }
            }
        }
    }

    /**
     * Draws the children back to front; when the group opacity has to apply to
     * several children at once they are drawn into one offscreen layer.
     */
    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // A hidden group draws nothing, not even through the offscreen layer.
        if (hidden) {
            return;
        }
        matrix.set(parentMatrix);
        if (transform != null) {
            matrix.preConcat(transform.getMatrix());
            // Opacity is a percentage, taken as 100 when absent, that scales parentAlpha; opacity
            // 50 with parentAlpha 255 gives 0.5 × 255 = 127.5, which is truncated to 127.
            parentAlpha = (int) (
                    ((transform.getOpacity() == null ? 100 : ((Integer) transform.getOpacity().getValue()).intValue()) / 100f) * parentAlpha / 255f * 255f
            );
        }

        // An offscreen layer is used only when lottieDrawable asks for it, at least two children
        // can draw and the alpha is below full; with a single child, the alpha goes straight to
        // that child.
        boolean isSaveLayer = lottieDrawable.isOpacityAppliedToLayers() && hasMultipleRenderables() && parentAlpha != 255;
        if (isSaveLayer) {
            tempRect.set(0, 0, 0, 0);
            // Bounds are taken from parentMatrix because getBounds adds the transform itself; it
            // also rewrites matrix with the same product, so the drawing loop below is unaffected.
            getBounds(tempRect, parentMatrix, true);
            fillPaint.setAlpha(parentAlpha);
            CanvasUtils.saveLayerCompat(canvas, tempRect, fillPaint);
        }
        if (isSaveLayer) {
            // The layer already carries the alpha, so the children draw opaque and the alpha is
            // not applied twice.
            parentAlpha = 255;
        }

        for (int i = contents.size() - 1; i >= 0; i--) {
            Object content = contents.get(i);
            if (content instanceof DrawableContent) {
                ((DrawableContent) content).draw(canvas, matrix, parentAlpha);
            }
        }

        if (isSaveLayer) {
            canvas.restore();
        }
    }


    public final boolean hasMultipleRenderables() {
        int renderableCount = 0;
        for (int i = 0; i < contents.size(); i++) {
            if (contents.get(i) instanceof DrawableContent) {
                renderableCount++;
                if (renderableCount >= 2) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        // Only the group's own transform is applied; no parent matrix is involved.
        matrix.reset();
        if (transform != null) {
            matrix.set(transform.getMatrix());
        }
        path.reset();
        if (hidden) {
            // A hidden group yields an empty path, and the returned Path is the shared field,
            // replaced on the next call.
            return path;
        }

        for (int i = contents.size() - 1; i >= 0; i--) {
            ContentItem content = (ContentItem) contents.get(i);
            if (content instanceof PathSource) {
                path.addPath(((PathSource) content).getPath(), matrix);
            }
        }
        return path;
    }

    public List getPathContents() {
        // Filled on the first call only, so children added to contents later are not picked up.
        if (pathContents == null) {
            pathContents = new ArrayList();
            for (int i = 0; i < contents.size(); i++) {
                ContentItem content = (ContentItem) contents.get(i);
                if (content instanceof PathSource) {
                    pathContents.add((PathSource) content);
                }
            }
        }
        return pathContents;
    }

    public Matrix getTransformMatrix() {
        if (transform != null) {
            return transform.getMatrix();
        }
        // Without a transform, the shared matrix is reset to identity and returned, so a later
        // draw or getBounds can overwrite it.
        matrix.reset();
        return matrix;
    }


}
