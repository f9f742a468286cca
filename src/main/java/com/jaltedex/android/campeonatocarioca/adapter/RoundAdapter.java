/*
 * Supplies one row per Match to a rounds list. getView reuses recycled rows through the
 * RoundViewHolder kept in the view's tag and colors rows alternately by position. It binds the
 * date, the time, each team's acronym, badge and goals, and the stadium, writing an empty string
 * wherever the match lacks that value. setMatches swaps the whole list and notifies observers so
 * the list redraws.
 */
package com.jaltedex.android.campeonatocarioca.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltedex.android.campeonatocarioca.R;
import com.jaltedex.android.campeonatocarioca.util.Formatters;
import com.jaltedex.android.campeonatocarioca.util.Fonts;
import com.jaltedex.android.campeonatocarioca.util.StringFormats;
import com.jaltedex.android.campeonatocarioca.util.TeamBadges;
import com.jaltedex.android.core.data.model.Match;

import java.util.ArrayList;
import java.util.List;

public class RoundAdapter extends BaseAdapter {

    private List<Match>   matches;
    private Context       context;
    private LayoutInflater inflater;

    public RoundAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Reads through getMatches, so a null list behaves as empty; a position past the end fails in
     * the list's get.
     */
    public Match matchAt(int position) {
        return getMatches().get(position);
    }

    public List<Match> getMatches() {
        if (matches == null) {
            matches = new ArrayList<Match>();
        }

        return matches;
    }

    /**
     * Keeps the given list itself and notifies observers so an attached list refreshes; passing
     * null shows an empty list, because getMatches then creates one.
     */
    public void setMatches(List<Match> matches) {
        this.matches = matches;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return getMatches().size();
    }

    @Override
    public Object getItem(int position) {
        return matchAt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Match           match = matchAt(position);
        final RoundViewHolder holder;

        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params without adding it. The typefaces and the 30sp goal size below are set only here,
        // so recycled rows keep them.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.rodada_fragment_item, parent, false);


            holder = new RoundViewHolder(this);
            holder.date              = (TextView)  convertView.findViewById(R.id.rodada_fragment_item_data);
            holder.visitorAcronym    = (TextView)  convertView.findViewById(R.id.rodada_fragment_item_clube_visitante_sigla);
            holder.visitorShield     = (ImageView) convertView.findViewById(R.id.rodada_fragment_item_clube_visitante_escudo);
            holder.visitorGoals      = (TextView)  convertView.findViewById(R.id.rodada_fragment_item_clube_visitante_gols);
            holder.homeAcronym       = (TextView)  convertView.findViewById(R.id.rodada_fragment_item_clube_mandante_sigla);
            holder.homeShield        = (ImageView) convertView.findViewById(R.id.rodada_fragment_item_clube_mandante_escudo);
            holder.homeGoals         = (TextView)  convertView.findViewById(R.id.rodada_fragment_item_clube_mandante_gols);
            holder.hours             = (TextView)  convertView.findViewById(R.id.rodada_fragment_item_horas);
            holder.stadium           = (TextView)  convertView.findViewById(R.id.rodada_fragment_item_estadio);
            holder.date.setTypeface(Fonts.getInstance(context).condensedRegular);
            holder.visitorAcronym.setTypeface(Fonts.getInstance(context).condensedRegular);
            holder.visitorGoals.setTypeface(Fonts.getInstance(context).condensedRegular);
            holder.homeAcronym.setTypeface(Fonts.getInstance(context).condensedRegular);
            holder.homeGoals.setTypeface(Fonts.getInstance(context).condensedRegular);
            holder.hours.setTypeface(Fonts.getInstance(context).condensedRegular);
            holder.stadium.setTypeface(Fonts.getInstance(context).condensedRegular);
            holder.visitorGoals.setTypeface(Fonts.getInstance(context).condensedRegular);
            holder.visitorGoals.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
            holder.homeGoals.setTypeface(Fonts.getInstance(context).condensedRegular);
            holder.homeGoals.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
            convertView.setTag(holder);
        } else {
            holder = (RoundViewHolder) convertView.getTag();
        }

        // Even positions take the par color and odd ones the impar color: positions 0 and 2 par, 1
        // and 3 impar. It is set on every bind because a recycled row may have had the other
        // parity.
        convertView.setBackgroundColor((position % 2 == 0)
                                        ? context.getResources().getColor(R.color.classificacao_linha_par)
                                        : context.getResources().getColor(R.color.classificacao_linha_impar));

        // Without a date the text is cleared, so a recycled row doesn't keep the previous match's
        // date.
        if(match.getDate()!=null)
            holder.date  .setText(StringFormats.normalize(Formatters.dateFormat.get().format(match.getDate())));
        else
            holder.date  .setText("");
        // A missing team gives an empty acronym and badgeFor(-1) in place of a club id; a team
        // that is present must have a club, which is read without a check.
        holder.visitorAcronym.setText  (match.getVisitorTeam()!=null?match.getVisitorTeam().getClub().getAcronym()                : "");
        holder.visitorShield .setImageResource(TeamBadges.badgeFor(match.getVisitorTeam() != null ? match.getVisitorTeam().getClub().getId() : -1));
        // Goal values are objects that may be null, so a match with no goal value shows a blank
        // score rather than 0.
        holder.visitorGoals  .setText  (match.getVisitorGoals()!=null?match.getVisitorGoals().toString()                : "");
        holder.homeAcronym   .setText  (match.getHomeTeam()!=null?match.getHomeTeam().getClub().getAcronym() : "");
        holder.homeShield    .setImageResource(TeamBadges.badgeFor(match.getHomeTeam()!=null?match.getHomeTeam().getClub().getId():-1));
        holder.homeGoals     .setText  (match.getHomeGoals()!=null?match.getHomeGoals().toString()       : "");
        // The time comes from the same date as the date field, formatted with timeFormat, and is
        // blank when the date is missing; a missing stadium likewise leaves its field blank.
        holder.hours         .setText  (match.getDate()!=null?Formatters.timeFormat.get().format(match.getDate())    : "");
        holder.stadium       .setText  (match.getStadium()!=null?match.getStadium().getName()     : "");

        return convertView;
    }
}
