/*
 * Holds the standings ListView found in an inflated layout and gives it a new StandingsAdapter
 * built from that layout's context; getList returns null until bind has run.
 */
package com.jaltedex.android.campeonatocarioca.views;

import android.view.View;
import android.widget.ListView;

import com.jaltedex.android.campeonatocarioca.R;
import com.jaltedex.android.campeonatocarioca.adapter.StandingsAdapter;

import java.io.Serializable;

public class GroupStandingsView implements Serializable {

  private ListView list;

  public GroupStandingsView() {

  }

  public ListView getList() {
    return list;
  }

  public void bind(View rootView) {
    list = (ListView) rootView.findViewById(R.id.classificacao_grupo_list_view);
    list.setAdapter(new StandingsAdapter(rootView.getContext()));
  }

}
