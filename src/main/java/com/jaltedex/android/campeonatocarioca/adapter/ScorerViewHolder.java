package com.jaltedex.android.campeonatocarioca.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Armazena em cada linha de artilheiros as views encontradas.
 */
class ScorerViewHolder {

    public ImageView shield;
    public TextView  name;
    public TextView  goals;

    final ScorerAdapter adapter;
    ScorerViewHolder(ScorerAdapter adapter) {
        this.adapter = adapter;
    }
}
