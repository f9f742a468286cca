/*
 * Supplies one row per Scorer to the scorers list: the club badge, the player's name and the goal
 * count, on alternating row colors. Rows are inflated once and reused through the ScorerViewHolder
 * tag, with the condensed typeface set at inflation.
 */
package com.jaltedex.android.campeonatocarioca.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltedex.android.campeonatocarioca.R;
import com.jaltedex.android.campeonatocarioca.util.Fonts;
import com.jaltedex.android.campeonatocarioca.util.TeamBadges;
import com.jaltedex.android.core.data.model.Scorer;

import java.util.ArrayList;
import java.util.List;

public class ScorerAdapter extends BaseAdapter {

    private List<Scorer> items;
    private Context             context;
    private LayoutInflater      inflater;

    public ScorerAdapter(Context context) {
        this.context  = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Creates an empty list on first read, so the count is 0 before setItems.
     */
    public List<Scorer> getItems() {
        if (items == null) {
            items = new ArrayList<Scorer>();
        }

        return items;
    }
    /**
     * Keeps the given list and notifies observers so an attached list redraws; null is read back
     * as an empty list.
     */
    public void setItems(List<Scorer> values) {
        items = values;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() { return getItems().size(); }

    @Override
    public Object getItem(int position) { return getItems().get(position); }

    @Override
    public long getItemId(int position) { return position; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Scorer           scorer = getItems().get(position);
        final ScorerViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.artilheiros_fragment_item, parent, false);

            holder = new ScorerViewHolder(this);
            holder.shield = (ImageView) convertView.findViewById(R.id.artilheiros_fragment_item_clube_escudo);
            holder.name   = (TextView) convertView.findViewById(R.id.artilheiros_fragment_item_nome);
            holder.goals  = (TextView) convertView.findViewById(R.id.artilheiros_fragment_item_gols);
            holder.name.setTypeface(Fonts.getInstance(context).condensedRegular);
            holder.goals.setTypeface(Fonts.getInstance(context).condensedRegular);
            convertView.setTag(holder);
        } else {
            holder = (ScorerViewHolder) convertView.getTag();
        }

        // Color follows the parity of the position, as in RoundAdapter, and is set on every bind
        // because recycled rows change position.
        convertView.setBackgroundColor((position % 2 == 0)
                ? context.getResources().getColor(R.color.classificacao_linha_par)
                : context.getResources().getColor(R.color.classificacao_linha_impar));

        // Unlike RoundAdapter there are no null fallbacks: the team, its club and the goal count
        // must all be present, or binding throws a NullPointerException.
        holder.shield.setImageResource(TeamBadges.badgeFor(scorer.getTeam().getClub().getId()));
        holder.name.setText(scorer.getName());
        holder.goals.setText(scorer.getGoals().toString());

        return convertView;
    }
}
