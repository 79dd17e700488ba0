package vn.clevernet.android.sdk;

import android.content.Context;
import android.view.View;

/** Stand-in for Clevernet's banner: a plain view that takes the calls and shows no ad. */
public class ClevernetView extends View {
	public ClevernetView(Context context) {
		super(context);
	}

	public static void setAge(String age) {
	}

	public static void setGender(String gender) {
	}
}
