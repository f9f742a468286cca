/*
 * Shows one round's matches with previous and next buttons and a banner ad. onCreateView inflates
 * the layout into rootView, and onActivityCreated binds a RoundView to it, wires the buttons,
 * inserts the ad and starts the first load. Loads, whether from here or from the button listeners,
 * show the shared loading dialog and run a RoundsTask whose onResult dismisses it and fills the
 * list. The AdView's pause, resume and destroy follow the fragment's lifecycle.
 */
package com.jaltedex.android.campeonatocarioca.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.jaltedex.android.core.data.model.Round;
import com.jaltedex.android.campeonatocarioca.R;
import com.jaltedex.android.campeonatocarioca.adapter.RoundAdapter;
import com.jaltedex.android.campeonatocarioca.async.TaskCallback;
import com.jaltedex.android.campeonatocarioca.async.TaskResult;
import com.jaltedex.android.campeonatocarioca.tasks.RoundsTask;
import com.jaltedex.android.campeonatocarioca.util.LoadingDialog;
import com.jaltedex.android.campeonatocarioca.views.RoundView;

public class RoundFragment extends Fragment implements TaskCallback<Round>, DataLoader {
	
	private LinearLayout rootView;
	private RoundView listController;
	private AdView adView;
	
	/**
	 * Package-private so the round listeners can read its number. It stays null until the first
	 * successful result.
	 */
	Round round;
    
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		this.listController = new RoundView();
		// rootView must already hold the inflated layout, which relies on onCreateView running
		// before onActivityCreated.
		this.listController.bind(rootView);
		listController.getPreviousButton().setOnClickListener(new PreviousRoundListener(this));
		listController.getNextButton().setOnClickListener(new NextRoundListener(this));		

		adView = new AdView(this.getActivity());
		adView.setAdUnitId("YOUR_ROUND_AD_UNIT_ID");
		adView.setAdSize(AdSize.BANNER);
		adView.setBackgroundColor(getResources().getColor(R.color.action_bar_background_color));
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		// Index 0 places the banner above the layout's existing children.
		rootView.addView(adView, 0);
		
		// Called last so that listController exists before any onResult reads it.
		getValue();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		this.rootView = (LinearLayout) inflater.inflate(R.layout.rodada_fragment, container, false);
		return this.rootView;
	}
	
	
	@Override
	public void getValue() {
		LoadingDialog.getProgressDialog(this.getActivity()).show();
		RoundsTask task = new RoundsTask(this.getActivity());
		task.setListener(this);
		// UPDATE_COMMAND is sent in place of a round number for the initial load.
		task.execute(RoundsTask.UPDATE_COMMAND);
	}
	
	@Override
	public void onResult(TaskResult<Round> result) {
		LoadingDialog.getProgressDialog(this.getActivity()).dismiss();
		// On error or a null value the dialog still closes, but the round and list already shown
		// stay unchanged.
		if(!result.hasError() && result.getValue() != null) {
			this.round = result.getValue();
			// Reuses the adapter already attached to the list rather than creating one.
			RoundAdapter adapter = (RoundAdapter) listController.getList().getAdapter();
			adapter.setMatches(this.round.getMatches());
			listController.getList().setAdapter(adapter);
			listController.getNameText().setText(this.round.getName());
		}		
	}

	/**
	 * adView is created in onActivityCreated, so these lifecycle calls depend on that having run.
	 */
	@Override
	public void onPause() {
		adView.pause();
		super.onPause();
	}

	@Override
	public void onResume() {
		adView.resume();
		super.onResume();
	}

	@Override
	public void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}
}
