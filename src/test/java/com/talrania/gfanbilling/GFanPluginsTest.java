package com.talrania.gfanbilling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.Log;

import com.mappn.sdk.pay.model.Order;
import com.mappn.sdk.uc.User;
import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/** Each plug-in call as Unity makes it, read back from what Unity received and the toast shown. */
@RunWith(RobolectricTestRunner.class)
public class GFanPluginsTest {

	private static final String BILLING = "PPP_PluginObject_GFanBillingEventManager.";
	private static final String USER_CENTER = "PPP_PluginObject_GFanUserCenterEventManager.";
	private static final String ALICE = "{\"userid\":1,\"username\":\"alice\"}";

	@Before
	public void setUp() {
		UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
		System.setProperty("gfan.user", "alice");
		// Sign-in state is static and outlives a test; without this logout, one test's login would
		// turn a later not-logged-in message into onIAPError.
		PPPGFanUserCenterPlugin.startGfanLogout();
	}

	@After
	public void tearDown() {
		// Cleared so a later test class does not inherit this user or activity.
		System.clearProperty("gfan.user");
		UnityPlayer.currentActivity = null;
	}

	private static String lastLog(String tag) {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
		return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
	}

	private static String lastUnityMessage() {
		return lastLog("Unity");
	}

	@Test
	public void initReadiesThePayServiceAndReturnsQuietlyWithoutActivity() {
		PPPGFanBillingPlugin.init();
		assertEquals("pay service ready", lastLog("GfanPay"));

		UnityPlayer.currentActivity = null;
		// Cleared first so the log from the first init cannot count against the emptiness check.
		ShadowLog.clear();
		PPPGFanBillingPlugin.init();
		assertTrue(ShadowLog.getLogsForTag("GfanPay").isEmpty());
	}

	@Test
	public void buyReportsWhetherAUserIsSignedIn() {
		PPPGFanBillingPlugin.pay(100);
		assertEquals("order: Default item name, Default item description, 100", lastLog("GfanPay"));
		assertEquals(BILLING + "onIAPErrorUserNotLoggedIn()", lastUnityMessage());

		PPPGFanUserCenterPlugin.startGfanLogin();
		PPPGFanBillingPlugin.pay("Sword", "A sharp sword", 600);
		assertEquals("order: Sword, A sharp sword, 600", lastLog("GfanPay"));
		assertEquals(BILLING + "onIAPError(" + ALICE + ")", lastUnityMessage());
	}

	@Test
	public void rechargeReportsWhetherAUserIsSignedIn() {
		PPPGFanBillingPlugin.startGfanCharge();
		assertEquals(BILLING + "onGFanChargeErrorUserNotLoggedIn()", lastUnityMessage());

		PPPGFanUserCenterPlugin.startGfanLogin();
		PPPGFanBillingPlugin.startGfanCharge();
		assertEquals(BILLING + "onGFanChargeError(" + ALICE + ")", lastUnityMessage());
	}

	@Test
	public void loginSucceedsWithANameAndFailsWithout() {
		PPPGFanUserCenterPlugin.startGfanLogin();
		assertEquals(USER_CENTER + "onLoginSuccess(" + ALICE + ")", lastUnityMessage());
		assertEquals("登录成功 user：alice", ShadowToast.getTextOfLatestToast());

		System.setProperty("gfan.user", "");
		PPPGFanUserCenterPlugin.startGfanLogin();
		assertEquals(USER_CENTER + "onLoginError()", lastUnityMessage());
		assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void registerSucceedsWithANameAndFailsWithout() {
		PPPGFanUserCenterPlugin.startGfanRegister();
		assertEquals(USER_CENTER + "onRegisterSuccess(" + ALICE + ")", lastUnityMessage());
		assertEquals("注册成功 user：alice", ShadowToast.getTextOfLatestToast());

		System.clearProperty("gfan.user");
		PPPGFanUserCenterPlugin.startGfanRegister();
		assertEquals(USER_CENTER + "onRegisterError()", lastUnityMessage());
		assertEquals("注册失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void logoutSignsTheUserOut() {
		PPPGFanUserCenterPlugin.startGfanLogin();
		PPPGFanUserCenterPlugin.startGfanLogout();
		PPPGFanBillingPlugin.pay(100);
		assertEquals(BILLING + "onIAPErrorUserNotLoggedIn()", lastUnityMessage());
	}

	@Test
	public void manifestDeclaresThePayPermission() throws Exception {
		String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")), "UTF-8");
		// The path is relative to the working directory, so this runs only from the module folder,
		// and the match is textual: the name attribute must follow "<permission " directly, in
		// double quotes.
		assertTrue(manifest.contains("<permission android:name=\"" + Manifest.permission.permission + "\""));
	}

	@Test
	public void paidPurchaseAndRechargeReachUnity() {
		User bob = new User(7, "bob");
		Order paid = new Order("Sword", "A sharp sword", 600) {
			@Override
			public String getOrderID() {
				return "order-1";
			}

			@Override
			public String getNumber() {
				return "tx-1";
			}
		};
		new GFanIAPListener().onSuccess(bob, paid);
		assertEquals(BILLING + "onIAPSuccess({\"userid\":7,\"username\":\"bob\",\"orderid\":\"order-1\","
				+ "\"transactionid\":\"tx-1\",\"price\":600})", lastUnityMessage());

		new GFanChargementListener().onSuccess(bob);
		assertEquals(BILLING + "onGFanChargeSuccess({\"userid\":7,\"username\":\"bob\"})", lastUnityMessage());
	}
}
