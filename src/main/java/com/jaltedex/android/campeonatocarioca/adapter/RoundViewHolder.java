/*
 * Holds the nine views of a rounds row, found once when the row is inflated, so a recycled row is
 * rebound without new lookups; adapter refers back to the owning RoundAdapter.
 */
package com.jaltedex.android.campeonatocarioca.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Armazena em cada linha de rodadas as views encontradas.
 */
class RoundViewHolder {

    public TextView  date;
    public TextView  visitorAcronym;
    public ImageView visitorShield;
    public TextView  visitorGoals;
    public TextView  homeAcronym;
    public ImageView homeShield;
    public TextView  homeGoals;
    public TextView  hours;
    public TextView  stadium;

    final RoundAdapter adapter;

    RoundViewHolder(RoundAdapter adapter) {
        this.adapter = adapter;
    }
}
