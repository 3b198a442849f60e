/*
 * Runs the newSJ activity under Robolectric and checks its payment, exit and more-games paths
 * through CCDialog and the billing SDK. Each test calls a static entry point and drains the main
 * looper. It then checks the latest dialog, log lines under the "test" and "EgamePay" tags, and
 * whether the activity is finishing.
 */
package com.velvitec.sj;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;

import cn.egame.terminal.paysdk.EgamePay;

import com.CCDialog;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NewSJTest
{
	private newSJ game;

	@Before
	public void launch()
	{
		// setup() drives create, start and resume, so the content view and the static instances
		// exist before any test body runs.
		game = Robolectric.buildActivity(newSJ.class).setup().get();
	}

	@After
	public void unpaid()
	{
		// paid is static and outlives a test, so it is put back to unpaid; otherwise a later test
		// would see a success it never set up.
		EgamePay.paid = false;
	}

	private void post(int payID)
	{
		newSJ.payPost(payID);
		// Assertions only follow this idle, so any work payPost queues on the main looper has run
		// before anything is checked.
		idle();
	}

	private static void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void click(int button)
	{
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		idle();
	}

	private static boolean logged(String tag, String msg)
	{
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
		{
			if (item.msg.equals(msg))
			{
				return true;
			}
		}
		return false;
	}

	@Test
	public void start()
	{
		assertSame(game, newSJ.actInstance);
		assertNotNull(CCDialog.mInstance);
		ViewGroup content = game.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
	}

	@Test
	public void smsPayment()
	{
		// With paid false the billing call fails, so only payFailed is logged; setting paid true
		// makes the same code 4000 log paySuccess.
		post(4000);
		assertTrue(logged("test", "payFailed"));
		assertFalse(logged("test", "paySuccess"));
		EgamePay.paid = true;
		post(4000);
		assertTrue(logged("test", "paySuccess"));
	}

	@Test
	public void unknownCodeIsDropped()
	{
		// Code 3 opens no dialog and reaches no payment callback.
		post(3);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertFalse(logged("test", "payFailed"));
	}

	@Test
	public void exitBox()
	{
		newSJ.eixtGame();
		idle();
		click(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(game.isFinishing());
		newSJ.eixtGame();
		idle();
		click(AlertDialog.BUTTON_POSITIVE);
		assertTrue(logged("test", "退出游戏修改ijk.ok值"));
		assertTrue(game.isFinishing());
	}

	@Test
	public void phoneBill()
	{
		// 4001 asks for confirmation first, and confirming while unpaid ends in payFailed.
		post(4001);
		click(AlertDialog.BUTTON_POSITIVE);
		assertTrue(logged("test", "payFailed"));
	}

	@Test
	public void moreGames()
	{
		newSJ.showMoreGame();
		idle();
		assertTrue(logged("EgamePay", "moreGame asked"));
	}
}
