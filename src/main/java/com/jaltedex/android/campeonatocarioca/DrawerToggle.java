package com.jaltedex.android.campeonatocarioca;

import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.View;

// Classe para tratamento de eventos do menu lateral.
class DrawerToggle extends ActionBarDrawerToggle {

    /**
     * The activity that owns the drawer; it is also the host the base toggle needs.
     */
    final MainActivity activity;

    DrawerToggle(MainActivity activity, DrawerLayout drawerLayout, int drawerImage, int openDescRes, int closeDescRes) {
        super(activity, drawerLayout, drawerImage, openDescRes, closeDescRes);
        this.activity = activity;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        Log.i(MainActivity.class.getSimpleName(), "onDrawerOpened");
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        Log.i(MainActivity.class.getSimpleName(), "onDrawerClosed");
    }
}
