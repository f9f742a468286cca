package com.jaltedex.android.campeonatocarioca;

import static com.jaltedex.android.campeonatocarioca.AppHost.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.ListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@After
	public void tearDown() {
		AppHost.stop();
	}

	@Test
	public void startShowsCurrentRound() throws Exception {
		MainActivity activity = start();
		assertNotNull(activity.getActionBar());
		assertEquals(5, list(activity, R.id.list_slidermenu).getAdapter().getCount());
		assertEquals("3ª Rodada", text(activity.findViewById(R.id.container), R.id.rodada_nome_text_view));
		ListView matches = list(activity, R.id.rodada_list_view);
		assertEquals(4, matches.getCount());
		View first = row(matches, 0);
		assertEquals("FLA", text(first, R.id.rodada_fragment_item_clube_mandante_sigla));
		assertEquals("Sábado, 6 de fevereiro de 2016", text(first, R.id.rodada_fragment_item_data));
	}
}
