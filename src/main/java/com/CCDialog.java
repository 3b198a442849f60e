/*
 * Shows the game's confirmation boxes and calls the billing SDK's more-games entry for one
 * activity, turning a confirmed box into one or more newSJ.payPost codes.
 */
package com;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import cn.egame.terminal.paysdk.EgamePay;

import com.velvitec.sj.newSJ;

/**
 * 退出框、游戏更多、话费支付
 */
public class CCDialog
{
	/**实例变量，newSJ的handler从这里拿*/
	public static CCDialog mInstance;

	private Activity activity;

	public CCDialog(Activity activity)
	{
		this.activity = activity;
		// Each construction replaces the shared instance, so the most recently built dialog helper
		// is the one other code reaches.
		mInstance = this;
	}

	/**
	 * 退出框，确定后通知游戏(5555)再关闭游戏(1)
	 */
	public void eixtGameAD()
	{
		showBox("退出游戏", "确定要退出游戏吗？", 5555, 1);
	}

	/**
	 * 关闭游戏
	 */
	public void eixtGameView()
	{
		activity.finish();
	}

	/**
	 * 游戏更多
	 */
	public void showLayMoreGame()
	{
		EgamePay.moreGame(activity);
	}

	/**
	 * 话费支付，确定后走短信支付(4000)
	 */
	public void buyHF()
	{
		showBox("话费支付", "确定使用话费支付吗？", 4000);
	}

	/**
	 * 建框，确定时依次发出payIDs，取消只关框
	 */
	private void showBox(String title, String message, final int... payIDs)
	{
		new AlertDialog.Builder(activity)
			.setTitle(title)
			.setMessage(message)
			.setPositiveButton("确定", new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int which)
				{
					// Codes are posted in the order given, so the exit box reaches 5555 before 1;
					// cancelling posts nothing at all.
					for (int payID : payIDs)
					{
						newSJ.payPost(payID);
					}
				}
			})
			.setNegativeButton("取消", null)
			.show();
	}
}
