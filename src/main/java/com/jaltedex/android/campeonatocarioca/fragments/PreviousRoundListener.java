/*
 * Click handler for the previous-round button that starts a RoundsTask for the round before the
 * fragment's current one. The fragment is the task listener, so the loaded round arrives in its
 * onResult, which replaces the current round.
 */
package com.jaltedex.android.campeonatocarioca.fragments;

import android.view.View;

import com.jaltedex.android.campeonatocarioca.tasks.RoundsTask;
import com.jaltedex.android.campeonatocarioca.util.LoadingDialog;

class PreviousRoundListener implements View.OnClickListener {

	final RoundFragment fragment;
	
	PreviousRoundListener(RoundFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// Loads the round before the one currently shown
		if(fragment.round != null) {
			// Only reached after a successful load has set round; before that, clicks do nothing.
			LoadingDialog.getProgressDialog(fragment.getActivity()).show();
			RoundsTask task = new RoundsTask(fragment.getActivity());
			task.setListener(fragment);
			// If round 5 is shown, the string "4" is requested.
			task.execute(String.valueOf(fragment.round.getNumber() - 1));
		}
	}
	
}
