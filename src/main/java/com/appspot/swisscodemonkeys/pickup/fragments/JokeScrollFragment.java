/*
 * Hosts a BlurbListWidget fed by the BlurbSource passed in the arguments. On save, the loaded
 * blurbs, the next-page token, the finished flag and the first visible position are packed into a
 * Ratings$BlurbList under "blurbs". On recreation a non-empty saved list is given back to the
 * widget, and setBlurbLoader then gets false as its third argument; without such a list it gets
 * true. Tracking follows the "visible" argument at creation and later the user-visible hint.
 */
package com.appspot.swisscodemonkeys.pickup.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.pickup.ActivityBlurbClickHandler;
import com.appspot.swisscodemonkeys.pickup.BlurbListFetcher;
import com.appspot.swisscodemonkeys.pickup.BlurbListFetchers;
import com.appspot.swisscodemonkeys.pickup.BlurbListWidget;
import com.appspot.swisscodemonkeys.pickup.BlurbSource;
import com.appspot.swisscodemonkeys.client.Ratings$BlurbList;
import com.appspot.swisscodemonkeys.client.Ratings$BlurbList$Builder;

public class JokeScrollFragment extends Fragment {
  private static final String TAG = JokeScrollFragment.class.getSimpleName();

  /**
   * Null before onCreateView and after onDestroyView; every method here checks for that.
   */
  public BlurbListWidget blurbList;
  private String emptyText;

  public static JokeScrollFragment newInstance(BlurbSource source, boolean showImpressions) {
    Bundle arguments = new Bundle();
    arguments.putSerializable("blc", source);
    arguments.putBoolean("visible", showImpressions);
    JokeScrollFragment f = new JokeScrollFragment();
    f.setArguments(arguments);
    return f;
  }

  private void applyEmptyText() {
    if (blurbList != null && emptyText != null) {
      blurbList.setEmptyString(emptyText);

    }
  }

  /**
   * Works before the view exists: the text is stored, and onCreateView applies it once the list is
   * built.
   */
  public final void setEmptyText(String emptyText) {
    this.emptyText = emptyText;
    applyEmptyText();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Parse our arguments.
    Bundle arguments = getArguments();
    BlurbSource source = (BlurbSource) arguments.getSerializable("blc");
    BlurbListFetcher fetcher = BlurbListFetchers.fromSource(source);

    // Extract state if available.
    Ratings$BlurbList state = null;
    if (savedInstanceState != null) {
      // Try and extract the blurb list.
      state = (Ratings$BlurbList) savedInstanceState.getSerializable("blurbs");

      if (state != null && state.getBlurbsCount() == 0) {
        // This is empty, don't use at all so that we will trigger a
        // reload.
        state = null;
      }
    }

    // Tracking is only ever switched on here, never off; later changes come from
    // setUserVisibleHint.
    boolean visible = arguments.getBoolean("visible");

    // Create the list widget.
    blurbList = new BlurbListWidget(getActivity(), R.attr.blurbListStyle);
    if (visible) {
      blurbList.setTrackingEnabled(true);
    }

    blurbList.setBlurbLoader(source.origin, fetcher, state == null);

    if (state != null) {
      blurbList.setBlurbs(state);
    }
    blurbList.setClickListener(new ActivityBlurbClickHandler(getActivity()));
    // Applies any text set before the view existed.
    applyEmptyText();

    return blurbList;
  }

  @Override
  public void onDestroyView() {
    // Reset the view to null in order to make it collected.
    blurbList = null;
    super.onDestroyView();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // With no view, nothing is saved, and the next creation loads from the source again.
    if (blurbList != null) {
      Ratings$BlurbList$Builder result = Ratings$BlurbList.newBuilder();

      result.addAllBlurbs(blurbList.adapter.dataSource.items);
      // The token is set only when present, so a saved finished list has no name, which
      // BlurbAdapter.loadPage also reads as finished.
      String nameVal = blurbList.adapter.dataSource.token;
      if (nameVal != null) {
        result.setName(nameVal);
      }
      // The finished flag travels in the archived field.
      result.setArchived(blurbList.adapter.dataSource.finished);
      result.setPosition(blurbList.getFirstVisiblePosition());

      outState.putSerializable("blurbs", result.build());
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // setUserVisibleHint can come before onCreateView, so the widget is updated only when it
    // exists.
    if (blurbList != null) {
      blurbList.setTrackingEnabled(isVisibleToUser);
    }
  }
}
