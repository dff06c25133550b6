/*
 * Checks that UserAgreementActivity is registered and that its layout shows the agreement text.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ComponentName;
import android.widget.TextView;

import com.game.mgddz.uc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserAgreementActivityTest {

    @Test
    public void showsTheTipsLayout() throws Exception {
        // getActivityInfo throws NameNotFoundException when the activity is not declared in the
        // manifest, so the test fails here before building the activity.
        RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(
                new ComponentName(RuntimeEnvironment.getApplication(), UserAgreementActivity.class), 0);
        Activity activity = Robolectric.buildActivity(UserAgreementActivity.class).setup().get();
        TextView content = (TextView) activity.findViewById(R.id.tv_cotent);
        // tv_cotent is the id as spelled in the layout; its text must be "User Agreement".
        assertEquals("User Agreement", content.getText().toString());
    }
}
