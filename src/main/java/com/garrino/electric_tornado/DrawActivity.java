package com.garrino.electric_tornado;

import android.app.Activity;
import android.os.Bundle;

/**
 * Draw screen: its whole content is the DrawView, which reads the colour from
 * FilterActivity.value.
 */
public class DrawActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_draw);
	}

}
