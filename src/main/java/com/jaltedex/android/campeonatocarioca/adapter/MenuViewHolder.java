package com.jaltedex.android.campeonatocarioca.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Armazena em cada linha do menu as views encontradas.
 */
class MenuViewHolder {

    public ImageView icon;
    public TextView  label;

    final MenuAdapter adapter;
    MenuViewHolder(MenuAdapter adapter) {
        this.adapter = adapter;
    }
}
