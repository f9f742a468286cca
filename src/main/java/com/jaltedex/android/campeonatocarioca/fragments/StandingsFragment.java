/*
 * Shows group standings under a banner ad. onCreateView inflates the layout into rootView, and
 * onActivityCreated binds a GroupStandingsView to it, inserts the ad and calls getValue. getValue
 * shows the shared loading dialog and runs a GroupsTask with this fragment as listener. onResult
 * dismisses the dialog and passes the groups to the list's existing StandingsAdapter. The AdView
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
import com.jaltedex.android.core.data.model.Group;
import com.jaltedex.android.campeonatocarioca.R;
import com.jaltedex.android.campeonatocarioca.adapter.StandingsAdapter;
import com.jaltedex.android.campeonatocarioca.async.TaskCallback;
import com.jaltedex.android.campeonatocarioca.async.TaskResult;
import com.jaltedex.android.campeonatocarioca.tasks.GroupsTask;
import com.jaltedex.android.campeonatocarioca.util.LoadingDialog;
import com.jaltedex.android.campeonatocarioca.views.GroupStandingsView;

import java.util.List;

public class StandingsFragment extends Fragment implements
		TaskCallback<List<Group>>, DataLoader {
	
	private LinearLayout rootView;
	private GroupStandingsView listController;
	private AdView adView;
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		this.listController = new GroupStandingsView();
		// rootView must already hold the inflated layout, which relies on onCreateView running
		// before onActivityCreated.
		this.listController.bind(rootView);		

		adView = new AdView(this.getActivity());
		adView.setAdUnitId("YOUR_STANDINGS_AD_UNIT_ID");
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
		this.rootView = (LinearLayout) inflater.inflate(R.layout.classificacao_fragment, container, false);
		return this.rootView;
	}
	
	
	@Override
	public void getValue() {
		LoadingDialog.getProgressDialog(this.getActivity()).show();
		GroupsTask task = new GroupsTask(this.getActivity());
		task.setListener(this);
		// A fixed string is the task's only argument, so every load requests the same data.
		task.execute("RJ-2016");
	}
	
	@Override
	public void onResult(TaskResult<List<Group>> result) {
		LoadingDialog.getProgressDialog(this.getActivity()).dismiss();
		// Only the error flag is checked, so a null value without an error is still passed to
		// setGroups.
		if(!result.hasError()) {
			((StandingsAdapter) listController.getList().getAdapter()).setGroups(result.getValue());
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
