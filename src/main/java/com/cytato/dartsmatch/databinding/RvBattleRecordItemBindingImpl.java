/*
 * Binds one battle record to a list row. The setter and invalidateAll only mark bits in
 * mDirtyFlags under a lock and request a rebind; executeBindings later takes and clears those
 * bits, reads the record once and writes every view. Bit 0x1 (record set) or 0x2 (full invalidate)
 * forces a full recompute. The higher bits are set during that pass to note which side of each
 * condition was taken, so only the label strings and drawables that will be shown get loaded.
 * Ticket, trophy and gold appear only when above zero, the icon follows the victory value, and the
 * result text follows whether battleType is zero.
 */
package com.cytato.dartsmatch.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cytato.dartsmatch.R;
import com.cytato.dartsmatch.base.bean.user.BattleRecordInfo;

public class RvBattleRecordItemBindingImpl extends RvBattleRecordItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The one entry in sViewsWithIds makes mapBindings find the
        // guideline1 view by its id and place it in slot 7 of the bindings array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView gameNameView;
    @NonNull
    public final AppCompatTextView trophyView;
    @NonNull
    public final AppCompatTextView ticketView;
    @NonNull
    public final AppCompatTextView goldView;

    public RvBattleRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an array of 8 views from the inflated root and hands it to the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public RvBattleRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 1 and 2 go to the superclass constructor. The root layout in slot 0 and the
        // text views in slots 3 to 6 are kept as fields here.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        // Each tag is cleared once mapBindings has used it to locate the view; setRootTag then
        // ties this binding to the root.
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.gameNameView = (AppCompatTextView) bindings[3];
        this.gameNameView.setTag(null);
        this.trophyView = (AppCompatTextView) bindings[4];
        this.trophyView.setTag(null);
        this.ticketView = (AppCompatTextView) bindings[5];
        this.ticketView.setTag(null);
        this.goldView = (AppCompatTextView) bindings[6];
        this.goldView.setTag(null);
        this.resultView.setTag(null);
        setRootTag(root);
        // Starts with a full invalidate, so a row bound before any record arrives still shows the
        // null-record state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone passes every 0x3 check in executeBindings, so
                // the whole row is recomputed.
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
        // 3 is the binding variable id of the battle record
        if (3 == variableId) {
            // The cast throws ClassCastException if id 3 arrives with something other than a
            // BattleRecordInfo. Null is accepted and binds the null-record state.
            setBattleRecordInfo((BattleRecordInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBattleRecordInfo(@Nullable BattleRecordInfo battleRecordInfo) {
        // The field is written before the dirty bit is set, so the pass that requestRebind
        // schedules reads the new record.
        this.mBattleRecordInfo = battleRecordInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass got a local field count of 0, so no observable field can trigger a rebind
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setter call made during this pass
        // therefore marks the binding dirty again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BattleRecordInfo battleRecordInfo = mBattleRecordInfo;
        int battleRecordInfoTicket = 0;
        int battleRecordInfoVictory = 0;
        int battleRecordInfoTrophy = 0;
        int battleRecordInfoGold = 0;
        int battleRecordInfoBattleType = 0;
        String battleRecordInfoGameName = null;
        boolean hasTicket = false;
        boolean isVictoryOne = false;
        boolean hasTrophy = false;
        boolean hasGold = false;
        boolean isBattleTypeZero = false;
        int ticketVisibility = 0;
        int trophyVisibility = 0;
        int goldVisibility = 0;
        String resultText = null;
        Drawable otherResultDrawable = null;
        String ticketValue = null;
        String ticketLabelText = null;
        String goldValue = null;
        String goldLabelText = null;
        String trophyValue = null;
        String trophyLabelText = null;
        Drawable iconDrawable = null;
        String ticketText = null;
        String goldText = null;
        String trophyText = null;

        // Runs after any setter call or full invalidate. With a null record every number stays 0
        // and the name stays null, so ticket, trophy and gold are hidden, battleType counts as 0,
        // and victory matches neither 1 nor 2.
        if ((dirtyFlags & 0x3L) != 0) {
                if (battleRecordInfo != null) {
                    // read battleRecordInfo.ticket
                    battleRecordInfoTicket = battleRecordInfo.getTicket();
                    // read battleRecordInfo.victory
                    battleRecordInfoVictory = battleRecordInfo.isVictory();
                    // read battleRecordInfo.gameName
                    battleRecordInfoGameName = battleRecordInfo.getGameName();
                    // read battleRecordInfo.trophy
                    battleRecordInfoTrophy = battleRecordInfo.getTrophy();
                    // read battleRecordInfo.gold
                    battleRecordInfoGold = battleRecordInfo.getGold();
                    // read battleRecordInfo.battleType
                    battleRecordInfoBattleType = battleRecordInfo.getBattleType();
                }

                // read battleRecordInfo.ticket > 0
                hasTicket = (battleRecordInfoTicket) > (0);
                // read battleRecordInfo.victory == 1
                isVictoryOne = (battleRecordInfoVictory) == (1);
                // read battleRecordInfo.trophy > 0
                hasTrophy = (battleRecordInfoTrophy) > (0);
                // read battleRecordInfo.gold > 0
                hasGold = (battleRecordInfoGold) > (0);
                // read battleRecordInfo.battleType == 0
                isBattleTypeZero = (battleRecordInfoBattleType) == (0);
            // higher flag bits select which branch values get computed below
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x20000 (positive ticket) later means the prefixed label is needed. Either
                // this bit or 0x10000 is set, so the plain number is always built.
                if(hasTicket) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isVictoryOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasTrophy) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasGold) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isBattleTypeZero) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                ticketVisibility = ((hasTicket) ? (View.VISIBLE) : (View.GONE));
                trophyVisibility = ((hasTrophy) ? (View.VISIBLE) : (View.GONE));
                goldVisibility = ((hasGold) ? (View.VISIBLE) : (View.GONE));
                // Only battleType 0 gets the first string; every other value shares the second.
                resultText = isBattleTypeZero ? resultView.getResources().getString(2131820729) : resultView.getResources().getString(2131820726);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Reached only when victory is not 1. A value of 2 picks one drawable, and any other
            // value, including 0 from a null record, picks the other.
            boolean isVictoryTwo = (battleRecordInfoVictory) == (2);
            if ((dirtyFlags & 0x10L) != 0) {
                if (isVictoryTwo) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            otherResultDrawable = AppCompatResources.getDrawable(iconView.getContext(), isVictoryTwo ? 2131165354 : 2131165356);
        }
        // For example, ticket 5 gives the prefix string followed by "5". Ticket 0 gives a bare "0"
        // in a view that is GONE.
        if ((dirtyFlags & 0x30000L) != 0) {
            ticketValue = String.valueOf(battleRecordInfoTicket);
            if ((dirtyFlags & 0x20000L) != 0) {
                ticketLabelText = ticketView.getResources().getString(2131820912) + ticketValue;
            }
        }
        // Gold uses bits 0x40/0x80 and trophy uses 0x100/0x200 in the same way, and all three use
        // the same prefix resource.
        if ((dirtyFlags & 0xc0L) != 0) {
            goldValue = String.valueOf(battleRecordInfoGold);
            if ((dirtyFlags & 0x80L) != 0) {
                goldLabelText = goldView.getResources().getString(2131820912) + goldValue;
            }
        }
        if ((dirtyFlags & 0x300L) != 0) {
            trophyValue = String.valueOf(battleRecordInfoTrophy);
            if ((dirtyFlags & 0x200L) != 0) {
                trophyLabelText = trophyView.getResources().getString(2131820912) + trophyValue;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon has three outcomes: victory 1 loads its own drawable here, while 2 and
            // every other value use the drawable already chosen under bit 0x10.
            iconDrawable = isVictoryOne ? AppCompatResources.getDrawable(iconView.getContext(), 2131165359) : otherResultDrawable;
            goldText = hasGold ? goldLabelText : goldValue;
            trophyText = hasTrophy ? trophyLabelText : trophyValue;
            ticketText = hasTicket ? ticketLabelText : ticketValue;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Every view is written in one pass from the same snapshot, so each amount's text and
            // visibility always match.
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
            TextViewBindingAdapter.setText(this.gameNameView, battleRecordInfoGameName);
            TextViewBindingAdapter.setText(this.trophyView, trophyText);
            this.trophyView.setVisibility(trophyVisibility);
            TextViewBindingAdapter.setText(this.ticketView, ticketText);
            this.ticketView.setVisibility(ticketVisibility);
            TextViewBindingAdapter.setText(this.goldView, goldText);
            this.goldView.setVisibility(goldVisibility);
            TextViewBindingAdapter.setText(this.resultView, resultText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
