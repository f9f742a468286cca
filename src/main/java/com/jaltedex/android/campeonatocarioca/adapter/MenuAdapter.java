/*
 * Feeds the drawer ListView with rows built from IntPair entries, whose first value is a drawable
 * resource and second a string resource. getView inflates menu_item only when no recycled row is
 * given, keeps the found views in a MenuViewHolder tag and sets the condensed typeface once at
 * that point. Every call then rebinds the icon and label for the position.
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
import com.jaltedex.android.campeonatocarioca.views.IntPair;

import java.util.ArrayList;
import java.util.List;

public class MenuAdapter extends BaseAdapter {

    private LayoutInflater     inflater;
    private Context            context;
    private List<IntPair>      items;

    public MenuAdapter(Context context) {
        inflater      = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context  = context;
    }

    /**
     * Creates an empty list on first read, so the count is 0 before setItems instead of a null
     * error.
     */
    public List<IntPair> getItems() {
        if (items == null) {
            items = new ArrayList<IntPair>();
        }

        return items;
    }

    /**
     * Stores the list without notifying observers, so it has to be set before the adapter is
     * attached, as MainActivity does.
     */
    public void setItems(List<IntPair> items) {
        this.items = items;
    }

    @Override
    public int getCount() { return getItems().size(); }

    @Override
    public Object getItem(int position) { return getItems().get(position); }

    @Override
    public long getItemId(int position) { return position; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MenuViewHolder holder = null;

        if(convertView == null){
            convertView  = inflater.inflate(R.layout.menu_item, null);
            holder       = new MenuViewHolder(this);
            holder.label = (TextView)  convertView.findViewById(R.id.menu_item_label);
            holder.icon  = (ImageView) convertView.findViewById(R.id.menu_item_icone);
            holder.label.setTypeface(Fonts.getInstance(context).condensedRegular);
            convertView.setTag(holder);
        } else{
            holder = (MenuViewHolder) convertView.getTag();
        }

        final IntPair intPair = getItems().get(position);

        holder.label.setText   (context.getString(intPair.getSecond()));
        holder.icon . setImageResource(intPair.getFirst());

        return convertView;
    }
}
