/*
 * Forwards a tap on a drawer row to MainActivity.selectItem with the row's position, so the order
 * of the list decides which section opens.
 */
package com.jaltedex.android.campeonatocarioca;

import android.view.View;
import android.widget.AdapterView;

/**
 * Ouvinte para tratar quando um item é clicado.
 */
class ItemClickListener implements AdapterView.OnItemClickListener {

    final MainActivity activity;

    ItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.selectItem(position);
    }
}
