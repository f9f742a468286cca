/*
 * Empty Application subclass; it adds no state or behavior of its own.
 */
package com.jaltedex.android.campeonatocarioca;

import android.app.Application;

public class AndroidApplication extends Application {

}
