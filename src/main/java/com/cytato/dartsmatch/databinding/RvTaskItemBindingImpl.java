/*
 * Binds a TaskInfo to a task list row. setTask stores the task and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and both ask for a rebind. executeBindings later takes and clears
 * the flags under the object lock, works out progress, completion state, icons, colour and reward
 * text from the task, and writes them into the row's views. The views come from the nine-slot
 * array that mapBindings fills; the constructor stores them, clears their tags and forces a first
 * full bind.
 */
package com.cytato.dartsmatch.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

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
import com.cytato.dartsmatch.base.bean.task.TaskInfo;

public class RvTaskItemBindingImpl extends RvTaskItemBinding  {

    /**
     * No included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions get slots 7 and 8, after the bound views
        // in slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_text, 7);
        sViewsWithIds.put(R.id.pb_layout, 8);
    }
    @NonNull
    public final AppCompatTextView taskTitleTxt;
    @NonNull
    public final ProgressBar taskProgressBar;
    @NonNull
    public final AppCompatTextView taskProgressTxt;
    @NonNull
    public final ImageView statusImage;

    public RvTaskItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the seven bound views plus the two id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public RvTaskItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slot 0 as the root ConstraintLayout and slots 5 to 8 for the
        // inherited views; slots 1 to 4 are kept in the fields below.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (FrameLayout) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[6]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so it no longer
        // holds binding data.
        this.rewardTxt.setTag(null);
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.taskTitleTxt = (AppCompatTextView) bindings[1];
        this.taskTitleTxt.setTag(null);
        this.taskProgressBar = (ProgressBar) bindings[2];
        this.taskProgressBar.setTag(null);
        this.taskProgressTxt = (AppCompatTextView) bindings[3];
        this.taskProgressTxt.setTag(null);
        this.statusImage = (ImageView) bindings[4];
        this.statusImage.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write every view even before a task is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any earlier bits are replaced by the single
                // full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setTask (0x1) or invalidateAll (0x2), means views are out
            // of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted; it is the same id setTask passes to notifyPropertyChanged. Any
        // other id returns false and changes nothing.
        if (5 == variableId) {
            setTask((TaskInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(@Nullable TaskInfo Task) {
        this.task = Task;
        synchronized(this) {
            // The field is written outside the lock, but the dirty bit is set inside it so
            // executeBindings cannot clear it halfway through.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and reset under the lock, so a setTask arriving during the bind sets a
        // fresh bit and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskInfo task = this.task;
        String stringValueOfTaskRewardGold = null;
        String stringValueOfTaskRewardTicket = null;
        String rewardString = null;
        boolean taskRewardGoldCountMoreThanZero = false;
        int taskCurrentNum = 0;
        int taskRewardGold = 0;
        boolean taskFinishedStatus = false;
        String taskProgressString = null;
        int taskMaxConditions = 0;
        Drawable rewardDrawableStart = null;
        int taskFinishedIcon = 0;
        Drawable taskFinishedIconVal = null;
        String taskTitle = null;
        int rewardTextColorVal = 0;

        // Mask 0x3 is true after either setTask or invalidateAll; every view write below hangs on
        // it.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null task all numbers stay 0, so 0 >= 0 makes the task count as finished
                // and the progress text shows 0 of 0.
                if (task != null) {
                    // read task.currentNum
                    taskCurrentNum = task.getCurrentNum();
                    // read task.taskCondition
                    taskMaxConditions = task.getTaskCondition();
                    // read task.taskTitle
                    taskTitle = task.getTaskTitle();
                    // read task.taskRewardGold
                    taskRewardGold = task.getTaskRewardGold();
                }

                // read task.currentNum >= task.taskCondition
                taskFinishedStatus = (taskCurrentNum) >= (taskMaxConditions);
                // progress text built from the current number and the condition
                taskProgressString = String.format(taskProgressTxt.getResources().getString(2131820949), taskCurrentNum, taskMaxConditions);
                // read task.taskRewardGold > 0
                taskRewardGoldCountMoreThanZero = (taskRewardGold) > (0);
            // These bits are set only on the local copy to record which branch applies; only 0x10
            // and 0x20 are read again below.
            if((dirtyFlags & 0x3L) != 0) {
                if(taskFinishedStatus) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Gold wins whenever it is positive: gold 5 sets 0x20, while gold 0 sets 0x10 and
                // the ticket count is used.
                if(taskRewardGoldCountMoreThanZero) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // The status image drawable is picked by completion state and resolved through
                // AppCompatResources so vector drawables load.
                taskFinishedIconVal = AppCompatResources.getDrawable(statusImage.getContext(), taskFinishedStatus ? 2131165529 : 2131165528);
                // read taskFinished ? 0:4
                taskFinishedIcon = ((taskFinishedStatus) ? (0) : (4));
                // The reward text colour also follows completion state, read from the rewardTxt
                // view's resources.
                rewardTextColorVal = ((taskFinishedStatus) ? (getColorFromResource(rewardTxt, 2131034433)) : (getColorFromResource(rewardTxt, 2131034434)));
                // The start icon follows the reward type, matching the gold-or-ticket choice made
                // for the text.
                rewardDrawableStart = AppCompatResources.getDrawable(rewardTxt.getContext(), taskRewardGoldCountMoreThanZero ? 2131165526 : 2131165530);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // read String.valueOf(task.taskRewardGold)
                stringValueOfTaskRewardGold = String.valueOf(taskRewardGold);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // read String.valueOf(task.taskRewardTicket)
                stringValueOfTaskRewardTicket = String.valueOf(task != null ? task.getTaskRewardTicket() : 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // gold reward if there is one, else ticket reward
                rewardString = "+" + ((taskRewardGoldCountMoreThanZero) ? (stringValueOfTaskRewardGold) : (stringValueOfTaskRewardTicket));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.rewardTxt, rewardDrawableStart);
            this.rewardTxt.setTextColor(rewardTextColorVal);
            TextViewBindingAdapter.setText(this.rewardTxt, rewardString);
            // Visibility is 0 (VISIBLE) when finished and 4 (INVISIBLE) otherwise, so the icon
            // keeps its space in the layout.
            this.iconView.setVisibility(taskFinishedIcon);
            TextViewBindingAdapter.setText(this.taskTitleTxt, taskTitle);
            // The max is set before the progress because ProgressBar clamps progress to the
            // current max; with max 0, progress 0 is shown as empty.
            this.taskProgressBar.setMax(taskMaxConditions);
            this.taskProgressBar.setProgress(taskCurrentNum);
            TextViewBindingAdapter.setText(this.taskProgressTxt, taskProgressString);
            ImageViewBindingAdapter.setImageDrawable(this.statusImage, taskFinishedIconVal);
    }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
