package com.jaltedex.android.campeonatocarioca;

import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jaltedex.android.campeonatocarioca.util.LoadingDialog;
import com.jaltedex.android.campeonatocarioca.util.Preferences;
import com.jaltedex.android.campeonatocarioca.util.RequestQueues;

import futebolweb.FootballService;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Faz a parte do hospedeiro: o serviço substituto numa porta livre, a configuração "servidor" e a
 * MainActivity criada como um novo processo do aplicativo.
 */
class AppHost {

	static FootballService service;

	static MainActivity start() throws Exception {
		serve();
		return launch();
	}

	/** O serviço substituto numa porta livre, apontado pela configuração "servidor". */
	static void serve() throws IOException {
		// Port 0 lets the system choose a free port, so runs do not clash; the data is read from
		// stubs/servico.
		service = new FootballService(new File("stubs/servico"), 0);
		Preferences.putPreference(RuntimeEnvironment.getApplication(), "servidor", service.getAddress());
	}

	/** Cria a MainActivity, como o sistema faz ao abrir o aplicativo, e espera a primeira carga. */
	static MainActivity launch() throws Exception {
		freshProcess();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		awaitLoad(activity);
		return activity;
	}

	static void stop() {
		if (service != null) {
			service.stop();
			service = null;
		}
	}

	/** Os singletons do aplicativo começam vazios, como num processo novo. */
	static void freshProcess() throws Exception {
		Field queues = RequestQueues.class.getDeclaredField("instance");
		queues.setAccessible(true);
		// The old queue's threads are stopped before it is dropped, or they keep running into the
		// next test.
		if (queues.get(null) != null) {
			((RequestQueues) queues.get(null)).getRequestQueue().stop();
		}
		// A null instance makes the next getInstance build a queue for the current application.
		queues.set(null, null);
		Field dialog = LoadingDialog.class.getDeclaredField("dialog");
		dialog.setAccessible(true);
		// Cleared as well, so no dialog from an earlier activity is left in the static field.
		dialog.set(null, null);
	}

	/** Processa a fila principal até a tarefa entregar o resultado e o diálogo sumir. */
	static void awaitLoad(MainActivity activity) throws InterruptedException {
		ProgressDialog dialog = LoadingDialog.getProgressDialog(activity);
		// A load that never hides the dialog ends the wait after 20 seconds instead of hanging the
		// run.
		long end = System.currentTimeMillis() + 20000;
		do {
			shadowOf(Looper.getMainLooper()).idle();
			// The pause gives the request threads time to answer before the main looper is idled
			// again.
			Thread.sleep(10);
		} while (dialog.isShowing() && System.currentTimeMillis() < end);
		// One more idle runs what was posted after the dialog closed.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static ListView list(MainActivity activity, int id) {
		return (ListView) activity.findViewById(id);
	}

	/** A linha da posição, montada pelo adapter do aplicativo. */
	static View row(ListView list, int position) {
		// With a null convertView every call builds a new row, so no text is left from another
		// position.
		return list.getAdapter().getView(position, null, list);
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}
}
