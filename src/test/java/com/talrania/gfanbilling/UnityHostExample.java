/*
 * Splits each call into a name and text arguments, and invoke then looks in the billing plug-in
 * before the user-center one for a matching public static method.
 */
package com.talrania.gfanbilling;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Plays the Unity player's part: makes the calls in the system property "calls" (";"-separated,
 * each a public static method of the plug-in with its arguments in parentheses) as the game's C#
 * side would, and prints what Unity receives and the toasts shown. Run it as the README says.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

	@Test
	public void run() throws Exception {
		UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
		ShadowLog.stream = System.out;
		for (String call : System.getProperty("calls", "").split(";")) {
			call = call.trim();
			if (call.isEmpty()) {
				continue;
			}
			System.out.println("> " + call);
			int open = call.indexOf('(');
			String name = open < 0 ? call : call.substring(0, open).trim();
			// For example "pay(Sword, A sharp sword, 600)" gives name pay and three arguments,
			// trimmed later; every comma splits, so no argument can hold one.
			String[] args = open < 0 ? new String[0] : call.substring(open + 1, call.lastIndexOf(')')).split(",");
			// Counting before and after prints a toast only when this call showed one, not a
			// leftover from an earlier call.
			int toasts = ShadowToast.shownToastCount();
			invoke(name, args);
			if (ShadowToast.shownToastCount() > toasts) {
				System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
			}
		}
	}

	private static void invoke(String name, String[] args) throws Exception {
		for (Class<?> plugin : new Class<?>[] {PPPGFanBillingPlugin.class, PPPGFanUserCenterPlugin.class}) {
			for (Method method : plugin.getMethods()) {
				if (method.getName().equals(name) && Modifier.isStatic(method.getModifiers())
						&& method.getParameterCount() == args.length) {
					Object[] values = new Object[args.length];
					for (int i = 0; i < args.length; i++) {
						String arg = args[i].trim();
						// Overloads are told apart only by argument count; an int parameter gets
						// Integer.parseInt, which throws on non-numbers, and any other parameter
						// gets the text.
						values[i] = method.getParameterTypes()[i] == int.class ? Integer.parseInt(arg) : arg;
					}
					method.invoke(null, values);
					return;
				}
			}
		}
		throw new IllegalArgumentException("no such call: " + name + " with " + args.length + " arguments");
	}
}
