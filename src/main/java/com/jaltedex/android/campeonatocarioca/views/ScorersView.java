/*
 * Finds the scorers ListView in an inflated layout and gives it a new ScorerAdapter built from
 * that layout's context; getList returns null until bind has run.
 */
package com.jaltedex.android.campeonatocarioca.views;

import android.view.View;
import android.widget.ListView;

import com.jaltedex.android.campeonatocarioca.R;
import com.jaltedex.android.campeonatocarioca.adapter.ScorerAdapter;

public class ScorersView {

  private ListView list;

  public ListView getList() {
    return list;
  }

  public ScorersView() {

  }

  public void bind(View rootView) {
    list = (ListView) rootView.findViewById(R.id.artilheiros_list_view);
    list.setAdapter(new ScorerAdapter(rootView.getContext()));
  }

}
