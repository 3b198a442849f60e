// Stand-in for the billing SDK: answers unpaid unless a test sets paid.
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.util.Log;

import java.util.Map;

public class EgamePay
{
	public static final String PAY_PARAMS_KEY_APP_ID = "appId";
	public static final String PAY_PARAMS_KEY_APP_KEY = "appKey";
	public static final String PAY_PARAMS_KEY_EXTERNAL_ID = "externalId";
	public static final String PAY_PARAMS_KEY_USER = "user";
	public static final String PAY_PARAMS_KEY_BILL_ID = "billId";
	public static final String PAY_PARAMS_KEY_ORDER_TITLE = "orderTitle";
	public static final String PAY_PARAMS_KEY_ORDER_DESP = "orderDesp";
	public static final String PAY_PARAMS_KEY_ORDER_PRICE = "orderPrice";
	public static final String PAY_PARAMS_KEY_PAYCODE = "payCode";
	public static final String PAY_PARAMS_KEY_OPERATOR = "operator";
	public static final String PAY_PARAMS_KEY_OPENID = "openId";

	public static boolean paid;

	public static void init(Activity activity)
	{
	}

	/**
	 * Answers at once from the static paid flag, failing with -1; the real SDK runs its own
	 * payment flow.
	 */
	public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener)
	{
		if (paid)
		{
			listener.paySuccess(params);
		}
		else
		{
			listener.payFailed(params, -1);
		}
	}

	public static void moreGame(Activity activity)
	{
		Log.i("EgamePay", "moreGame asked");
	}
}
