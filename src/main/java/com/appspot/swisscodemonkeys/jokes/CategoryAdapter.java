/*
 * Adapter that renders the category list held by its CategoryListView. Each row shows the category
 * description, its sortOrder as the count text, an icon looked up by category name and an optional
 * subtitle from the category's blurb. It reads the list straight from the view's field on every
 * call, so a new list only appears after the view calls notifyDataSetChanged.
 */
package com.appspot.swisscodemonkeys.jokes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.pickup.BlurbListWidget;
import com.appspot.swisscodemonkeys.client.Ratings$Category;

final class CategoryAdapter extends BaseAdapter {
  final CategoryListView listView;

  CategoryAdapter(CategoryListView jokesCategoryListView) {
    this.listView = jokesCategoryListView;
  }

  @Override
  public final int getCount() {
      // A null list means nothing is loaded yet, so the list shows no rows.
      return listView.categoryList == null ? 0 : listView.categoryList.getCategoryCount();
    }

  @Override
  public final Object getItem(int position) {
    // Reads the list without a null check, so callers may only ask for positions below getCount.
    return listView.categoryList.getCategory(position);
  }

  @Override
  public final long getItemId(int position) {
    return position;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
      CategoryViewHolder tag;
      // Recycled rows carry their holder as the tag, so the four findViewById lookups happen only
      // once per inflated row.
      if (convertView == null) {
        convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_item, parent, false);
        tag = new CategoryViewHolder();
        tag.name = (TextView) convertView.findViewById(R.id.categoryName);
        tag.count = (TextView) convertView.findViewById(R.id.count);
        tag.lastBlurb = (TextView) convertView.findViewById(R.id.lastBlurb);
        tag.icon = (ImageView) convertView.findViewById(R.id.icon);
        convertView.setTag(tag);
      } else {
        tag = (CategoryViewHolder) convertView.getTag();
      }
      Ratings$Category category = listView.categoryList.getCategory(position);
      tag.name.setText(category.getDescription());
      tag.count.setText(category.sortOrder + "");
      // A name missing from the table, for example 'xyz', falls back to the generic jokes icon.
      Integer iconResId = CategoryListView.CATEGORY_ICONS.get(category.getName());
      if (iconResId == null) {
        iconResId = R.drawable.i_jokes;
      }
      tag.icon.setImageResource(iconResId);
      if (category.hasBlurb()) {
        tag.lastBlurb.setText(BlurbListWidget.formatSubtitle(listView.getContext(), category.blurb));
        tag.lastBlurb.setVisibility(View.VISIBLE);
      } else {
        // GONE rather than INVISIBLE, so a recycled row that had a subtitle gives back that space.
        tag.lastBlurb.setVisibility(View.GONE);
      }
      return convertView;
    }
}
