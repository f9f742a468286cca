/*
 * Looks up a round screen's list, name label and previous and next buttons in an inflated layout,
 * styles the label and gives the list a new RoundAdapter. Every getter returns null until bind has
 * run.
 */
package com.jaltedex.android.campeonatocarioca.views;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.jaltedex.android.campeonatocarioca.R;
import com.jaltedex.android.campeonatocarioca.adapter.RoundAdapter;
import com.jaltedex.android.campeonatocarioca.util.Fonts;

public class RoundView {

  private ListView list;
  private TextView nameText;
  private Button previousButton, nextButton;

  public RoundView() {

  }

  public ListView getList() {
    return list;
  }

  /**
   * Each call replaces the stored widgets with those under the given root and installs a fresh
   * adapter, so no earlier adapter is kept.
   */
  public void bind(View rootView) {
    list = (ListView) rootView.findViewById(R.id.rodada_list_view);

    nameText = (TextView) rootView.findViewById(R.id.rodada_nome_text_view);
    // The label uses the condensed regular face from the shared Fonts instance and starts with
    // fixed text.
    nameText.setTypeface(Fonts.getInstance(rootView.getContext()).condensedRegular);
    nameText.setText("Carregando");

    previousButton = (Button) rootView.findViewById(R.id.rodada_botao_anterior);
    nextButton = (Button) rootView.findViewById(R.id.rodada_botao_proximo);

    list.setAdapter(new RoundAdapter(rootView.getContext()));
  }

  public TextView getNameText() {
    return nameText;
  }

  public Button getPreviousButton() {
    return previousButton;
  }

  public Button getNextButton() {
    return nextButton;
  }

}
