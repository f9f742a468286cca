/*
 * Shows the top scorers list under a banner ad. onCreateView inflates the layout into rootView,
 * and onActivityCreated binds a ScorersView to it, inserts the ad and calls getValue. getValue
 * shows the shared loading dialog and runs a TopScorersTask with this fragment as listener.
 * onResult dismisses the dialog and hands the scorers to the list's existing adapter. The AdView
 * is paused, resumed and destroyed along with the fragment.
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
import com.jaltedex.android.core.data.model.Scorer;
import com.jaltedex.android.campeonatocarioca.R;
import com.jaltedex.android.campeonatocarioca.adapter.ScorerAdapter;
import com.jaltedex.android.campeonatocarioca.async.TaskCallback;
import com.jaltedex.android.campeonatocarioca.async.TaskResult;
import com.jaltedex.android.campeonatocarioca.tasks.TopScorersTask;
import com.jaltedex.android.campeonatocarioca.util.LoadingDialog;
import com.jaltedex.android.campeonatocarioca.views.ScorersView;

import java.util.List;

public class ScorersFragment extends Fragment implements TaskCallback<List<Scorer>>, DataLoader {
	
	private LinearLayout rootView;
	private ScorersView listController;
	private AdView adView;
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		this.listController = new ScorersView();
		// rootView must already hold the inflated layout, which relies on onCreateView running
		// before onActivityCreated.
		this.listController.bind(rootView);

		adView = new AdView(this.getActivity());
		adView.setAdUnitId("YOUR_SCORERS_AD_UNIT_ID");
		adView.setAdSize(AdSize.BANNER);
		adView.setBackgroundColor(getResources().getColor(R.color.action_bar_background_color));
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		// Index 0 places the banner above the layout's existing children.
		rootView.addView(adView, 0);
		
		// Called after listController is bound, because onResult reads its list.
		getValue();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		this.rootView = (LinearLayout) inflater.inflate(R.layout.artilheiros_fragment, container, false);
		return this.rootView;
	}

	@Override
	public void getValue() {
		// The dialog shown here is the one onResult dismisses once the task reports back.
		LoadingDialog.getProgressDialog(this.getActivity()).show();
		TopScorersTask task = new TopScorersTask(this.getActivity());
		task.setListener(this);
		task.execute("");
	}

	@Override
	public void onResult(TaskResult<List<Scorer>> result) {
		LoadingDialog.getProgressDialog(this.getActivity()).dismiss();
		// Only the error flag is checked, so a null value without an error is still passed to
		// setItems.
		if(!result.hasError()) {
			((ScorerAdapter) listController.getList().getAdapter()).setItems(result.getValue());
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
