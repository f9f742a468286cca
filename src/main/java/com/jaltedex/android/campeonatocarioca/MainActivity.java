/*
 * Hosts the app's single screen: a side drawer whose five entries switch the content area between
 * the standings, rounds and scorers fragments, share a text, or close the activity. onCreate sets
 * the layout, and initialize then wires the action bar and the drawer and shows the rounds entry.
 * selectItem is the one dispatch point, reached from drawer taps through ItemClickListener and
 * from startup. It caches each fragment after first use and records the shown one in
 * currentFragment, on which the refresh action in onOptionsItemSelected calls getValue.
 */
package com.jaltedex.android.campeonatocarioca;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import com.jaltedex.android.campeonatocarioca.adapter.MenuAdapter;
import com.jaltedex.android.campeonatocarioca.fragments.DataLoader;
import com.jaltedex.android.campeonatocarioca.fragments.RoundFragment;
import com.jaltedex.android.campeonatocarioca.fragments.ScorersFragment;
import com.jaltedex.android.campeonatocarioca.fragments.StandingsFragment;
import com.jaltedex.android.campeonatocarioca.views.IntPair;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {

    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    private ListView     drawerList;

    /**
     * Each fragment is created the first time it is selected and reused afterwards, so returning
     * to a section shows the same instance.
     */
    private StandingsFragment standingsFragment;
    private RoundFragment     roundsFragment;
    private ScorersFragment   scorersFragment;

    /**
     * The fragment last shown by selectItem, which is what the refresh action works on; share and
     * exit leave it unchanged.
     */
    private DataLoader currentFragment;

    private void setupDrawer() {
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        drawerToggle = new DrawerToggle(this, drawerLayout,
                                        R.drawable.ic_launcher, // Adiciona o ícone
                                        R.string.menu_aberto,
                                        R.string.menu_fechado);
        drawerLayout.setDrawerListener(drawerToggle);

        drawerList = (ListView) findViewById(R.id.list_slidermenu);
        MenuAdapter adapter = new MenuAdapter(this);
        adapter.setItems(buildMenuItems());

        drawerList.setAdapter(adapter);
        drawerList.setOnItemClickListener(new ItemClickListener(this));
    }

    /**
     * Order matters: each pair's index is the position selectItem switches on, giving 0 standings,
     * 1 rounds, 2 scorers, 3 share and 4 exit, so a reorder here needs the same change there. Each
     * pair is a drawable id and then a string id, as MenuAdapter reads them.
     */
    private List<IntPair> buildMenuItems() {
        List<IntPair> items = new ArrayList<IntPair>();

        items.add(new IntPair(R.drawable.icone_classificacao, R.string.classificacao));
        items.add(new IntPair(R.drawable.icone_rodada,        R.string.rodadas));
        items.add(new IntPair(R.drawable.icone_artilheiros,   R.string.artilheiros));
        items.add(new IntPair(R.drawable.icone_compartilhar,  R.string.compartilhar));
        items.add(new IntPair(R.drawable.icone_sair,          R.string.sair));

        return items;
    }

    private void setupActionBar() {
        ActionBar actionBar = getActionBar();
        // Enables the home button so its taps reach onOptionsItemSelected, where the drawer toggle
        // handles them.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
    }

    protected void initialize() {
        setupActionBar();
        setupDrawer();

        // This call must come after setupDrawer, because selectItem reads drawerLayout and
        // drawerList; position 1 makes the rounds fragment the first screen.
        selectItem(1);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);

        initialize();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.actionbar_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            // Ao apertar o botão de opções ele fecha o menu lateral, se
            // estiver aberto. Se não, apenas abre, sem selecionar nada.
            if (drawerLayout.isDrawerOpen(drawerList)) {
                drawerLayout.closeDrawer(drawerList);
            } else {
                drawerLayout.openDrawer(drawerList);
            }
            // Returning true keeps the system from also handling the menu key.
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }

        return handled;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;

        // The drawer toggle sees the item first; when it consumes it (the home button), no other
        // case runs.
        if (drawerToggle.onOptionsItemSelected(item)) {
            handled = true;
        } else {
            switch (item.getItemId()) {
                case R.id.action_atualizar:
                    // currentFragment is null only before the first selection, and initialize
                    // always selects position 1, so after onCreate it is set.
                    if (currentFragment != null) {
                        currentFragment.getValue();
                    }
                    break;

                default:
                    handled = super.onOptionsItemSelected(item);
            }
        }

        return handled;
    }

    final void selectItem(int position) {
        Fragment fragment = null;

        switch (position) {
            case 0:
                if (standingsFragment == null) {
                    standingsFragment = new StandingsFragment();
                }

                currentFragment = standingsFragment;
                fragment = standingsFragment;
                break;

            case 1:
                if (roundsFragment == null) {
                    roundsFragment = new RoundFragment();
                }

                currentFragment = roundsFragment;
                fragment = roundsFragment;
                break;

            case 2:
                if (scorersFragment == null) {
                    scorersFragment = new ScorersFragment();
                }

                currentFragment = scorersFragment;
                fragment = scorersFragment;
                break;

            case 3:
                // Builds a send intent that carries the share phrase as plain text; fragment stays
                // null, so the content area is left as it is.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.frase_compartilhar));
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
                break;

            case 4:
                finish();
                break;
        }

        // Only the three content entries set fragment; replace swaps whatever is in the container,
        // with a fade.
        if (fragment != null) {
            getFragmentManager().beginTransaction()
                                .replace(R.id.container, fragment)
                                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                .commit();
        }

        // The drawer closes after any choice, including a position that matched no case.
        if (drawerLayout.isDrawerOpen(drawerList)) {
            drawerLayout.closeDrawer(drawerList);
        }
    }
}
