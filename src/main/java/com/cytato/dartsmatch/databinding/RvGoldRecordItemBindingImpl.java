/*
 * Shows the gold value of one record in a row's text view, and rebuilds the text only when the
 * record or the whole binding is marked dirty. setGoldRecordInfo stores the record, sets bit 0 and
 * requests a rebind, while invalidateAll sets bit 1. executeBindings takes and clears the flags
 * under the lock and writes the text when either bit is set. The record is a plain object with no
 * change callbacks, so later edits to it show only after it is set again or the binding is
 * invalidated.
 */
package com.cytato.dartsmatch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cytato.dartsmatch.base.bean.user.GoldRecordInfo;

/**
 * Binds one gold record row: the amount of gold the change brought.
 */
public class RvGoldRecordItemBindingImpl extends RvGoldRecordItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public RvGoldRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: the root at index 0 and the gold text view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public RvGoldRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count is 0, so nothing is registered for change callbacks.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.goldAmountView.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the text shows 0 even before any record is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone matches the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding variable id of the record
        if (3 == variableId) {
            // The cast throws ClassCastException if the value is not a GoldRecordInfo.
            setGoldRecordInfo((GoldRecordInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoldRecordInfo(@Nullable GoldRecordInfo goldRecordInfo) {
        this.mGoldRecordInfo = goldRecordInfo;
        synchronized(this) {
            // Bit 0 makes the next pass read the record's gold again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because this binding registers no observable.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoldRecordInfo goldRecordInfo = mGoldRecordInfo;
        // Defaults to 0, so a null record shows the text "0".
        int goldRecordInfoGold = 0;
        String goldText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (goldRecordInfo != null) {
                    // read goldRecordInfo.gold
                    goldRecordInfoGold = goldRecordInfo.getGold();
                }
                // For example, gold 150 becomes "150" with no sign, and a negative value keeps its
                // minus sign.
                goldText = String.valueOf(goldRecordInfoGold);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.goldAmountView, goldText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goldRecordInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
