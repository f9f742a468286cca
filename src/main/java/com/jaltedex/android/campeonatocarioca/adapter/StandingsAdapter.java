/*
 * Renders one list row per Group, each with a title and two TableLayouts filled side by side: a
 * main table with position, badge, club name and points, and a detail table with eight numeric
 * columns. For each standing, getView picks the row color, then fillStandingsRow and fillDetailRow
 * reuse the table row at that index or build one, so a recycled view only grows when the new group
 * is longer. Afterwards getView trims the rows beyond the group's last standing. The weighted
 * layout params are built once in the constructor and used by every cell created from them.
 */
package com.jaltedex.android.campeonatocarioca.adapter;

import static android.view.ViewGroup.LayoutParams.FILL_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.jaltedex.android.campeonatocarioca.R;
import com.jaltedex.android.campeonatocarioca.util.Fonts;
import com.jaltedex.android.campeonatocarioca.util.Formatters;
import com.jaltedex.android.campeonatocarioca.util.TeamBadges;
import com.jaltedex.android.core.data.model.Group;
import com.jaltedex.android.core.data.model.Standing;

import java.util.ArrayList;
import java.util.List;

public class StandingsAdapter extends BaseAdapter {

    private List<Group>    groups;
    private Context        context;

    private final TableRow.LayoutParams rowLayoutParams  = new TableRow.LayoutParams(FILL_PARENT, WRAP_CONTENT);
    private final TableRow.LayoutParams positionParams;
    /**
     * Detail cells carry no weight, unlike the cells of the main table.
     */
    private final TableRow.LayoutParams cellLayoutParams = new TableRow.LayoutParams(FILL_PARENT, WRAP_CONTENT);
    private final TableRow.LayoutParams centerParams;
    private final TableRow.LayoutParams teamParams;
    private final TableRow.LayoutParams pointsParams;

    private       LayoutInflater          inflater;

    public StandingsAdapter(Context context) {
        this.context  = context;
        this.inflater = LayoutInflater.from(context);

        // The weights 0.15, 0.15, 0.55 and 0.15 for position, badge, name and points add up to 1,
        // so the columns take 15%, 15%, 55% and 15% of the row. Each width is multiplied by 0 and
        // so is always 0, which leaves the weights alone to split the row width.
        positionParams   = new TableRow.LayoutParams(FILL_PARENT, FILL_PARENT, 0.15f);
        positionParams.width = 0 * (int) context.getResources().getDisplayMetrics().density;
        centerParams     = new TableRow.LayoutParams(FILL_PARENT, FILL_PARENT, 0.15f);
        centerParams.gravity  = Gravity.CENTER;
        centerParams.width    = 0 * (int) context.getResources().getDisplayMetrics().density;
        teamParams       = new TableRow.LayoutParams(FILL_PARENT, WRAP_CONTENT, 0.55f);
        teamParams.width = 0 * (int) context.getResources().getDisplayMetrics().density;
        pointsParams     = new TableRow.LayoutParams(FILL_PARENT, FILL_PARENT, 0.15f);
        pointsParams.width= 0 * (int) context.getResources().getDisplayMetrics().density;
    }

    /**
     * Padding is 3 times the density truncated to int: density 1.5 truncates to 1, giving 3px, and
     * density 2 gives 6px. The badge set here is replaced with the real club's badge by
     * fillStandingsRow.
     */
    private ImageView createLogo(int badgeRes){
        ImageView logo    = new ImageView(context);
        int       padding = 3 * (int) context.getResources().getDisplayMetrics().density;

        logo.setImageResource(badgeRes);
        logo.setLayoutParams(centerParams);
        logo.setAdjustViewBounds(true);
        logo.setScaleType(ImageView.ScaleType.FIT_CENTER);
        logo.setPadding(padding, padding, padding, padding);

        return logo;
    }

    /**
     * Uses the same truncation as createLogo, with 5: density 2.75 truncates to 2, giving 10px.
     * Text is 13sp and centered.
     */
    private TextView createCell(TableRow.LayoutParams params) {
        TextView cell    = new TextView(context);
        int      padding = 5 * (int) context.getResources().getDisplayMetrics().density;

        cell.setLayoutParams(params);
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        cell.setPadding(padding, padding, padding, padding);
        cell.setTypeface(Fonts.getInstance(context).condensedRegular);

        return cell;
    }

    /**
     * Uses the table row at index pos, which starts at 1, so child 0 is never filled here. A new
     * row is appended, and it lands at index pos only when the table already holds pos children;
     * getView fills 1, 2, 3 and on in order, so this holds when index 0 is occupied. Child order
     * is fixed as 0 position, 1 badge, 2 name and 3 points, as read back below.
     */
    private void fillStandingsRow(Standing team, int pos, int color, TableLayout standings){
        TableRow lineContent = (TableRow) standings.getChildAt(pos);

        // Rows past the group's last team, left by a recycled view of a bigger group, are removed
        // in getView.
        if(lineContent == null){
            lineContent = new TableRow(context);
            lineContent.setLayoutParams(rowLayoutParams);
            lineContent.addView(createCell(positionParams));
            lineContent.addView(createLogo(TeamBadges.badgeFor(-1)));
            lineContent.addView(createCell(teamParams));
            lineContent.addView(createCell(pointsParams));
            ((TextView)lineContent.getChildAt(2)).setLines(1);
            standings.addView(lineContent);
        }

        TextView  pontos = (TextView) lineContent.getChildAt(3);
        TextView  times  = (TextView) lineContent.getChildAt(2);
        ImageView logo   = (ImageView) lineContent.getChildAt(1);
        TextView  posicao = (TextView) lineContent.getChildAt(0);

        // The position shown is the standing's place in getStandings order plus one, not a value
        // read from the Standing.
        posicao.setText(String.valueOf(pos));
        logo.setImageResource(TeamBadges.badgeFor(team.getClub().getId()));
        times.setText(team.getClub().getName());
        pontos.setText(team.getPoints().toString());

        lineContent.setBackgroundColor(color);
    }

