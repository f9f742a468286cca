/*
 * Loads the group list on a background thread and hands it to a listener on the main thread.
 * doInBackground calls fetchGroups. When the device is online, fetchGroups requests a JSON array
 * from the server address kept in Preferences, parses it with GroupParser and stores the raw text
 * under "grupos". When no fresh list was parsed, it parses that stored text instead. onPostExecute
 * passes the TaskResult to deliver, which calls the listener, so setListener must be called before
 * the task finishes.
 */
package com.jaltedex.android.campeonatocarioca.tasks;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.RequestFuture;
import com.jaltedex.android.core.data.model.Group;
import com.jaltedex.android.campeonatocarioca.AppException;
import com.jaltedex.android.campeonatocarioca.async.TaskCallback;
import com.jaltedex.android.campeonatocarioca.async.TaskResult;
import com.jaltedex.android.campeonatocarioca.parsers.GroupParser;
import com.jaltedex.android.campeonatocarioca.util.FutureUtils;
import com.jaltedex.android.campeonatocarioca.util.NetworkUtils;
import com.jaltedex.android.campeonatocarioca.util.Preferences;
import com.jaltedex.android.campeonatocarioca.util.RequestQueues;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;

public class GroupsTask extends AsyncTask<String, Integer, TaskResult<List<Group>>> {

	private Context context;
	/**
	 * Set through setListener. deliver dereferences it, so a task that completes with no listener
	 * set throws NullPointerException on the main thread.
	 */
	private TaskCallback<List<Group>> listener;
	
	public GroupsTask(Context context) {
		this.context = context;
	}

	/**
	 * Takes no input from params. It blocks the calling thread for up to ten seconds, which is why
	 * it runs from doInBackground. Offline with no stored copy, the result holds neither value nor
	 * error.
	 */
	protected TaskResult<List<Group>> fetchGroups(String... params) {
		TaskResult<List<Group>> result = new TaskResult<>();
		boolean localDataLoaded = false;
		if ( NetworkUtils.isOnline(context) ) {
			RequestFuture<JSONArray> future = RequestFuture.newFuture();
			// The future is both the success and the error listener, so awaitResult sees either
			// the array or a failure, and it turns a failure into null.
			JsonArrayRequest request = new JsonArrayRequest(Preferences.getServer(context) + "/futebol-web/ws/grupoWS/listar-por-campeonato/RJ-2016", future, future);
			RequestQueues.getInstance(context).getRequestQueue().add(request);
			JSONArray response = FutureUtils.awaitResult(future, 10, TimeUnit.SECONDS);
			if ( response != null ) {
				try {
					result.setValue(GroupParser.parseList(response));
					localDataLoaded = true;
					// Saved only after parsing succeeds, so a response that fails to parse never
					// replaces the stored copy.
					Preferences.putPreference(context, "grupos", response.toString());
				} catch (JSONException e) {
                    String message = "Erro ao recuperar rodadas, tente novamente mais tarde: " + e.getMessage();
					Log.e(getClass().getSimpleName(), message, e);
					result.setError(new AppException(message, e));
				}
			}
		}
		
		// Reached when offline, on a timeout or failed request, or when the fresh response failed
		// to parse.
		if ( !localDataLoaded ) {
			String groups = Preferences.getPreference(context, "grupos");
			if ( groups != null ) {
				try {
					result.setValue(GroupParser.parseList(new JSONArray(groups)));
				} catch (JSONException e) {
                    String message = "Erro ao recuperar grupos, tente novamente mais tarde: " + e.getMessage();
                    Log.e(getClass().getSimpleName(), message, e);
					result.setError(new AppException(message, e));
				}
			}
		}
		
		return result;
	}
	
	protected void deliver(TaskResult<List<Group>> result) {
		listener.onResult(result);
	}

	public void setListener(TaskCallback<List<Group>> listener) {
		this.listener = listener;
	}

	@Override
	protected TaskResult<List<Group>> doInBackground(String... params) {
		return fetchGroups(params);
	}
	
	@Override
	protected void onPostExecute(TaskResult<List<Group>> result) {
		deliver(result);
	}
}
