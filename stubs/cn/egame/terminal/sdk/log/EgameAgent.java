// Stand-in for the billing SDK's statistics agent: reports nothing.
package cn.egame.terminal.sdk.log;

import android.content.Context;

public class EgameAgent
{
	/**
	 * Empty here, while the real agent records session statistics.
	 */
	public static void onPause(Context context)
	{
	}

	public static void onResume(Context context)
	{
	}
}
