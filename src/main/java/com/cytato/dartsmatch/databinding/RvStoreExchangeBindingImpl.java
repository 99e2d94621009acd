/*
 * Fills a store exchange row with up to two products, a left one and a right one, taken from one
 * item. setItem stores the item, raises bit 0x1 under the lock and requests a rebind.
 * executeBindings then takes and clears the bits, reads each product's icon, price and count, and
 * writes price text, count text, icons and visibility into views drawn from a fifteen-slot
 * bindings array. A side whose product is null is made invisible, and every view is rewritten
 * whenever the item changes.
 */
package com.cytato.dartsmatch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cytato.dartsmatch.R;
import com.cytato.dartsmatch.base.bean.store.StoreExchangeItem;
import com.cytato.dartsmatch.base.bean.store.StoreExchangeProduct;
import com.cytato.dartsmatch.widget.textview.StrokedTextView;

import unnamed.ImageLoader;

public class RvStoreExchangeBindingImpl extends RvStoreExchangeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final StrokedTextView rightPriceView;
    @NonNull
    public final ImageView leftIconView;
    @NonNull
    public final TextView leftCountView;
    @NonNull
    public final ImageView rightIconView;
    @NonNull
    public final TextView rightCountView;
    @NonNull
    public final FrameLayout leftBadge2;
    @NonNull
    public final StrokedTextView leftPriceView;
    @NonNull
    public final FrameLayout rightBadge2;

    // 0x1 item, 0x2 invalidate all; higher bits mark evaluated branches
    public long mDirtyFlags = -1L;

    static {
        // Indices 0 to 10 are found through binding tags. The four ids registered here carry no
        // binding expressions and are found by id into slots 11 to 14, making fifteen slots in
        // all.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_panel, 11);
        sViewsWithIds.put(R.id.left_divider, 12);
        sViewsWithIds.put(R.id.right_badge, 13);
        sViewsWithIds.put(R.id.right_panel, 14);
    }

    /**
     * Only id 1, the item, is handled; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((StoreExchangeItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable StoreExchangeItem Item) {
        this.mItem = Item;
        // Raising the bit under the lock keeps it from being lost between executeBindings' read
        // and its clear.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until the first pass, because the constructor's
            // invalidateAll leaves 0x2 set.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 mask, so the next pass redraws every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is observed and no change ever applies.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock gives this pass its own copy of the
            // bits, while setters called later mark the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final StoreExchangeItem item = mItem;
        String leftInfoProductIcon = null;
        String rightInfoProductIcon = null;
        String leftPriceText = null;
        String leftCountText = null;
        String rightPriceText = null;
        String rightCountText = null;
        int leftVisibility = 0;
        int rightVisibility = 0;

        // 0x3 means item changed or a full refresh. A null item leaves both products null, so both
        // sides are hidden.
        if ((dirtyFlags & 0x3L) != 0) {
                StoreExchangeProduct leftInfo = null;
                StoreExchangeProduct rightInfo = null;

                if (item != null) {
                    // read item.leftInfo
                    leftInfo = item.getLeftInfo();
                    // read item.rightInfo
                    rightInfo = item.getRightInfo();
                }

                // The defaults of 0 make a missing product show "-0" and "+0" on its hidden side.
                int leftInfoProductPrice = 0;
                int leftInfoProductNum = 0;
                if (leftInfo != null) {
                    // read leftInfo.productIcon
                    leftInfoProductIcon = leftInfo.getProductIcon();
                    // read leftInfo.productPrice
                    leftInfoProductPrice = leftInfo.getProductPrice();
                    // read leftInfo.productNum
                    leftInfoProductNum = leftInfo.getProductNum();
                }
            // read leftInfo == null
            boolean leftInfoNull = (leftInfo) == (null);
            // read rightInfo == null
            boolean rightInfoNull = (rightInfo) == (null);
            // These branch bits record which null case was taken for each side: 0x8 or 0x4 for the
            // left, 0x20 or 0x10 for the right.
            if((dirtyFlags & 0x3L) != 0) {
                if(leftInfoNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(rightInfoNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                int rightInfoProductPrice = 0;
                int rightInfoProductNum = 0;
                if (rightInfo != null) {
                    // read rightInfo.productPrice
                    rightInfoProductPrice = rightInfo.getProductPrice();
                    // read rightInfo.productNum
                    rightInfoProductNum = rightInfo.getProductNum();
                    // read rightInfo.productIcon
                    rightInfoProductIcon = rightInfo.getProductIcon();
                }

            // a missing product hides its side
            leftVisibility = leftInfoNull ? View.INVISIBLE : View.VISIBLE;
            // INVISIBLE keeps the hidden side's space in the layout, unlike GONE.
            rightVisibility = rightInfoNull ? View.INVISIBLE : View.VISIBLE;

            // read "-" + String.valueOf(leftInfo.productPrice)
            leftPriceText = "-" + String.valueOf(leftInfoProductPrice);
            // read "+" + String.valueOf(leftInfo.productNum)
            leftCountText = "+" + String.valueOf(leftInfoProductNum);
            // read "-" + String.valueOf(rightInfo.productPrice)
            rightPriceText = "-" + String.valueOf(rightInfoProductPrice);
            // read "+" + String.valueOf(rightInfo.productNum)
            rightCountText = "+" + String.valueOf(rightInfoProductNum);
        }
        // For example, a left product with price 300 and number 5 shows "-300" and "+5", while a
        // null right product shows "-0" and "+0" in frames set invisible.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each side's visibility is applied to two frames: leftBadge together with leftBadge2,
            // and rightBadge together with rightBadge2.
            this.leftBadge.setVisibility(leftVisibility);
            this.rightBadge.setVisibility(rightVisibility);
            TextViewBindingAdapter.setText(this.rightPriceView, rightPriceText);
            // Icons are passed to ImageLoader even when null, which is the case of a missing
            // product.
            ImageLoader.loadImage(this.leftIconView, leftInfoProductIcon);
            TextViewBindingAdapter.setText(this.leftCountView, leftCountText);
            ImageLoader.loadImage(this.rightIconView, rightInfoProductIcon);
            TextViewBindingAdapter.setText(this.rightCountView, rightCountText);
            this.leftBadge2.setVisibility(leftVisibility);
            TextViewBindingAdapter.setText(this.leftPriceView, leftPriceText);
            this.rightBadge2.setVisibility(rightVisibility);
        }
    }

    public RvStoreExchangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots are mapped: 0 to 10 from binding tags, and 11 to 14 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public RvStoreExchangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In its parameter order, the base constructor receives slots 13, 1, 14 and 4 as its four
        // frames, and slots 12 and 11 as its two LinearLayouts.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[13]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[14]
            , (FrameLayout) bindings[4]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[11]
            );
        // Only views located by binding tag have tags to clear; slots 11 to 14 were found by id
        // and are left as they are.
        this.leftBadge.setTag(null);
        this.rightBadge.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightPriceView = (StrokedTextView) bindings[10];
        this.rightPriceView.setTag(null);
        this.leftIconView = (ImageView) bindings[2];
        this.leftIconView.setTag(null);
        this.leftCountView = (TextView) bindings[3];
        this.leftCountView.setTag(null);
        this.rightIconView = (ImageView) bindings[5];
        this.rightIconView.setTag(null);
        this.rightCountView = (TextView) bindings[6];
        this.rightCountView.setTag(null);
        this.leftBadge2 = (FrameLayout) bindings[7];
        this.leftBadge2.setTag(null);
        this.leftPriceView = (StrokedTextView) bindings[8];
        this.leftPriceView.setTag(null);
        this.rightBadge2 = (FrameLayout) bindings[9];
        this.rightBadge2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

}
