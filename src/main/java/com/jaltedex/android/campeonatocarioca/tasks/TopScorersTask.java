/*
 * Fetches the scorer list on a background thread and delivers it to a listener on the main thread.
 * doInBackground runs fetchScorers. If the device is online, fetchScorers downloads a JSON array
 * from the server address in Preferences, parses it with ScorerParser and saves the raw text under
 * "artilheiros". When no fresh list was parsed, it parses that saved text instead. onPostExecute
 * forwards the TaskResult through deliver to the listener, which must be set before the task ends.
 */
package com.jaltedex.android.campeonatocarioca.tasks;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.RequestFuture;
import com.jaltedex.android.core.data.model.Scorer;
import com.jaltedex.android.campeonatocarioca.AppException;
import com.jaltedex.android.campeonatocarioca.async.TaskCallback;
import com.jaltedex.android.campeonatocarioca.async.TaskResult;
import com.jaltedex.android.campeonatocarioca.parsers.ScorerParser;
import com.jaltedex.android.campeonatocarioca.util.FutureUtils;
import com.jaltedex.android.campeonatocarioca.util.NetworkUtils;
import com.jaltedex.android.campeonatocarioca.util.Preferences;
import com.jaltedex.android.campeonatocarioca.util.RequestQueues;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Task para recuperar os artilheiros do campeonato.
 *
 */
public class TopScorersTask extends AsyncTask<String, Integer, TaskResult<List<Scorer>>> {

	private Context context;
	private TaskCallback<List<Scorer>> listener;
	
	public TopScorersTask(Context context) {
		super();
		this.context = context;
	}

	/**
	 * params are not used. The wait on the request blocks for at most ten seconds. A timeout, a
	 * failed request or an interruption comes back as null and leads to the cached copy.
	 */
	protected TaskResult<List<Scorer>> fetchScorers(String... params) {
		TaskResult<List<Scorer>> result = new TaskResult<>();
		boolean localDataLoaded = false;
		if ( NetworkUtils.isOnline(context) ) {
			RequestFuture<JSONArray> future = RequestFuture.newFuture();
			JsonArrayRequest request = new JsonArrayRequest(Preferences.getServer(context) + "/futebol-web/ws/artilheiroWS/listar-por-campeonato/RJ-2016", future, future);
			RequestQueues.getInstance(context).getRequestQueue().add(request);
			JSONArray response = FutureUtils.awaitResult(future, 10, TimeUnit.SECONDS);
			if ( response != null ) {
				try {
					result.setValue(ScorerParser.parseList(response));
					localDataLoaded = true;
					// Written only once parsing has succeeded, so unparseable data never reaches
					// the cache.
					Preferences.putPreference(context, "artilheiros", response.toString());
				} catch (JSONException e) {
                    String message = "Erro ao atualizar artilheiros, tente novamente mais tarde: " + e.getMessage();
					Log.e(getClass().getSimpleName(), message, e);
					result.setError(new AppException("Erro ao recuperar artilheiros, tente novamente mais tarde: " + e.getMessage(), e));
				}
			}
		}
		
		if ( !localDataLoaded ) {
			String scorers = Preferences.getPreference(context, "artilheiros");
			// With no saved copy, a task that was offline or got no response returns a result
			// carrying neither value nor error.
			if ( scorers != null ) {
				try {
					result.setValue(ScorerParser.parseList(new JSONArray(scorers)));
				} catch (JSONException e) {
                    String message = "Erro ao recuperar artilheiros, tente novamente mais tarde: " + e.getMessage();
                    Log.e(getClass().getSimpleName(), message, e);
					result.setError(new AppException(message, e));
				}
			}
		}
		
		return result;
	}
	
	protected void deliver(TaskResult<List<Scorer>> result) {
		// Called from onPostExecute on the main thread. It throws NullPointerException if
		// setListener was not called first.
		listener.onResult(result);
	}

	public void setListener(TaskCallback<List<Scorer>> listener) {
		this.listener = listener;
	}

	@Override
	protected TaskResult<List<Scorer>> doInBackground(String... params) {
		return fetchScorers(params);
	}
	
	@Override
	protected void onPostExecute(TaskResult<List<Scorer>> result) {
		deliver(result);
	}
}
