/*
 * Links the app's layout resources to their generated binding classes for the data-binding
 * runtime. When a layout is bound, getDataBinder turns the R.layout id into a local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag names the expected layout,
 * and builds the matching binding. getLayoutId works the other way, from a tag string to the
 * R.layout id through InnerLayoutIdLookup. convertBrIdToString turns BR variable ids back into
 * names, and collectDependencies adds the base adapters mapper so layouts that use its adapters
 * still resolve. All of these tables are static, are filled when the class loads, and must stay in
 * step with each other.
 */
package com.kj.voice;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kj.voice.databinding.KjActivityFeedbackBindingImpl;
import com.kj.voice.databinding.KjActivityFillInformationBindingImpl;
import com.kj.voice.databinding.KjActivityFoundItemBindingImpl;
import com.kj.voice.databinding.KjActivityLoginBindingImpl;
import com.kj.voice.databinding.KjActivityMainBindingImpl;
import com.kj.voice.databinding.KjActivityPersonCenterBindingImpl;
import com.kj.voice.databinding.KjActivityTestResultBindingImpl;
import com.kj.voice.databinding.KjActivityWebBindingImpl;
import com.kj.voice.databinding.KjFragmentFoundBindingImpl;
import com.kj.voice.databinding.KjFragmentSingBindingImpl;
import com.kj.voice.databinding.KjFragmentStudyBindingImpl;
import com.kj.voice.databinding.KjFragmentTestBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout constants start at 1 on purpose, because 0 is the value SparseIntArray
   * returns for an unknown key.
   */
  private static final int LAYOUT_KJACTIVITYFEEDBACK = 1;

  private static final int LAYOUT_KJACTIVITYFILLINFORMATION = 2;

  private static final int LAYOUT_KJACTIVITYFOUNDITEM = 3;

  private static final int LAYOUT_KJACTIVITYLOGIN = 4;

  private static final int LAYOUT_KJACTIVITYMAIN = 5;

  private static final int LAYOUT_KJACTIVITYPERSONCENTER = 6;

  private static final int LAYOUT_KJACTIVITYTESTRESULT = 7;

  private static final int LAYOUT_KJACTIVITYWEB = 8;

  private static final int LAYOUT_KJFRAGMENTFOUND = 9;

  private static final int LAYOUT_KJFRAGMENTSING = 10;

  private static final int LAYOUT_KJFRAGMENTSTUDY = 11;

  private static final int LAYOUT_KJFRAGMENTTEST = 12;

  /**
   * Holds one entry for each of the twelve layouts, keyed by R.layout id, with the local constant
   * as the value.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kj_activity_feedback, LAYOUT_KJACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kj_activity_fill_information, LAYOUT_KJACTIVITYFILLINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kj_activity_found_item, LAYOUT_KJACTIVITYFOUNDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kj_activity_login, LAYOUT_KJACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kj_activity_main, LAYOUT_KJACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kj_activity_person_center, LAYOUT_KJACTIVITYPERSONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kj_activity_test_result, LAYOUT_KJACTIVITYTESTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kj_activity_web, LAYOUT_KJACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kj_fragment_found, LAYOUT_KJFRAGMENTFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kj_fragment_sing, LAYOUT_KJFRAGMENTSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kj_fragment_study, LAYOUT_KJFRAGMENTSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kj_fragment_test, LAYOUT_KJFRAGMENTTEST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module's layout is absent here and reads as 0, so it fails the check
    // below and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The binding layout step stamps each root view with a tag naming its layout. A view with no
      // tag was not inflated from a binding layout, so the method refuses it rather than guessing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag ending in "_0". For example, kj_activity_login with tag
      // "layout/kj_activity_login_0" yields a KjActivityLoginBindingImpl. Any other tag for a
      // known layout throws IllegalArgumentException and reports the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_KJACTIVITYFEEDBACK: {
          if ("layout/kj_activity_feedback_0".equals(tag)) {
            return new KjActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kj_activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_KJACTIVITYFILLINFORMATION: {
          if ("layout/kj_activity_fill_information_0".equals(tag)) {
            return new KjActivityFillInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kj_activity_fill_information is invalid. Received: " + tag);
        }
        case  LAYOUT_KJACTIVITYFOUNDITEM: {
          if ("layout/kj_activity_found_item_0".equals(tag)) {
            return new KjActivityFoundItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kj_activity_found_item is invalid. Received: " + tag);
        }
        case  LAYOUT_KJACTIVITYLOGIN: {
          if ("layout/kj_activity_login_0".equals(tag)) {
            return new KjActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kj_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_KJACTIVITYMAIN: {
          if ("layout/kj_activity_main_0".equals(tag)) {
            return new KjActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kj_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_KJACTIVITYPERSONCENTER: {
          if ("layout/kj_activity_person_center_0".equals(tag)) {
            return new KjActivityPersonCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kj_activity_person_center is invalid. Received: " + tag);
        }
        case  LAYOUT_KJACTIVITYTESTRESULT: {
          if ("layout/kj_activity_test_result_0".equals(tag)) {
            return new KjActivityTestResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kj_activity_test_result is invalid. Received: " + tag);
        }
        case  LAYOUT_KJACTIVITYWEB: {
          if ("layout/kj_activity_web_0".equals(tag)) {
            return new KjActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kj_activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_KJFRAGMENTFOUND: {
          if ("layout/kj_fragment_found_0".equals(tag)) {
            return new KjFragmentFoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kj_fragment_found is invalid. Received: " + tag);
        }
        case  LAYOUT_KJFRAGMENTSING: {
          if ("layout/kj_fragment_sing_0".equals(tag)) {
            return new KjFragmentSingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kj_fragment_sing is invalid. Received: " + tag);
        }
        case  LAYOUT_KJFRAGMENTSTUDY: {
          if ("layout/kj_fragment_study_0".equals(tag)) {
            return new KjFragmentStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kj_fragment_study is invalid. Received: " + tag);
        }
        case  LAYOUT_KJFRAGMENTTEST: {
          if ("layout/kj_fragment_test_0".equals(tag)) {
            return new KjFragmentTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kj_fragment_test is invalid. Received: " + tag);
        }
      }
    }
    // A null result tells the data-binding runtime that this mapper does not own the layout, so
    // another registered mapper can try it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for layouts that this mapper knows.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag, the same "not found" value used for an unknown tag below.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/kj_fragment_test_0" gives R.layout.kj_fragment_test. Any unlisted tag
    // makes the HashMap return null, and the method turns that null into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry. So 5 gives "singHandler", while an id
    // such as 10 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds only the base adapters mapper, which the runtime also asks for bindings this
    // class does not handle.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The ids and names mirror the BR constants. Adding a BR field without a matching entry here
     * makes convertBrIdToString return null for it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "testResultHandler");
      sKeys.put(2, "fillHandler");
      sKeys.put(3, "personCenterHandler");
      sKeys.put(4, "itemInfoHandler");
      sKeys.put(5, "singHandler");
      sKeys.put(6, "testHandler");
      sKeys.put(7, "webHandler");
      sKeys.put(8, "feedbackHandler");
      sKeys.put(9, "loginHandler");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder checks, and the values are the keys of
     * INTERNAL_LAYOUT_ID_LOOKUP. Adding a layout to only one of these tables breaks one direction
     * of the lookup.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/kj_activity_feedback_0", com.kj.voice.R.layout.kj_activity_feedback);
      sKeys.put("layout/kj_activity_fill_information_0", com.kj.voice.R.layout.kj_activity_fill_information);
      sKeys.put("layout/kj_activity_found_item_0", com.kj.voice.R.layout.kj_activity_found_item);
      sKeys.put("layout/kj_activity_login_0", com.kj.voice.R.layout.kj_activity_login);
      sKeys.put("layout/kj_activity_main_0", com.kj.voice.R.layout.kj_activity_main);
      sKeys.put("layout/kj_activity_person_center_0", com.kj.voice.R.layout.kj_activity_person_center);
      sKeys.put("layout/kj_activity_test_result_0", com.kj.voice.R.layout.kj_activity_test_result);
      sKeys.put("layout/kj_activity_web_0", com.kj.voice.R.layout.kj_activity_web);
      sKeys.put("layout/kj_fragment_found_0", com.kj.voice.R.layout.kj_fragment_found);
      sKeys.put("layout/kj_fragment_sing_0", com.kj.voice.R.layout.kj_fragment_sing);
      sKeys.put("layout/kj_fragment_study_0", com.kj.voice.R.layout.kj_fragment_study);
      sKeys.put("layout/kj_fragment_test_0", com.kj.voice.R.layout.kj_fragment_test);
    }
  }
}
