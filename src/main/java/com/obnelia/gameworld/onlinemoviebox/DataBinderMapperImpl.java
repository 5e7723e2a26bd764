/*
 * Turns a layout resource id into the matching generated binding for four game layouts. The id is
 * first mapped to a local index from 1 to 4. The root view's tag must then equal
 * "layout/<name>_0", which picks the binding class. Layouts not in the map give null.
 */
package com.obnelia.gameworld.onlinemoviebox;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.GameListBinding;
import app.binding.GameCardBinding;
import app.binding.GameDetailBinding;
import app.binding.GameRowBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's layout resource IDs to their binding classes. Layouts it does not know are
 * left to the mappers returned by collectDependencies().
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout resource ids to indexes 1 to 4. SparseIntArray.get returns 0 for an unknown id,
   * which is why lookups test for a value above 0.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(4);

  static {
    layoutIdMap.put(R.layout.activity_game_list, 1);
    layoutIdMap.put(R.layout.activity_game_play, 2);
    layoutIdMap.put(R.layout.listitem_topgamelist, 3);
    layoutIdMap.put(R.layout.row_game_trending_list, 4);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds exactly one dependency, the mapper from the data binding base adapters library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag is an error rather than a null result, since the
      // tag is what confirms the layout variant.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only variant 0 of each layout is accepted; any other tag throws with the received
          // value in the message.
          if ("layout/activity_game_list_0".equals(tag)) {
            return new GameListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_list is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_game_play_0".equals(tag)) {
            return new GameDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_play is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/listitem_topgamelist_0".equals(tag)) {
            return new GameCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_topgamelist is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/row_game_trending_list_0".equals(tag)) {
            return new GameRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_game_trending_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup. For the four known layouts this version
    // only checks that the first view has a tag and then still returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
