/*
 * Maps layout resource ids and view tags to binding classes for five layouts. getDataBinder first
 * turns a layout resource id into a private index through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the root view's tag against the expected "layout/<name>_0" string before constructing the
 * matching binding. getLayoutId goes the other way, from tag string to resource id, and
 * convertBrIdToString turns BR ids back into property names. collectDependencies adds one more
 * mapper from the data binding base adapters library.
 */
package com.selroza;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.selroza.databinding.ActivityFilmTicketInfoBindingImpl;
import com.selroza.databinding.BindPhoneActivityBindingImpl;
import com.selroza.databinding.LoginLayoutBindingImpl;
import com.selroza.databinding.TicketCodeTiketMakedBindingImpl;
import com.selroza.databinding.TicketScanCodeVisibleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYFILMTICKETINFO = 1;

  private static final int LAYOUT_BINDPHONEACTIVITY = 2;

  private static final int LAYOUT_LOGINLAYOUT = 3;

  private static final int LAYOUT_TICKETCODETIKETMAKED = 4;

  private static final int LAYOUT_TICKETSCANCODEVISIBLE = 5;

  /**
   * Keys are R.layout ids and values are the private indexes 1 to 5. SparseIntArray.get returns 0
   * for an unknown key, so no index may use 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_film_ticket_info, LAYOUT_ACTIVITYFILMTICKETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bind_phone_activity, LAYOUT_BINDPHONEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_layout, LAYOUT_LOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_code_tiket_maked, LAYOUT_TICKETCODETIKETMAKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_scan_code_visible, LAYOUT_TICKETSCANCODEVISIBLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0, so the guard below skips it and the method returns null instead
    // of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is an error rather than a non-match, because the tag is the only check that
      // the view came from the expected layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFILMTICKETINFO: {
          // The tag must match exactly. For example, a login_layout view tagged
          // "layout/login_layout_0" gets LoginLayoutBindingImpl, while any other tag throws
          // IllegalArgumentException naming the tag received.
          if ("layout/activity_film_ticket_info_0".equals(tag)) {
            return new ActivityFilmTicketInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_film_ticket_info is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDPHONEACTIVITY: {
          if ("layout/bind_phone_activity_0".equals(tag)) {
            return new BindPhoneActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bind_phone_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINLAYOUT: {
          if ("layout/login_layout_0".equals(tag)) {
            return new LoginLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TICKETCODETIKETMAKED: {
          if ("layout/ticket_code_tiket_maked_0".equals(tag)) {
            return new TicketCodeTiketMakedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_code_tiket_maked is invalid. Received: " + tag);
        }
        case  LAYOUT_TICKETSCANCODEVISIBLE: {
          if ("layout/ticket_scan_code_visible_0".equals(tag)) {
            return new TicketScanCodeVisibleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_scan_code_visible is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-root overload returns null for a null or empty array before it reads views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so even a known layout with a valid tag falls through to return
      // null in this overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag through the null Integer check
    // below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 or 1, because SparseArray.get gives null for a missing
    // key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The returned list holds exactly one extra mapper, from the data binding base adapters
    // library.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because this map sits in a nested class, Java builds it only when convertBrIdToString first
   * touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder checks, and values are the matching layout
   * resource ids.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_film_ticket_info_0", R.layout.activity_film_ticket_info);
      sKeys.put("layout/bind_phone_activity_0", R.layout.bind_phone_activity);
      sKeys.put("layout/login_layout_0", R.layout.login_layout);
      sKeys.put("layout/ticket_code_tiket_maked_0", R.layout.ticket_code_tiket_maked);
      sKeys.put("layout/ticket_scan_code_visible_0", R.layout.ticket_scan_code_visible);
    }
  }
}
