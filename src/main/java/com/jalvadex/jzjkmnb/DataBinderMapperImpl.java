/*
 * Maps this module's layout resource ids to the binding classes that wrap an inflated view, and
 * provides the reverse lookups that the data binding library asks a mapper for. A layout id is
 * first turned into a small index from 1 to 25 by resourceLayoutIndex. getDataBinder then switches
 * on that index, checks the root view's tag against the expected "layout/<name>_0" string and
 * builds the matching binding. LayoutIdLookup maps in the other direction, from a tag string back
 * to a layout id, and BrIdLookup turns binding-variable ids into names. collectDependencies
 * returns the mappers of four library modules as dependencies of this one.
 */
package com.jalvadex.jzjkmnb;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvadex.jzjkmnb.databinding.ActivityAboutUsBindingImpl;
import com.jalvadex.jzjkmnb.databinding.ActivityContactUsBindingImpl;
import com.jalvadex.jzjkmnb.databinding.ActivityDriverExamBindingImpl;
import com.jalvadex.jzjkmnb.databinding.ActivityDriverTestBindingImpl;
import com.jalvadex.jzjkmnb.databinding.ActivityExamInfoBindingImpl;
import com.jalvadex.jzjkmnb.databinding.ActivityExamResultBindingImpl;
import com.jalvadex.jzjkmnb.databinding.ActivityExamWorkflowsBindingImpl;
import com.jalvadex.jzjkmnb.databinding.ActivityLoginAccountBindingImpl;
import com.jalvadex.jzjkmnb.databinding.ActivityLoginBindingImpl;
import com.jalvadex.jzjkmnb.databinding.ActivityMainBindingImpl;
import com.jalvadex.jzjkmnb.databinding.ActivityNoticeBindingImpl;
import com.jalvadex.jzjkmnb.databinding.ActivityOrderPracticeBindingImpl;
import com.jalvadex.jzjkmnb.databinding.ActivitySuggestionBindingImpl;
import com.jalvadex.jzjkmnb.databinding.ActivityWebviewBindingImpl;
import com.jalvadex.jzjkmnb.databinding.AdapterDriveTestBindingImpl;
import com.jalvadex.jzjkmnb.databinding.AdapterNoticeBindingImpl;
import com.jalvadex.jzjkmnb.databinding.AdapterNumBindingImpl;
import com.jalvadex.jzjkmnb.databinding.DialogTipBindingImpl;
import com.jalvadex.jzjkmnb.databinding.Fragment2BindingImpl;
import com.jalvadex.jzjkmnb.databinding.Fragment3BindingImpl;
import com.jalvadex.jzjkmnb.databinding.Fragment4BindingImpl;
import com.jalvadex.jzjkmnb.databinding.FragmentHomeBindingImpl;
import com.jalvadex.jzjkmnb.databinding.FragmentMineBindingImpl;
import com.jalvadex.jzjkmnb.databinding.ListitemDriveTestOptionBindingImpl;
import com.jalvadex.jzjkmnb.databinding.ListitemPermissionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by R.layout id, with a value from 1 to 25. SparseIntArray.get returns 0 for a missing
   * key, so 0 means the layout is not handled here, and no real entry may use 0. The capacity of
   * 25 matches the 25 puts below.
   */
  public static final SparseIntArray resourceLayoutIndex = new SparseIntArray(25);

  static {
    // The index assigned to each layout must equal its case number in getDataBinder. For example,
    // activity_login is 8 and activity_login_account is 9. If those two were swapped, a view from
    // activity_login would reach case 9 and be compared with "layout/activity_login_account_0".
    // The tag would not match, and the call would throw instead of binding.
    resourceLayoutIndex.put(R.layout.activity_about_us, 1);
    resourceLayoutIndex.put(R.layout.activity_contact_us, 2);
    resourceLayoutIndex.put(R.layout.activity_driver_exam, 3);
    resourceLayoutIndex.put(R.layout.activity_driver_test, 4);
    resourceLayoutIndex.put(R.layout.activity_exam_info, 5);
    resourceLayoutIndex.put(R.layout.activity_exam_result, 6);
    resourceLayoutIndex.put(R.layout.activity_exam_workflows, 7);
    resourceLayoutIndex.put(R.layout.activity_login, 8);
    resourceLayoutIndex.put(R.layout.activity_login_account, 9);
    resourceLayoutIndex.put(R.layout.activity_main, 10);
    resourceLayoutIndex.put(R.layout.activity_notice, 11);
    resourceLayoutIndex.put(R.layout.activity_order_practice, 12);
    resourceLayoutIndex.put(R.layout.activity_suggestion, 13);
    resourceLayoutIndex.put(R.layout.activity_webview, 14);
    resourceLayoutIndex.put(R.layout.adapter_drive_test, 15);
    resourceLayoutIndex.put(R.layout.adapter_notice, 16);
    resourceLayoutIndex.put(R.layout.adapter_num, 17);
    resourceLayoutIndex.put(R.layout.dialog_tip, 18);
    resourceLayoutIndex.put(R.layout.fragment_2, 19);
    resourceLayoutIndex.put(R.layout.fragment_3, 20);
    resourceLayoutIndex.put(R.layout.fragment_4, 21);
    resourceLayoutIndex.put(R.layout.fragment_home, 22);
    resourceLayoutIndex.put(R.layout.fragment_mine, 23);
    resourceLayoutIndex.put(R.layout.listitem_drive_test_option, 24);
    resourceLayoutIndex.put(R.layout.listitem_permission, 25);
  }

  /**
   * Holds no per-instance state because every table is static, so any number of instances behave
   * the same.
   */
  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four adds. A new list and new mapper instances are created on every
    // call.
    List<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(4);
    // The androidx base-adapters mapper comes first, then the three library modules' mappers, in a
    // fixed order.
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new com.hhjz.adlib.DataBinderMapperImpl());
    mappers.add(new com.svkj.basemvvm.DataBinderMapperImpl());
    mappers.add(new com.wpf.tools.DataBinderMapperImpl());
    return mappers;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an id with no entry, so any id other than 0 to 3 (for
    // example 4) yields null rather than throwing.
    return BrIdLookup.brNames.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Worked example: R.layout.fragment_home maps to 22, which selects case 22 and
    // FragmentHomeBindingImpl. A layout id from another module maps to 0.
    int localizedLayoutIndex = resourceLayoutIndex.get(layoutId);
    // With index 0 the view is never inspected and the method falls through to return null, so an
    // untagged view does not throw for an unknown layout.
    if(localizedLayoutIndex > 0) {
      // The tag is read only after the layout is known to be one of this module's. A null tag
      // fails at once, before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutIndex) {
        case 1: {
          // Calling equals on the literal means a tag that is not a String, or has a different
          // suffix such as "_1", simply fails the test and reaches the throw below, with no cast
          // error. Every case that follows uses this same pattern with its own layout name.
          if("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(bindingComponent, view);
          }
          // The message includes the received tag, so a mismatch between the layout and the index
          // table shows up in the exception text.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case 2: {
          if("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case 3: {
          if("layout/activity_driver_exam_0".equals(tag)) {
            return new ActivityDriverExamBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_driver_exam is invalid. Received: " + tag);
        }
        case 4: {
          if("layout/activity_driver_test_0".equals(tag)) {
            return new ActivityDriverTestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_driver_test is invalid. Received: " + tag);
        }
        case 5: {
          if("layout/activity_exam_info_0".equals(tag)) {
            return new ActivityExamInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam_info is invalid. Received: " + tag);
        }
        case 6: {
          if("layout/activity_exam_result_0".equals(tag)) {
            return new ActivityExamResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam_result is invalid. Received: " + tag);
        }
        case 7: {
          if("layout/activity_exam_workflows_0".equals(tag)) {
            return new ActivityExamWorkflowsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam_workflows is invalid. Received: " + tag);
        }
        case 8: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case 9: {
          if("layout/activity_login_account_0".equals(tag)) {
            return new ActivityLoginAccountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_account is invalid. Received: " + tag);
        }
        case 10: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case 11: {
          if("layout/activity_notice_0".equals(tag)) {
            return new ActivityNoticeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
        }
        case 12: {
          if("layout/activity_order_practice_0".equals(tag)) {
            return new ActivityOrderPracticeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_practice is invalid. Received: " + tag);
        }
        case 13: {
          if("layout/activity_suggestion_0".equals(tag)) {
            return new ActivitySuggestionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggestion is invalid. Received: " + tag);
        }
        case 14: {
          if("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case 15: {
          if("layout/adapter_drive_test_0".equals(tag)) {
            return new AdapterDriveTestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_drive_test is invalid. Received: " + tag);
        }
        case 16: {
          if("layout/adapter_notice_0".equals(tag)) {
            return new AdapterNoticeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_notice is invalid. Received: " + tag);
        }
        case 17: {
          if("layout/adapter_num_0".equals(tag)) {
            return new AdapterNumBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_num is invalid. Received: " + tag);
        }
        case 18: {
          if("layout/dialog_tip_0".equals(tag)) {
            return new DialogTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
        }
        case 19: {
          if("layout/fragment_2_0".equals(tag)) {
            return new Fragment2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_2 is invalid. Received: " + tag);
        }
        case 20: {
          if("layout/fragment_3_0".equals(tag)) {
            return new Fragment3BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_3 is invalid. Received: " + tag);
        }
        case 21: {
          if("layout/fragment_4_0".equals(tag)) {
            return new Fragment4BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_4 is invalid. Received: " + tag);
        }
        case 22: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case 23: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case 24: {
          if("layout/listitem_drive_test_option_0".equals(tag)) {
            return new ListitemDriveTestOptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_drive_test_option is invalid. Received: " + tag);
        }
        case 25: {
          if("layout/listitem_permission_0".equals(tag)) {
            return new ListitemPermissionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_permission is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from resourceLayoutIndex. Cases 1 to 25 cover every
    // index the table can produce.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same "unknown" result as a tag absent from the map, which keeps
    // callers to a single check.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/dialog_tip_0" gives R.layout.dialog_tip, while "layout/dialog_tip_1" is not
    // a key and gives null.
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    // The null check comes before unboxing, so a missing key returns 0 instead of throwing a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same index table as the single-view overload, so only this module's 25 layouts get
    // the tag check.
    int localizedLayoutIndex = resourceLayoutIndex.get(layoutId);
    if(localizedLayoutIndex > 0) {
      // Only the first view's tag is read. The other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returns null for every input that does not throw, whether the layout is known here or not.
    return null;
  }

  /**
   * Maps binding-variable ids to their names for convertBrIdToString. Ids run from 0 to 3 with no
   * gaps.
   */
  public static class BrIdLookup {
    public static final SparseArray<String> brNames;

    static {
      brNames = new SparseArray<String>(4);
      // Id 0 is named "_all", and the three view-model variables take ids 1 to 3.
      brNames.put(0, "_all");
      brNames.put(1, "baseViewModel");
      brNames.put(2, "homeViewModel");
      brNames.put(3, "mainViewModel");
    }
  }

  /**
   * Tag-to-layout-id table read by getLayoutId. Its keys are the same strings that getDataBinder
   * tests, and its values are the same ids that key resourceLayoutIndex.
   */
  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIdsByTag;

    static {
      // Capacity 25 matches the 25 entries. Because the keys and values match the other tables, an
      // id returned by getLayoutId for a tag always has an index in resourceLayoutIndex, and that
      // index's case accepts the same tag. For example, "layout/adapter_num_0" leads to
      // R.layout.adapter_num, then index 17, then AdapterNumBindingImpl.
      layoutIdsByTag = new HashMap<String, Integer>(25);
      // Every key ends in "_0", the only suffix that getDataBinder accepts for each layout.
      layoutIdsByTag.put("layout/activity_about_us_0", R.layout.activity_about_us);
      layoutIdsByTag.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      layoutIdsByTag.put("layout/activity_driver_exam_0", R.layout.activity_driver_exam);
      layoutIdsByTag.put("layout/activity_driver_test_0", R.layout.activity_driver_test);
      layoutIdsByTag.put("layout/activity_exam_info_0", R.layout.activity_exam_info);
      layoutIdsByTag.put("layout/activity_exam_result_0", R.layout.activity_exam_result);
      layoutIdsByTag.put("layout/activity_exam_workflows_0", R.layout.activity_exam_workflows);
      layoutIdsByTag.put("layout/activity_login_0", R.layout.activity_login);
      layoutIdsByTag.put("layout/activity_login_account_0", R.layout.activity_login_account);
      layoutIdsByTag.put("layout/activity_main_0", R.layout.activity_main);
      layoutIdsByTag.put("layout/activity_notice_0", R.layout.activity_notice);
      layoutIdsByTag.put("layout/activity_order_practice_0", R.layout.activity_order_practice);
      layoutIdsByTag.put("layout/activity_suggestion_0", R.layout.activity_suggestion);
      layoutIdsByTag.put("layout/activity_webview_0", R.layout.activity_webview);
      layoutIdsByTag.put("layout/adapter_drive_test_0", R.layout.adapter_drive_test);
      layoutIdsByTag.put("layout/adapter_notice_0", R.layout.adapter_notice);
      layoutIdsByTag.put("layout/adapter_num_0", R.layout.adapter_num);
      layoutIdsByTag.put("layout/dialog_tip_0", R.layout.dialog_tip);
      layoutIdsByTag.put("layout/fragment_2_0", R.layout.fragment_2);
      layoutIdsByTag.put("layout/fragment_3_0", R.layout.fragment_3);
      layoutIdsByTag.put("layout/fragment_4_0", R.layout.fragment_4);
      layoutIdsByTag.put("layout/fragment_home_0", R.layout.fragment_home);
      layoutIdsByTag.put("layout/fragment_mine_0", R.layout.fragment_mine);
      layoutIdsByTag.put("layout/listitem_drive_test_option_0", R.layout.listitem_drive_test_option);
      layoutIdsByTag.put("layout/listitem_permission_0", R.layout.listitem_permission);
    }
  }
}
