/*
 * Positions a box of a given width and height inside the stored bounds by Android gravity flags
 * plus a base offset. layout computes the box center and keeps offsetX, offsetY, left and top for
 * the getters. It then hands the center to the callback. Bounds, gravity and base offsets must be
 * set before layout to take effect.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;

public final class GravityLayout {
    public final RectF bounds = new RectF();
    public int gravity = Gravity.TOP | Gravity.LEFT;
    public float height;
    public int left;
    public int offsetX;
    public int offsetY;
    public int top;
    public float width;
    /**
     * When true, the box center sits on the chosen edge plus the offset. When false, the center
     * moves inward by half the box, so the box edge touches the bound edge.
     */
    public boolean center = true;
    public int baseOffsetX;
    public int baseOffsetY;

    public final void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public final void setBounds(Rect rect) {
        Intrinsics.checkNotNullParameter(rect, "rect");
        this.bounds.set(rect);
    }

    public final void setBaseOffsetX(int baseOffsetX) {
        this.baseOffsetX = baseOffsetX;
    }

    public final void setBaseOffsetY(int baseOffsetY) {
        this.baseOffsetY = baseOffsetY;
    }

    public final int getGravity() {
        return this.gravity;
    }

    public final int getLeft() {
        return this.left;
    }

    public final int getOffsetX() {
        return this.offsetX;
    }

    public final int getOffsetY() {
        return this.offsetY;
    }

    public final int getTop() {
        return this.top;
    }

    // Places a box of the given size inside the bounds by gravity and passes its center to the callback.
    public final void layout(float width, float height, Function2 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.width = width;
        this.height = height;
        // Layout direction 0 is left-to-right, so relative start and end flags resolve to left and
        // right. Mask 112 keeps the vertical bits and mask 7 the horizontal ones.
        int absoluteGravity = Gravity.getAbsoluteGravity(this.gravity, 0);
        int verticalGravity = this.gravity & 112;
        int horizontalGravity = absoluteGravity & 7;
        // Offsets flip sign for right and bottom gravity, so positive base offsets push away from
        // those edges toward the middle.
        this.offsetX = horizontalGravity != 5 ? horizontalGravity != 8388613 ? this.baseOffsetX : -this.baseOffsetX : -this.baseOffsetX;
        this.offsetY = verticalGravity == 80 ? -this.baseOffsetY : this.baseOffsetY;
        // Example: bounds 0 to 100, width 20, gravity RIGHT, baseOffsetX 10 and center false give
        // offsetX -10 and centerX 100 - 10 - 10 = 80, so left becomes 70.
        int centerX = horizontalGravity != 1 ? (int) (horizontalGravity != 5 ? horizontalGravity != 8388613 ? this.bounds.left + ((float) this.offsetX) + (!this.center ? this.width / ((float) 2) : 0.0f) : (this.bounds.right + ((float) this.offsetX)) - (!this.center ? this.width / ((float) 2) : 0.0f) : (this.bounds.right + ((float) this.offsetX)) - (!this.center ? this.width / ((float) 2) : 0.0f)) : (int) ((this.bounds.width() / 2.0f) + this.bounds.left + ((float) this.offsetX));
        int centerY = verticalGravity != 16 ? (int) (verticalGravity != 80 ? (this.bounds.top + ((float) this.offsetY)) + (!this.center ? this.height / ((float) 2) : 0.0f) : (this.bounds.bottom + ((float) this.offsetY)) - (!this.center ? this.height / ((float) 2) : 0.0f)) : (int) ((this.bounds.height() / 2.0f) + this.bounds.top + ((float) this.offsetY));
        this.left = (int) (((float) centerX) - (this.width / ((float) 2)));
        this.top = (int) (((float) centerY) - (this.height / ((float) 2)));
        callback.invoke(Integer.valueOf(centerX), Integer.valueOf(centerY));
    }
}
