/*
 * Base for a task row: it keeps the reward text, an icon frame, the root layout and an image view,
 * plus the bindable task that a subclass applies through setTask. The static inflate and bind
 * methods use the default component and forward to the component-taking overloads. Those overloads
 * call into ViewDataBinding for rv_task_item.
 */
package com.cytato.dartsmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytato.dartsmatch.R;
import com.cytato.dartsmatch.base.bean.task.TaskInfo;

public abstract class RvTaskItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView rewardTxt;

  @NonNull
  public final FrameLayout icon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @Bindable
  public TaskInfo task;

  /**
   * layout2 is accepted but not kept as a field.
   */
  public RvTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout2, AppCompatTextView rewardTxt, FrameLayout icon, ConstraintLayout rootLayout,
      ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardTxt = rewardTxt;
    this.icon = icon;
    this.rootLayout = rootLayout;
    this.iconView = iconView;
  }

  /**
   * Implementations store the task and schedule a rebind that applies it to the row.
   */
  public abstract void setTask(@Nullable TaskInfo task);

  @NonNull
  public static RvTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RvTaskItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates rv_task_item with no parent and without attaching.
    return ViewDataBinding.<RvTaskItemBinding>inflateInternal(inflater, R.layout.rv_task_item, null, false, component);
  }

  @Deprecated
  public static RvTaskItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind produces the binding for rv_task_item, and the result is cast to this
    // type.
    return (RvTaskItemBinding) bind(component, view, R.layout.rv_task_item);
  }
}
