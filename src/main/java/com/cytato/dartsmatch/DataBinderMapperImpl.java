/*
 * Translates layout resource ids into binding objects for the app's data-binding layouts, and
 * translates back from view tags and numeric property ids to layout ids and property names. The
 * layoutCodes table turns an R.layout id into a local code from 1 to 13. getDataBinder switches on
 * that code and checks the root view's tag before building the matching binding class. getLayoutId
 * goes the other way, from a tag string to an R.layout id through InnerLayoutIdLookup.
 * convertBrIdToString reads InnerBrLookup, and collectDependencies hands back the one library
 * mapper that is also consulted.
 */
package com.cytato.dartsmatch;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytato.dartsmatch.databinding.ActivityMainBindingImpl;
import com.cytato.dartsmatch.databinding.FragmentCodeShareBindingImpl;
import com.cytato.dartsmatch.databinding.FragmentLinkShareBindingImpl;
import com.cytato.dartsmatch.databinding.IncludeInviteInfoBindingImpl;
import com.cytato.dartsmatch.databinding.RvBattleRecordItemBindingImpl;
import com.cytato.dartsmatch.databinding.RvExchangeRecordItemBindingImpl;
import com.cytato.dartsmatch.databinding.RvGoldRecordItemBindingImpl;
import com.cytato.dartsmatch.databinding.RvInviteRecordItemBindingImpl;
import com.cytato.dartsmatch.databinding.RvRankListHeaderBindingImpl;
import com.cytato.dartsmatch.databinding.RvRankListMineBindingImpl;
import com.cytato.dartsmatch.databinding.RvRankNormalItemBindingImpl;
import com.cytato.dartsmatch.databinding.RvStoreExchangeBindingImpl;
import com.cytato.dartsmatch.databinding.RvTaskItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can stand
   * for "not a layout of this module" in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_FRAGMENTCODESHARE = 2;

  private static final int LAYOUT_FRAGMENTLINKSHARE = 3;

  private static final int LAYOUT_INCLUDEINVITEINFO = 4;

  private static final int LAYOUT_RVBATTLERECORDITEM = 5;

  private static final int LAYOUT_RVEXCHANGERECORDITEM = 6;

  private static final int LAYOUT_RVGOLDRECORDITEM = 7;

  private static final int LAYOUT_RVINVITERECORDITEM = 8;

  private static final int LAYOUT_RVRANKLISTHEADER = 9;

  private static final int LAYOUT_RVRANKLISTMINE = 10;

  private static final int LAYOUT_RVRANKNORMALITEM = 11;

  private static final int LAYOUT_RVSTOREEXCHANGE = 12;

  private static final int LAYOUT_RVTASKITEM = 13;

  /**
   * Keys are R.layout ids and values are the local codes below; it is filled once in the static
   * block and sized for its 13 entries.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(13);

  static {
    layoutCodes.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutCodes.put(R.layout.fragment_code_share, LAYOUT_FRAGMENTCODESHARE);
    layoutCodes.put(R.layout.fragment_link_share, LAYOUT_FRAGMENTLINKSHARE);
    layoutCodes.put(R.layout.include_invite_info, LAYOUT_INCLUDEINVITEINFO);
    layoutCodes.put(R.layout.rv_battle_record_item, LAYOUT_RVBATTLERECORDITEM);
    layoutCodes.put(R.layout.rv_exchange_record_item, LAYOUT_RVEXCHANGERECORDITEM);
    layoutCodes.put(R.layout.rv_gold_record_item, LAYOUT_RVGOLDRECORDITEM);
    layoutCodes.put(R.layout.rv_invite_record_item, LAYOUT_RVINVITERECORDITEM);
    layoutCodes.put(R.layout.rv_rank_list_header, LAYOUT_RVRANKLISTHEADER);
    layoutCodes.put(R.layout.rv_rank_list_mine, LAYOUT_RVRANKLISTMINE);
    layoutCodes.put(R.layout.rv_rank_normal_item, LAYOUT_RVRANKNORMALITEM);
    layoutCodes.put(R.layout.rv_store_exchange, LAYOUT_RVSTOREEXCHANGE);
    layoutCodes.put(R.layout.rv_task_item, LAYOUT_RVTASKITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.rv_task_item gives 13, while an id not in the table gives 0 and falls
    // through to return null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error and throws, rather than
      // returning null like an unknown layout does.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag "layout/<name>_0". Any other tag on a known layout
      // throws IllegalArgumentException, with the tag it received in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCODESHARE: {
          if("layout/fragment_code_share_0".equals(tag)) {
            return new FragmentCodeShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_code_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINKSHARE: {
          if("layout/fragment_link_share_0".equals(tag)) {
            return new FragmentLinkShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_link_share is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEINVITEINFO: {
          if("layout/include_invite_info_0".equals(tag)) {
            return new IncludeInviteInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_invite_info is invalid. Received: " + tag);
        }
        case  LAYOUT_RVBATTLERECORDITEM: {
          if("layout/rv_battle_record_item_0".equals(tag)) {
            return new RvBattleRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_battle_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVEXCHANGERECORDITEM: {
          if("layout/rv_exchange_record_item_0".equals(tag)) {
            return new RvExchangeRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_exchange_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVGOLDRECORDITEM: {
          if("layout/rv_gold_record_item_0".equals(tag)) {
            return new RvGoldRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_gold_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVINVITERECORDITEM: {
          if("layout/rv_invite_record_item_0".equals(tag)) {
            return new RvInviteRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_invite_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVRANKLISTHEADER: {
          if("layout/rv_rank_list_header_0".equals(tag)) {
            return new RvRankListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_rank_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_RVRANKLISTMINE: {
          if("layout/rv_rank_list_mine_0".equals(tag)) {
            return new RvRankListMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_rank_list_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_RVRANKNORMALITEM: {
          if("layout/rv_rank_normal_item_0".equals(tag)) {
            return new RvRankNormalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_rank_normal_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVSTOREEXCHANGE: {
          if("layout/rv_store_exchange_0".equals(tag)) {
            return new RvStoreExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_store_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_RVTASKITEM: {
          if("layout/rv_task_item_0".equals(tag)) {
            return new RvTaskItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_task_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids that layoutCodes does not hold.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so this overload returns null for every layout once the tag check
      // passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0; HashMap.get returns null for a missing key, and
    // that null is mapped to 0 instead of being unboxed.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 9, so callers can receive null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Of the libraries, only the binding adapters ship a mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps property ids 0 to 9 to their names, with id 0 being "_all"; the ids run in the
   * alphabetical order of the names.
   */
  public abstract static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "info");
      sKeys.put(2, "position");
      sKeys.put(3, "recordInfo");
      sKeys.put(4, "secondInfo");
      sKeys.put(5, "taskInfo");
      sKeys.put(6, "thirdInfo");
      sKeys.put(7, "topInfo");
      sKeys.put(8, "type");
      sKeys.put(9, "viewmodel");
    }
  }

  /**
   * Its keys are the same tag strings that getDataBinder compares against. Adding a layout
   * therefore needs an entry here, an entry in layoutCodes and a new switch case, or lookups in
   * one direction will fail.
   */
  public abstract static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/fragment_code_share_0", R.layout.fragment_code_share);
      sKeys.put("layout/fragment_link_share_0", R.layout.fragment_link_share);
      sKeys.put("layout/include_invite_info_0", R.layout.include_invite_info);
      sKeys.put("layout/rv_battle_record_item_0", R.layout.rv_battle_record_item);
      sKeys.put("layout/rv_exchange_record_item_0", R.layout.rv_exchange_record_item);
      sKeys.put("layout/rv_gold_record_item_0", R.layout.rv_gold_record_item);
      sKeys.put("layout/rv_invite_record_item_0", R.layout.rv_invite_record_item);
      sKeys.put("layout/rv_rank_list_header_0", R.layout.rv_rank_list_header);
      sKeys.put("layout/rv_rank_list_mine_0", R.layout.rv_rank_list_mine);
      sKeys.put("layout/rv_rank_normal_item_0", R.layout.rv_rank_normal_item);
      sKeys.put("layout/rv_store_exchange_0", R.layout.rv_store_exchange);
      sKeys.put("layout/rv_task_item_0", R.layout.rv_task_item);
    }
  }
}
