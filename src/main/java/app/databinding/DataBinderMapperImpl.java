/*
 * Resolves a layout resource id and its inflated root view into the binding class for that layout.
 * The static table turns a layout id into a small index, and getDataBinder checks the root view's
 * tag against the expected "layout/<name>_0" string before building the matching binding. It
 * throws when the tag is missing or different. Layouts missing from the table yield null, and
 * collectDependencies puts the base adapters mapper alongside this one. The multi-view overload,
 * the tag-to-layout lookup and the BR-id naming here return no binding, 0 and no name.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BottomBarBindingImpl;
import app.databinding2.CheckMarkBindingImpl;
import app.databinding2.CheckMarksBindingImpl;
import app.databinding2.EditItemBindingImpl;
import app.databinding2.ItemCardBindingImpl;
import app.databinding2.NoteContentBindingImpl;
import app.databinding2.PlainBindingImpl;
import app.databinding2.RecyclerContentBindingImpl;
import app.databinding2.TaskItemBinding;
import app.databinding2.TemplateAdBindingImpl;

import norvetec.zalrelio.R;


import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps each layout resource to the binding index switched on below.
  public static final SparseIntArray layoutIds = new SparseIntArray(10);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 in
    // getDataBinder means the layout is not one of these ten.
    layoutIds.put(R.layout.activity_main, 1);
    layoutIds.put(R.layout.activity_note, 2);
    layoutIds.put(R.layout.bottom_sheet_check_mark, 3);
    layoutIds.put(R.layout.content_main, 4);
    layoutIds.put(R.layout.content_note, 5);
    layoutIds.put(R.layout.item_check_mark, 6);
    layoutIds.put(R.layout.item_note, 7);
    layoutIds.put(R.layout.item_note_ad, 8);
    layoutIds.put(R.layout.item_note_footer, 9);
    layoutIds.put(R.layout.item_note_task, 10);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_note maps to 7, so case 7 builds ItemCardBindingImpl when the tag is
    // "layout/item_note_0". An unlisted layout gives 0, skips the switch and returns null.
    int id = layoutIds.get(layoutId);
    if(id > 0) {
      // A known layout with an untagged root view is an error rather than a null result.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(id) {
        case  1: {
          // Only the exact string matches, so a tag for another layout or variant reaches the
          // throw below instead of building the wrong binding class.
          if ("layout/activity_main_0".equals(tag)) {
            return new BottomBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_note_0".equals(tag)) {
            return new NoteContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_note is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/bottom_sheet_check_mark_0".equals(tag)) {
            return new CheckMarksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_check_mark is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/content_main_0".equals(tag)) {
            return new RecyclerContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/content_note_0".equals(tag)) {
            return new EditItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_note is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/item_check_mark_0".equals(tag)) {
            return new CheckMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_check_mark is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/item_note_0".equals(tag)) {
            return new ItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_note is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/item_note_ad_0".equals(tag)) {
            return new TemplateAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_note_ad is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/item_note_footer_0".equals(tag)) {
            return new PlainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_note_footer is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/item_note_task_0".equals(tag)) {
            return new TaskItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_note_task is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from layoutIds, because each of the cases 1 to 10 either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(view == null || view.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and even a known layout with a tagged view still falls
    // through to null.
    if(layoutIds.get(layoutId) > 0) {
      Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Every tag gives 0, so no tag maps back to a layout here.
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    // No BR id is given a name here.
    return null;
  }
}
