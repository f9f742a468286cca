/*
 * Unit-tests the rules behind the data: picking the current round and a round by id, a round's end
 * date, which keys the JSON parsers require, and the badge fallback. The JSON uses single quotes,
 * which org.json accepts, and round() builds rounds whose only match ends at a chosen time so each
 * case sets one date.
 */
package com.jaltedex.android.campeonatocarioca;

import static org.junit.Assert.*;

import com.jaltedex.android.campeonatocarioca.parsers.ClubParser;
import com.jaltedex.android.campeonatocarioca.parsers.MatchParser;
import com.jaltedex.android.campeonatocarioca.parsers.RoundParser;
import com.jaltedex.android.campeonatocarioca.parsers.ScorerParser;
import com.jaltedex.android.campeonatocarioca.parsers.StandingParser;
import com.jaltedex.android.campeonatocarioca.util.RoundFinder;
import com.jaltedex.android.campeonatocarioca.util.TeamBadges;
import com.jaltedex.android.core.data.model.Match;
import com.jaltedex.android.core.data.model.Round;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;

public class RulesTest {

	/**
	 * One day in milliseconds, 86,400,000, kept in a long so multiples of it do not overflow int.
	 */
	private static final long DAY = 24L * 60 * 60 * 1000;

	private static final String CLUB = "{'id': 53, 'nome': 'Flamengo', 'sigla': 'FLA'}";
	private static final String STANDING = "{'id': 53, 'clube': " + CLUB + ", 'jogos': 1, 'venceu': 1, "
			+ "'empatou': 0, 'derrotas': 0, 'gols': 2, 'golsContra': 0, 'saldoGols': 2, "
			+ "'pontos': 3, 'aproveitamento': 100}";

	/** Uma rodada cujo único jogo com data termina em end. */
	private static Round round(int number, long end) throws JSONException {
		// Both sides are the same Flamengo standing; id and number are both the given number, and
		// the match date is epoch milliseconds.
		return RoundParser.parse(new JSONObject("{'id': " + number + ", 'numero': " + number
				+ ", 'nome': 'R" + number + "', 'tipo': 1, 'jogos': [{'id': 1, 'data': " + end
				+ ", 'competidorMandante': " + STANDING + ", 'competidorVisitante': " + STANDING + "}]}"));
	}

	@Test
	public void currentRoundAroundToday() throws JSONException {
		long now = System.currentTimeMillis();
		// Rounds ending 10 days ago, now and in 5 days: the one ending now is current, with only
		// future rounds the earliest-ending one is, and an empty list gives null.
		Round ended = round(1, now - 10 * DAY), today = round(2, now), ahead = round(3, now + 5 * DAY);
		assertSame(today, RoundFinder.currentRound(Arrays.asList(ended, today, ahead)));
		assertSame(today, RoundFinder.currentRound(Arrays.asList(ended, today)));
		assertSame(ahead, RoundFinder.currentRound(Arrays.asList(ahead, round(4, now + 9 * DAY))));
		assertNull(RoundFinder.currentRound(new ArrayList<Round>()));
	}

	@Test
	public void findRoundById() throws JSONException {
		// Both rounds end at time 0; lookup is by id, and an id not present gives null.
		List<Round> rounds = Arrays.asList(round(1, 0), round(2, 0));
		assertEquals("R2", RoundFinder.findRoundById(rounds, 2).getName());
		assertNull(RoundFinder.findRoundById(rounds, 3));
	}

	@Test
	public void roundEndDateIsLatestMatchOrStart() throws JSONException {
		Round round = round(1, 5000);
		// The added match at 9000 is later than the built one at 5000 and the undated match is
		// skipped, so the end is 9000; with no matches the start from inicio is used.
		round.getMatches().add(0, MatchParser.parse(new JSONObject("{'id': 2, 'data': 9000, "
				+ "'competidorMandante': " + STANDING + ", 'competidorVisitante': " + STANDING + "}")));
		round.getMatches().add(new Match());
		assertEquals(new Date(9000), round.getEndDate());
		Round undated = RoundParser.parse(new JSONObject("{'id': 1, 'numero': 1, 'nome': 'R', "
				+ "'tipo': 1, 'inicio': 7000, 'jogos': []}"));
		assertEquals(new Date(7000), undated.getEndDate());
	}

	@Test
	public void parsersOptionalAndRequiredKeys() throws JSONException {
		// A match without data, estadio or goal keys parses with those fields null, while a club
		// without sigla or a standing whose club sits under another key throws JSONException.
		Match notPlayed = MatchParser.parse(new JSONObject("{'id': 1, 'competidorMandante': " + STANDING
				+ ", 'competidorVisitante': " + STANDING + "}"));
		assertNull(notPlayed.getHomeGoals());
		assertNull(notPlayed.getVisitorGoals());
		assertNull(notPlayed.getDate());
		assertNull(notPlayed.getStadium());
		assertEquals("FLA", notPlayed.getHomeTeam().getClub().getAcronym());
		assertEquals(Integer.valueOf(100), notPlayed.getVisitorTeam().getPerformance());
		assertNull(ScorerParser.parse(new JSONObject("{'id': 1, 'gols': 2, 'nome': 'Fred'}")).getTeam());
		assertNull(RoundParser.parse(new JSONObject("{'id': 1, 'numero': 1, 'nome': 'R', 'tipo': 1, 'jogos': []}"))
				.getEndDate());
		try {
			ClubParser.parse(new JSONObject("{'id': 53, 'nome': 'Flamengo'}"));
			fail();
		} catch (JSONException expected) {
		}
		try {
			StandingParser.parse(new JSONObject(STANDING.replace("'clube'", "'time'")));
			fail();
		} catch (JSONException expected) {
		}
	}

	@Test
	public void teamBadgeFallsBackToUndefined() {
		// Club id 53 has its own badge; an unknown id such as -1 falls back to the undefined one.
		assertEquals(R.drawable.flamengo, TeamBadges.badgeFor(53));
		assertEquals(R.drawable.nao_definido, TeamBadges.badgeFor(-1));
	}
}
