/*
 * Drives MainActivity in Robolectric against the local football service that AppHost starts: the
 * current round on launch, standings, scorers, round paging, refresh, sharing, exit, the drawer,
 * and the offline and bad-response paths. Most tests call start(), act through a view or menu
 * item, then call awaitLoad before asserting, since loads finish on later main-looper turns;
 * tearDown stops any service a test left running.
 */
package com.jaltedex.android.campeonatocarioca;

import static com.jaltedex.android.campeonatocarioca.AppHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.jaltedex.android.campeonatocarioca.util.LoadingDialog;
import com.jaltedex.android.campeonatocarioca.util.Preferences;

import com.sun.net.httpserver.HttpServer;

import futebolweb.FootballService;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@After
	public void tearDown() {
		AppHost.stop();
	}

	/**
	 * The title of whichever round fragment the container holds.
	 */
	private static String roundName(MainActivity activity) {
		return text(activity.findViewById(R.id.container), R.id.rodada_nome_text_view);
	}

	/**
	 * Clicks the side-menu entry at position and waits for the load it starts; these tests use 0
	 * for standings, 2 for scorers, 3 to share and 4 to exit.
	 */
	private static void select(MainActivity activity, int position) throws InterruptedException {
		list(activity, R.id.list_slidermenu).performItemClick(null, position, position);
		awaitLoad(activity);
	}

	/**
	 * Joins the text of each TextView child with single spaces and trims the ends; other child
	 * views add nothing.
	 */
	private static String cells(TableRow row) {
		StringBuilder texts = new StringBuilder();
		for (int i = 0; i < row.getChildCount(); i++) {
			if (row.getChildAt(i) instanceof TextView) {
				texts.append(((TextView) row.getChildAt(i)).getText()).append(' ');
			}
		}
		return texts.toString().trim();
	}

	@Test
	public void startShowsCurrentRound() throws Exception {
		MainActivity activity = start();
		assertNotNull(activity.getActionBar());
		assertEquals(5, list(activity, R.id.list_slidermenu).getAdapter().getCount());
		assertEquals("3ª Rodada", roundName(activity));
		// The round fragment's root view has the ad banner as its first child.
		ViewGroup round = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.container)).getChildAt(0);
		assertTrue(round.getChildAt(0) instanceof AdView);
		ListView matches = list(activity, R.id.rodada_list_view);
		assertEquals(4, matches.getCount());
		View first = row(matches, 0);
		assertEquals("Sábado, 6 de fevereiro de 2016", text(first, R.id.rodada_fragment_item_data));
		assertEquals("FLA", text(first, R.id.rodada_fragment_item_clube_mandante_sigla));
		assertEquals("1", text(first, R.id.rodada_fragment_item_clube_mandante_gols));
		assertEquals("VAS", text(first, R.id.rodada_fragment_item_clube_visitante_sigla));
		assertEquals("17:00", text(first, R.id.rodada_fragment_item_horas));
		assertEquals("Maracanã", text(first, R.id.rodada_fragment_item_estadio));
		// The fourth match has neither goals nor stadium, and both show as empty text.
		View notPlayed = row(matches, 3);
		assertEquals("", text(notPlayed, R.id.rodada_fragment_item_clube_mandante_gols));
		assertEquals("", text(notPlayed, R.id.rodada_fragment_item_estadio));
		// Handing the first row back as the view to reuse must still give an empty date, so the
		// adapter overwrites the recycled row's text.
		assertEquals("", text(matches.getAdapter().getView(3, first, matches), R.id.rodada_fragment_item_data));
	}

	/** Desenho real numa tela de 480x800, para medir as linhas das duas tabelas de cada grupo. */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	@Config(qualifiers = "w480dp-h800dp-mdpi")
	public void standingsShowEachGroupComputed() throws Exception {
		MainActivity activity = start();
		select(activity, 0);
		ListView groups = list(activity, R.id.classificacao_grupo_list_view);
		assertEquals(2, groups.getCount());
		View groupA = row(groups, 0);
		assertEquals("Grupo A", text(groupA, R.id.classificacao_fragment_item_grupo_nome));
		TableLayout table = (TableLayout) groupA.findViewById(R.id.classificacao_fragment_item_tabela);
		TableLayout detail = (TableLayout) groupA.findViewById(R.id.classificacao_fragment_item_tabela_demais_informacoes);
		assertEquals("#  Clube Pts", cells((TableRow) table.getChildAt(0)));
		assertEquals("1 Vasco 7", cells((TableRow) table.getChildAt(1)));
		// Vasco: 3 played, 2 won, 1 drawn, 0 lost, 5 for, 2 against, difference 3, and 78 because
		// 7 of 9 possible points is 77.8%.
		assertEquals("3 2 1 0 5 2 3 78", cells((TableRow) detail.getChildAt(1)));
		assertEquals("4 Madureira 0", cells((TableRow) table.getChildAt(4)));
		assertEquals("1 Botafogo 9", cells((TableRow) ((TableLayout) row(groups, 1)
				.findViewById(R.id.classificacao_fragment_item_tabela)).getChildAt(1)));
		// Children exist only after a real layout pass, which the native graphics mode and the
		// 480x800 qualifiers give; both groups fit on that screen.
		assertEquals(2, groups.getChildCount());
		for (int g = 0; g < groups.getChildCount(); g++) {
			ViewGroup clubs = (ViewGroup) groups.getChildAt(g).findViewById(R.id.classificacao_fragment_item_tabela);
			ViewGroup numbers = (ViewGroup) groups.getChildAt(g).findViewById(R.id.classificacao_fragment_item_tabela_demais_informacoes);
			for (int i = 0; i < clubs.getChildCount(); i++) {
				// Each club's row in one table must start at the same height as its numbers row in
				// the other.
				assertEquals(clubs.getChildAt(i).getTop(), numbers.getChildAt(i).getTop());
			}
		}
	}

	@Test
	public void scorersInOrder() throws Exception {
		MainActivity activity = start();
		select(activity, 2);
		ListView scorers = list(activity, R.id.artilheiros_list_view);
		// Most goals first, then by name, so the four players on 2 goals appear alphabetically.
		String[] expected = {"Guerrero 4", "Nenê 3", "Diogo Sodré 2", "Fred 2", "Neilton 2", "Ribamar 2"};
		for (int i = 0; i < expected.length; i++) {
			View row = row(scorers, i);
			assertEquals(expected[i], text(row, R.id.artilheiros_fragment_item_nome) + " "
					+ text(row, R.id.artilheiros_fragment_item_gols));
		}
	}

	@Test
	public void previousAndNextRounds() throws Exception {
		MainActivity activity = start();
		View previous = activity.findViewById(R.id.rodada_botao_anterior);
		View next = activity.findViewById(R.id.rodada_botao_proximo);
		// p clicks previous and n next: from the third round next stays on the third, while
		// previous from the first wraps back to the third.
		String[][] steps = {{"p", "2ª Rodada"}, {"p", "1ª Rodada"}, {"n", "2ª Rodada"}, {"n", "3ª Rodada"},
				{"n", "3ª Rodada"}, {"p", "2ª Rodada"}, {"p", "1ª Rodada"}, {"p", "3ª Rodada"}};
		for (String[] step : steps) {
			(step[0].equals("p") ? previous : next).performClick();
			awaitLoad(activity);
			assertEquals(step[1], roundName(activity));
		}
	}

	/** Depois de girar a tela, o diálogo de carga aparece na janela da nova MainActivity. */
	@Test
	public void rotatedScreenShowsLoadingInItsOwnWindow() throws Exception {
		// Built by hand rather than through start() to keep the ActivityController for recreate().
		serve();
		freshProcess();
		ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
		awaitLoad(screen.get());
		MainActivity rotated = screen.recreate().get();
		awaitLoad(rotated);
		rotated.findViewById(R.id.rodada_botao_anterior).performClick();
		// The dialog the click shows must carry the recreated activity's window token, not the
		// destroyed one's.
		assertSame(rotated.getWindow().getAttributes().token, ShadowDialog.getLatestDialog().getWindow().getAttributes().token);
		awaitLoad(rotated);
		assertEquals("2ª Rodada", roundName(rotated));
	}

	@Test
	public void refreshLoadsAgainFromService() throws Exception {
		MainActivity activity = start();
		Path data = Files.createTempDirectory("servico");
		String json = new String(Files.readAllBytes(new File("stubs/servico/RJ-2016.json").toPath()), StandardCharsets.UTF_8);
		// A copy of the served data with the third round renamed, served by a second service, so
		// only a fresh request can produce the new title.
		Files.write(data.resolve("RJ-2016.json"), json.replace("3ª Rodada", "3ª Rodada final").getBytes(StandardCharsets.UTF_8));
		FootballService updated = new FootballService(data.toFile(), 0);
		try {
			Preferences.putPreference(activity, "servidor", updated.getAddress());
			shadowOf(activity).clickMenuItem(R.id.action_atualizar);
			awaitLoad(activity);
			assertEquals("3ª Rodada final", roundName(activity));
		} finally {
			updated.stop();
		}
	}

	@Test
	public void shareSendsPhraseAndScreenStays() throws Exception {
		MainActivity activity = start();
		select(activity, 3);
		// Sharing starts a plain-text ACTION_SEND with the share phrase and leaves the round
		// fragment showing.
		Intent sent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("text/plain", sent.getType());
		assertEquals(activity.getString(R.string.frase_compartilhar), sent.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("3ª Rodada", roundName(activity));
	}

	@Test
	public void exitFinishes() throws Exception {
		MainActivity activity = start();
		select(activity, 4);
		assertTrue(activity.isFinishing());
	}

	/**
	 * Advances the main looper 20 times by 50 ms, one second in all, calling computeScroll each
	 * time so the drawer's slide finishes before its state is read.
	 */
	private static boolean settleDrawer(MainActivity activity) {
		DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
		for (int i = 0; i < 20; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			drawer.computeScroll();
		}
		return drawer.isDrawerOpen(activity.findViewById(R.id.list_slidermenu));
	}

	@Test
	public void menuKeyAndHomeToggleDrawer() throws Exception {
		MainActivity activity = start();
		KeyEvent menu = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU);
		// true means the activity handled the menu key; each press toggles the drawer, as does the
		// home item.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_MENU, menu));
		assertTrue(settleDrawer(activity));
		activity.onKeyDown(KeyEvent.KEYCODE_MENU, menu);
		assertFalse(settleDrawer(activity));
		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertTrue(settleDrawer(activity));
		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertFalse(settleDrawer(activity));
	}

	/**
	 * A null active network makes NetworkUtils.isOnline return false.
	 */
	private static void goOffline() {
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	@Test
	public void offlineShowsCachedData() throws Exception {
		start();
		// With the service stopped the relaunch still shows the third round's 4 matches, and again
		// once the network is gone, so both come from stored data.
		AppHost.stop();
		MainActivity stopped = launch();
		assertEquals("3ª Rodada", roundName(stopped));
		assertEquals(4, list(stopped, R.id.rodada_list_view).getCount());
		goOffline();
		MainActivity offline = launch();
		assertEquals("3ª Rodada", roundName(offline));
		assertEquals(4, list(offline, R.id.rodada_list_view).getCount());
	}

	@Test
	public void offlineWithNothingCachedStaysEmpty() throws Exception {
		serve();
		// Offline before any load: no dialog may stay open and the lists stay empty, on launch and
		// after opening the standings.
		goOffline();
		MainActivity activity = launch();
		assertFalse(LoadingDialog.getProgressDialog(activity).isShowing());
		assertEquals(0, list(activity, R.id.rodada_list_view).getCount());
		select(activity, 0);
		assertFalse(LoadingDialog.getProgressDialog(activity).isShowing());
		assertEquals(0, list(activity, R.id.classificacao_grupo_list_view).getCount());
	}

	@Test
	public void refreshWithBodyThatDoesNotParseShowsCachedRound() throws Exception {
		// Starting from the second round makes the expected third round come from the failed
		// refresh falling back to stored rounds.
		MainActivity activity = start();
		activity.findViewById(R.id.rodada_botao_anterior).performClick();
		awaitLoad(activity);
		// Answers every path with status 200 and an array holding one object with only an id,
		// which lacks the keys the parsers read.
		HttpServer bad = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		bad.createContext("/", exchange -> {
			byte[] body = "[{\"id\": 1}]".getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		bad.start();
		try {
			Preferences.putPreference(activity, "servidor", "http://127.0.0.1:" + bad.getAddress().getPort());
			shadowOf(activity).clickMenuItem(R.id.action_atualizar);
			awaitLoad(activity);
			assertEquals("3ª Rodada", roundName(activity));
		} finally {
			bad.stop(0);
		}
	}
}
