/*
 * Runs the app in Robolectric against the local football service and prints what the first screen
 * shows: every side-menu label, then the round title and one line per match with date, acronyms,
 * goals, time and stadium. The finally block stops the service even when a lookup fails.
 */
package com.jaltedex.android.campeonatocarioca;

import static com.jaltedex.android.campeonatocarioca.AppHost.*;

import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Inicia o aplicativo no Robolectric contra o serviço substituto e imprime o que a tela mostra:
 * mvn -B test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	public void run() throws Exception {
		try {
			MainActivity activity = start();
			ListView menu = list(activity, R.id.list_slidermenu);
			for (int i = 0; i < menu.getCount(); i++) {
				System.out.println("Menu: " + text(row(menu, i), R.id.menu_item_label));
			}
			System.out.println();
			System.out.println(text(activity.findViewById(R.id.container), R.id.rodada_nome_text_view));
			ListView matches = list(activity, R.id.rodada_list_view);
			for (int i = 0; i < matches.getCount(); i++) {
				// Each row comes straight from the adapter with no view to reuse, so matches off
				// screen print too.
				View row = row(matches, i);
				System.out.println(text(row, R.id.rodada_fragment_item_data) + " | "
						+ text(row, R.id.rodada_fragment_item_clube_mandante_sigla) + " "
						+ text(row, R.id.rodada_fragment_item_clube_mandante_gols) + " x "
						+ text(row, R.id.rodada_fragment_item_clube_visitante_gols) + " "
						+ text(row, R.id.rodada_fragment_item_clube_visitante_sigla) + " | "
						+ text(row, R.id.rodada_fragment_item_horas) + " | "
						+ text(row, R.id.rodada_fragment_item_estadio));
			}
		} finally {
			stop();
		}
	}
}
