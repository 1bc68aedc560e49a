/*
 * ListView that owns the category list it currently shows and wires itself to a CategoryAdapter
 * when it is constructed. Callers replace the list through setCategoryList, which notifies the
 * adapter so the rows are rebuilt; the adapter reads categoryList directly from this view. A
 * static, unmodifiable map links category names to drawable icons and is shared with the adapter.
 */
package com.appspot.swisscodemonkeys.jokes;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.BaseAdapter;
import android.widget.ListView;


import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import com.appspot.swisscodemonkeys.client.Ratings$CategoryList;

public class CategoryListView extends ListView {
  /**
   * Built once at class load and wrapped so any later put throws, which lets every instance share
   * the one table.
   */
  static final Map<String, Integer> CATEGORY_ICONS = Collections.unmodifiableMap(getCategoryIconMap());
  
  /**
   * Null until a list is set; the adapter treats null as zero rows.
   */
  protected Ratings$CategoryList categoryList = null;
  /**
   * Field initializers run before the constructor body, so the adapter already exists when
   * setAdapter is called.
   */
  protected BaseAdapter adapter = new CategoryAdapter(this);

  public CategoryListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.setAdapter(adapter);
  }

  public final Ratings$CategoryList getCategoryList() {
    return categoryList;
  }

  /**
   * Passing null clears the rows, because the adapter counts a null list as empty.
   */
  public void setCategoryList(Ratings$CategoryList categoryList) {
    this.categoryList = categoryList;
    adapter.notifyDataSetChanged();
  }

  /**
   * Keys are compared with Category.getName(). Keys with the 'de_' prefix reuse the drawables of
   * their unprefixed counterparts; for example, 'short' and 'de_short' both give the short-jokes
   * icon.
   */
  static Map<String, Integer> getCategoryIconMap() {
    Map<String, Integer> map = new HashMap<String, Integer>();
    map.put("feedback", R.drawable.i_feedback);
    map.put("long", R.drawable.i_longjokes);
    map.put("short", R.drawable.i_shortjokes);
    map.put("oneline", R.drawable.i_oneliners);
    map.put("spanish", R.drawable.i_jokes);
    map.put("norris", R.drawable.i_chucknorris);
    map.put("momma", R.drawable.i_yomomma);
    map.put("video", R.drawable.i_video);
    map.put("blonde", R.drawable.i_blond);
    map.put("comback", R.drawable.i_comeback);
    map.put("insult", R.drawable.i_insult);
    map.put("redneck", R.drawable.i_redneck);
    map.put("johnny", R.drawable.i_little_johnny);
    map.put("adult", R.drawable.i_adult);
    map.put("animal", R.drawable.i_animals);
    map.put("stories", R.drawable.i_stories);
    map.put("riddles", R.drawable.i_riddles);
    map.put("lifesucks", R.drawable.i_mylifesucks);
    map.put("knock", R.drawable.i_knockknock);
    map.put("vote", R.drawable.i_vote5);
    map.put("chat", R.drawable.i_chat);
    map.put("lchat", R.drawable.i_spanishchat);
    map.put("moments", R.drawable.i_awkward);
    map.put("facts", R.drawable.i_facts);
    map.put("de_feedback", R.drawable.i_feedback);
    map.put("de_long", R.drawable.i_longjokes);
    map.put("de_short", R.drawable.i_shortjokes);
    map.put("de_oneline", R.drawable.i_oneliners);
    map.put("de_chuck", R.drawable.i_chucknorris);
    map.put("de_mutter", R.drawable.i_yomomma);
    map.put("de_blonde", R.drawable.i_blond);
    map.put("de_dirty", R.drawable.i_adult);
    map.put("de_riddle", R.drawable.i_riddles);
    map.put("de_beamten", R.drawable.i_knockknock);
    map.put("de_chat", R.drawable.i_chat);
    map.put("de_wissen", R.drawable.i_facts);
    map.put("de_moment", R.drawable.i_awkward);
    map.put("de_stories", R.drawable.i_stories);
    return map;
  }
}
