/*
 * Substituto do serviço web do campeonato lido pelas tarefas do aplicativo, que não existe aqui.
 * Atende os mesmos três GETs no 127.0.0.1, calculando a classificação de cada grupo, as rodadas com
 * os seus jogos e os artilheiros a partir dos fatos de um arquivo de dados ao lado (<campeonato>.json).
 */
package futebolweb;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FootballService {

	private static final Pattern PATH = Pattern.compile("/futebol-web/ws/(grupoWS|rodadaWS|artilheiroWS)/listar-por-campeonato/([^/]+)");

	private final File dataDir;
	private final HttpServer server;

	/**
	 * Atende os campeonatos de dataDir na porta dada (0: uma porta livre).
	 */
	public FootballService(File dataDir, int port) throws IOException {
		this.dataDir = dataDir;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	/** O endereço para a configuração "servidor" do aplicativo. */
	public String getAddress() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		Matcher matcher = PATH.matcher(exchange.getRequestURI().getPath());
		File file = matcher.matches() ? new File(dataDir, matcher.group(2) + ".json") : null;
		int status = 404;
		String body = "";
		if ( file != null && file.isFile() ) {
			try {
				Championship championship = new Championship(new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
				String service = matcher.group(1);
				JSONArray answer = service.equals("grupoWS") ? championship.groups()
						: service.equals("rodadaWS") ? championship.rounds() : championship.scorers();
				status = 200;
				body = answer.toString();
			} catch (JSONException | ParseException e) {
				status = 500;
				body = e.toString();
			}
		}
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	/**
	 * Os fatos de um campeonato e o que o serviço calcula a partir deles.
	 */
	static class Championship {

		private final JSONObject data;
		private final Map<Integer, JSONObject> clubs = new HashMap<>();
		private final Map<Integer, JSONObject> stadiums = new HashMap<>();
		/** Por clube: jogos, venceu, empatou, derrotas, gols, golsContra. */
		private final Map<Integer, int[]> counts = new HashMap<>();

		Championship(JSONObject data) throws JSONException {
			this.data = data;
			JSONArray clubArray = data.getJSONArray("clubes");
			for ( int i = 0; i < clubArray.length(); i++ ) {
				clubs.put(clubArray.getJSONObject(i).getInt("id"), clubArray.getJSONObject(i));
				counts.put(clubArray.getJSONObject(i).getInt("id"), new int[6]);
			}
			JSONArray stadiumArray = data.getJSONArray("estadios");
			for ( int i = 0; i < stadiumArray.length(); i++ ) {
				stadiums.put(stadiumArray.getJSONObject(i).getInt("id"), stadiumArray.getJSONObject(i));
			}
			JSONArray rounds = data.getJSONArray("rodadas");
			for ( int r = 0; r < rounds.length(); r++ ) {
				JSONArray matches = rounds.getJSONObject(r).getJSONArray("jogos");
				for ( int m = 0; m < matches.length(); m++ ) {
					JSONObject match = matches.getJSONObject(m);
					if ( match.has("golsMandante") && match.has("golsVisitante") ) {
						count(match.getInt("mandante"), match.getInt("golsMandante"), match.getInt("golsVisitante"));
						count(match.getInt("visitante"), match.getInt("golsVisitante"), match.getInt("golsMandante"));
					}
				}
			}
		}

		private void count(int club, int goalsFor, int goalsAgainst) {
			int[] c = counts.get(club);
			c[0]++;
			c[goalsFor > goalsAgainst ? 1 : goalsFor == goalsAgainst ? 2 : 3]++;
			c[4] += goalsFor;
			c[5] += goalsAgainst;
		}

		/** Linha do clube na classificação: 3 pontos por vitória, 1 por empate; aproveitamento em % dos pontos possíveis. */
		JSONObject standing(int club) throws JSONException {
			int[] c = counts.get(club);
			int points = 3 * c[1] + c[2];
			return new JSONObject()
					.put("id", club)
					.put("clube", clubs.get(club))
					.put("jogos", c[0]).put("venceu", c[1]).put("empatou", c[2]).put("derrotas", c[3])
					.put("gols", c[4]).put("golsContra", c[5]).put("saldoGols", c[4] - c[5])
					.put("pontos", points)
					.put("aproveitamento", c[0] == 0 ? 0 : Math.round(points * 100f / (3 * c[0])));
		}

		/** Pontos, depois vitórias, saldo de gols e gols; o melhor primeiro. */
		private int compare(int a, int b) {
			int[] x = counts.get(a), y = counts.get(b);
			int[][] keys = {
					{3 * x[1] + x[2], 3 * y[1] + y[2]}, {x[1], y[1]}, {x[4] - x[5], y[4] - y[5]}, {x[4], y[4]}};
			for ( int[] key : keys ) {
				if ( key[0] != key[1] ) {
					return Integer.compare(key[1], key[0]);
				}
			}
			return 0;
		}

		JSONArray groups() throws JSONException {
			JSONArray answer = new JSONArray();
			JSONArray groups = data.getJSONArray("grupos");
			for ( int g = 0; g < groups.length(); g++ ) {
				JSONObject group = groups.getJSONObject(g);
				List<Integer> members = new ArrayList<>();
				for ( int i = 0; i < group.getJSONArray("clubes").length(); i++ ) {
					members.add(group.getJSONArray("clubes").getInt(i));
				}
				members.sort(this::compare);
				JSONArray standings = new JSONArray();
				for ( int club : members ) {
					standings.put(standing(club));
				}
				answer.put(new JSONObject().put("id", group.getInt("id")).put("nome", group.getString("nome"))
						.put("sigla", group.getString("sigla")).put("competidores", standings));
			}
			return answer;
		}

		/** Cada rodada tem o seu número como id; os jogos são numerados ao longo das rodadas. */
		JSONArray rounds() throws JSONException, ParseException {
			SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
			SimpleDateFormat dayTime = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			JSONArray answer = new JSONArray();
			JSONArray rounds = data.getJSONArray("rodadas");
			int matchId = 0;
			for ( int r = 0; r < rounds.length(); r++ ) {
				JSONObject round = rounds.getJSONObject(r);
				JSONArray matches = new JSONArray();
				for ( int m = 0; m < round.getJSONArray("jogos").length(); m++ ) {
					JSONObject match = round.getJSONArray("jogos").getJSONObject(m);
					JSONObject out = new JSONObject().put("id", ++matchId)
							.put("competidorMandante", standing(match.getInt("mandante")))
							.put("competidorVisitante", standing(match.getInt("visitante")));
					if ( match.has("data") ) out.put("data", dayTime.parse(match.getString("data")).getTime());
					if ( match.has("estadio") ) out.put("estadio", stadiums.get(match.getInt("estadio")));
					if ( match.has("golsMandante") ) out.put("golsMandante", match.getInt("golsMandante"));
					if ( match.has("golsVisitante") ) out.put("golsVisitante", match.getInt("golsVisitante"));
					matches.put(out);
				}
				JSONObject out = new JSONObject().put("id", round.getInt("numero")).put("numero", round.getInt("numero"))
						.put("nome", round.getString("nome")).put("tipo", round.getInt("tipo")).put("jogos", matches);
				if ( round.has("inicio") ) out.put("inicio", day.parse(round.getString("inicio")).getTime());
				answer.put(out);
			}
			return answer;
		}

		/** Gols contados por jogador e clube, mais gols primeiro, depois pelo nome. */
		JSONArray scorers() throws JSONException {
			Map<String, JSONObject> players = new LinkedHashMap<>();
			JSONArray goals = data.getJSONArray("gols");
			for ( int i = 0; i < goals.length(); i++ ) {
				JSONObject goal = goals.getJSONObject(i);
				String key = goal.getString("jogador") + "/" + goal.getInt("clube");
				JSONObject player = players.get(key);
				if ( player == null ) {
					player = new JSONObject().put("nome", goal.getString("jogador")).put("gols", 0)
							.put("competidor", standing(goal.getInt("clube")));
					players.put(key, player);
				}
				player.put("gols", player.getInt("gols") + 1);
			}
			List<JSONObject> list = new ArrayList<>(players.values());
			list.sort((a, b) -> a.optInt("gols") != b.optInt("gols") ? b.optInt("gols") - a.optInt("gols")
					: a.optString("nome").compareTo(b.optString("nome")));
			JSONArray answer = new JSONArray();
			for ( int i = 0; i < list.size(); i++ ) {
				answer.put(list.get(i).put("id", i + 1));
			}
			return answer;
		}
	}
}
