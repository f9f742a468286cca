/*
 * Contract for starting a data load, which each fragment calls from onActivityCreated.
 */
package com.jaltedex.android.campeonatocarioca.fragments;

public interface DataLoader {

	void getValue();
}
