/*
 * Keeps a standings row's group title and its two tables, found once at inflation, so a recycled
 * row skips the lookups.
 */
package com.jaltedex.android.campeonatocarioca.adapter;

import android.widget.TableLayout;
import android.widget.TextView;

class StandingsViewHolder {

    public TableLayout standingsTable;
    public TableLayout extraTable;
    public TextView    groupName;

    final StandingsAdapter adapter;
    StandingsViewHolder(StandingsAdapter adapter) {
        this.adapter = adapter;
    }

}
