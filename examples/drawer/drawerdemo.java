/*
 * A B4A-style activity. onCreate builds processBA, loads this class's subs into it, clears the
 * event log and calls _activity_create. That call fills a static drawer with two profiles, two
 * items and one fixed item, and binds four listeners by event name. The drawer answers through the
 * matching _drawer_* subs, each of which formats its arguments and hands them to event, which
 * prints them and records them in events. onResume and onPause keep processBA's paused flag in
 * step with the activity lifecycle.
 */
package drawer;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.BA;
import ir.sylavio.activity.DrawerItems;
import ir.sylavio.activity.DrawerProfiles;
import ir.sylavio.activity.Snippet;

import java.util.ArrayList;
import java.util.List;

/**
 * A B4A-style activity module: Activity_Create puts the drawer (Amir_MaterialDrawer) with two
 * profiles, two items and a fixed item over the activity; the drawer raises its events through
 * processBA to the subs below, which print them and keep them in events.
 */
public class drawerdemo extends AppCompatActivity {
	public static BA processBA;
	public static Snippet drawer;
	/**
	 * Static and shared across instances; it is cleared on every onCreate, so it holds only the
	 * events since the latest creation.
	 */
	public static final List<String> events = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		processBA = new BA(this, null, null, "com.Galrovel.Qenglish", "drawer.drawerdemo");
		// Loads this class's subs into processBA, which the listener event names bound in
		// _activity_create refer to.
		processBA.loadHtSubs(drawerdemo.class);
		events.clear();
		// firstTime is always true here.
		_activity_create(true);
	}

	@Override
	protected void onResume() {
		super.onResume();
		processBA.setActivityPaused(false);
	}

	@Override
	protected void onPause() {
		// The paused flag is set before super.onPause, while onResume clears it only after
		// super.onResume.
		processBA.setActivityPaused(true);
		super.onPause();
	}

	public static void _activity_create(boolean firstTime) {
		drawer = new Snippet();
		drawer.Initialize(processBA, 0);
		drawer.addProfile(profile(1, "Galrovel", "quotes@galrovel.example", Color.rgb(0, 150, 136)));
		drawer.addProfile(profile(2, "Guest", "not signed in", Color.rgb(255, 152, 0)));
		drawer.addItem(item(10, "All quotes", "every row of list1.db", Color.rgb(63, 81, 181)));
		drawer.addItem(item(11, "Favourites", "the quotes with a red heart", Color.rgb(233, 30, 99)));
		drawer.addFixedItem(item(20, "Contact us", null, Color.GRAY));
		// Event names act as prefixes: Drawer_ItemClick reaches _drawer_itemclick, lower-cased and
		// with a leading underscore.
		drawer.setOnItemClickListener(processBA, "Drawer_ItemClick");
		drawer.setOnFixedItemClickListener(processBA, "Drawer_FixedItemClick");
		drawer.setOnProfileSwitchListener(processBA, "Drawer_ProfileSwitch");
		drawer.setOnProfileListClickListener(processBA, "Drawer_ProfileList");
	}

	private static Bitmap square(int color) {
		// Every avatar and icon is a 48 by 48 pixel bitmap filled with one colour.
		Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		return bitmap;
	}

	private static DrawerProfiles profile(long id, String name, String description, int color) {
		DrawerProfiles profile = new DrawerProfiles();
		profile.Initialize();
		profile.setId(id);
		profile.setName(name);
		profile.setDescription(description);
		profile.setRoundedAvatar(processBA, square(color));
		return profile;
	}

	private static DrawerItems item(long id, String text, String secondText, int color) {
		DrawerItems item = new DrawerItems();
		item.Initialize();
		item.setId(id);
		item.setTextPrimary(text);
		// Only items given a second text receive one; the fixed Contact us item passes null.
		if (secondText != null)
			item.setTextSecondary(secondText);
		item.setImage(processBA, square(color));
		return item;
	}

	/**
	 * Keeps the events in the order they arrive.
	 */
	private static void event(String text) {
		System.out.println(text);
		events.add(text);
	}

	public static void _drawer_itemclick(DrawerItems item, long id, int position) {
		event("Drawer_ItemClick " + item.getTextPrimary() + ": id " + id + ", position " + position);
	}

	public static void _drawer_fixeditemclick(DrawerItems item, long id, int position) {
		event("Drawer_FixedItemClick " + item.getTextPrimary() + ": id " + id + ", position " + position);
	}

	public static void _drawer_profileswitch(DrawerProfiles oldProfile, long oldPosition, DrawerProfiles newProfile, long newPosition) {
		event("Drawer_ProfileSwitch " + oldProfile.getName() + " (" + oldPosition + ") to " + newProfile.getName() + " (" + newPosition + ")");
	}

	public static void _drawer_profilelist(boolean open) {
		event("Drawer_ProfileList open " + open);
	}
}