    /**
     * Follows the same index and append rule as fillStandingsRow, on the detail table. Its eight
     * cells hold, in order, played, wins, draws, losses, goals for, goals against, goal difference
     * and performance, each formatted through oneDigitFormat.
     */
    private void fillDetailRow(Standing row, int pos, int color, TableLayout detailed){
        TableRow lineContent= (TableRow) detailed.getChildAt(pos);

        if(lineContent == null){
            lineContent    = new TableRow(context);
            lineContent.addView(createCell(cellLayoutParams));
            lineContent.addView(createCell(cellLayoutParams));
            lineContent.addView(createCell(cellLayoutParams));
            lineContent.addView(createCell(cellLayoutParams));
            lineContent.addView(createCell(cellLayoutParams));
            lineContent.addView(createCell(cellLayoutParams));
            lineContent.addView(createCell(cellLayoutParams));
            lineContent.addView(createCell(cellLayoutParams));
            detailed.addView(lineContent);
        }

        TextView P   = (TextView) lineContent.getChildAt(0);
        TextView V   = (TextView) lineContent.getChildAt(1);
        TextView E   = (TextView) lineContent.getChildAt(2);
        TextView D   = (TextView) lineContent.getChildAt(3);
        TextView GP  = (TextView) lineContent.getChildAt(4);
        TextView GC  = (TextView) lineContent.getChildAt(5);
        TextView SG  = (TextView) lineContent.getChildAt(6);
        TextView AP  = (TextView) lineContent.getChildAt(7);

        P.setText(Formatters.oneDigitFormat.get().format(row.getPlayed()));
        V.setText(Formatters.oneDigitFormat.get().format(row.getWins()));
        E.setText(Formatters.oneDigitFormat.get().format(row.getDraws()));
        D.setText(Formatters.oneDigitFormat.get().format(row.getLosses()));
        GP.setText(Formatters.oneDigitFormat.get().format(row.getGoalsFor()));
        GC.setText(Formatters.oneDigitFormat.get().format(row.getGoalsAgainst()));
        SG.setText(Formatters.oneDigitFormat.get().format(row.getGoalDifference()));
        AP.setText(Formatters.oneDigitFormat.get().format(row.getPerformance()));

        lineContent.setBackgroundColor(color);
    }

    public List<Group> getGroups() {
        if (groups == null) {
            groups = new ArrayList<Group>();
        }

        return groups;
    }
    /**
     * Keeps the given list and notifies observers so an attached list redraws; null is read back
     * as an empty list.
     */
    public void setGroups(List<Group> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() { return getGroups().size(); }

    @Override
    public Object getItem(int position) { return getGroups().get(position); }

    @Override
    public long getItemId(int position) { return position; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Group             group = getGroups().get(position);
        final StandingsViewHolder holder;

        // The group title's typeface is set only at inflation, so recycled rows keep it.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.classificacao_fragment_item, parent, false);

            holder = new StandingsViewHolder(this);
            holder.groupName     = (TextView) convertView.findViewById(R.id.classificacao_fragment_item_grupo_nome);
            holder.standingsTable= (TableLayout) convertView.findViewById(R.id.classificacao_fragment_item_tabela);
            holder.extraTable    = (TableLayout) convertView.findViewById(R.id.classificacao_fragment_item_tabela_demais_informacoes);
            holder.groupName.setTypeface(Fonts.getInstance(context).condensedRegular);
            convertView.setTag(holder);
        } else {
            holder = (StandingsViewHolder) convertView.getTag();
        }

        holder.groupName.setText(group.getName());

        // i counts the standings placed. The color is picked before the increment, so the first
        // standing gets the par color and fills index 1, and both tables use the same color for
        // each team.
        int i = 0;
        for (Standing row : group.getStandings()) {
            int color = (i % 2 == 0) ? this.context.getResources().getColor(R.color.classificacao_linha_par)
                                     : this.context.getResources().getColor(R.color.classificacao_linha_impar);
            i++;
            fillStandingsRow(row,i, color, holder.standingsTable);
            fillDetailRow   (row,i, color, holder.extraTable);
        }
        // Keeps child 0 and the i filled rows and removes the rest. For example, a recycled view
        // from a 6-team group has 7 children; with 4 teams, removeViews(5, 7 - 4 - 1) removes
        // indices 5 and 6 and leaves 5.
        holder.standingsTable.removeViews(i + 1, holder.standingsTable.getChildCount() - i - 1);
        holder.extraTable    .removeViews(i + 1, holder.extraTable.getChildCount() - i - 1);

        return convertView;
    }
}
