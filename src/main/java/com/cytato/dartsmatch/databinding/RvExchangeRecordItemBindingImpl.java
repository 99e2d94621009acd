/*
 * Binds one exchange record to its row. The setter and invalidateAll mark bits in mDirtyFlags
 * under a lock and request a rebind; executeBindings then takes and clears those bits and writes
 * price, remark, time, card name, and a status text and color. Bits 0x1 and 0x2 force a full pass,
 * and the other bits note which status branch applies, so only the needed resources load. Status
 * 0, 1 and 2 each get their own text and any other value a fourth; for color, 2 and other values
 * share one.
 */
package com.cytato.dartsmatch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cytato.dartsmatch.base.bean.exchange.ExchangeRecordInfo;

public class RvExchangeRecordItemBindingImpl extends RvExchangeRecordItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found by id alone; mapBindings locates all
        // six views through the layout's tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public RvExchangeRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RvExchangeRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 1, 4, 5 and 2 fill remark, price, status, time and card name in the superclass;
        // slot 0 is the root layout kept here.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.remarkView.setTag(null);
        this.priceView.setTag(null);
        this.statusView.setTag(null);
        this.timeView.setTag(null);
        this.cardNameView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone passes every 0x3 check, so the whole row is
                // rebuilt.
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
        // 3 is the binding variable id of the exchange record
        if (3 == variableId) {
            // The cast throws ClassCastException for a non-ExchangeRecordInfo object; null binds
            // the null-record state.
            setExchangeRecordInfo((ExchangeRecordInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExchangeRecordInfo(@Nullable ExchangeRecordInfo exchangeRecordInfo) {
        this.mExchangeRecordInfo = exchangeRecordInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter call during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExchangeRecordInfo exchangeRecordInfo = mExchangeRecordInfo;
        int exchangeRecordInfoStatus = 0;
        String exchangeRecordInfoPrice = null;
        String exchangeRecordInfoRemark = null;
        String exchangeRecordInfoTime = null;
        String exchangeRecordInfoCardName = null;
        boolean isStatusZero = false;
        boolean isStatusOne = false;
        int statusColor = 0;
        String statusText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null record, the text fields stay null and status counts as 0, so the row
                // shows the status-0 text and color.
                if (exchangeRecordInfo != null) {
                    // read exchangeRecordInfo.price
                    exchangeRecordInfoPrice = exchangeRecordInfo.getPrice();
                    // read exchangeRecordInfo.status
                    exchangeRecordInfoStatus = exchangeRecordInfo.getStatus();
                    // read exchangeRecordInfo.remark
                    exchangeRecordInfoRemark = exchangeRecordInfo.getRemark();
                    // read exchangeRecordInfo.time
                    exchangeRecordInfoTime = exchangeRecordInfo.getTime();
                    // read exchangeRecordInfo.cardName
                    exchangeRecordInfoCardName = exchangeRecordInfo.getCardName();
                }

                // read exchangeRecordInfo.status == 0
                isStatusZero = (exchangeRecordInfoStatus) == (0);
            // higher flag bits select which branch values get computed below
            if((dirtyFlags & 0x3L) != 0) {
                // Any non-zero status sets 0x4 and 0x100 together, and these open the block below.
                if(isStatusZero) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Entered only for a non-zero status. The status is read again here; a null record keeps
        // the value from above.
        if ((dirtyFlags & 0x104L) != 0) {
            if (exchangeRecordInfo != null) {
                // read exchangeRecordInfo.status
                exchangeRecordInfoStatus = exchangeRecordInfo.getStatus();
            }
            // read exchangeRecordInfo.status == 1
            isStatusOne = (exchangeRecordInfoStatus) == (1);
            if ((dirtyFlags & 0x4L) != 0) {
                if (isStatusOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x100L) != 0) {
                if (isStatusOne) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x4L) != 0) {
                // Status 1 takes the first color id in the ternary; every other non-zero status, 2
                // included, takes the second.
                statusColor = ViewDataBinding.getColorFromResource(statusView, isStatusOne ? 2131034248 : 2131034251);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (isStatusZero) {
                // Status 0 overrides with its own color; for a non-zero status the color chosen
                // above is kept.
                statusColor = ViewDataBinding.getColorFromResource(statusView, 2131034249);
            }
        }
        else {
            // Reached only when no full pass is due, and then nothing below is written.
            statusColor = 0;
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // read exchangeRecordInfo.status == 2
            boolean isStatusTwo = (exchangeRecordInfoStatus) == (2);
            if ((dirtyFlags & 0x400L) != 0) {
                if (isStatusTwo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            statusText = statusView.getResources().getString(isStatusTwo ? 2131820707 : 2131820706);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            if (isStatusOne) {
                statusText = statusView.getResources().getString(2131820708);
            }
        }
        else {
            // Reached for status 0 or outside a full pass; status 0 takes its text from the line
            // below instead.
            statusText = null;
        }
        String statusViewText = (dirtyFlags & 0x3L) != 0 ? (isStatusZero ? statusView.getResources().getString(2131820711) : statusText) : null;

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.remarkView, exchangeRecordInfoRemark);
            TextViewBindingAdapter.setText(this.priceView, exchangeRecordInfoPrice);
            // Text and color are applied together, so both come from the same status value.
            TextViewBindingAdapter.setText(this.statusView, statusViewText);
            this.statusView.setTextColor(statusColor);
            TextViewBindingAdapter.setText(this.timeView, exchangeRecordInfoTime);
            TextViewBindingAdapter.setText(this.cardNameView, exchangeRecordInfoCardName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
