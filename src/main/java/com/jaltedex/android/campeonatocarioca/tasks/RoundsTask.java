/*
 * Finds one round of the championship on a background thread and passes it to a listener on the
 * main thread. The first execute argument picks the path. UPDATE_COMMAND runs fetchRounds, which
 * downloads the round list when online, caches its raw text under "rodadas" and otherwise falls
 * back to that cache. A string of digits runs loadRound, which reads only the cache. Both paths
 * parse with RoundParser and choose through RoundFinder. onPostExecute then hands the result to
 * the listener set by setListener.
 */
package com.jaltedex.android.campeonatocarioca.tasks;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.RequestFuture;
import com.jaltedex.android.core.data.model.Round;
import com.jaltedex.android.campeonatocarioca.async.TaskCallback;
import com.jaltedex.android.campeonatocarioca.async.TaskResult;
import com.jaltedex.android.campeonatocarioca.parsers.RoundParser;
import com.jaltedex.android.campeonatocarioca.util.FutureUtils;
import com.jaltedex.android.campeonatocarioca.util.NetworkUtils;
import com.jaltedex.android.campeonatocarioca.util.Preferences;
import com.jaltedex.android.campeonatocarioca.util.RequestQueues;
import com.jaltedex.android.campeonatocarioca.util.RoundFinder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;

public class RoundsTask extends AsyncTask<String, Integer, TaskResult<Round>> {
	
	public static String UPDATE_COMMAND = "atualizar";
	public static String CURRENT_COMMAND = "atual";
	
	private Context context;
	private TaskCallback<Round> listener;
	
	public RoundsTask(Context context) {
		super();
		this.context = context;
	}

	/**
	 * Recupera rodadas do servidor ou do SharedPreferences e retorna a rodada atual 
	 */
	private TaskResult<Round> fetchRounds() {
		TaskResult<Round> result = new TaskResult<Round>();
		boolean localDataLoaded = false;
		if ( NetworkUtils.isOnline(context) ) {
			RequestFuture<JSONArray> future = RequestFuture.newFuture();
            // The GET method is passed explicitly here, unlike the other tasks, and the null is
            // given in the request body position.
            JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, Preferences.getServer(context) + "/futebol-web/ws/rodadaWS/listar-por-campeonato/RJ-2016", (JSONArray) null, future, future);
			RequestQueues.getInstance(context).getRequestQueue().add(request);
			JSONArray rounds = FutureUtils.awaitResult(future, 10, TimeUnit.SECONDS);
			if ( rounds != null ) {
				try {
					// currentRound chooses from the whole parsed list. The raw array is cached
					// only after parsing and choosing both succeed.
					result.setValue(RoundFinder.currentRound(RoundParser.parseList(rounds)));
					localDataLoaded = true;
					Preferences.putPreference(context, "rodadas", rounds.toString());
				} catch (JSONException e) {
					Log.e(getClass().getSimpleName(), "Erro ao fazer parser de rodada");
				}
			}
		}
		
		// Also reached when the downloaded array failed to parse; the stored copy then supplies
		// the round.
		if ( !localDataLoaded ) {
			String rounds = Preferences.getPreference(context, "rodadas");
			if ( rounds != null ) {
				try {
					result.setValue(RoundFinder.currentRound(RoundParser.parseList(new JSONArray(rounds))));
				} catch (JSONException e) {
					Log.e(getClass().getSimpleName(), "Erro ao deserializar objeto: " + e, e);
					result.setError(e);
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Reads only the "rodadas" cache, so it finds nothing until a fetchRounds run has stored a
	 * list.
	 */
	private TaskResult<Round> loadRound(int roundNumber) {
		TaskResult<Round> result = new TaskResult<Round>();
		String rounds = Preferences.getPreference(context, "rodadas");
		if ( rounds != null ) {
			try {
				List<Round> list = RoundParser.parseList(new JSONArray(rounds));
				Round round = RoundFinder.findRoundById(list, roundNumber);
				// An empty cached list leaves the value null.
				if ( round == null && !list.isEmpty() ) {
					round = list.get(list.size() - 1);	//rodada não encontrada, mostra a última rodada
				}
				result.setValue(round);
			} catch (JSONException e) {
				Log.e(getClass().getSimpleName(), "Erro ao deserializar objeto: " + e, e);
				result.setError(e);
			}
		}
		return result;
	}

	@Override
	protected TaskResult<Round> doInBackground(String... parms) {
		TaskResult<Round> result = null;
		// parms[0] is read without a length check, so execute must be given at least one argument.
		// Any argument that is neither UPDATE_COMMAND nor all digits returns null, and deliver
		// passes that null on to the listener.
		if ( UPDATE_COMMAND.equals(parms[0]) ) {
			result = fetchRounds();
		} else if ( parms[0].matches("[0-9]+") ) {
			// For example, "7" loads round id 7. The regex also admits digit strings beyond int
			// range, and for those parseInt throws NumberFormatException.
			int roundNumber = Integer.parseInt(parms[0]);
			result = loadRound(roundNumber);
		}
		
		return result;
	}
	
	@Override
	protected void onPostExecute(TaskResult<Round> result) {
		deliver(result);
	}

	protected void deliver(TaskResult<Round> result) {
		// Runs on the main thread via onPostExecute. It throws NullPointerException if setListener
		// was never called.
		listener.onResult(result);
	}

	public void setListener(TaskCallback<Round> listener) {
		this.listener = listener;
	}
}
