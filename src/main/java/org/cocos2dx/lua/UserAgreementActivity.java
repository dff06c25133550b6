/*
 * Screen that shows the common_tips layout; it looks up the tv_cotent text view but sets nothing
 * on it.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.game.mgddz.uc.R;

public class UserAgreementActivity extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_tips);
		TextView tv = findViewById(R.id.tv_cotent);
	}
	

}
